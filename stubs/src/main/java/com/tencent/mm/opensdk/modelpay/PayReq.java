// Stand-in for the WeChat open SDK's PayReq (com.tencent.mm.opensdk.modelpay): the signed payment
// parameters handed to WeChat.
package com.tencent.mm.opensdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
