// Stand-in for TastyToast (com.sdsmdg.tastytoast): a Toast marked with its type, shown at once.
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.widget.Toast;

public class TastyToast {

    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;

    public static final int WARNING = 2;

    public static Toast makeText(Context context, String msg, int length, int type) {
        Toast toast = Toast.makeText(context, (type == WARNING ? "⚠ " : "") + msg, length);
        toast.show();
        return toast;
    }
}
