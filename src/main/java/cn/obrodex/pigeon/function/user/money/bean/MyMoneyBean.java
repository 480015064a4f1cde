/*
 * Holds one account-record list result: a message, a code and a list of ListBean rows, each row
 * being a set of numeric, time and text fields with plain getters and setters. It has no logic, so
 * unset fields keep Java defaults (null for strings and the list, 0 for numbers). MyMoneyAdapter's
 * default branch reads each row's name, tar_addtime and tar_use to fill one list item.
 */
package cn.obrodex.pigeon.function.user.money.bean;

import java.util.List;

public class MyMoneyBean {

    private String message;
    private String code;
    /**
     * Null until setList is called; a caller iterating it must handle that case.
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
     * One account record; the adapter shows name as the status text, tar_addtime as the time and
     * tar_use as the amount.
     */
    public static class ListBean {

        private int tar_id;
        private int tar_type;
        private int tar_amount_type;
        /**
         * tar_start, tar_use and tar_end are doubles, so amounts may carry fractions and binary
         * rounding.
         */
        private double tar_start;
        private double tar_use;
        private double tar_end;
        /**
         * Timestamp held as a long and handed to Utils.yyyyMMddHHmmss by the adapter for display.
         */
        private long tar_addtime;
        private int tar_adduser;
        private int tar_member_type;
        private int tar_member_id;
        private int tar_contact_id;
        private int tar_contact_member_id;
        private int tar_contact_member_type;
        private String tar_remark;
        /**
         * Text shown as the row label; stays null if never set.
         */
        private String name;

        public int getTar_id() {
            return tar_id;
        }

        public void setTar_id(int tar_id) {
            this.tar_id = tar_id;
        }

        public int getTar_type() {
            return tar_type;
        }

        public void setTar_type(int tar_type) {
            this.tar_type = tar_type;
        }

        public int getTar_amount_type() {
            return tar_amount_type;
        }

        public void setTar_amount_type(int tar_amount_type) {
            this.tar_amount_type = tar_amount_type;
        }

        public double getTar_start() {
            return tar_start;
        }

        public void setTar_start(double tar_start) {
            this.tar_start = tar_start;
        }

        /**
         * Printed with String.valueOf, so 5.0 displays as "5.0"; a value above 0 is coloured
         * "#3ff752", otherwise "#e60012".
         */
        public double getTar_use() {
            return tar_use;
        }

        public void setTar_use(double tar_use) {
            this.tar_use = tar_use;
        }

        public double getTar_end() {
            return tar_end;
        }

        public void setTar_end(double tar_end) {
            this.tar_end = tar_end;
        }

        /**
         * Returns the raw long; formatting happens in the adapter, not here.
         */
        public long getTar_addtime() {
            return tar_addtime;
        }

        public void setTar_addtime(long tar_addtime) {
            this.tar_addtime = tar_addtime;
        }

        public int getTar_adduser() {
            return tar_adduser;
        }

        public void setTar_adduser(int tar_adduser) {
            this.tar_adduser = tar_adduser;
        }

        public int getTar_member_type() {
            return tar_member_type;
        }

        public void setTar_member_type(int tar_member_type) {
            this.tar_member_type = tar_member_type;
        }

        public int getTar_member_id() {
            return tar_member_id;
        }

        public void setTar_member_id(int tar_member_id) {
            this.tar_member_id = tar_member_id;
        }

        public int getTar_contact_id() {
            return tar_contact_id;
        }

        public void setTar_contact_id(int tar_contact_id) {
            this.tar_contact_id = tar_contact_id;
        }

        public int getTar_contact_member_id() {
            return tar_contact_member_id;
        }

        public void setTar_contact_member_id(int tar_contact_member_id) {
            this.tar_contact_member_id = tar_contact_member_id;
        }

        public int getTar_contact_member_type() {
            return tar_contact_member_type;
        }

        public void setTar_contact_member_type(int tar_contact_member_type) {
            this.tar_contact_member_type = tar_contact_member_type;
        }

        public String getTar_remark() {
            return tar_remark;
        }

        public void setTar_remark(String tar_remark) {
            this.tar_remark = tar_remark;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
