/*
 * Invite list answer read by MyInviteActivity. code is a String compared with "100", and message
 * becomes the error text. Each entry gives the name, phone and add time shown in one row.
 */
package cn.obrodex.pigeon.function.user.invite.bean;

import java.util.List;

/**
 * Members the member invited.
 */
public class InviteBean {

    private String code;
    private String message;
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

        private String tm_name;
        private String tm_phone;
        private long tm_addtime;

        public String getTm_name() {
            return tm_name;
        }

        public String getTm_phone() {
            return tm_phone;
        }

        public long getTm_addtime() {
            return tm_addtime;
        }
    }
}
