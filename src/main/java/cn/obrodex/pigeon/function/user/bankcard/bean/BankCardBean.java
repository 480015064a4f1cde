/*
 * Holds a reply with a message, a code and a list of card entries, where each entry joins two
 * groups of fields: the tmb_ group describing one card record, and the tb_ group repeating, under
 * underscore names, the same nine fields and types that BankBean.ListBean carries in camel case.
 * Like BankBean it only stores values, with no checks and no copies, and the list stays null until
 * set. Because the two entry classes are unrelated types, moving data between them means copying
 * field by field.
 */
package cn.obrodex.pigeon.function.user.bankcard.bean;

import java.util.List;

public class BankCardBean {

    private String message;
    private String code;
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
     * Static nested record; every int and long field reads 0, every double 0.0 and every String
     * null until its setter runs, so a zero id cannot be told apart from an unset one.
     */
    public static class ListBean {

        /**
         * The tmb_ fields from here through tmb_type form the card-record group; tmb_bank_id and
         * tb_id sit side by side, but nothing in this class requires them to be equal.
         */
        private int tmb_id;
        private int tmb_member_id;
        private int tmb_bank_id;
        private String tmb_bank_name;
        private String tmb_bank_address;
        /**
         * Number, phone and ID-card values are Strings, so leading zeros and digit runs longer
         * than a long can hold are kept exactly as given.
         */
        private String tmb_number;
        private String tmb_name;
        private String tmb_phone;
        private String tmb_idcard;
        /**
         * Status and type are bare ints with no allowed range enforced here; any value a setter
         * receives is stored.
         */
        private int tmb_status;
        private long tmb_addtime;
        private int tmb_type;
        /**
         * From tb_id on, the fields match BankBean.ListBean one for one: tb_id to tbId,
         * tb_bank_icon to tbBankIcon, and so on down to tb_status.
         */
        private int tb_id;
        private String tb_bank_icon;
        private String tb_bank_name;
        /**
         * Limits are doubles, so arithmetic on them is subject to floating-point rounding.
         */
        private double tb_bank_day_limit;
        private double tb_bank_mounth_limit;
        private double tb_limit;
        /**
         * Both addtime fields are longs, so values beyond the int range fit.
         */
        private long tb_addtime;
        private int tb_adduser;
        private int tb_status;

        public int getTmb_id() {
            return tmb_id;
        }

        public void setTmb_id(int tmb_id) {
            this.tmb_id = tmb_id;
        }

        public int getTmb_member_id() {
            return tmb_member_id;
        }

        public void setTmb_member_id(int tmb_member_id) {
            this.tmb_member_id = tmb_member_id;
        }

        public int getTmb_bank_id() {
            return tmb_bank_id;
        }

        public void setTmb_bank_id(int tmb_bank_id) {
            this.tmb_bank_id = tmb_bank_id;
        }

        public String getTmb_bank_name() {
            return tmb_bank_name;
        }

        public void setTmb_bank_name(String tmb_bank_name) {
            this.tmb_bank_name = tmb_bank_name;
        }

        public String getTmb_bank_address() {
            return tmb_bank_address;
        }

        public void setTmb_bank_address(String tmb_bank_address) {
            this.tmb_bank_address = tmb_bank_address;
        }

        public String getTmb_number() {
            return tmb_number;
        }

        public void setTmb_number(String tmb_number) {
            this.tmb_number = tmb_number;
        }

        public String getTmb_name() {
            return tmb_name;
        }

        public void setTmb_name(String tmb_name) {
            this.tmb_name = tmb_name;
        }

        public String getTmb_phone() {
            return tmb_phone;
        }

        public void setTmb_phone(String tmb_phone) {
            this.tmb_phone = tmb_phone;
        }

        public String getTmb_idcard() {
            return tmb_idcard;
        }

        public void setTmb_idcard(String tmb_idcard) {
            this.tmb_idcard = tmb_idcard;
        }

        public int getTmb_status() {
            return tmb_status;
        }

        public void setTmb_status(int tmb_status) {
            this.tmb_status = tmb_status;
        }

        public long getTmb_addtime() {
            return tmb_addtime;
        }

        public void setTmb_addtime(long tmb_addtime) {
            this.tmb_addtime = tmb_addtime;
        }

        public int getTmb_type() {
            return tmb_type;
        }

        public void setTmb_type(int tmb_type) {
            this.tmb_type = tmb_type;
        }

        public int getTb_id() {
            return tb_id;
        }

        public void setTb_id(int tb_id) {
            this.tb_id = tb_id;
        }

        public String getTb_bank_icon() {
            return tb_bank_icon;
        }

        public void setTb_bank_icon(String tb_bank_icon) {
            this.tb_bank_icon = tb_bank_icon;
        }

        public String getTb_bank_name() {
            return tb_bank_name;
        }

        public void setTb_bank_name(String tb_bank_name) {
            this.tb_bank_name = tb_bank_name;
        }

        public double getTb_bank_day_limit() {
            return tb_bank_day_limit;
        }

        public void setTb_bank_day_limit(double tb_bank_day_limit) {
            this.tb_bank_day_limit = tb_bank_day_limit;
        }

        public double getTb_bank_mounth_limit() {
            return tb_bank_mounth_limit;
        }

        public void setTb_bank_mounth_limit(double tb_bank_mounth_limit) {
            this.tb_bank_mounth_limit = tb_bank_mounth_limit;
        }

        public double getTb_limit() {
            return tb_limit;
        }

        public void setTb_limit(double tb_limit) {
            this.tb_limit = tb_limit;
        }

        public long getTb_addtime() {
            return tb_addtime;
        }

        public void setTb_addtime(long tb_addtime) {
            this.tb_addtime = tb_addtime;
        }

        public int getTb_adduser() {
            return tb_adduser;
        }

        public void setTb_adduser(int tb_adduser) {
            this.tb_adduser = tb_adduser;
        }

        public int getTb_status() {
            return tb_status;
        }

        public void setTb_status(int tb_status) {
            this.tb_status = tb_status;
        }
    }
}
