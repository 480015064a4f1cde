// Stand-in for the WeChat open SDK's WXAPIFactory (com.tencent.mm.opensdk.openapi): there is no
// WeChat app here, so the handle it gives refuses every request and no payment is ever made.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return false;
            }

            @Override
            public boolean sendReq(PayReq req) {
                return false;
            }
        };
    }
}
