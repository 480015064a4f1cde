/*
 * Holds a numeric code, a text message and two nested records as plain mutable objects. The outer
 * class keeps a DetailBean and an OrderLogisticsBean by reference, and each nested class is a flat
 * set of private fields reached only through paired getters and setters. No method computes,
 * validates or converts anything: every getter returns exactly the last value its setter stored,
 * or the Java default if none was stored. Instances come from the implicit no-argument
 * constructors and are filled one property at a time, in any order, with no state shared between
 * instances. Nothing is synchronized or volatile, so an instance filled on one thread and read on
 * another needs outside coordination.
 */
package cn.obrodex.pigeon.function.order.bean;

/**
 * Only the implicit public no-argument constructor exists, so a new instance starts with code 0,
 * message null and both nested references null until the setters are called.
 */
public class ReturnGoodsDetailBean {
    /**
     * A primitive int, so an unset code reads as 0 and cannot be told apart from a stored 0; the
     * class attaches no meaning to any value.
     */
    private int               code;
    private String            message;
    /**
     * Held by reference: getDetail returns the same DetailBean object that was passed to
     * setDetail, so changes made through either reference are seen through both.
     */
    private DetailBean        detail;
    /**
     * Independent of detail; the class never checks that the two nested objects belong together,
     * and either may be null while the other is set.
     */
    private OrderLogisticsBean orderLogistics;

    public String getMessage() {
        return message;
    }

    /**
     * Stores the reference as given, including null; there is no fallback message.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public OrderLogisticsBean getOrderLogistics() {
        return orderLogistics;
    }

    /**
     * Passing null clears the logistics record, and getOrderLogistics then returns null rather
     * than creating an empty one.
     */
    public void setOrderLogistics(OrderLogisticsBean orderLogistics) {
        this.orderLogistics = orderLogistics;
    }

    public int getCode() {
        return code;
    }

    /**
     * Accepts any int, including negatives; no range is enforced here.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Declared static, so it can be created with new ReturnGoodsDetailBean.OrderLogisticsBean()
     * without an outer instance, and it keeps no link back to the object that holds it.
     */
    public static class OrderLogisticsBean {
        /**
         * Under standard JavaBeans introspection, getTlId leaves TlId after get, and
         * decapitalizing gives tlId, matching the field name, so property-based and field-based
         * access agree for every field in this class.
         */
        private int  tlId;
        private int  tlOrderId;
        private int  tlOrderType;
        /**
         * The only long here while the other numbers are int, so a value beyond the int range,
         * such as 3000000000, fits without overflow; no unit or epoch is applied by this class.
         */
        private long tlAddtime;
        private int  tlCompanyId;
        /**
         * Company name and company id are separate fields that are never reconciled, so setting
         * one leaves the other unchanged.
         */
        private String tlCompany;
        private String tlNumber;

        public int getTlId() {
            return tlId;
        }

        public void setTlId(int tlId) {
            this.tlId = tlId;
        }

        public int getTlOrderId() {
            return tlOrderId;
        }

        public void setTlOrderId(int tlOrderId) {
            this.tlOrderId = tlOrderId;
        }

        public int getTlOrderType() {
            return tlOrderType;
        }

        public void setTlOrderType(int tlOrderType) {
            this.tlOrderType = tlOrderType;
        }

        public long getTlAddtime() {
            return tlAddtime;
        }

        public void setTlAddtime(long tlAddtime) {
            this.tlAddtime = tlAddtime;
        }

        public int getTlCompanyId() {
            return tlCompanyId;
        }

        public void setTlCompanyId(int tlCompanyId) {
            this.tlCompanyId = tlCompanyId;
        }

        public String getTlCompany() {
            return tlCompany;
        }

        public void setTlCompany(String tlCompany) {
            this.tlCompany = tlCompany;
        }

        public String getTlNumber() {
            return tlNumber;
        }

        public void setTlNumber(String tlNumber) {
            this.tlNumber = tlNumber;
        }
    }

    /**
     * Also a static nested class: a flat mix of prefixed fields, each with a one-line getter and
     * setter and no derived values or cross-field rules.
     */
    public static class DetailBean {
        /**
         * Snake-case names map predictably under JavaBeans introspection: getTou_id drops get to
         * leave Tou_id, and lowering its first letter gives the property tou_id, identical to the
         * field name.
         */
        private int  tou_id;
        private String tou_number;
        private int  tou_tod_id;
        private String tou_desp;
        private String tou_photo;
        private int  tou_service;
        private int  tou_if_receive;
        private int  tou_reason;
        /**
         * Amount fields are doubles stored exactly as passed; no rounding, scale or sign check is
         * applied here.
         */
        private double tou_price;
        private double tou_ticket;
        private double tou_account_amount;
        private double tou_achievement_amount;
        /**
         * The long time fields default to 0L when never set, which callers see as a plain zero
         * rather than an absent value.
         */
        private long tou_addtime;
        /**
         * Typed as Object, so any value can be stored and the getter returns it uncast; callers
         * must test with instanceof before casting, and a never-set field reads as null.
         */
        private Object tou_cancel_time;
        private long tou_back_time;
        private String tou_back_memo;
        private long tou_agree_time;
        private long tou_tod_time;
        /**
         * These tou_ province, city and country ids are Object while the to_ ids further down are
         * int, so copying between them needs an explicit check and conversion; unboxing a null
         * Object to int throws NullPointerException.
         */
        private Object tou_province_id;
        private Object tou_city_id;
        private Object tou_country_id;
        private String tou_address;
        private String tou_consignee;
        private String tou_phone;
        private Object tou_post;
        private long tou_receive_time;
        /**
         * The status fields are bare ints with no named constants or checks, so any int is
         * accepted and its interpretation is left to callers.
         */
        private int  tou_status;
        private int  tou_sales_status;
        private int  tou_system_status;
        private int  tou_untread_status;
        private Object tou_check_person;
        private Object tou_take_user;
        private int  tou_type;
        /**
         * The to_ fields form a second group beside the tou_ group; address, consignee and phone
         * appear in both, and the class never copies or compares one against the other.
         */
        private int  to_id;
        private String to_number;
        private int  to_member_id;
        private int  to_member_type;
        private int  to_sales_id;
        private int  to_freght_type;
        private double to_freight;
        private int  to_address_id;
        private int  to_province_id;
        private int  to_city_id;
        private int  to_country_id;
        private String to_address;
        private String to_consignee;
        private String to_phone;
        private double to_total_price;
        private int  to_total_count;
        private double to_deduction_ticket;
        private double to_deduction_price;
        private double to_pay_price;
        private double to_account_amount;
        private double to_achievement_amount;
        private Object to_code;
        private long to_addtime;
        private Object to_cancel_time;
        private int  to_pay_platform;
        private int  to_pay_resource;
        private long to_pay_time;
        private long to_tod_time;
        private Object to_receive_time;
        private String to_desp;
        private int  to_status;
        private int  to_sales_status;
        private int  to_system_status;
        private int  to_untread_status;
        private Object to_evaluate_time;
        private Object to_company_price;
        private int  tp_id;
        private String tp_name;
        private String tw_name;
        /**
         * Named as JSON but kept as a plain String; nothing here parses or validates its contents.
         */
        private String tod_spec_json;
        private String sPname;
        private String sCname;
        private Object sQname;
        private String tp_pic;
        private String tp_logo;
        /**
         * These three fields use camel case rather than the prefixed snake case above, so a mapper
         * matching by name must supply them under exactly these spellings.
         */
        private long backWLTime;
        private String backWLCompany;
        private String backWLNumber;
        private double tod_price;
        private int  tod_count;
        private double tod_ticket_sum;

        /**
         * Each accessor is a one-liner with no side effects, so reading a property never changes
         * state and setting one touches only its own field.
         */
        public int getTou_id() { return tou_id; }

        public void setTou_id(int tou_id) { this.tou_id = tou_id; }

        public String getTou_number() { return tou_number; }

        public void setTou_number(String tou_number) { this.tou_number = tou_number; }

        public int getTou_tod_id() { return tou_tod_id; }

        public void setTou_tod_id(int tou_tod_id) { this.tou_tod_id = tou_tod_id; }

        public String getTou_desp() { return tou_desp; }

        public void setTou_desp(String tou_desp) { this.tou_desp = tou_desp; }

        public String getTou_photo() { return tou_photo; }

        public void setTou_photo(String tou_photo) { this.tou_photo = tou_photo; }

        public int getTou_service() { return tou_service; }

        public void setTou_service(int tou_service) { this.tou_service = tou_service; }

        public int getTou_if_receive() { return tou_if_receive; }

        public void setTou_if_receive(int tou_if_receive) { this.tou_if_receive = tou_if_receive; }

        public int getTou_reason() { return tou_reason; }

        public void setTou_reason(int tou_reason) { this.tou_reason = tou_reason; }

        public double getTou_price() { return tou_price; }

        public void setTou_price(double tou_price) { this.tou_price = tou_price; }

        public double getTou_ticket() { return tou_ticket; }

        public void setTou_ticket(double tou_ticket) { this.tou_ticket = tou_ticket; }

        public double getTou_account_amount() { return tou_account_amount; }

        public void setTou_account_amount(double tou_account_amount) { this.tou_account_amount = tou_account_amount; }

        public double getTou_achievement_amount() { return tou_achievement_amount; }

        public void setTou_achievement_amount(double tou_achievement_amount) { this.tou_achievement_amount = tou_achievement_amount; }

        public long getTou_addtime() { return tou_addtime; }

        public void setTou_addtime(long tou_addtime) { this.tou_addtime = tou_addtime; }

        /**
         * Returns the stored Object as is; since the setter also takes Object, the runtime type
         * seen here is whatever the writer chose.
         */
        public Object getTou_cancel_time() { return tou_cancel_time; }

        public void setTou_cancel_time(Object tou_cancel_time) { this.tou_cancel_time = tou_cancel_time; }

        public long getTou_back_time() { return tou_back_time; }

        public void setTou_back_time(long tou_back_time) { this.tou_back_time = tou_back_time; }

        public String getTou_back_memo() { return tou_back_memo; }

        public void setTou_back_memo(String tou_back_memo) { this.tou_back_memo = tou_back_memo; }

        public long getTou_agree_time() { return tou_agree_time; }

        public void setTou_agree_time(long tou_agree_time) { this.tou_agree_time = tou_agree_time; }

        public long getTou_tod_time() { return tou_tod_time; }

        public void setTou_tod_time(long tou_tod_time) { this.tou_tod_time = tou_tod_time; }

        public Object getTou_province_id() { return tou_province_id; }

        public void setTou_province_id(Object tou_province_id) { this.tou_province_id = tou_province_id; }

        public Object getTou_city_id() { return tou_city_id; }

        public void setTou_city_id(Object tou_city_id) { this.tou_city_id = tou_city_id; }

        public Object getTou_country_id() { return tou_country_id; }

        public void setTou_country_id(Object tou_country_id) { this.tou_country_id = tou_country_id; }

        public String getTou_address() { return tou_address; }

        public void setTou_address(String tou_address) { this.tou_address = tou_address; }

        public String getTou_consignee() { return tou_consignee; }

        public void setTou_consignee(String tou_consignee) { this.tou_consignee = tou_consignee; }

        public String getTou_phone() { return tou_phone; }

        public void setTou_phone(String tou_phone) { this.tou_phone = tou_phone; }

        public Object getTou_post() { return tou_post; }

        public void setTou_post(Object tou_post) { this.tou_post = tou_post; }

        public long getTou_receive_time() { return tou_receive_time; }

        public void setTou_receive_time(long tou_receive_time) { this.tou_receive_time = tou_receive_time; }

        public int getTou_status() { return tou_status; }

        public void setTou_status(int tou_status) { this.tou_status = tou_status; }

        public int getTou_sales_status() { return tou_sales_status; }

        public void setTou_sales_status(int tou_sales_status) { this.tou_sales_status = tou_sales_status; }

        public int getTou_system_status() { return tou_system_status; }

        public void setTou_system_status(int tou_system_status) { this.tou_system_status = tou_system_status; }

        public int getTou_untread_status() { return tou_untread_status; }

        public void setTou_untread_status(int tou_untread_status) { this.tou_untread_status = tou_untread_status; }

        public Object getTou_check_person() { return tou_check_person; }

        public void setTou_check_person(Object tou_check_person) { this.tou_check_person = tou_check_person; }

        public Object getTou_take_user() { return tou_take_user; }

        public void setTou_take_user(Object tou_take_user) { this.tou_take_user = tou_take_user; }

        public int getTou_type() { return tou_type; }

        public void setTou_type(int tou_type) { this.tou_type = tou_type; }

        public int getTo_id() { return to_id; }

        public void setTo_id(int to_id) { this.to_id = to_id; }

        public String getTo_number() { return to_number; }

        public void setTo_number(String to_number) { this.to_number = to_number; }

        public int getTo_member_id() { return to_member_id; }

        public void setTo_member_id(int to_member_id) { this.to_member_id = to_member_id; }

        public int getTo_member_type() { return to_member_type; }

        public void setTo_member_type(int to_member_type) { this.to_member_type = to_member_type; }

        public int getTo_sales_id() { return to_sales_id; }

        public void setTo_sales_id(int to_sales_id) { this.to_sales_id = to_sales_id; }

        public int getTo_freght_type() { return to_freght_type; }

        public void setTo_freght_type(int to_freght_type) { this.to_freght_type = to_freght_type; }

        public double getTo_freight() { return to_freight; }

        public void setTo_freight(double to_freight) { this.to_freight = to_freight; }

        public int getTo_address_id() { return to_address_id; }

        public void setTo_address_id(int to_address_id) { this.to_address_id = to_address_id; }

        public int getTo_province_id() { return to_province_id; }

        public void setTo_province_id(int to_province_id) { this.to_province_id = to_province_id; }

        public int getTo_city_id() { return to_city_id; }

        public void setTo_city_id(int to_city_id) { this.to_city_id = to_city_id; }

        public int getTo_country_id() { return to_country_id; }

        public void setTo_country_id(int to_country_id) { this.to_country_id = to_country_id; }

        public String getTo_address() { return to_address; }

        public void setTo_address(String to_address) { this.to_address = to_address; }

        public String getTo_consignee() { return to_consignee; }

        public void setTo_consignee(String to_consignee) { this.to_consignee = to_consignee; }

        public String getTo_phone() { return to_phone; }

        public void setTo_phone(String to_phone) { this.to_phone = to_phone; }

        public double getTo_total_price() { return to_total_price; }

        public void setTo_total_price(double to_total_price) { this.to_total_price = to_total_price; }

        public int getTo_total_count() { return to_total_count; }

        public void setTo_total_count(int to_total_count) { this.to_total_count = to_total_count; }

        public double getTo_deduction_ticket() { return to_deduction_ticket; }

        public void setTo_deduction_ticket(double to_deduction_ticket) { this.to_deduction_ticket = to_deduction_ticket; }

        public double getTo_deduction_price() { return to_deduction_price; }

        public void setTo_deduction_price(double to_deduction_price) { this.to_deduction_price = to_deduction_price; }

        public double getTo_pay_price() { return to_pay_price; }

        public void setTo_pay_price(double to_pay_price) { this.to_pay_price = to_pay_price; }

        public double getTo_account_amount() { return to_account_amount; }

        public void setTo_account_amount(double to_account_amount) { this.to_account_amount = to_account_amount; }

        public double getTo_achievement_amount() { return to_achievement_amount; }

        public void setTo_achievement_amount(double to_achievement_amount) { this.to_achievement_amount = to_achievement_amount; }

        public Object getTo_code() { return to_code; }

        public void setTo_code(Object to_code) { this.to_code = to_code; }

        public long getTo_addtime() { return to_addtime; }

        public void setTo_addtime(long to_addtime) { this.to_addtime = to_addtime; }

        public Object getTo_cancel_time() { return to_cancel_time; }

        public void setTo_cancel_time(Object to_cancel_time) { this.to_cancel_time = to_cancel_time; }

        public int getTo_pay_platform() { return to_pay_platform; }

        public void setTo_pay_platform(int to_pay_platform) { this.to_pay_platform = to_pay_platform; }

        public int getTo_pay_resource() { return to_pay_resource; }

        public void setTo_pay_resource(int to_pay_resource) { this.to_pay_resource = to_pay_resource; }

        public long getTo_pay_time() { return to_pay_time; }

        public void setTo_pay_time(long to_pay_time) { this.to_pay_time = to_pay_time; }

        public long getTo_tod_time() { return to_tod_time; }

        public void setTo_tod_time(long to_tod_time) { this.to_tod_time = to_tod_time; }

        public Object getTo_receive_time() { return to_receive_time; }

        public void setTo_receive_time(Object to_receive_time) { this.to_receive_time = to_receive_time; }

        public String getTo_desp() { return to_desp; }

        public void setTo_desp(String to_desp) { this.to_desp = to_desp; }

        public int getTo_status() { return to_status; }

        public void setTo_status(int to_status) { this.to_status = to_status; }

        public int getTo_sales_status() { return to_sales_status; }

        public void setTo_sales_status(int to_sales_status) { this.to_sales_status = to_sales_status; }

        public int getTo_system_status() { return to_system_status; }

        public void setTo_system_status(int to_system_status) { this.to_system_status = to_system_status; }

        public int getTo_untread_status() { return to_untread_status; }

        public void setTo_untread_status(int to_untread_status) { this.to_untread_status = to_untread_status; }

        public Object getTo_evaluate_time() { return to_evaluate_time; }

        public void setTo_evaluate_time(Object to_evaluate_time) { this.to_evaluate_time = to_evaluate_time; }

        public Object getTo_company_price() { return to_company_price; }

        public void setTo_company_price(Object to_company_price) { this.to_company_price = to_company_price; }

        public int getTp_id() { return tp_id; }

        public void setTp_id(int tp_id) { this.tp_id = tp_id; }

        public String getTp_name() { return tp_name; }

        public void setTp_name(String tp_name) { this.tp_name = tp_name; }

        public String getTw_name() { return tw_name; }

        public void setTw_name(String tw_name) { this.tw_name = tw_name; }

        public String getTod_spec_json() { return tod_spec_json; }

        public void setTod_spec_json(String tod_spec_json) { this.tod_spec_json = tod_spec_json; }

        /**
         * Here introspection diverges from the field name: getSPname leaves SPname after get, and
         * because its first two characters are both uppercase the standard decapitalize step keeps
         * SPname, so a property-based mapper sees SPname while a field-based one sees sPname; the
         * same holds for SCname and SQname.
         */
        public String getSPname() { return sPname; }

        public void setSPname(String sPname) { this.sPname = sPname; }

        public String getSCname() { return sCname; }

        public void setSCname(String sCname) { this.sCname = sCname; }

        /**
         * Unlike its String neighbours sPname and sCname, this one is Object, so its getter may
         * return any type, or null.
         */
        public Object getSQname() { return sQname; }

        public void setSQname(Object sQname) { this.sQname = sQname; }

        public String getTp_pic() { return tp_pic; }

        public void setTp_pic(String tp_pic) { this.tp_pic = tp_pic; }

        public String getTp_logo() { return tp_logo; }

        public void setTp_logo(String tp_logo) { this.tp_logo = tp_logo; }

        /**
         * Returns 0 when never set, while the company and number strings beside it are null in
         * that case, so this value alone does not show whether those were filled.
         */
        public long getBackWLTime() { return backWLTime; }

        public void setBackWLTime(long backWLTime) { this.backWLTime = backWLTime; }

        public String getBackWLCompany() { return backWLCompany; }

        public void setBackWLCompany(String backWLCompany) { this.backWLCompany = backWLCompany; }

        public String getBackWLNumber() { return backWLNumber; }

        public void setBackWLNumber(String backWLNumber) { this.backWLNumber = backWLNumber; }

        /**
         * tod_price, tod_count and tod_ticket_sum are independent fields; no getter multiplies or
         * sums them, so any total must be worked out by the caller.
         */
        public double getTod_price() { return tod_price; }

        public void setTod_price(double tod_price) { this.tod_price = tod_price; }

        public int getTod_count() { return tod_count; }

        public void setTod_count(int tod_count) { this.tod_count = tod_count; }

        /**
         * Last accessor pair; a new field needs both a getter and a setter in this style, or
         * bean-introspecting mappers will not see it as a writable property.
         */
        public double getTod_ticket_sum() { return tod_ticket_sum; }

        public void setTod_ticket_sum(double tod_ticket_sum) { this.tod_ticket_sum = tod_ticket_sum; }
    }
}
