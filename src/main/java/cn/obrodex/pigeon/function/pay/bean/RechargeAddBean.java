/*
 * Reply for a new recharge: a String status code, a message and the int trrId. The class is read
 * through getters only.
 */
package cn.obrodex.pigeon.function.pay.bean;

/**
 * Recharge order.
 */
public class RechargeAddBean {

    private String code;
    private String message;
    private int trrId;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getTrrId() {
        return trrId;
    }
}
