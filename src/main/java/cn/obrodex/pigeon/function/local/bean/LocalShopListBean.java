/*
 * Holds a three-level tree of plain mutable data: the outer object carries message, code, maxPage
 * and maxCount plus a list of ListBean entries, and each ListBean carries many ts_ prefixed
 * fields, a few unprefixed ones and its own list of PListBean entries. Every field is private and
 * reached through a getter and setter that only read or overwrite it, with no checks, copies or
 * derived values. No class declares a constructor, and the nested classes are static, so each
 * level can be created on its own with a no-argument constructor and filled setter by setter.
 * Until a setter runs, fields hold Java defaults: 0, 0.0 or null.
 */
package cn.obrodex.pigeon.function.local.bean;

import java.util.List;

/**
 * Outer level of the tree; nothing here computes or validates, so any agreement between maxPage,
 * maxCount and the size of list is whatever the filling code supplies. For example, a list of 10
 * entries stored alongside maxCount 0 is kept exactly as given.
 */
public class LocalShopListBean {

    /**
     * Null on a fresh instance until setMessage runs, so a reader gets null rather than an empty
     * string.
     */
    private String message;
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from a 0 that was set
     * on purpose.
     */
    private int maxPage;
    /**
     * Kept as a String rather than a number, so matching it against an expected value needs
     * equals, since == compares references, not content.
     */
    private String code;
    /**
     * Limited to the int range, at most 2,147,483,647, like maxPage; nothing here widens or clamps
     * the value.
     */
    private int maxCount;
    /**
     * Holds the entries by reference and starts as null, so iterating getList() on an instance
     * whose setList never ran throws NullPointerException instead of running an empty loop.
     */
    private List<ListBean> list;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns 0 both when no value was set and when 0 was set; callers cannot use it to detect
     * absence.
     */
    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    /**
     * May return null when setCode never ran, so equals should be called on a known constant
     * rather than on this result.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes what every
     * other reader of this object sees.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list without copying, so later changes the caller makes to that list show
     * through getList(); passing null returns the field to its initial state.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so it needs no enclosing LocalShopListBean instance, and with no declared
     * constructor it gets the implicit public no-argument one; generic code can therefore create
     * it and fill it through the setters below. Its fields mix String, int, long, double and
     * Object types, and each accessor pair keeps the field's exact name with the first letter
     * raised, so ts_id pairs with getTs_id and setTs_id.
     */
    public static class ListBean {

        /**
         * The ts_ fields keep their underscores in both field and accessor names, so any code that
         * maps by name has to use these exact spellings; renaming a field or an accessor without
         * its partner breaks that pairing.
         */
        private int ts_id;
        private int ts_member_id;
        private int ts_cate_id;
        private String ts_name;
        private String ts_sample_name;
        private String ts_logo;
        private String ts_contact_name;
        private String ts_contac_mobile;
        private String ts_id_card;
        private String ts_handheld_photo;
        private String ts_positive_photo;
        private String ts_negative_photo;
        private String ts_invite_code;
        private String ts_login_name;
        private String ts_login_password;
        private String ts_pay_password;
        private int ts_pay_passord_wrong;
        private int ts_province_id;
        private int ts_city_id;
        private int ts_county_id;
        private String ts_address;
        private int ts_if_oneself;
        private String ts_legal_name;
        private String ts_legal_phone;
        private String ts_legal_id_card;
        private String ts_legal_handheld_photo;
        private String ts_legal_positive_photo;
        private String ts_legal_negative_photo;
        private String ts_enterprise_code;
        private int ts_business_category;
        private String ts_license_file;
        private String ts_store_photo;
        private String ts_other_file;
        private String ts_qualification;
        /**
         * Typed Object, like several fields below, so it can hold a value of any type or null;
         * callers should test with instanceof before casting, because a wrong cast throws
         * ClassCastException where the value is read, not where it was set.
         */
        private Object ts_email;
        private String ts_fax;
        private String ts_mobile;
        private int ts_status;
        /**
         * A long rather than an int, so values above 2,147,483,647 fit without overflow;
         * ts_agree_time and ts_pay_fee_date make the same choice.
         */
        private long ts_addtime;
        private Object ts_back_desp;
        /**
         * An int, so it holds whole numbers only; a value such as 12.5 must be rounded or
         * truncated by whoever sets it before it can be stored.
         */
        private int ts_balance;
        private int ts_achievement_balance;
        private int ts_amount_type;
        private int ts_bticket_num;
        private int ts_sticket_num;
        /**
         * A plain int with no range check; the setter accepts negative values and values above 100
         * alike.
         */
        private int ts_commission_percent;
        private String ts_invoice_title;
        private String ts_invoice_taxpayer_number;
        private String ts_file_address;
        private long ts_agree_time;
        private int ts_agree_user;
        private int ts_bank_id;
        private String ts_bank_number;
        private String ts_branch_name;
        private Object ts_branch_address;
        private Object ts_memo;
        private int ts_star;
        /**
         * ts_longitude and ts_latitude are Strings, unlike the double distance field further down,
         * so numeric use needs a parse first; Double.parseDouble throws NumberFormatException on
         * non-numeric text and NullPointerException on null.
         */
        private String ts_longitude;
        private String ts_latitude;
        private Object ts_invite_type;
        private Object ts_invite_member;
        private Object ts_if_headquarters;
        private Object ts_headquarters_id;
        private Object ts_service_mobile;
        private Object ts_desp;
        /**
         * These freight-named ints are independent and all start at 0; nothing in this class ties
         * ts_freight_limit or ts_freight_distance to ts_freight or ts_start_price.
         */
        private int ts_freight_type;
        private int ts_start_price;
        private int ts_freight;
        private int ts_freight_limit;
        private int ts_freight_distance;
        private long ts_pay_fee_date;
        private int ts_total_sales;
        private Object ts_device_id;
        private int ts_member_count;
        private int ts_sales_count;
        private Object ts_company_count;
        private Object ts_partner_count;
        private Object ts_agent_count;
        private String ts_qq;
        private String ts_wechat;
        private int ts_if_pay;
        private int ts_product_rebate;
        private int ts_give_percent;
        private Object ts_web_logo;
        /**
         * pname, cname, oname and tsc_name drop the ts_ prefix but follow the same accessor
         * pattern, so pname pairs with getPname and setPname.
         */
        private String pname;
        private String cname;
        private String oname;
        private String tsc_name;
        /**
         * td_name is Object while the neighbouring names are String, so it may hold a non-String
         * value or null and needs a type check before use.
         */
        private Object td_name;
        /**
         * The only double in ListBean; 0.0 is both its default and a value that can be set, so on
         * its own it cannot show whether a distance was supplied.
         */
        private double distance;
        /**
         * evaluteCount and productCount use camelCase unlike the ts_ fields, yet they are plain
         * ints with no link to the size of pList; a productCount of 5 can sit beside an empty or
         * null pList.
         */
        private int evaluteCount;
        private int productCount;
        /**
         * Each entry's own nested list, null until setPList runs; every ListBean holds a separate
         * reference, so clearing one entry's pList leaves the others untouched.
         */
        private List<PListBean> pList;

        /**
         * Each accessor from here to the end of ListBean reads or overwrites exactly one field, so
         * setting a value twice keeps only the last one, and no setter rejects null, negative or
         * out-of-range input.
         */
        public int getTs_id() {
            return ts_id;
        }

        public void setTs_id(int ts_id) {
            this.ts_id = ts_id;
        }

        public int getTs_member_id() {
            return ts_member_id;
        }

        public void setTs_member_id(int ts_member_id) {
            this.ts_member_id = ts_member_id;
        }

        public int getTs_cate_id() {
            return ts_cate_id;
        }

        public void setTs_cate_id(int ts_cate_id) {
            this.ts_cate_id = ts_cate_id;
        }

        public String getTs_name() {
            return ts_name;
        }

        public void setTs_name(String ts_name) {
            this.ts_name = ts_name;
        }

        public String getTs_sample_name() {
            return ts_sample_name;
        }

        public void setTs_sample_name(String ts_sample_name) {
            this.ts_sample_name = ts_sample_name;
        }

        public String getTs_logo() {
            return ts_logo;
        }

        public void setTs_logo(String ts_logo) {
            this.ts_logo = ts_logo;
        }

        public String getTs_contact_name() {
            return ts_contact_name;
        }

        public void setTs_contact_name(String ts_contact_name) {
            this.ts_contact_name = ts_contact_name;
        }

        public String getTs_contac_mobile() {
            return ts_contac_mobile;
        }

        public void setTs_contac_mobile(String ts_contac_mobile) {
            this.ts_contac_mobile = ts_contac_mobile;
        }

        public String getTs_id_card() {
            return ts_id_card;
        }

        public void setTs_id_card(String ts_id_card) {
            this.ts_id_card = ts_id_card;
        }

        public String getTs_handheld_photo() {
            return ts_handheld_photo;
        }

        public void setTs_handheld_photo(String ts_handheld_photo) {
            this.ts_handheld_photo = ts_handheld_photo;
        }

        public String getTs_positive_photo() {
            return ts_positive_photo;
        }

        public void setTs_positive_photo(String ts_positive_photo) {
            this.ts_positive_photo = ts_positive_photo;
        }

        public String getTs_negative_photo() {
            return ts_negative_photo;
        }

        public void setTs_negative_photo(String ts_negative_photo) {
            this.ts_negative_photo = ts_negative_photo;
        }

        public String getTs_invite_code() {
            return ts_invite_code;
        }

        public void setTs_invite_code(String ts_invite_code) {
            this.ts_invite_code = ts_invite_code;
        }

        public String getTs_login_name() {
            return ts_login_name;
        }

        public void setTs_login_name(String ts_login_name) {
            this.ts_login_name = ts_login_name;
        }

        public String getTs_login_password() {
            return ts_login_password;
        }

        public void setTs_login_password(String ts_login_password) {
            this.ts_login_password = ts_login_password;
        }

        public String getTs_pay_password() {
            return ts_pay_password;
        }

        public void setTs_pay_password(String ts_pay_password) {
            this.ts_pay_password = ts_pay_password;
        }

        public int getTs_pay_passord_wrong() {
            return ts_pay_passord_wrong;
        }

        public void setTs_pay_passord_wrong(int ts_pay_passord_wrong) {
            this.ts_pay_passord_wrong = ts_pay_passord_wrong;
        }

        public int getTs_province_id() {
            return ts_province_id;
        }

        public void setTs_province_id(int ts_province_id) {
            this.ts_province_id = ts_province_id;
        }

        public int getTs_city_id() {
            return ts_city_id;
        }

        public void setTs_city_id(int ts_city_id) {
            this.ts_city_id = ts_city_id;
        }

        public int getTs_county_id() {
            return ts_county_id;
        }

        public void setTs_county_id(int ts_county_id) {
            this.ts_county_id = ts_county_id;
        }

        public String getTs_address() {
            return ts_address;
        }

        public void setTs_address(String ts_address) {
            this.ts_address = ts_address;
        }

        public int getTs_if_oneself() {
            return ts_if_oneself;
        }

        public void setTs_if_oneself(int ts_if_oneself) {
            this.ts_if_oneself = ts_if_oneself;
        }

        public String getTs_legal_name() {
            return ts_legal_name;
        }

        public void setTs_legal_name(String ts_legal_name) {
            this.ts_legal_name = ts_legal_name;
        }

        public String getTs_legal_phone() {
            return ts_legal_phone;
        }

        public void setTs_legal_phone(String ts_legal_phone) {
            this.ts_legal_phone = ts_legal_phone;
        }

        public String getTs_legal_id_card() {
            return ts_legal_id_card;
        }

        public void setTs_legal_id_card(String ts_legal_id_card) {
            this.ts_legal_id_card = ts_legal_id_card;
        }

        public String getTs_legal_handheld_photo() {
            return ts_legal_handheld_photo;
        }

        public void setTs_legal_handheld_photo(String ts_legal_handheld_photo) {
            this.ts_legal_handheld_photo = ts_legal_handheld_photo;
        }

        public String getTs_legal_positive_photo() {
            return ts_legal_positive_photo;
        }

        public void setTs_legal_positive_photo(String ts_legal_positive_photo) {
            this.ts_legal_positive_photo = ts_legal_positive_photo;
        }

        public String getTs_legal_negative_photo() {
            return ts_legal_negative_photo;
        }

        public void setTs_legal_negative_photo(String ts_legal_negative_photo) {
            this.ts_legal_negative_photo = ts_legal_negative_photo;
        }

        public String getTs_enterprise_code() {
            return ts_enterprise_code;
        }

        public void setTs_enterprise_code(String ts_enterprise_code) {
            this.ts_enterprise_code = ts_enterprise_code;
        }

        /**
         * An int like ts_status and ts_star nearby; all three start at 0, and no code here
         * restricts them to any set of allowed values.
         */
        public int getTs_business_category() {
            return ts_business_category;
        }

        public void setTs_business_category(int ts_business_category) {
            this.ts_business_category = ts_business_category;
        }

        public String getTs_license_file() {
            return ts_license_file;
        }

        public void setTs_license_file(String ts_license_file) {
            this.ts_license_file = ts_license_file;
        }

        public String getTs_store_photo() {
            return ts_store_photo;
        }

        public void setTs_store_photo(String ts_store_photo) {
            this.ts_store_photo = ts_store_photo;
        }

        public String getTs_other_file() {
            return ts_other_file;
        }

        public void setTs_other_file(String ts_other_file) {
            this.ts_other_file = ts_other_file;
        }

        public String getTs_qualification() {
            return ts_qualification;
        }

        public void setTs_qualification(String ts_qualification) {
            this.ts_qualification = ts_qualification;
        }

        /**
         * Returns the stored Object unchanged; a caller that expects text must check its type
         * first, because the field is not declared String like ts_mobile below.
         */
        public Object getTs_email() {
            return ts_email;
        }

        public void setTs_email(Object ts_email) {
            this.ts_email = ts_email;
        }

        public String getTs_fax() {
            return ts_fax;
        }

        public void setTs_fax(String ts_fax) {
            this.ts_fax = ts_fax;
        }

        public String getTs_mobile() {
            return ts_mobile;
        }

        public void setTs_mobile(String ts_mobile) {
            this.ts_mobile = ts_mobile;
        }

        /**
         * Any int is accepted and returned, so code that branches on this value must handle
         * numbers it does not expect; nothing here limits the range.
         */
        public int getTs_status() {
            return ts_status;
        }

        public void setTs_status(int ts_status) {
            this.ts_status = ts_status;
        }

        /**
         * The value comes back exactly as set, with no conversion or time-zone handling applied
         * here.
         */
        public long getTs_addtime() {
            return ts_addtime;
        }

        public void setTs_addtime(long ts_addtime) {
            this.ts_addtime = ts_addtime;
        }

        public Object getTs_back_desp() {
            return ts_back_desp;
        }

        public void setTs_back_desp(Object ts_back_desp) {
            this.ts_back_desp = ts_back_desp;
        }

        public int getTs_balance() {
            return ts_balance;
        }

        public void setTs_balance(int ts_balance) {
            this.ts_balance = ts_balance;
        }

        public int getTs_achievement_balance() {
            return ts_achievement_balance;
        }

        public void setTs_achievement_balance(int ts_achievement_balance) {
            this.ts_achievement_balance = ts_achievement_balance;
        }

        public int getTs_amount_type() {
            return ts_amount_type;
        }

        public void setTs_amount_type(int ts_amount_type) {
            this.ts_amount_type = ts_amount_type;
        }

        public int getTs_bticket_num() {
            return ts_bticket_num;
        }

        public void setTs_bticket_num(int ts_bticket_num) {
            this.ts_bticket_num = ts_bticket_num;
        }

        public int getTs_sticket_num() {
            return ts_sticket_num;
        }

        public void setTs_sticket_num(int ts_sticket_num) {
            this.ts_sticket_num = ts_sticket_num;
        }

        public int getTs_commission_percent() {
            return ts_commission_percent;
        }

        public void setTs_commission_percent(int ts_commission_percent) {
            this.ts_commission_percent = ts_commission_percent;
        }

        public String getTs_invoice_title() {
            return ts_invoice_title;
        }

        public void setTs_invoice_title(String ts_invoice_title) {
            this.ts_invoice_title = ts_invoice_title;
        }

        public String getTs_invoice_taxpayer_number() {
            return ts_invoice_taxpayer_number;
        }

        public void setTs_invoice_taxpayer_number(String ts_invoice_taxpayer_number) {
            this.ts_invoice_taxpayer_number = ts_invoice_taxpayer_number;
        }

        public String getTs_file_address() {
            return ts_file_address;
        }

        public void setTs_file_address(String ts_file_address) {
            this.ts_file_address = ts_file_address;
        }

        public long getTs_agree_time() {
            return ts_agree_time;
        }

        public void setTs_agree_time(long ts_agree_time) {
            this.ts_agree_time = ts_agree_time;
        }

        public int getTs_agree_user() {
            return ts_agree_user;
        }

        public void setTs_agree_user(int ts_agree_user) {
            this.ts_agree_user = ts_agree_user;
        }

        public int getTs_bank_id() {
            return ts_bank_id;
        }

        public void setTs_bank_id(int ts_bank_id) {
            this.ts_bank_id = ts_bank_id;
        }

        public String getTs_bank_number() {
            return ts_bank_number;
        }

        public void setTs_bank_number(String ts_bank_number) {
            this.ts_bank_number = ts_bank_number;
        }

        public String getTs_branch_name() {
            return ts_branch_name;
        }

        public void setTs_branch_name(String ts_branch_name) {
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

        /**
         * Starts at 0, so an entry whose setter never ran reads as 0 rather than as missing.
         */
        public int getTs_star() {
            return ts_star;
        }

        public void setTs_star(int ts_star) {
            this.ts_star = ts_star;
        }

        public String getTs_longitude() {
            return ts_longitude;
        }

        public void setTs_longitude(String ts_longitude) {
            this.ts_longitude = ts_longitude;
        }

        public String getTs_latitude() {
            return ts_latitude;
        }

        public void setTs_latitude(String ts_latitude) {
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

        public int getTs_freight_type() {
            return ts_freight_type;
        }

        public void setTs_freight_type(int ts_freight_type) {
            this.ts_freight_type = ts_freight_type;
        }

        public int getTs_start_price() {
            return ts_start_price;
        }

        public void setTs_start_price(int ts_start_price) {
            this.ts_start_price = ts_start_price;
        }

        public int getTs_freight() {
            return ts_freight;
        }

        public void setTs_freight(int ts_freight) {
            this.ts_freight = ts_freight;
        }

        public int getTs_freight_limit() {
            return ts_freight_limit;
        }

        public void setTs_freight_limit(int ts_freight_limit) {
            this.ts_freight_limit = ts_freight_limit;
        }

        public int getTs_freight_distance() {
            return ts_freight_distance;
        }

        public void setTs_freight_distance(int ts_freight_distance) {
            this.ts_freight_distance = ts_freight_distance;
        }

        public long getTs_pay_fee_date() {
            return ts_pay_fee_date;
        }

        public void setTs_pay_fee_date(long ts_pay_fee_date) {
            this.ts_pay_fee_date = ts_pay_fee_date;
        }

        public int getTs_total_sales() {
            return ts_total_sales;
        }

        public void setTs_total_sales(int ts_total_sales) {
            this.ts_total_sales = ts_total_sales;
        }

        public Object getTs_device_id() {
            return ts_device_id;
        }

        public void setTs_device_id(Object ts_device_id) {
            this.ts_device_id = ts_device_id;
        }

        public int getTs_member_count() {
            return ts_member_count;
        }

        public void setTs_member_count(int ts_member_count) {
            this.ts_member_count = ts_member_count;
        }

        public int getTs_sales_count() {
            return ts_sales_count;
        }

        public void setTs_sales_count(int ts_sales_count) {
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

        public String getTs_qq() {
            return ts_qq;
        }

        public void setTs_qq(String ts_qq) {
            this.ts_qq = ts_qq;
        }

        public String getTs_wechat() {
            return ts_wechat;
        }

        public void setTs_wechat(String ts_wechat) {
            this.ts_wechat = ts_wechat;
        }

        public int getTs_if_pay() {
            return ts_if_pay;
        }

        public void setTs_if_pay(int ts_if_pay) {
            this.ts_if_pay = ts_if_pay;
        }

        public int getTs_product_rebate() {
            return ts_product_rebate;
        }

        public void setTs_product_rebate(int ts_product_rebate) {
            this.ts_product_rebate = ts_product_rebate;
        }

        public int getTs_give_percent() {
            return ts_give_percent;
        }

        public void setTs_give_percent(int ts_give_percent) {
            this.ts_give_percent = ts_give_percent;
        }

        public Object getTs_web_logo() {
            return ts_web_logo;
        }

        public void setTs_web_logo(Object ts_web_logo) {
            this.ts_web_logo = ts_web_logo;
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

        public String getTsc_name() {
            return tsc_name;
        }

        public void setTsc_name(String tsc_name) {
            this.tsc_name = tsc_name;
        }

        public Object getTd_name() {
            return td_name;
        }

        public void setTd_name(Object td_name) {
            this.td_name = td_name;
        }

        /**
         * Returns the stored double unchanged; the class never derives it from ts_longitude or
         * ts_latitude, so the two can disagree.
         */
        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public int getEvaluteCount() {
            return evaluteCount;
        }

        public void setEvaluteCount(int evaluteCount) {
            this.evaluteCount = evaluteCount;
        }

        public int getProductCount() {
            return productCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        /**
         * Returns the stored list itself, so changes made through the result are changes to this
         * entry's state.
         */
        public List<PListBean> getPList() {
            return pList;
        }

        /**
         * Stores the given reference without copying; passing null makes getPList return null
         * again.
         */
        public void setPList(List<PListBean> pList) {
            this.pList = pList;
        }

        /**
         * Static and nested inside ListBean, so it can be built with its implicit no-argument
         * constructor without any ListBean or LocalShopListBean instance; the nesting only shapes
         * its qualified name, LocalShopListBean.ListBean.PListBean. Its fields are camelCase with
         * a tp prefix, except twName.
         */
        public static class PListBean {

            /**
             * Starts at 0 like every int here, so a zero read back may be an explicit 0 or a
             * setter that never ran.
             */
            private int tpId;
            private int tpPcId;
            private String tpName;
            private String tpSampleName;
            private String tpNumber;
            private int tpBrandId;
            private int tpBelongId;
            private int tpUnitId;
            private String tpPic;
            private String tpDesp;
            /**
             * Both prices are ints, so they hold whole numbers only, and nothing compares them; a
             * tpTradePrice of 80 beside a tpSalePrice of 50 is stored as given.
             */
            private int tpTradePrice;
            private int tpSalePrice;
            private int tpStatus;
            private int tpType;
            /**
             * A long like ts_addtime in ListBean, so values above 2,147,483,647 fit without
             * overflow.
             */
            private long tpAddtime;
            private int tpAdduser;
            private String tpLogo;
            private String tpSupplyCode;
            private int tpFreightType;
            /**
             * tpFreightId, tpFreight, tpRecommendCount, tpStartDate and tpEndDate are Object, not
             * int like tpFreightType just above, so their runtime type depends on whatever set
             * them and reads need an instanceof check.
             */
            private Object tpFreightId;
            private Object tpFreight;
            private int tpLevel;
            private Object tpRecommendCount;
            private Object tpStartDate;
            private Object tpEndDate;
            /**
             * tpStore and tpSales are independent ints; no method here changes one when the other
             * is set.
             */
            private int tpStore;
            private int tpSales;
            private int tpUseScore;
            /**
             * tpIfRebate and tpRebateRatio are separate ints with no link enforced here, so a
             * ratio of 10 can be set while tpIfRebate is 0 and the object still accepts it.
             */
            private int tpIfRebate;
            private int tpRebateRatio;
            /**
             * The only field in PListBean with a tw prefix, and an Object, so it is not tied to
             * one type.
             */
            private Object twName;

            /**
             * As in ListBean, each accessor down to the end of PListBean reads or overwrites one
             * field and nothing more, so PListBean adds no rules beyond its field types.
             */
            public int getTpId() {
                return tpId;
            }

            public void setTpId(int tpId) {
                this.tpId = tpId;
            }

            public int getTpPcId() {
                return tpPcId;
            }

            public void setTpPcId(int tpPcId) {
                this.tpPcId = tpPcId;
            }

            public String getTpName() {
                return tpName;
            }

            public void setTpName(String tpName) {
                this.tpName = tpName;
            }

            public String getTpSampleName() {
                return tpSampleName;
            }

            public void setTpSampleName(String tpSampleName) {
                this.tpSampleName = tpSampleName;
            }

            public String getTpNumber() {
                return tpNumber;
            }

            public void setTpNumber(String tpNumber) {
                this.tpNumber = tpNumber;
            }

            public int getTpBrandId() {
                return tpBrandId;
            }

            public void setTpBrandId(int tpBrandId) {
                this.tpBrandId = tpBrandId;
            }

            public int getTpBelongId() {
                return tpBelongId;
            }

            public void setTpBelongId(int tpBelongId) {
                this.tpBelongId = tpBelongId;
            }

            public int getTpUnitId() {
                return tpUnitId;
            }

            public void setTpUnitId(int tpUnitId) {
                this.tpUnitId = tpUnitId;
            }

            public String getTpPic() {
                return tpPic;
            }

            public void setTpPic(String tpPic) {
                this.tpPic = tpPic;
            }

            public String getTpDesp() {
                return tpDesp;
            }

            public void setTpDesp(String tpDesp) {
                this.tpDesp = tpDesp;
            }

            public int getTpTradePrice() {
                return tpTradePrice;
            }

            public void setTpTradePrice(int tpTradePrice) {
                this.tpTradePrice = tpTradePrice;
            }

            public int getTpSalePrice() {
                return tpSalePrice;
            }

            public void setTpSalePrice(int tpSalePrice) {
                this.tpSalePrice = tpSalePrice;
            }

            public int getTpStatus() {
                return tpStatus;
            }

            public void setTpStatus(int tpStatus) {
                this.tpStatus = tpStatus;
            }

            public int getTpType() {
                return tpType;
            }

            public void setTpType(int tpType) {
                this.tpType = tpType;
            }

            /**
             * Returns the long as set; a caller that narrows it to int loses the high bits for
             * values above 2,147,483,647.
             */
            public long getTpAddtime() {
                return tpAddtime;
            }

            public void setTpAddtime(long tpAddtime) {
                this.tpAddtime = tpAddtime;
            }

            public int getTpAdduser() {
                return tpAdduser;
            }

            public void setTpAdduser(int tpAdduser) {
                this.tpAdduser = tpAdduser;
            }

            public String getTpLogo() {
                return tpLogo;
            }

            public void setTpLogo(String tpLogo) {
                this.tpLogo = tpLogo;
            }

            public String getTpSupplyCode() {
                return tpSupplyCode;
            }

            public void setTpSupplyCode(String tpSupplyCode) {
                this.tpSupplyCode = tpSupplyCode;
            }

            public int getTpFreightType() {
                return tpFreightType;
            }

            public void setTpFreightType(int tpFreightType) {
                this.tpFreightType = tpFreightType;
            }

            public Object getTpFreightId() {
                return tpFreightId;
            }

            public void setTpFreightId(Object tpFreightId) {
                this.tpFreightId = tpFreightId;
            }

            /**
             * Returns the stored Object as is; treating it as a number needs an instanceof Number
             * check first, since any type may have been stored.
             */
            public Object getTpFreight() {
                return tpFreight;
            }

            public void setTpFreight(Object tpFreight) {
                this.tpFreight = tpFreight;
            }

            public int getTpLevel() {
                return tpLevel;
            }

            public void setTpLevel(int tpLevel) {
                this.tpLevel = tpLevel;
            }

            public Object getTpRecommendCount() {
                return tpRecommendCount;
            }

            public void setTpRecommendCount(Object tpRecommendCount) {
                this.tpRecommendCount = tpRecommendCount;
            }

            /**
             * tpStartDate and tpEndDate are set separately and never compared here, so an end
             * value earlier than the start value is kept as given.
             */
            public Object getTpStartDate() {
                return tpStartDate;
            }

            public void setTpStartDate(Object tpStartDate) {
                this.tpStartDate = tpStartDate;
            }

            public Object getTpEndDate() {
                return tpEndDate;
            }

            public void setTpEndDate(Object tpEndDate) {
                this.tpEndDate = tpEndDate;
            }

            public int getTpStore() {
                return tpStore;
            }

            public void setTpStore(int tpStore) {
                this.tpStore = tpStore;
            }

            public int getTpSales() {
                return tpSales;
            }

            public void setTpSales(int tpSales) {
                this.tpSales = tpSales;
            }

            public int getTpUseScore() {
                return tpUseScore;
            }

            public void setTpUseScore(int tpUseScore) {
                this.tpUseScore = tpUseScore;
            }

            /**
             * Any int is returned as set; code treating this as a yes-or-no flag has to decide for
             * itself what values other than 0 and 1 mean.
             */
            public int getTpIfRebate() {
                return tpIfRebate;
            }

            public void setTpIfRebate(int tpIfRebate) {
                this.tpIfRebate = tpIfRebate;
            }

            public int getTpRebateRatio() {
                return tpRebateRatio;
            }

            public void setTpRebateRatio(int tpRebateRatio) {
                this.tpRebateRatio = tpRebateRatio;
            }

            /**
             * Returns whatever was last set with its runtime type intact; casting the result to
             * String throws ClassCastException if a non-String was stored.
             */
            public Object getTwName() {
                return twName;
            }

            public void setTwName(Object twName) {
                this.twName = twName;
            }
        }
    }
}
