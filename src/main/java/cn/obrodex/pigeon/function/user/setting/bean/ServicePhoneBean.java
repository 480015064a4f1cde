/*
 * Response holding a code, a message and a list of entries, each with the single field tw_name;
 * only getters exist, so nothing in this class sets the fields.
 */
package cn.obrodex.pigeon.function.user.setting.bean;

import java.util.List;

/**
 * Customer-service phone numbers.
 */
public class ServicePhoneBean {

    private String code;
    private String message;
    /**
     * May be null when the response carries no list, as nothing here initializes it.
     */
    private List<ListBean> list;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String tw_name;

        public String getTw_name() {
            return tw_name;
        }
    }
}
