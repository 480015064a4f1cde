/*
 * Holds one reason entry as plain data; each field has a getter returning it as stored and a
 * setter overwriting it, with no checks.
 */
package cn.obrodex.pigeon.function.order.bean;

/**
 * Unlike the order beans it does not implement Serializable, so Java object serialization rejects
 * it.
 */
public class RefundsReasonBean {
    private int tw_id;
    private String tw_code;
    private String tw_name;
    /**
     * Typed as Object, like tw_memo, so it holds whatever the filling code supplies; callers must
     * test its runtime type before casting or risk ClassCastException.
     */
    private Object tw_value;
    private long tw_add_date;
    private int tw_add_person;
    private Object tw_memo;
    private int tw_status;

    public int getTw_id() {
        return tw_id;
    }

    public void setTw_id(int tw_id) {
        this.tw_id = tw_id;
    }

    public String getTw_code() {
        return tw_code;
    }

    public void setTw_code(String tw_code) {
        this.tw_code = tw_code;
    }

    public String getTw_name() {
        return tw_name;
    }

    public void setTw_name(String tw_name) {
        this.tw_name = tw_name;
    }

    public Object getTw_value() {
        return tw_value;
    }

    public void setTw_value(Object tw_value) {
        this.tw_value = tw_value;
    }

    public long getTw_add_date() {
        return tw_add_date;
    }

    public void setTw_add_date(long tw_add_date) {
        this.tw_add_date = tw_add_date;
    }

    public int getTw_add_person() {
        return tw_add_person;
    }

    public void setTw_add_person(int tw_add_person) {
        this.tw_add_person = tw_add_person;
    }

    public Object getTw_memo() {
        return tw_memo;
    }

    public void setTw_memo(Object tw_memo) {
        this.tw_memo = tw_memo;
    }

    public int getTw_status() {
        return tw_status;
    }

    public void setTw_status(int tw_status) {
        this.tw_status = tw_status;
    }
}
