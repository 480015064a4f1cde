/*
 * Broadcast receiver that keeps an InternetEvent, handed in through setEvent, in a package-visible
 * field.
 */
package cn.obrodex.pigeon.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.obrodex.pigeon.function.main.contract.InternetEvent;

public class InterntStateReceiver extends BroadcastReceiver {

   InternetEvent event;
    @Override
    public void onReceive(Context context, Intent intent) {

    }

    public void setEvent(InternetEvent event){
        this.event=event;
    }

}
