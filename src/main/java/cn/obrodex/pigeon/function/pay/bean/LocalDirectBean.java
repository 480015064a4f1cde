package cn.obrodex.pigeon.function.pay.bean;

/**
 * Order made by a direct payment to a local shop.
 */
public class LocalDirectBean {

    private int code;
    private String message;
    private TodBean tod;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public TodBean getTod() {
        return tod;
    }

    public static class TodBean {

        private int toId;

        public int getToId() {
            return toId;
        }
    }
}
