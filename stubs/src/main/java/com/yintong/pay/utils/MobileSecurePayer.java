// Stand-in for the LianLian (yintong) bank-card payment SDK's payer: there is no payment service
// here, so every payment comes back unpaid, as cancelled by the user (ret_code "1006").
package com.yintong.pay.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public class MobileSecurePayer {

    /** Starts the payment of the JSON order; the answer (JSON text) reaches callback as message what. */
    public boolean pay(String content4Pay, Handler callback, int what, Activity activity, boolean isTestServer) {
        Message message = callback.obtainMessage(what, "{\"ret_code\":\"1006\",\"ret_msg\":\"用户中途取消支付操作\"}");
        callback.sendMessage(message);
        return true;
    }
}
