/*
 * Holds one ticket list result with a code, a message and a list of ListBean rows exposed through
 * plain getters and setters. MyMoneyAdapter casts items to ListBean when its type is 3 or 4 and
 * reads each row's name, ttr_addtime and ttr_use. Unset fields keep Java defaults.
 */
package cn.obrodex.pigeon.function.user.money.bean;

import java.util.List;

public class MyTicketBean {

    private String code;
    private String message;
    /**
     * Null until setList is called.
     */
    private List<ListBean> list;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One ticket record, shaped like MyMoneyBean.ListBean but with ttr-prefixed names and no
     * contact member fields, so the adapter cannot use one class in place of the other.
     */
    public static class ListBean {

        private int ttr_id;
        private int ttr_type;
        private int ttr_amount_type;
        private double ttr_start;
        /**
         * A double whose sign picks the adapter's colour: above 0 gives "#3ff752", zero or below
         * gives "#e60012".
         */
        private double ttr_use;
        private double ttr_end;
        /**
         * Timestamp stored as a long; the adapter passes it to Utils.yyyyMMddHHmmss.
         */
        private long ttr_addtime;
        private int ttr_adduser;
        private int ttr_member_type;
        private int ttr_member_id;
        private int ttr_contact_id;
        private String ttr_remark;
        /**
         * Shown by the adapter as the status text of the row.
         */
        private String name;

        public int getTtr_id() {
            return ttr_id;
        }

        public void setTtr_id(int ttr_id) {
            this.ttr_id = ttr_id;
        }

        public int getTtr_type() {
            return ttr_type;
        }

        public void setTtr_type(int ttr_type) {
            this.ttr_type = ttr_type;
        }

        public int getTtr_amount_type() {
            return ttr_amount_type;
        }

        public void setTtr_amount_type(int ttr_amount_type) {
            this.ttr_amount_type = ttr_amount_type;
        }

        public double getTtr_start() {
            return ttr_start;
        }

        public void setTtr_start(double ttr_start) {
            this.ttr_start = ttr_start;
        }

        /**
         * Printed with String.valueOf, so -2.5 displays as "-2.5" and is coloured "#e60012".
         */
        public double getTtr_use() {
            return ttr_use;
        }

        public void setTtr_use(double ttr_use) {
            this.ttr_use = ttr_use;
        }

        public double getTtr_end() {
            return ttr_end;
        }

        public void setTtr_end(double ttr_end) {
            this.ttr_end = ttr_end;
        }

        public long getTtr_addtime() {
            return ttr_addtime;
        }

        public void setTtr_addtime(long ttr_addtime) {
            this.ttr_addtime = ttr_addtime;
        }

        public int getTtr_adduser() {
            return ttr_adduser;
        }

        public void setTtr_adduser(int ttr_adduser) {
            this.ttr_adduser = ttr_adduser;
        }

        public int getTtr_member_type() {
            return ttr_member_type;
        }

        public void setTtr_member_type(int ttr_member_type) {
            this.ttr_member_type = ttr_member_type;
        }

        public int getTtr_member_id() {
            return ttr_member_id;
        }

        public void setTtr_member_id(int ttr_member_id) {
            this.ttr_member_id = ttr_member_id;
        }

        public int getTtr_contact_id() {
            return ttr_contact_id;
        }

        public void setTtr_contact_id(int ttr_contact_id) {
            this.ttr_contact_id = ttr_contact_id;
        }

        public String getTtr_remark() {
            return ttr_remark;
        }

        public void setTtr_remark(String ttr_remark) {
            this.ttr_remark = ttr_remark;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
