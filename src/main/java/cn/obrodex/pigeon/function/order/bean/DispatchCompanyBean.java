package cn.obrodex.pigeon.function.order.bean;

/**
 * One express company of the dictionary.
 */
public class DispatchCompanyBean {

    private int tw_id;
    private String tw_name;

    public int getTw_id() {
        return tw_id;
    }

    public String getTw_name() {
        return tw_name;
    }
}
