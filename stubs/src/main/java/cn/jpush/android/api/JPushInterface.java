// Stand-in for JPush's JPushInterface (a push service, not rebuilt): accepts the alias and answers success later on the main looper.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.gotResult(0, alias, null);
            }
        });
    }
}
