/*
 * Holds a message, an int code and a list of entry objects, where each entry carries a fixed set
 * of tc_-, ts_- and p/c/o-prefixed values. Data enters only through the setters, or through
 * reflection on the fields, and leaves through the getters. No method computes, validates or
 * converts anything. The outer object keeps the list reference, and each ListBean is a standalone
 * value holder with no link back to its container. Unset int and long fields read as zero, while
 * unset String and Object fields read as null, so callers cannot tell an absent number from a real
 * zero.
 */
package cn.obrodex.pigeon.function.user.collection.bean;

import java.util.List;

/**
 * A plain mutable container with only the implicit no-argument constructor, which reflective
 * instantiation and setter-based filling both depend on; declaring a constructor with parameters
 * would remove that default. It overrides none of equals, hashCode or toString, so two instances
 * holding identical values are unequal under equals and print as a type name with a hash.
 */
public class ShopCollectionBean {

    /**
     * Null until setMessage is called; nothing here supplies a default text.
     */
    private String message;
    /**
     * A primitive int, so an instance that was never given a code reports 0, and a caller that
     * treats 0 as a particular outcome cannot tell that apart from a missing value.
     */
    private int code;
    /**
     * Starts as null, not as an empty list, so iterating getList() on a fresh instance throws
     * NullPointerException; callers must check for null first.
     */
    private List<ListBean> list;

    public String getMessage() {
        return message;
    }

    /**
     * Stores the reference as given, including null, with no trimming or length check.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns 0 both for an explicit zero and for a code that was never set.
     */
    public int getCode() {
        return code;
    }

    /**
     * Accepts any int, including negative values; no range of allowed codes is enforced here.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the same list object that was stored, not a copy, so adding or removing entries
     * through the result changes what this bean holds.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * through getList(). Passing null puts the bean back into its unset state.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so entries can be created with new ShopCollectionBean.ListBean()
     * without an outer instance, which any reflective creation of list elements needs. Like the
     * outer class, it has only the implicit no-argument constructor and plain accessors, with no
     * rules across fields: setting one value never changes another.
     */
    public static class ListBean {

        /**
         * The first six tc_ values and ts_id are primitives. When never set they hold 0, and
         * because their setters take primitives, null can never be stored in them.
         */
        private int tc_id;
        private int tc_member_id;
        private int tc_member_type;
        private int tc_collect_id;
        /**
         * Declared long rather than int, so it can hold numbers above the int limit of
         * 2,147,483,647; for example, 1,600,000,000,000 fits here but would overflow an int.
         * Assigning getTc_addtime() to an int variable needs an explicit cast, which silently
         * drops the high bits.
         */
        private long tc_addtime;
        private int tc_collect_type;
        /**
         * ts_id is the only ts_ value typed as int; every other ts_ value is either String or
         * Object.
         */
        private int ts_id;
        /**
         * Typed as Object, so it holds whatever a caller or a reflective filler puts in, such as
         * an Integer, a Double, a String or null. Reading it requires an instanceof check or a
         * cast where it is used.
         */
        private Object ts_member_id;
        private Object ts_cate_id;
        /**
         * ts_name, ts_logo and ts_address are the only ts_ values typed as String; any non-string
         * value must be converted before it can be stored through their setters.
         */
        private String ts_name;
        private Object ts_sample_name;
        private String ts_logo;
        private Object ts_contact_name;
        private Object ts_contac_mobile;
        private Object ts_id_card;
        private Object ts_handheld_photo;
        private Object ts_positive_photo;
        private Object ts_negative_photo;
        private Object ts_invite_code;
        private Object ts_login_name;
        private Object ts_login_password;
        private Object ts_pay_password;
        private Object ts_pay_passord_wrong;
        private Object ts_province_id;
        private Object ts_city_id;
        private Object ts_county_id;
        private String ts_address;
        private Object ts_if_oneself;
        private Object ts_legal_name;
        private Object ts_legal_phone;
        private Object ts_legal_id_card;
        private Object ts_legal_handheld_photo;
        private Object ts_legal_positive_photo;
        private Object ts_legal_negative_photo;
        private Object ts_enterprise_code;
        private Object ts_business_category;
        private Object ts_license_file;
        private Object ts_store_photo;
        private Object ts_other_file;
        private Object ts_qualification;
        private Object ts_email;
        private Object ts_fax;
        private Object ts_mobile;
        private Object ts_status;
        /**
         * Unlike tc_addtime, this value is Object, so the two cannot be compared directly without
         * first checking what kind of value this one holds.
         */
        private Object ts_addtime;
        private Object ts_back_desp;
        private Object ts_balance;
        private Object ts_achievement_balance;
        private Object ts_amount_type;
        private Object ts_bticket_num;
        private Object ts_sticket_num;
        private Object ts_commission_percent;
        private Object ts_invoice_title;
        private Object ts_invoice_taxpayer_number;
        private Object ts_file_address;
        private Object ts_agree_time;
        private Object ts_agree_user;
        private Object ts_bank_id;
        private Object ts_bank_number;
        private Object ts_branch_name;
        private Object ts_branch_address;
        private Object ts_memo;
        private Object ts_star;
        private Object ts_longitude;
        private Object ts_latitude;
        private Object ts_invite_type;
        private Object ts_invite_member;
        private Object ts_if_headquarters;
        private Object ts_headquarters_id;
        private Object ts_service_mobile;
        private Object ts_desp;
        private Object ts_freight_type;
        private Object ts_start_price;
        private Object ts_freight;
        private Object ts_freight_limit;
        private Object ts_freight_distance;
        private Object ts_pay_fee_date;
        private Object ts_total_sales;
        private Object ts_device_id;
        private Object ts_member_count;
        private Object ts_sales_count;
        private Object ts_company_count;
        private Object ts_partner_count;
        private Object ts_agent_count;
        private Object ts_qq;
        private Object ts_wechat;
        private Object ts_if_pay;
        /**
         * The last six values form three pairs, each an Object followed by a String; only the
         * String half of each pair has a fixed type.
         */
        private Object pid;
        private String pname;
        private Object pfl;
        private Object cid;
        private String cname;
        private Object oid;
        private String oname;

        /**
         * Getters for the primitive fields return a copy of the value, so changing the result
         * never affects the bean; only a setter call does.
         */
        public int getTc_id() {
            return tc_id;
        }

        /**
         * Each setter overwrites the previous value without any check, so the last call wins:
         * calling it with 5 and then 7 leaves 7.
         */
        public void setTc_id(int tc_id) {
            this.tc_id = tc_id;
        }

        public int getTc_member_id() {
            return tc_member_id;
        }

        public void setTc_member_id(int tc_member_id) {
            this.tc_member_id = tc_member_id;
        }

        public int getTc_member_type() {
            return tc_member_type;
        }

        public void setTc_member_type(int tc_member_type) {
            this.tc_member_type = tc_member_type;
        }

        public int getTc_collect_id() {
            return tc_collect_id;
        }

        public void setTc_collect_id(int tc_collect_id) {
            this.tc_collect_id = tc_collect_id;
        }

        /**
         * Returns the full long value, with no narrowing; a stored 1,600,000,000,000 comes back
         * unchanged.
         */
        public long getTc_addtime() {
            return tc_addtime;
        }

        /**
         * Takes a long, so an int argument widens implicitly; setTc_addtime(5) stores 5L, and
         * getTc_addtime() == 5 is then true.
         */
        public void setTc_addtime(long tc_addtime) {
            this.tc_addtime = tc_addtime;
        }

        public int getTc_collect_type() {
            return tc_collect_type;
        }

        public void setTc_collect_type(int tc_collect_type) {
            this.tc_collect_type = tc_collect_type;
        }

        /**
         * Accessor names are get or set plus the field name with its first letter capitalised and
         * its underscores kept. JavaBeans introspection turns getTs_id back into a property named
         * ts_id, so renaming either a field or its accessors alone breaks that match.
         */
        public int getTs_id() {
            return ts_id;
        }

        public void setTs_id(int ts_id) {
            this.ts_id = ts_id;
        }

        /**
         * Returns the stored object as it is, not a converted value. A caller that stored
         * Integer.valueOf(3) gets that Integer back, and casting it to String throws
         * ClassCastException.
         */
        public Object getTs_member_id() {
            return ts_member_id;
        }

        /**
         * Takes any Object, and passing an int autoboxes it. After setTs_member_id(3),
         * getTs_member_id().equals(3) is true, while equals(3L) is false, because a Long never
         * equals an Integer.
         */
        public void setTs_member_id(Object ts_member_id) {
            this.ts_member_id = ts_member_id;
        }

        public Object getTs_cate_id() {
            return ts_cate_id;
        }

        public void setTs_cate_id(Object ts_cate_id) {
            this.ts_cate_id = ts_cate_id;
        }

        /**
         * Returns null for an entry whose name was never set, so string calls such as length() on
         * the result need a null guard.
         */
        public String getTs_name() {
            return ts_name;
        }

        public void setTs_name(String ts_name) {
            this.ts_name = ts_name;
        }

        public Object getTs_sample_name() {
            return ts_sample_name;
        }

        public void setTs_sample_name(Object ts_sample_name) {
            this.ts_sample_name = ts_sample_name;
        }

        /**
         * Stored as given, with no format or emptiness check, so both an empty string and null are
         * possible results.
         */
        public String getTs_logo() {
            return ts_logo;
        }

        public void setTs_logo(String ts_logo) {
            this.ts_logo = ts_logo;
        }

        public Object getTs_contact_name() {
            return ts_contact_name;
        }

        public void setTs_contact_name(Object ts_contact_name) {
            this.ts_contact_name = ts_contact_name;
        }

        public Object getTs_contac_mobile() {
            return ts_contac_mobile;
        }

        public void setTs_contac_mobile(Object ts_contac_mobile) {
            this.ts_contac_mobile = ts_contac_mobile;
        }

        public Object getTs_id_card() {
            return ts_id_card;
        }

        public void setTs_id_card(Object ts_id_card) {
            this.ts_id_card = ts_id_card;
        }

        public Object getTs_handheld_photo() {
            return ts_handheld_photo;
        }

        public void setTs_handheld_photo(Object ts_handheld_photo) {
            this.ts_handheld_photo = ts_handheld_photo;
        }

        public Object getTs_positive_photo() {
            return ts_positive_photo;
        }

        public void setTs_positive_photo(Object ts_positive_photo) {
            this.ts_positive_photo = ts_positive_photo;
        }

        public Object getTs_negative_photo() {
            return ts_negative_photo;
        }

        public void setTs_negative_photo(Object ts_negative_photo) {
            this.ts_negative_photo = ts_negative_photo;
        }

        public Object getTs_invite_code() {
            return ts_invite_code;
        }

        public void setTs_invite_code(Object ts_invite_code) {
            this.ts_invite_code = ts_invite_code;
        }

        public Object getTs_login_name() {
            return ts_login_name;
        }

        public void setTs_login_name(Object ts_login_name) {
            this.ts_login_name = ts_login_name;
        }

        public Object getTs_login_password() {
            return ts_login_password;
        }

        public void setTs_login_password(Object ts_login_password) {
            this.ts_login_password = ts_login_password;
        }

        public Object getTs_pay_password() {
            return ts_pay_password;
        }

        public void setTs_pay_password(Object ts_pay_password) {
            this.ts_pay_password = ts_pay_password;
        }

        public Object getTs_pay_passord_wrong() {
            return ts_pay_passord_wrong;
        }

        public void setTs_pay_passord_wrong(Object ts_pay_passord_wrong) {
            this.ts_pay_passord_wrong = ts_pay_passord_wrong;
        }

        public Object getTs_province_id() {
            return ts_province_id;
        }

        public void setTs_province_id(Object ts_province_id) {
            this.ts_province_id = ts_province_id;
        }

        public Object getTs_city_id() {
            return ts_city_id;
        }

        public void setTs_city_id(Object ts_city_id) {
            this.ts_city_id = ts_city_id;
        }

        public Object getTs_county_id() {
            return ts_county_id;
        }

        public void setTs_county_id(Object ts_county_id) {
            this.ts_county_id = ts_county_id;
        }

        /**
         * Like the other String getters, this may return null when the value was never set.
         */
        public String getTs_address() {
            return ts_address;
        }

        public void setTs_address(String ts_address) {
            this.ts_address = ts_address;
        }

        public Object getTs_if_oneself() {
            return ts_if_oneself;
        }

        public void setTs_if_oneself(Object ts_if_oneself) {
            this.ts_if_oneself = ts_if_oneself;
        }

        public Object getTs_legal_name() {
            return ts_legal_name;
        }

        public void setTs_legal_name(Object ts_legal_name) {
            this.ts_legal_name = ts_legal_name;
        }

        public Object getTs_legal_phone() {
            return ts_legal_phone;
        }

        public void setTs_legal_phone(Object ts_legal_phone) {
            this.ts_legal_phone = ts_legal_phone;
        }

        public Object getTs_legal_id_card() {
            return ts_legal_id_card;
        }

        public void setTs_legal_id_card(Object ts_legal_id_card) {
            this.ts_legal_id_card = ts_legal_id_card;
        }

        public Object getTs_legal_handheld_photo() {
            return ts_legal_handheld_photo;
        }

        public void setTs_legal_handheld_photo(Object ts_legal_handheld_photo) {
            this.ts_legal_handheld_photo = ts_legal_handheld_photo;
        }

        public Object getTs_legal_positive_photo() {
            return ts_legal_positive_photo;
        }

        public void setTs_legal_positive_photo(Object ts_legal_positive_photo) {
            this.ts_legal_positive_photo = ts_legal_positive_photo;
        }

        public Object getTs_legal_negative_photo() {
            return ts_legal_negative_photo;
        }

        public void setTs_legal_negative_photo(Object ts_legal_negative_photo) {
            this.ts_legal_negative_photo = ts_legal_negative_photo;
        }

        public Object getTs_enterprise_code() {
            return ts_enterprise_code;
        }

        public void setTs_enterprise_code(Object ts_enterprise_code) {
            this.ts_enterprise_code = ts_enterprise_code;
        }

        public Object getTs_business_category() {
            return ts_business_category;
        }

        public void setTs_business_category(Object ts_business_category) {
            this.ts_business_category = ts_business_category;
        }

        public Object getTs_license_file() {
            return ts_license_file;
        }

        public void setTs_license_file(Object ts_license_file) {
            this.ts_license_file = ts_license_file;
        }

        public Object getTs_store_photo() {
            return ts_store_photo;
        }

        public void setTs_store_photo(Object ts_store_photo) {
            this.ts_store_photo = ts_store_photo;
        }

        public Object getTs_other_file() {
            return ts_other_file;
        }

        public void setTs_other_file(Object ts_other_file) {
            this.ts_other_file = ts_other_file;
        }

        public Object getTs_qualification() {
            return ts_qualification;
        }

        public void setTs_qualification(Object ts_qualification) {
            this.ts_qualification = ts_qualification;
        }

        public Object getTs_email() {
            return ts_email;
        }

        public void setTs_email(Object ts_email) {
            this.ts_email = ts_email;
        }

        public Object getTs_fax() {
            return ts_fax;
        }

        public void setTs_fax(Object ts_fax) {
            this.ts_fax = ts_fax;
        }

        public Object getTs_mobile() {
            return ts_mobile;
        }

        public void setTs_mobile(Object ts_mobile) {
            this.ts_mobile = ts_mobile;
        }

        /**
         * Holds whatever form of value was supplied, so comparing it with a number needs matching
         * boxed types, as the Integer and Long example for ts_member_id shows.
         */
        public Object getTs_status() {
            return ts_status;
        }

        public void setTs_status(Object ts_status) {
            this.ts_status = ts_status;
        }

        public Object getTs_addtime() {
            return ts_addtime;
        }

        public void setTs_addtime(Object ts_addtime) {
            this.ts_addtime = ts_addtime;
        }

        public Object getTs_back_desp() {
            return ts_back_desp;
        }

        public void setTs_back_desp(Object ts_back_desp) {
            this.ts_back_desp = ts_back_desp;
        }

        /**
         * Arithmetic on this result first needs a cast to a numeric type. ((Number)
         * getTs_balance()).doubleValue() works for an Integer, Long or Double, but throws
         * ClassCastException for a String and NullPointerException when the value is unset.
         */
        public Object getTs_balance() {
            return ts_balance;
        }

        public void setTs_balance(Object ts_balance) {
            this.ts_balance = ts_balance;
        }

        public Object getTs_achievement_balance() {
            return ts_achievement_balance;
        }

        public void setTs_achievement_balance(Object ts_achievement_balance) {
            this.ts_achievement_balance = ts_achievement_balance;
        }

        public Object getTs_amount_type() {
            return ts_amount_type;
        }

        public void setTs_amount_type(Object ts_amount_type) {
            this.ts_amount_type = ts_amount_type;
        }

        public Object getTs_bticket_num() {
            return ts_bticket_num;
        }

        public void setTs_bticket_num(Object ts_bticket_num) {
            this.ts_bticket_num = ts_bticket_num;
        }

        public Object getTs_sticket_num() {
            return ts_sticket_num;
        }

        public void setTs_sticket_num(Object ts_sticket_num) {
            this.ts_sticket_num = ts_sticket_num;
        }

        /**
         * Has the same Object typing as ts_balance, so the same Number cast and null check apply
         * before any calculation.
         */
        public Object getTs_commission_percent() {
            return ts_commission_percent;
        }

        public void setTs_commission_percent(Object ts_commission_percent) {
            this.ts_commission_percent = ts_commission_percent;
        }

        public Object getTs_invoice_title() {
            return ts_invoice_title;
        }

        public void setTs_invoice_title(Object ts_invoice_title) {
            this.ts_invoice_title = ts_invoice_title;
        }

        public Object getTs_invoice_taxpayer_number() {
            return ts_invoice_taxpayer_number;
        }

        public void setTs_invoice_taxpayer_number(Object ts_invoice_taxpayer_number) {
            this.ts_invoice_taxpayer_number = ts_invoice_taxpayer_number;
        }

        public Object getTs_file_address() {
            return ts_file_address;
        }

        public void setTs_file_address(Object ts_file_address) {
            this.ts_file_address = ts_file_address;
        }

        public Object getTs_agree_time() {
            return ts_agree_time;
        }

        public void setTs_agree_time(Object ts_agree_time) {
            this.ts_agree_time = ts_agree_time;
        }

        public Object getTs_agree_user() {
            return ts_agree_user;
        }

        public void setTs_agree_user(Object ts_agree_user) {
            this.ts_agree_user = ts_agree_user;
        }

        public Object getTs_bank_id() {
            return ts_bank_id;
        }

        public void setTs_bank_id(Object ts_bank_id) {
            this.ts_bank_id = ts_bank_id;
        }

        public Object getTs_bank_number() {
            return ts_bank_number;
        }

        public void setTs_bank_number(Object ts_bank_number) {
            this.ts_bank_number = ts_bank_number;
        }

        public Object getTs_branch_name() {
            return ts_branch_name;
        }

        public void setTs_branch_name(Object ts_branch_name) {
            this.ts_branch_name = ts_branch_name;
        }

        public Object getTs_branch_address() {
            return ts_branch_address;
        }

        public void setTs_branch_address(Object ts_branch_address) {
            this.ts_branch_address = ts_branch_address;
        }

        public Object getTs_memo() {
            return ts_memo;
        }

        public void setTs_memo(Object ts_memo) {
            this.ts_memo = ts_memo;
        }

        public Object getTs_star() {
            return ts_star;
        }

        public void setTs_star(Object ts_star) {
            this.ts_star = ts_star;
        }

        /**
         * Nothing ties ts_longitude to ts_latitude, so one can be set while the other stays null.
         * Both need the same cast and null check before numeric use.
         */
        public Object getTs_longitude() {
            return ts_longitude;
        }

        public void setTs_longitude(Object ts_longitude) {
            this.ts_longitude = ts_longitude;
        }

        public Object getTs_latitude() {
            return ts_latitude;
        }

        public void setTs_latitude(Object ts_latitude) {
            this.ts_latitude = ts_latitude;
        }

        public Object getTs_invite_type() {
            return ts_invite_type;
        }

        public void setTs_invite_type(Object ts_invite_type) {
            this.ts_invite_type = ts_invite_type;
        }

        public Object getTs_invite_member() {
            return ts_invite_member;
        }

        public void setTs_invite_member(Object ts_invite_member) {
            this.ts_invite_member = ts_invite_member;
        }

        public Object getTs_if_headquarters() {
            return ts_if_headquarters;
        }

        public void setTs_if_headquarters(Object ts_if_headquarters) {
            this.ts_if_headquarters = ts_if_headquarters;
        }

        public Object getTs_headquarters_id() {
            return ts_headquarters_id;
        }

        public void setTs_headquarters_id(Object ts_headquarters_id) {
            this.ts_headquarters_id = ts_headquarters_id;
        }

        public Object getTs_service_mobile() {
            return ts_service_mobile;
        }

        public void setTs_service_mobile(Object ts_service_mobile) {
            this.ts_service_mobile = ts_service_mobile;
        }

        public Object getTs_desp() {
            return ts_desp;
        }

        public void setTs_desp(Object ts_desp) {
            this.ts_desp = ts_desp;
        }

        public Object getTs_freight_type() {
            return ts_freight_type;
        }

        public void setTs_freight_type(Object ts_freight_type) {
            this.ts_freight_type = ts_freight_type;
        }

        public Object getTs_start_price() {
            return ts_start_price;
        }

        public void setTs_start_price(Object ts_start_price) {
            this.ts_start_price = ts_start_price;
        }

        public Object getTs_freight() {
            return ts_freight;
        }

        public void setTs_freight(Object ts_freight) {
            this.ts_freight = ts_freight;
        }

        public Object getTs_freight_limit() {
            return ts_freight_limit;
        }

        public void setTs_freight_limit(Object ts_freight_limit) {
            this.ts_freight_limit = ts_freight_limit;
        }

        public Object getTs_freight_distance() {
            return ts_freight_distance;
        }

        public void setTs_freight_distance(Object ts_freight_distance) {
            this.ts_freight_distance = ts_freight_distance;
        }

        public Object getTs_pay_fee_date() {
            return ts_pay_fee_date;
        }

        public void setTs_pay_fee_date(Object ts_pay_fee_date) {
            this.ts_pay_fee_date = ts_pay_fee_date;
        }

        public Object getTs_total_sales() {
            return ts_total_sales;
        }

        public void setTs_total_sales(Object ts_total_sales) {
            this.ts_total_sales = ts_total_sales;
        }

        public Object getTs_device_id() {
            return ts_device_id;
        }

        public void setTs_device_id(Object ts_device_id) {
            this.ts_device_id = ts_device_id;
        }

        public Object getTs_member_count() {
            return ts_member_count;
        }

        public void setTs_member_count(Object ts_member_count) {
            this.ts_member_count = ts_member_count;
        }

        public Object getTs_sales_count() {
            return ts_sales_count;
        }

        public void setTs_sales_count(Object ts_sales_count) {
            this.ts_sales_count = ts_sales_count;
        }

        public Object getTs_company_count() {
            return ts_company_count;
        }

        public void setTs_company_count(Object ts_company_count) {
            this.ts_company_count = ts_company_count;
        }

        public Object getTs_partner_count() {
            return ts_partner_count;
        }

        public void setTs_partner_count(Object ts_partner_count) {
            this.ts_partner_count = ts_partner_count;
        }

        public Object getTs_agent_count() {
            return ts_agent_count;
        }

        public void setTs_agent_count(Object ts_agent_count) {
            this.ts_agent_count = ts_agent_count;
        }

        public Object getTs_qq() {
            return ts_qq;
        }

        public void setTs_qq(Object ts_qq) {
            this.ts_qq = ts_qq;
        }

        public Object getTs_wechat() {
            return ts_wechat;
        }

        public void setTs_wechat(Object ts_wechat) {
            this.ts_wechat = ts_wechat;
        }

        public Object getTs_if_pay() {
            return ts_if_pay;
        }

        public void setTs_if_pay(Object ts_if_pay) {
            this.ts_if_pay = ts_if_pay;
        }

        /**
         * Object-typed, like cid and oid below; each reads as null until its setter runs.
         */
        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        /**
         * The String partner of pid. The two are set independently, so a non-null pname with a
         * null pid, or the reverse, is possible.
         */
        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        /**
         * Another Object value with no fixed type; check it with instanceof before casting.
         */
        public Object getPfl() {
            return pfl;
        }

        public void setPfl(Object pfl) {
            this.pfl = pfl;
        }

        public Object getCid() {
            return cid;
        }

        public void setCid(Object cid) {
            this.cid = cid;
        }

        /**
         * Set independently of cid, so callers should not assume that one being present means the
         * other is too.
         */
        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public Object getOid() {
            return oid;
        }

        public void setOid(Object oid) {
            this.oid = oid;
        }

        /**
         * The String partner of oid, with the same independence from its Object partner as the
         * other two pairs.
         */
        public String getOname() {
            return oname;
        }

        /**
         * The last accessor of the entry. The class declares no methods other than getters and
         * setters, so any derived value has to be computed by callers.
         */
        public void setOname(String oname) {
            this.oname = oname;
        }
    }
}
