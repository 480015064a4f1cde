/*
 * Holds the reply to a sign-in request: code, which SignPresenter accepts only when it is 100, the
 * message shown as a toast on success or carried by the ApiException otherwise, and ticket fields
 * the shown code does not read.
 */
package cn.obrodex.pigeon.function.user.sign.bean;

public class SignBean {

    private int code;
    private String massage;
    private int getTicketType;
    private double getTicketSum;

    public String getMassage() {
        return massage;
    }

    public void setMassage(String massage) {
        this.massage = massage;
    }

    public double getGetTicketSum() {
        return getTicketSum;
    }

    public void setGetTicketSum(double getTicketSum) {
        this.getTicketSum = getTicketSum;
    }

    public int getGetTicketType() {
        return getTicketType;
    }

    public void setGetTicketType(int getTicketType) {
        this.getTicketType = getTicketType;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
