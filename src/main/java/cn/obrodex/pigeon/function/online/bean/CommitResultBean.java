package cn.obrodex.pigeon.function.online.bean;

/**
 * Answer to an order submit: orderId for one order, orderIds for a cart order.
 */
public class CommitResultBean {

    private String code;
    private String message;
    private int orderId;
    private String orderIds;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderIds() {
        return orderIds;
    }
}
