/*
 * Holds a WeChat pay reply: status code and message, two double amounts, and the string fields
 * appId, nonceStr, package, partnerId, paySign, prepayId and timeStamp. It is read through getters
 * only.
 */
package cn.obrodex.pigeon.function.pay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay parameters.
 */
public class WxRechargeBean {

    private String code;
    private String message;
    private double amount;
    private String appId;
    private String nonceStr;
    /**
     * "package" is a Java keyword and cannot name a field, so Gson maps that JSON key onto
     * packageX both ways.
     */
    @SerializedName("package")
    private String packageX;
    private String partnerId;
    private String paySign;
    private String prepayId;
    private double realTicket;
    /**
     * timeStamp is a String, so it is passed on as received with no number conversion.
     */
    private String timeStamp;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public double getAmount() {
        return amount;
    }

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public double getRealTicket() {
        return realTicket;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
