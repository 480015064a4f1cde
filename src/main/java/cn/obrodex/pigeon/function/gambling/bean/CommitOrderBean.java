package cn.obrodex.pigeon.function.gambling.bean;

/**
 * Answer to an order submit: the new order id.
 */
public class CommitOrderBean {

    private String code;
    private String message;
    private String orderId;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }
}
