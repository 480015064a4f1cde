/*
 * Holds a result made of an integer gameStatus, a message, a code string and a list of ListBean
 * records, each record a flat set of named fields. Each field is private and paired with a getter
 * and a setter that return or store the value unchanged, with no validation and no defaults beyond
 * Java's. Fields typed Object take any value, and callers must cast them. In ListBean the field
 * declarations sit in several groups between the accessors, which Java allows because a field name
 * is visible throughout the class body.
 */
package cn.obrodex.pigeon.function.user.login.bean;

import java.util.List;

/**
 * No method here ties gameStatus or code to whether the list is filled, empty or null.
 */
public class LoginBean {

    /**
     * An int, so it reads as 0 when never assigned, the same as an explicit 0.
     */
    private int gameStatus;
    /**
     * message and code stay null until set; getCode returns a String, so compare it with equals
     * rather than ==.
     */
    private String message;
    private String code;
    /**
     * Holds the list reference as given; it is null until set and may be empty.
     */
    private List<ListBean> list;

    public int getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }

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

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean; null means setList was never called or was given null.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's reference without copying, so later changes the caller makes to that
     * list show through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so an instance is made with new LoginBean.ListBean() without any enclosing
     * LoginBean and keeps no hidden reference to one. Each field starts at Java's default (0, 0.0
     * or null) until its setter runs, and no setter checks its argument.
     */
    public static class ListBean {

        private String pname;
        private String oname;
        /**
         * A long, so values above Integer.MAX_VALUE (2147483647) are held without overflow;
         * nothing here fixes the unit of the value.
         */
        private long tm_addtime;
        private String tm_wechat_number;
        /**
         * This and the other int fields read 0 until set, so a caller that treats 0 as "absent"
         * cannot tell it from a real zero.
         */
        private int tm_status;
        private int tm_province_id;
        private int tm_city_id;
        private int tm_if_pay;
        private int tm_county_id;
        private String invitePhone;
        private String signType;
        private String cname;
        private int tm_type;
        private String tm_account;
        private int tm_member_count;
        /**
         * This and the balance fields are doubles, held as binary floating point: setting 0.1 and
         * then adding 0.2 yields 0.30000000000000004, so exact decimal display needs rounding or
         * formatting where the value is read.
         */
        private double tm_total_achievement;
        /**
         * A plain String, returned by its getter exactly as it was set, with no transformation in
         * this class.
         */
        private String tm_pay_password;
        private double tm_account_balance;
        private int tm_sales_count;
        private String tm_invite_code;
        private int tm_partner_count;
        private int tm_company_count;
        private String tm_name;
        private String tm_avatar;
        private int tm_id_back_times;
        private String tm_password;
        private double tm_achievement_balance;
        private int tm_from;

        /**
         * signType's setter comes before the other accessors and its getter sits further down; the
         * order of accessors has no effect on behaviour.
         */
        public void setSignType(String signType) {
            this.signType = signType;
        }
        public String getInvitePhone() {
            return invitePhone;
        }

        public void setInvitePhone(String invitePhone) {
            this.invitePhone = invitePhone;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getOname() {
            return oname;
        }

        public void setOname(String oname) {
            this.oname = oname;
        }

        public String getSignType() {
            return signType;
        }

        /**
         * Declared after the accessors above it; that position does not change the starting
         * values, 0 for the int fields and null for the Strings.
         */
        private int tm_id;

        private int tm_pay_password_wrong;
        private String tm_phone;
        private String tm_qq_number;

        public int getTm_id() {
            return tm_id;
        }

        public void setTm_id(int tm_id) {
            this.tm_id = tm_id;
        }

        public String getTm_account() {
            return tm_account;
        }

        public void setTm_account(String tm_account) {
            this.tm_account = tm_account;
        }

        public String getTm_password() {
            return tm_password;
        }

        public void setTm_password(String tm_password) {
            this.tm_password = tm_password;
        }

        public String getTm_pay_password() {
            return tm_pay_password;
        }

        public void setTm_pay_password(String tm_pay_password) {
            this.tm_pay_password = tm_pay_password;
        }

        /**
         * Returned exactly as stored; the setter accepts any int, negatives included, with no
         * bounds check.
         */
        public int getTm_pay_password_wrong() {
            return tm_pay_password_wrong;
        }

        public void setTm_pay_password_wrong(int tm_pay_password_wrong) {
            this.tm_pay_password_wrong = tm_pay_password_wrong;
        }

        public int getTm_type() {
            return tm_type;
        }

        public void setTm_type(int tm_type) {
            this.tm_type = tm_type;
        }

        public String getTm_phone() {
            return tm_phone;
        }

        public void setTm_phone(String tm_phone) {
            this.tm_phone = tm_phone;
        }

        public String getTm_qq_number() {
            return tm_qq_number;
        }

        public void setTm_qq_number(String tm_qq_number) {
            this.tm_qq_number = tm_qq_number;
        }

        public String getTm_wechat_number() {
            return tm_wechat_number;
        }

        public void setTm_wechat_number(String tm_wechat_number) {
            this.tm_wechat_number = tm_wechat_number;
        }

        public String getTm_avatar() {
            return tm_avatar;
        }

        public void setTm_avatar(String tm_avatar) {
            this.tm_avatar = tm_avatar;
        }

        public String getTm_name() {
            return tm_name;
        }

        public void setTm_name(String tm_name) {
            this.tm_name = tm_name;
        }

        /**
         * Returns the full long; storing it in an int elsewhere would truncate values above
         * 2147483647.
         */
        public long getTm_addtime() {
            return tm_addtime;
        }

        public void setTm_addtime(long tm_addtime) {
            this.tm_addtime = tm_addtime;
        }

        public int getTm_status() {
            return tm_status;
        }

        public void setTm_status(int tm_status) {
            this.tm_status = tm_status;
        }

        public int getTm_province_id() {
            return tm_province_id;
        }

        public void setTm_province_id(int tm_province_id) {
            this.tm_province_id = tm_province_id;
        }

        public int getTm_city_id() {
            return tm_city_id;
        }

        public void setTm_city_id(int tm_city_id) {
            this.tm_city_id = tm_city_id;
        }

        public int getTm_county_id() {
            return tm_county_id;
        }

        public void setTm_county_id(int tm_county_id) {
            this.tm_county_id = tm_county_id;
        }

        private String tm_address;
        private String tm_real_name;
        private String tm_qualification;
        private long tm_card_time;
        private String tm_id_number;
        private String tm_handheld_photo;
        private String tm_positive_photo;
        private String tm_negative_photo;
        private int tm_id_status;
        /**
         * These fields are typed Object, so each getter returns whatever object was stored, and
         * callers need an instanceof check or a cast before using it as a String, a number or
         * anything else; each is null until set.
         */
        private Object tm_refuse_demo;
        private Object tm_refuse_time;
        private Object tm_refuse_user;
        private Object tm_refuse_desp;

        public String getTm_address() {
            return tm_address;
        }

        public void setTm_address(String tm_address) {
            this.tm_address = tm_address;
        }

        public String getTm_real_name() {
            return tm_real_name;
        }

        public void setTm_real_name(String tm_real_name) {
            this.tm_real_name = tm_real_name;
        }

        public String getTm_qualification() {
            return tm_qualification;
        }

        public void setTm_qualification(String tm_qualification) {
            this.tm_qualification = tm_qualification;
        }

        public long getTm_card_time() {
            return tm_card_time;
        }

        public void setTm_card_time(long tm_card_time) {
            this.tm_card_time = tm_card_time;
        }

        public String getTm_id_number() {
            return tm_id_number;
        }

        public void setTm_id_number(String tm_id_number) {
            this.tm_id_number = tm_id_number;
        }

        public String getTm_handheld_photo() {
            return tm_handheld_photo;
        }

        public void setTm_handheld_photo(String tm_handheld_photo) {
            this.tm_handheld_photo = tm_handheld_photo;
        }

        public String getTm_positive_photo() {
            return tm_positive_photo;
        }

        public void setTm_positive_photo(String tm_positive_photo) {
            this.tm_positive_photo = tm_positive_photo;
        }

        public String getTm_negative_photo() {
            return tm_negative_photo;
        }

        public void setTm_negative_photo(String tm_negative_photo) {
            this.tm_negative_photo = tm_negative_photo;
        }

        public int getTm_id_status() {
            return tm_id_status;
        }

        public void setTm_id_status(int tm_id_status) {
            this.tm_id_status = tm_id_status;
        }

        public Object getTm_refuse_demo() {
            return tm_refuse_demo;
        }

        public void setTm_refuse_demo(Object tm_refuse_demo) {
            this.tm_refuse_demo = tm_refuse_demo;
        }

        public Object getTm_refuse_time() {
            return tm_refuse_time;
        }

        public void setTm_refuse_time(Object tm_refuse_time) {
            this.tm_refuse_time = tm_refuse_time;
        }

        public Object getTm_refuse_user() {
            return tm_refuse_user;
        }

        public void setTm_refuse_user(Object tm_refuse_user) {
            this.tm_refuse_user = tm_refuse_user;
        }

        public Object getTm_refuse_desp() {
            return tm_refuse_desp;
        }

        public void setTm_refuse_desp(Object tm_refuse_desp) {
            this.tm_refuse_desp = tm_refuse_desp;
        }

        public String getTm_invite_code() {
            return tm_invite_code;
        }

        public void setTm_invite_code(String tm_invite_code) {
            this.tm_invite_code = tm_invite_code;
        }

        /**
         * Each balance getter returns the stored double, which is 0.0 until its setter runs.
         */
        public double getTm_account_balance() {
            return tm_account_balance;
        }

        public void setTm_account_balance(double tm_account_balance) {
            this.tm_account_balance = tm_account_balance;
        }

        public double getTm_achievement_balance() {
            return tm_achievement_balance;
        }

        public void setTm_achievement_balance(double tm_achievement_balance) {
            this.tm_achievement_balance = tm_achievement_balance;
        }

        /**
         * This getter and those after it, up to getTm_agent_count, read fields declared further
         * down the class, from tm_amount_type onward.
         */
        public int getTm_amount_type() {
            return tm_amount_type;
        }

        public void setTm_amount_type(int tm_amount_type) {
            this.tm_amount_type = tm_amount_type;
        }

        public double getTm_sticket_balance() {
            return tm_sticket_balance;
        }

        public void setTm_sticket_balance(double tm_sticket_balance) {
            this.tm_sticket_balance = tm_sticket_balance;
        }

        public double getTm_bticket_balance() {
            return tm_bticket_balance;
        }

        public void setTm_bticket_balance(double tm_bticket_balance) {
            this.tm_bticket_balance = tm_bticket_balance;
        }

        public double getTm_frozen_balance() {
            return tm_frozen_balance;
        }

        public void setTm_frozen_balance(double tm_frozen_balance) {
            this.tm_frozen_balance = tm_frozen_balance;
        }

        public String getTm_invoice_title() {
            return tm_invoice_title;
        }

        public void setTm_invoice_title(String tm_invoice_title) {
            this.tm_invoice_title = tm_invoice_title;
        }

        public String getTm_invoice_taxpayer_number() {
            return tm_invoice_taxpayer_number;
        }

        public void setTm_invoice_taxpayer_number(String tm_invoice_taxpayer_number) {
            this.tm_invoice_taxpayer_number = tm_invoice_taxpayer_number;
        }

        public String getTm_file_address() {
            return tm_file_address;
        }

        public void setTm_file_address(String tm_file_address) {
            this.tm_file_address = tm_file_address;
        }

        /**
         * Object-typed like the refuse fields; neither the getter nor the setter converts the
         * value.
         */
        public Object getTm_agree_time() {
            return tm_agree_time;
        }

        public void setTm_agree_time(Object tm_agree_time) {
            this.tm_agree_time = tm_agree_time;
        }

        public Object getTm_agree_user() {
            return tm_agree_user;
        }

        public void setTm_agree_user(Object tm_agree_user) {
            this.tm_agree_user = tm_agree_user;
        }

        public int getTm_bank_id() {
            return tm_bank_id;
        }

        public void setTm_bank_id(int tm_bank_id) {
            this.tm_bank_id = tm_bank_id;
        }

        public String getTm_bank_number() {
            return tm_bank_number;
        }

        public void setTm_bank_number(String tm_bank_number) {
            this.tm_bank_number = tm_bank_number;
        }

        public String getTm_branch_name() {
            return tm_branch_name;
        }

        public void setTm_branch_name(String tm_branch_name) {
            this.tm_branch_name = tm_branch_name;
        }

        public Object getTm_branch_address() {
            return tm_branch_address;
        }

        public void setTm_branch_address(Object tm_branch_address) {
            this.tm_branch_address = tm_branch_address;
        }

        public Object getTm_memo() {
            return tm_memo;
        }

        public void setTm_memo(Object tm_memo) {
            this.tm_memo = tm_memo;
        }

        public Object getTm_invite_type() {
            return tm_invite_type;
        }

        public void setTm_invite_type(Object tm_invite_type) {
            this.tm_invite_type = tm_invite_type;
        }

        public Object getTm_invite_member() {
            return tm_invite_member;
        }

        public void setTm_invite_member(Object tm_invite_member) {
            this.tm_invite_member = tm_invite_member;
        }

        /**
         * A long, the same width as tm_addtime and tm_card_time.
         */
        public long getTm_pay_fee_date() {
            return tm_pay_fee_date;
        }

        public void setTm_pay_fee_date(long tm_pay_fee_date) {
            this.tm_pay_fee_date = tm_pay_fee_date;
        }

        public int getTm_id_back_times() {
            return tm_id_back_times;
        }

        public void setTm_id_back_times(int tm_id_back_times) {
            this.tm_id_back_times = tm_id_back_times;
        }

        public int getTm_member_count() {
            return tm_member_count;
        }

        public void setTm_member_count(int tm_member_count) {
            this.tm_member_count = tm_member_count;
        }

        public int getTm_sales_count() {
            return tm_sales_count;
        }

        public void setTm_sales_count(int tm_sales_count) {
            this.tm_sales_count = tm_sales_count;
        }

        public int getTm_partner_count() {
            return tm_partner_count;
        }

        public void setTm_partner_count(int tm_partner_count) {
            this.tm_partner_count = tm_partner_count;
        }

        public int getTm_company_count() {
            return tm_company_count;
        }

        public void setTm_company_count(int tm_company_count) {
            this.tm_company_count = tm_company_count;
        }

        /**
         * Reads tm_agent_count, the last field declared in the class.
         */
        public int getTm_agent_count() {
            return tm_agent_count;
        }

        public void setTm_agent_count(int tm_agent_count) {
            this.tm_agent_count = tm_agent_count;
        }

        public double getTm_total_achievement() {
            return tm_total_achievement;
        }

        public void setTm_total_achievement(double tm_total_achievement) {
            this.tm_total_achievement = tm_total_achievement;
        }

        public int getTm_from() {
            return tm_from;
        }

        public void setTm_from(int tm_from) {
            this.tm_from = tm_from;
        }

        public int getTm_if_pay() {
            return tm_if_pay;
        }

        public void setTm_if_pay(int tm_if_pay) {
            this.tm_if_pay = tm_if_pay;
        }

        /**
         * This group backs the accessors from getTm_amount_type through getTm_file_address; the
         * three doubles here start at 0.0 and the Strings at null.
         */
        private int tm_amount_type;
        private double tm_sticket_balance;
        private double tm_bticket_balance;
        private double tm_frozen_balance;
        private String tm_invoice_title;
        private String tm_invoice_taxpayer_number;
        private String tm_file_address;

        /**
         * Backs the agree, bank, branch and memo accessors; four of these fields are typed Object
         * and accept any value.
         */
        private Object tm_agree_time;
        private Object tm_agree_user;
        private int tm_bank_id;
        private String tm_bank_number;
        private String tm_branch_name;
        private Object tm_branch_address;
        private Object tm_memo;

        private Object tm_invite_type;
        private Object tm_invite_member;
        /**
         * A long like the other date-named fields, so large values fit without overflow.
         */
        private long tm_pay_fee_date;

        private int tm_agent_count;
    }
}
