// Stand-in for the WeChat open SDK's IWXAPI (com.tencent.mm.opensdk.openapi): the handle through
// which a payment request is handed to the WeChat app.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** False when the request could not be handed to WeChat. */
    boolean sendReq(PayReq req);
}
