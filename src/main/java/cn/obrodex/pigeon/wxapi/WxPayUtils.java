package cn.obrodex.pigeon.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat app payment: hands the server-signed parameters to WeChat as a PayReq. Nothing is
 * reported back to the caller; WeChat answers the app itself.
 */
public class WxPayUtils {

    private IWXAPI api;

    public WxPayUtils(Context context) {
        api = WXAPIFactory.createWXAPI(context, null);
    }

    public void pay_wechat(String appId, String partnerId, String prepayId, String nonceStr,
                           String timeStamp, String packageValue, String sign) {
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = packageValue;
        req.sign = sign;
        api.sendReq(req);
    }
}
