/*
 * Holds one order's detail as plain data: a top level carrying a message, a code and a single
 * ListBean, the ListBean carrying order-level fields plus a list of OrderEvaluteBean items, and
 * each item carrying its own item-level fields. Nothing here computes or validates anything; each
 * member is a field with a getter that returns it as stored and a setter that overwrites it. Both
 * nested classes are non-static inner classes, so each ListBean is bound to an enclosing
 * OrderDetailBean and each OrderEvaluteBean to an enclosing ListBean.
 */
package cn.obrodex.pigeon.function.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class's structure; changing its fields or methods changes that value, and objects serialized
 * before the change then fail to deserialize with InvalidClassException.
 */
public class OrderDetailBean implements Serializable{

    /**
     * Free text paired with code; null until a setter or deserializer fills it.
     */
    private String message;
    /**
     * Holds one ListBean despite its name, not a collection; the per-item data sits a level down
     * in ListBean.orderEvalute. Null until set, so callers must check it before reading any order
     * field.
     */
    private ListBean list;
    /**
     * Kept as a String, so checks against it must compare text with equals; == compares references
     * and can be false even for equal contents.
     */
    private String code;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the live ListBean rather than a copy, so changes made through it are seen by every
     * holder of this OrderDetailBean.
     */
    public ListBean getList() {
        return list;
    }

    /**
     * Replaces the reference outright; a ListBean created through a different OrderDetailBean
     * keeps its hidden link to that other instance, and that instance is what gets serialized
     * along with it.
     */
    public void setList(ListBean list) {
        this.list = list;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Declared without static, so it can only be created through an existing OrderDetailBean, as
     * outer.new ListBean(), and carries a hidden reference to that instance. Serializing a
     * ListBean therefore also writes its enclosing OrderDetailBean, which works because the outer
     * class is Serializable too.
     */
    public class ListBean implements Serializable{

        /**
         * Every int field in this class defaults to 0 when never set, so a stored 0 cannot be told
         * apart from a value that was simply absent; the same holds for the double and long
         * fields.
         */
        private int to_id;
        private String to_number;
        private int to_member_id;
        private int to_member_type;
        private int to_sales_id;
        /**
         * Field names are kept exactly as written, spelling included; any tool that maps data onto
         * this bean by field or property name depends on them, so renaming one silently stops that
         * value from being filled.
         */
        private int to_freght_type;
        /**
         * A double like the other amounts below, so it carries binary rounding: 0.1 + 0.2 yields
         * 0.30000000000000004, and totals built from these fields need rounding before they are
         * shown.
         */
        private double to_freight;
        private int to_address_id;
        private int to_province_id;
        private int to_city_id;
        private int to_country_id;

        /**
         * This accessor pair sits ahead of the remaining field declarations; Java resolves fields
         * regardless of declaration order, so the placement has no effect on behaviour.
         */
        public double getTo_freight() {
            return to_freight;
        }

        public void setTo_freight(double to_freight) {
            this.to_freight = to_freight;
        }

        /**
         * String fields default to null, not empty text; concatenating one yields the literal text
         * null, as in "to " + to_address giving "to null", so display code should test for null
         * first.
         */
        private String to_address;
        private String to_consignee;
        /**
         * No format, length or emptiness check is applied on set; any text, null included, is
         * stored as given.
         */
        private String to_phone;
        /**
         * Not derived from the items in orderEvalute; for two items each with tod_price 10.0 and
         * tod_count 1, this field still holds whatever was set, so it and the item prices can
         * disagree without anything here noticing.
         */
        private double to_total_price;
        /**
         * Likewise stored as set, not counted from orderEvalute's size or from the items'
         * tod_count values.
         */
        private int to_total_count;
        private double to_deduction_ticket;
        private double to_deduction_price;
        /**
         * Independent of to_total_price and the two deduction fields above; no code here subtracts
         * one from another, so any relation among them must be kept by whoever fills the bean.
         */
        private double to_pay_price;
        private double to_account_amount;
        private double to_achievement_amount;
        private String to_code;
        /**
         * The long time fields carry no unit in this class and default to 0 when unset, so a 0
         * should be checked for before it is treated as a real moment.
         */
        private long to_addtime;
        private long to_cancel_time;
        private String to_pay_platform;
        private String to_pay_resource;
        private long to_pay_time;
        private long to_tod_time;
        private long to_receive_time;
        private String to_desp;
        /**
         * The status fields are bare ints with no constants or enum here, so what each value means
         * is fixed outside this class and is not checked when set.
         */
        private int to_status;
        private int to_sales_status;
        private int to_system_status;
        private int to_untread_status;
        private long to_evaluate_time;
        /**
         * Another double amount stored as set; no code here ties it to to_pay_price or
         * to_total_price.
         */
        private double to_company_price;
        /**
         * The tl_ ids follow the same default-0 rule; tl_order_id is not checked against to_id, so
         * the two can differ without error.
         */
        private int tl_id;
        private int tl_order_id;
        private int tl_order_type;
        private double tl_addtime;
        private int tl_company_id;
        /**
         * OrderEvaluteBean declares fields with the same names tl_company, tl_number and tw_name;
         * inside that inner class the unqualified names refer to its own copies, and this
         * order-level value is reachable there only as ListBean.this.tl_company.
         */
        private String tl_company;
        private String tl_number;
        private String pname;
        private String cname;
        private String oname;
        private String ts_name;
        private String ts_contac_mobile;
        private String tw_name;
        private String tw_memo;
        /**
         * Null until set, and this class never substitutes an empty list, so loops over
         * getOrderEvalute() need a null check first.
         */
        private List<OrderEvaluteBean> orderEvalute;

        public int getTo_id() {
            return to_id;
        }

        /**
         * Plain assignment with no range check; zero or negative values are stored as given.
         */
        public void setTo_id(int to_id) {
            this.to_id = to_id;
        }

        public String getTo_number() {
            return to_number;
        }

        public void setTo_number(String to_number) {
            this.to_number = to_number;
        }

        public int getTo_member_id() {
            return to_member_id;
        }

        public void setTo_member_id(int to_member_id) {
            this.to_member_id = to_member_id;
        }

        public int getTo_member_type() {
            return to_member_type;
        }

        public void setTo_member_type(int to_member_type) {
            this.to_member_type = to_member_type;
        }

        public int getTo_sales_id() {
            return to_sales_id;
        }

        public void setTo_sales_id(int to_sales_id) {
            this.to_sales_id = to_sales_id;
        }

        public int getTo_freght_type() {
            return to_freght_type;
        }

        public void setTo_freght_type(int to_freght_type) {
            this.to_freght_type = to_freght_type;
        }

        public int getTo_address_id() {
            return to_address_id;
        }

        public void setTo_address_id(int to_address_id) {
            this.to_address_id = to_address_id;
        }

        public int getTo_province_id() {
            return to_province_id;
        }

        public void setTo_province_id(int to_province_id) {
            this.to_province_id = to_province_id;
        }

        public int getTo_city_id() {
            return to_city_id;
        }

        public void setTo_city_id(int to_city_id) {
            this.to_city_id = to_city_id;
        }

        public int getTo_country_id() {
            return to_country_id;
        }

        public void setTo_country_id(int to_country_id) {
            this.to_country_id = to_country_id;
        }

        public String getTo_address() {
            return to_address;
        }

        public void setTo_address(String to_address) {
            this.to_address = to_address;
        }

        public String getTo_consignee() {
            return to_consignee;
        }

        public void setTo_consignee(String to_consignee) {
            this.to_consignee = to_consignee;
        }

        public String getTo_phone() {
            return to_phone;
        }

        public void setTo_phone(String to_phone) {
            this.to_phone = to_phone;
        }

        public double getTo_total_price() {
            return to_total_price;
        }

        public void setTo_total_price(double to_total_price) {
            this.to_total_price = to_total_price;
        }

        public int getTo_total_count() {
            return to_total_count;
        }

        public void setTo_total_count(int to_total_count) {
            this.to_total_count = to_total_count;
        }

        public double getTo_deduction_ticket() {
            return to_deduction_ticket;
        }

        public void setTo_deduction_ticket(double to_deduction_ticket) {
            this.to_deduction_ticket = to_deduction_ticket;
        }

        public double getTo_deduction_price() {
            return to_deduction_price;
        }

        public void setTo_deduction_price(double to_deduction_price) {
            this.to_deduction_price = to_deduction_price;
        }

        public double getTo_pay_price() {
            return to_pay_price;
        }

        public void setTo_pay_price(double to_pay_price) {
            this.to_pay_price = to_pay_price;
        }

        public double getTo_account_amount() {
            return to_account_amount;
        }

        public void setTo_account_amount(double to_account_amount) {
            this.to_account_amount = to_account_amount;
        }

        public double getTo_achievement_amount() {
            return to_achievement_amount;
        }

        public void setTo_achievement_amount(double to_achievement_amount) {
            this.to_achievement_amount = to_achievement_amount;
        }

        public String getTo_code() {
            return to_code;
        }

        public void setTo_code(String to_code) {
            this.to_code = to_code;
        }

        public long getTo_addtime() {
            return to_addtime;
        }

        public void setTo_addtime(long to_addtime) {
            this.to_addtime = to_addtime;
        }

        public long getTo_cancel_time() {
            return to_cancel_time;
        }

        public void setTo_cancel_time(long to_cancel_time) {
            this.to_cancel_time = to_cancel_time;
        }

        public String getTo_pay_platform() {
            return to_pay_platform;
        }

        public void setTo_pay_platform(String to_pay_platform) {
            this.to_pay_platform = to_pay_platform;
        }

        public String getTo_pay_resource() {
            return to_pay_resource;
        }

        public void setTo_pay_resource(String to_pay_resource) {
            this.to_pay_resource = to_pay_resource;
        }

        public long getTo_pay_time() {
            return to_pay_time;
        }

        public void setTo_pay_time(long to_pay_time) {
            this.to_pay_time = to_pay_time;
        }

        public long getTo_tod_time() {
            return to_tod_time;
        }

        public void setTo_tod_time(long to_tod_time) {
            this.to_tod_time = to_tod_time;
        }

        public long getTo_receive_time() {
            return to_receive_time;
        }

        public void setTo_receive_time(long to_receive_time) {
            this.to_receive_time = to_receive_time;
        }

        public String getTo_desp() {
            return to_desp;
        }

        public void setTo_desp(String to_desp) {
            this.to_desp = to_desp;
        }

        public int getTo_status() {
            return to_status;
        }

        public void setTo_status(int to_status) {
            this.to_status = to_status;
        }

        public int getTo_sales_status() {
            return to_sales_status;
        }

        public void setTo_sales_status(int to_sales_status) {
            this.to_sales_status = to_sales_status;
        }

        public int getTo_system_status() {
            return to_system_status;
        }

        public void setTo_system_status(int to_system_status) {
            this.to_system_status = to_system_status;
        }

        public int getTo_untread_status() {
            return to_untread_status;
        }

        public void setTo_untread_status(int to_untread_status) {
            this.to_untread_status = to_untread_status;
        }

        public long getTo_evaluate_time() {
            return to_evaluate_time;
        }

        public void setTo_evaluate_time(long to_evaluate_time) {
            this.to_evaluate_time = to_evaluate_time;
        }

        public double getTo_company_price() {
            return to_company_price;
        }

        public void setTo_company_price(double to_company_price) {
            this.to_company_price = to_company_price;
        }

        public int getTl_id() {
            return tl_id;
        }

        public void setTl_id(int tl_id) {
            this.tl_id = tl_id;
        }

        public int getTl_order_id() {
            return tl_order_id;
        }

        public void setTl_order_id(int tl_order_id) {
            this.tl_order_id = tl_order_id;
        }

        public int getTl_order_type() {
            return tl_order_type;
        }

        public void setTl_order_type(int tl_order_type) {
            this.tl_order_type = tl_order_type;
        }

        public double getTl_addtime() {
            return tl_addtime;
        }

        public void setTl_addtime(double tl_addtime) {
            this.tl_addtime = tl_addtime;
        }

        public int getTl_company_id() {
            return tl_company_id;
        }

        public void setTl_company_id(int tl_company_id) {
            this.tl_company_id = tl_company_id;
        }

        public String getTl_company() {
            return tl_company;
        }

        public void setTl_company(String tl_company) {
            this.tl_company = tl_company;
        }

        public String getTl_number() {
            return tl_number;
        }

        public void setTl_number(String tl_number) {
            this.tl_number = tl_number;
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

        public String getTs_name() {
            return ts_name;
        }

        public void setTs_name(String ts_name) {
            this.ts_name = ts_name;
        }

        public String getTs_contac_mobile() {
            return ts_contac_mobile;
        }

        public void setTs_contac_mobile(String ts_contac_mobile) {
            this.ts_contac_mobile = ts_contac_mobile;
        }

        public String getTw_name() {
            return tw_name;
        }

        public void setTw_name(String tw_name) {
            this.tw_name = tw_name;
        }

        public String getTw_memo() {
            return tw_memo;
        }

        public void setTw_memo(String tw_memo) {
            this.tw_memo = tw_memo;
        }

        /**
         * Returns the stored list itself, so adding or removing through the returned reference
         * changes this bean's items.
         */
        public List<OrderEvaluteBean> getOrderEvalute() {
            return orderEvalute;
        }

        /**
         * Keeps the caller's list by reference without copying it; later changes the caller makes
         * to that list show up here too.
         */
        public void setOrderEvalute(List<OrderEvaluteBean> orderEvalute) {
            this.orderEvalute = orderEvalute;
        }

        /**
         * Another non-static inner class, nested in ListBean, so each instance holds a hidden
         * reference to its enclosing ListBean, which in turn holds one to its OrderDetailBean;
         * serializing a single item writes that whole chain.
         */
        public class OrderEvaluteBean implements Serializable{

            private int tod_id;
            private int tod_order_id;
            private int tod_product_id;
            /**
             * Nothing here multiplies tod_price by tod_count; a line total such as 12.5 × 3 = 37.5
             * must be computed by callers, and with doubles may need rounding.
             */
            private double tod_price;
            private int tod_count;
            private int tod_sku_id;
            /**
             * Kept as raw text; this class does not parse it, so any structure inside is read
             * elsewhere and malformed content goes unnoticed here.
             */
            private String tod_spec_json;
            private int tod_if_untread;
            private int tod_untread_status;
            private long tod_add_date;
            private double tod_ticket_sum;
            private int tp_id;
            private int tp_pc_id;
            private String tp_name;
            private String tp_sample_name;
            private String tp_number;
            private int tp_brand_id;
            private int tp_belong_id;
            private int tp_unit_id;
            private String tp_pic;
            private String tp_desp;
            private double tp_trade_price;
            private double tp_sale_price;
            private int tp_status;
            private int tp_type;
            private long tp_addtime;
            private int tp_adduser;
            private String tp_logo;
            private String tp_supply_code;
            /**
             * Stored as text, unlike the int to_freght_type on the enclosing order, so the two
             * cannot be compared without converting one of them.
             */
            private String tp_freight_type;
            private int tp_freight_id;
            private double tp_freight;
            private int tp_level;
            private int tp_recommend_count;
            /**
             * tp_start_date and tp_end_date are independent longs; nothing here checks that the
             * start is not after the end, so any such rule lives with the code that fills them.
             */
            private long tp_start_date;
            private long tp_end_date;
            private int tp_store;
            private int tp_sales;
            private double tp_use_score;
            private int tp_if_rebate;
            /**
             * An int, so a fractional ratio cannot be held; integer arithmetic on it truncates
             * unless a double operand is involved, for example 7 / 2 gives 3.
             */
            private int tp_rebate_ratio;
            /**
             * The tou_ fields share one OrderEvaluteBean with the tod_ and tp_ fields, so a single
             * item object carries all three groups, and any group that is not set stays at 0 or
             * null.
             */
            private int tou_id;
            private String tou_number;
            /**
             * Independent of tod_price on the same item; nothing here relates the two, so each is
             * set and read on its own.
             */
            private double tou_price;
            private long tou_addtime;
            private long tou_agree_time;
            private String tou_desp;
            private String tou_photo;
            private String tou_service;
            private long tou_tod_time;
            private long tou_receive_time;
            /**
             * Shadows the enclosing ListBean field of the same name; the accessors below touch
             * only this item-level copy.
             */
            private String tl_company;
            private String tl_number;
            private String tw_name;
            private long tou_back_time;
            private String tou_back_memo;
            /**
             * tou_address, tou_consignee and tou_phone are separate from the order-level
             * to_address, to_consignee and to_phone; setting one group never updates the other.
             */
            private String tou_address;
            private String tou_consignee;
            private String tou_phone;

            public int getTod_id() {
                return tod_id;
            }

            public void setTod_id(int tod_id) {
                this.tod_id = tod_id;
            }

            public int getTod_order_id() {
                return tod_order_id;
            }

            public void setTod_order_id(int tod_order_id) {
                this.tod_order_id = tod_order_id;
            }

            public int getTod_product_id() {
                return tod_product_id;
            }

            public void setTod_product_id(int tod_product_id) {
                this.tod_product_id = tod_product_id;
            }

            public double getTod_price() {
                return tod_price;
            }

            public void setTod_price(double tod_price) {
                this.tod_price = tod_price;
            }

            public int getTod_count() {
                return tod_count;
            }

            public void setTod_count(int tod_count) {
                this.tod_count = tod_count;
            }

            public int getTod_sku_id() {
                return tod_sku_id;
            }

            public void setTod_sku_id(int tod_sku_id) {
                this.tod_sku_id = tod_sku_id;
            }

            /**
             * Returns the raw text unchanged; callers that need its contents must parse it
             * themselves and handle null.
             */
            public String getTod_spec_json() {
                return tod_spec_json;
            }

            public void setTod_spec_json(String tod_spec_json) {
                this.tod_spec_json = tod_spec_json;
            }

            public int getTod_if_untread() {
                return tod_if_untread;
            }

            public void setTod_if_untread(int tod_if_untread) {
                this.tod_if_untread = tod_if_untread;
            }

            public int getTod_untread_status() {
                return tod_untread_status;
            }

            public void setTod_untread_status(int tod_untread_status) {
                this.tod_untread_status = tod_untread_status;
            }

            public long getTod_add_date() {
                return tod_add_date;
            }

            public void setTod_add_date(long tod_add_date) {
                this.tod_add_date = tod_add_date;
            }

            public double getTod_ticket_sum() {
                return tod_ticket_sum;
            }

            public void setTod_ticket_sum(double tod_ticket_sum) {
                this.tod_ticket_sum = tod_ticket_sum;
            }

            public int getTp_id() {
                return tp_id;
            }

            public void setTp_id(int tp_id) {
                this.tp_id = tp_id;
            }

            public int getTp_pc_id() {
                return tp_pc_id;
            }

            public void setTp_pc_id(int tp_pc_id) {
                this.tp_pc_id = tp_pc_id;
            }

            public String getTp_name() {
                return tp_name;
            }

            public void setTp_name(String tp_name) {
                this.tp_name = tp_name;
            }

            public String getTp_sample_name() {
                return tp_sample_name;
            }

            public void setTp_sample_name(String tp_sample_name) {
                this.tp_sample_name = tp_sample_name;
            }

            public String getTp_number() {
                return tp_number;
            }

            public void setTp_number(String tp_number) {
                this.tp_number = tp_number;
            }

            public int getTp_brand_id() {
                return tp_brand_id;
            }

            public void setTp_brand_id(int tp_brand_id) {
                this.tp_brand_id = tp_brand_id;
            }

            public int getTp_belong_id() {
                return tp_belong_id;
            }

            public void setTp_belong_id(int tp_belong_id) {
                this.tp_belong_id = tp_belong_id;
            }

            public int getTp_unit_id() {
                return tp_unit_id;
            }

            public void setTp_unit_id(int tp_unit_id) {
                this.tp_unit_id = tp_unit_id;
            }

            public String getTp_pic() {
                return tp_pic;
            }

            public void setTp_pic(String tp_pic) {
                this.tp_pic = tp_pic;
            }

            public String getTp_desp() {
                return tp_desp;
            }

            public void setTp_desp(String tp_desp) {
                this.tp_desp = tp_desp;
            }

            public double getTp_trade_price() {
                return tp_trade_price;
            }

            public void setTp_trade_price(double tp_trade_price) {
                this.tp_trade_price = tp_trade_price;
            }

            public double getTp_sale_price() {
                return tp_sale_price;
            }

            public void setTp_sale_price(double tp_sale_price) {
                this.tp_sale_price = tp_sale_price;
            }

            public int getTp_status() {
                return tp_status;
            }

            public void setTp_status(int tp_status) {
                this.tp_status = tp_status;
            }

            public int getTp_type() {
                return tp_type;
            }

            public void setTp_type(int tp_type) {
                this.tp_type = tp_type;
            }

            public long getTp_addtime() {
                return tp_addtime;
            }

            public void setTp_addtime(long tp_addtime) {
                this.tp_addtime = tp_addtime;
            }

            public int getTp_adduser() {
                return tp_adduser;
            }

            public void setTp_adduser(int tp_adduser) {
                this.tp_adduser = tp_adduser;
            }

            public String getTp_logo() {
                return tp_logo;
            }

            public void setTp_logo(String tp_logo) {
                this.tp_logo = tp_logo;
            }

            public String getTp_supply_code() {
                return tp_supply_code;
            }

            public void setTp_supply_code(String tp_supply_code) {
                this.tp_supply_code = tp_supply_code;
            }

            public String getTp_freight_type() {
                return tp_freight_type;
            }

            public void setTp_freight_type(String tp_freight_type) {
                this.tp_freight_type = tp_freight_type;
            }

            public int getTp_freight_id() {
                return tp_freight_id;
            }

            public void setTp_freight_id(int tp_freight_id) {
                this.tp_freight_id = tp_freight_id;
            }

            public double getTp_freight() {
                return tp_freight;
            }

            public void setTp_freight(double tp_freight) {
                this.tp_freight = tp_freight;
            }

            public int getTp_level() {
                return tp_level;
            }

            public void setTp_level(int tp_level) {
                this.tp_level = tp_level;
            }

            public int getTp_recommend_count() {
                return tp_recommend_count;
            }

            public void setTp_recommend_count(int tp_recommend_count) {
                this.tp_recommend_count = tp_recommend_count;
            }

            public long getTp_start_date() {
                return tp_start_date;
            }

            public void setTp_start_date(long tp_start_date) {
                this.tp_start_date = tp_start_date;
            }

            public long getTp_end_date() {
                return tp_end_date;
            }

            public void setTp_end_date(long tp_end_date) {
                this.tp_end_date = tp_end_date;
            }

            public int getTp_store() {
                return tp_store;
            }

            public void setTp_store(int tp_store) {
                this.tp_store = tp_store;
            }

            public int getTp_sales() {
                return tp_sales;
            }

            public void setTp_sales(int tp_sales) {
                this.tp_sales = tp_sales;
            }

            public double getTp_use_score() {
                return tp_use_score;
            }

            public void setTp_use_score(double tp_use_score) {
                this.tp_use_score = tp_use_score;
            }

            /**
             * Returns an int rather than a boolean, so any flag meaning is a caller convention;
             * the setter accepts values other than 0 and 1.
             */
            public int getTp_if_rebate() {
                return tp_if_rebate;
            }

            public void setTp_if_rebate(int tp_if_rebate) {
                this.tp_if_rebate = tp_if_rebate;
            }

            public int getTp_rebate_ratio() {
                return tp_rebate_ratio;
            }

            public void setTp_rebate_ratio(int tp_rebate_ratio) {
                this.tp_rebate_ratio = tp_rebate_ratio;
            }

            public int getTou_id() {
                return tou_id;
            }

            public void setTou_id(int tou_id) {
                this.tou_id = tou_id;
            }

            public String getTou_number() {
                return tou_number;
            }

            public void setTou_number(String tou_number) {
                this.tou_number = tou_number;
            }

            public double getTou_price() {
                return tou_price;
            }

            public void setTou_price(double tou_price) {
                this.tou_price = tou_price;
            }

            public long getTou_addtime() {
                return tou_addtime;
            }

            public void setTou_addtime(long tou_addtime) {
                this.tou_addtime = tou_addtime;
            }

            public long getTou_agree_time() {
                return tou_agree_time;
            }

            public void setTou_agree_time(long tou_agree_time) {
                this.tou_agree_time = tou_agree_time;
            }

            public String getTou_desp() {
                return tou_desp;
            }

            public void setTou_desp(String tou_desp) {
                this.tou_desp = tou_desp;
            }

            public String getTou_photo() {
                return tou_photo;
            }

            public void setTou_photo(String tou_photo) {
                this.tou_photo = tou_photo;
            }

            public String getTou_service() {
                return tou_service;
            }

            public void setTou_service(String tou_service) {
                this.tou_service = tou_service;
            }

            public long getTou_tod_time() {
                return tou_tod_time;
            }

            public void setTou_tod_time(long tou_tod_time) {
                this.tou_tod_time = tou_tod_time;
            }

            public long getTou_receive_time() {
                return tou_receive_time;
            }

            public void setTou_receive_time(long tou_receive_time) {
                this.tou_receive_time = tou_receive_time;
            }

            /**
             * Reads this item's own tl_company, not the order-level one, because the inner field
             * shadows the outer.
             */
            public String getTl_company() {
                return tl_company;
            }

            public void setTl_company(String tl_company) {
                this.tl_company = tl_company;
            }

            public String getTl_number() {
                return tl_number;
            }

            public void setTl_number(String tl_number) {
                this.tl_number = tl_number;
            }

            public String getTw_name() {
                return tw_name;
            }

            public void setTw_name(String tw_name) {
                this.tw_name = tw_name;
            }

            public long getTou_back_time() {
                return tou_back_time;
            }

            public void setTou_back_time(long tou_back_time) {
                this.tou_back_time = tou_back_time;
            }

            public String getTou_back_memo() {
                return tou_back_memo;
            }

            public void setTou_back_memo(String tou_back_memo) {
                this.tou_back_memo = tou_back_memo;
            }

            public String getTou_address() {
                return tou_address;
            }

            public void setTou_address(String tou_address) {
                this.tou_address = tou_address;
            }

            public String getTou_consignee() {
                return tou_consignee;
            }

            public void setTou_consignee(String tou_consignee) {
                this.tou_consignee = tou_consignee;
            }

            public String getTou_phone() {
                return tou_phone;
            }

            /**
             * Last accessor pair; like each setter in this class it assigns without validation, so
             * a null or malformed value is stored as given.
             */
            public void setTou_phone(String tou_phone) {
                this.tou_phone = tou_phone;
            }
        }
    }
}
