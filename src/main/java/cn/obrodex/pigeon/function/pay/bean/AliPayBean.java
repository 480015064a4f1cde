/*
 * Holds the server's reply for an Alipay order: a String status code, a message, the order string
 * in alipayAppPay, and two double amounts. The class offers getters only.
 */
package cn.obrodex.pigeon.function.pay.bean;

/**
 * Alipay order string.
 */
public class AliPayBean {

    private String code;
    private String message;
    private String alipayAppPay;
    private double allTicket;
    private double amount;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getAlipayAppPay() {
        return alipayAppPay;
    }

    public double getAllTicket() {
        return allTicket;
    }

    public double getAmount() {
        return amount;
    }
}
