/*
 * Holds a message-list reply: an int code, a message and a list of ListBean entries. Each entry
 * has an id, title, content, add time, status and tm_prope_type, all read through getters only.
 */
package cn.obrodex.pigeon.function.user.msg.bean;

import java.util.List;

/**
 * Messages of the member.
 */
public class MessageBean {

    private int code;
    private String message;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller show in this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * tmAddtime is epoch milliseconds.
     */
    public static class ListBean {

        private int tmId;
        private String tmTitle;
        private String tmContent;
        private long tmAddtime;
        private int tmStatus;
        private int tm_prope_type;

        public int getTmId() {
            return tmId;
        }

        public String getTmTitle() {
            return tmTitle;
        }

        public String getTmContent() {
            return tmContent;
        }

        public long getTmAddtime() {
            return tmAddtime;
        }

        public int getTmStatus() {
            return tmStatus;
        }

        public int getTm_prope_type() {
            return tm_prope_type;
        }
    }
}
