/*
 * Holds one response made of a message, a code and a list of order entries, and each entry carries
 * its own list of item entries of type OrderEvaluteBean. Every class here only stores values
 * through plain getters and setters, with no checks, conversions or derived values, so whatever a
 * caller or mapper puts in comes back unchanged. Fields left unset keep Java defaults: 0 or 0.0
 * for numbers and null for every String and List. Readers therefore have to handle null lists and
 * null text themselves.
 */
package cn.obrodex.pigeon.function.order.bean;

import java.util.List;

/**
 * Top level of the response; the nesting goes only two deep, from list to each entry's
 * orderEvalute list.
 */
public class OrderCommonBean {

    private String message;
    /**
     * Kept as text rather than a number, so comparing it needs equals instead of ==, and a null
     * check comes first when the code may be absent.
     */
    private String code;
    /**
     * Null, not an empty list, when never set; getList hands out this same reference.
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

    /**
     * Returns the stored list itself, so adding or removing through the result changes this bean's
     * contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the reference it is given, so later changes made through the caller's list also show
     * here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order entry. Identifiers, counts and status codes are int. The amounts to_total_price,
     * to_deduction_ticket, to_deduction_price and to_pay_price are double, while
     * to_account_amount, to_achievement_amount and to_company_price are String, so combining them
     * means parsing the String ones first and handling null or non-numeric text.
     */
    public static class ListBean {
        /**
         * The only nested collection in an entry; the short name OrderEvaluteBean resolves to the
         * nested class declared below.
         */
        private List<OrderEvaluteBean> orderEvalute;
        private int to_id;
        private String to_number;
        private int to_member_id;
        private int to_member_type;
        private int to_sales_id;
        /**
         * Held as int while the item-level tp_freight_type is a String, so the two cannot be
         * compared without converting one of them.
         */
        private int to_freght_type;
        /**
         * Held as int, with no fractional part, while the item-level tp_freight is a String.
         */
        private int to_freight;
        private int to_address_id;
        private int to_province_id;
        private int to_city_id;
        private int to_country_id;
        private String to_address;
        private String to_consignee;
        private String to_phone;
        /**
         * As a double, an amount such as 0.1 is stored as the nearest binary fraction, so showing
         * it needs formatting to a fixed number of decimals.
         */
        private double to_total_price;
        private int to_total_count;
        private double to_deduction_ticket;
        private double to_deduction_price;
        private double to_pay_price;
        /**
         * Stored as text, so the getter returns exactly what was set, including null or an empty
         * string.
         */
        private String to_account_amount;
        private String to_achievement_amount;
        private String to_code;
        /**
         * The only time value of an order entry held as a long; every other time field in this
         * class is a String returned exactly as stored.
         */
        private long to_addtime;
        private String to_cancel_time;
        private String to_pay_platform;
        private String to_pay_resource;
        private String to_pay_time;
        private String to_tod_time;
        private String to_receive_time;
        private String to_desp;
        /**
         * Four separate int status fields with no link between them in this class; nothing here
         * keeps them consistent, and an unset one reads 0.
         */
        private int to_status;
        private int to_sales_status;
        private int to_system_status;
        private int to_untread_status;
        private String to_evaluate_time;
        private String to_company_price;

        /**
         * The int getters return 0 when a value was never set, which cannot be told apart from a
         * real 0.
         */
        public int getTo_id() {
            return to_id;
        }

        /**
         * Each setter assigns through this. because its parameter has the same name as the field
         * and shadows it.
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

        public int getTo_freight() {
            return to_freight;
        }

        public void setTo_freight(int to_freight) {
            this.to_freight = to_freight;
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

        /**
         * Returns the raw double; no rounding happens on get or set, so a value set as 12.5 comes
         * back as 12.5 and an unset one as 0.0.
         */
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

        /**
         * Returns the text as stored, possibly null; it is not parsed into a number here.
         */
        public String getTo_account_amount() {
            return to_account_amount;
        }

        public void setTo_account_amount(String to_account_amount) {
            this.to_account_amount = to_account_amount;
        }

        public String getTo_achievement_amount() {
            return to_achievement_amount;
        }

        public void setTo_achievement_amount(String to_achievement_amount) {
            this.to_achievement_amount = to_achievement_amount;
        }

        public String getTo_code() {
            return to_code;
        }

        public void setTo_code(String to_code) {
            this.to_code = to_code;
        }

        /**
         * A long holds values beyond the int range, unlike the id and count fields, and reads 0
         * when unset.
         */
        public long getTo_addtime() {
            return to_addtime;
        }

        public void setTo_addtime(long to_addtime) {
            this.to_addtime = to_addtime;
        }

        /**
         * Returned as raw text; no date parsing or format check happens in this class.
         */
        public String getTo_cancel_time() {
            return to_cancel_time;
        }

        public void setTo_cancel_time(String to_cancel_time) {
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

        public String getTo_pay_time() {
            return to_pay_time;
        }

        public void setTo_pay_time(String to_pay_time) {
            this.to_pay_time = to_pay_time;
        }

        public String getTo_tod_time() {
            return to_tod_time;
        }

        public void setTo_tod_time(String to_tod_time) {
            this.to_tod_time = to_tod_time;
        }

        public String getTo_receive_time() {
            return to_receive_time;
        }

        public void setTo_receive_time(String to_receive_time) {
            this.to_receive_time = to_receive_time;
        }

        public String getTo_desp() {
            return to_desp;
        }

        public void setTo_desp(String to_desp) {
            this.to_desp = to_desp;
        }

        /**
         * Read as a plain int with no range check, so any number that was set comes back as is.
         */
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

        public String getTo_evaluate_time() {
            return to_evaluate_time;
        }

        public void setTo_evaluate_time(String to_evaluate_time) {
            this.to_evaluate_time = to_evaluate_time;
        }

        public String getTo_company_price() {
            return to_company_price;
        }

        public void setTo_company_price(String to_company_price) {
            this.to_company_price = to_company_price;
        }
        /**
         * The return type is written with the qualified name ListBean.OrderEvaluteBean, which is
         * the same type as the field's OrderEvaluteBean; the stored list reference is returned,
         * not a copy, and it is null until set.
         */
        public List<ListBean.OrderEvaluteBean> getOrderEvalute() {
            return orderEvalute;
        }

        /**
         * Replaces the whole list reference, and passing null clears it.
         */
        public void setOrderEvalute(List<ListBean.OrderEvaluteBean> orderEvalute) {
            this.orderEvalute = orderEvalute;
        }
        /**
         * One item entry inside an order, with tod_ fields and tp_ fields side by side in one flat
         * class. Two entries with the same tp_id therefore each carry their own copy of the tp_
         * values, and changing one does not change the other.
         */
        public static class OrderEvaluteBean {
            private int tod_id;
            private int tod_order_id;
            private int tod_product_id;
            /**
             * tod_price and tod_ticket_sum are double, while tod_count is int, so multiplying
             * price by count gives a double.
             */
            private double tod_price;
            private int tod_count;
            private int tod_sku_id;
            /**
             * Kept as raw text; nothing in this class parses it or checks that it holds valid
             * JSON.
             */
            private String tod_spec_json;
            private int tod_if_untread;
            private int tod_untread_status;
            /**
             * tod_add_date and tp_addtime are long, while tp_start_date and tp_end_date are
             * String, so comparing them needs a conversion first.
             */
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
            /**
             * tp_pic and tp_logo are both held as text with no check of their format.
             */
            private String tp_pic;
            private String tp_desp;
            /**
             * tp_trade_price and tp_sale_price are double and default to 0.0 when absent.
             */
            private double tp_trade_price;
            private double tp_sale_price;
            private int tp_status;
            private int tp_type;
            private long tp_addtime;
            private int tp_adduser;
            private String tp_logo;
            private String tp_supply_code;
            /**
             * tp_freight_type, tp_freight_id and tp_freight are all String, unlike the order-level
             * int fields to_freght_type and to_freight.
             */
            private String tp_freight_type;
            private String tp_freight_id;
            private String tp_freight;
            private String tp_level;
            private String tp_recommend_count;
            private String tp_start_date;
            private String tp_end_date;
            /**
             * tp_store and tp_sales are int counts that read 0 when unset.
             */
            private int tp_store;
            private int tp_sales;
            private String tp_use_score;
            /**
             * tp_if_rebate and tp_rebate_ratio are int, so a ratio stored here has no fractional
             * part.
             */
            private int tp_if_rebate;
            private int tp_rebate_ratio;
            /**
             * The only field whose name starts with a capital letter. Its accessors are
             * getSalesname and setSalesname, so JavaBeans introspection reports the property as
             * "salesname", while tools that bind by field name see "Salesname".
             */
            private String Salesname;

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
             * Returns the text unchanged, possibly null.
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

            /**
             * Returns a long that reads 0 when the value was never set.
             */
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

            /**
             * Returns the stored text unchanged, with no base address or path added.
             */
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

            public String getTp_freight_id() {
                return tp_freight_id;
            }

            public void setTp_freight_id(String tp_freight_id) {
                this.tp_freight_id = tp_freight_id;
            }

            public String getTp_freight() {
                return tp_freight;
            }

            public void setTp_freight(String tp_freight) {
                this.tp_freight = tp_freight;
            }

            public String getTp_level() {
                return tp_level;
            }

            public void setTp_level(String tp_level) {
                this.tp_level = tp_level;
            }

            public String getTp_recommend_count() {
                return tp_recommend_count;
            }

            public void setTp_recommend_count(String tp_recommend_count) {
                this.tp_recommend_count = tp_recommend_count;
            }

            public String getTp_start_date() {
                return tp_start_date;
            }

            public void setTp_start_date(String tp_start_date) {
                this.tp_start_date = tp_start_date;
            }

            public String getTp_end_date() {
                return tp_end_date;
            }

            public void setTp_end_date(String tp_end_date) {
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

            public String getTp_use_score() {
                return tp_use_score;
            }

            public void setTp_use_score(String tp_use_score) {
                this.tp_use_score = tp_use_score;
            }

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
            /**
             * Follows the JavaBeans accessor naming, so a bean tool reading this getter names the
             * property "salesname".
             */
            public String getSalesname() {
                return Salesname;
            }

            /**
             * The parameter has the same name as the field, so this. is required; without it the
             * assignment would set the parameter to itself and leave the field null.
             */
            public void setSalesname(String Salesname) {
                this.Salesname = Salesname;
            }
        }
    }
}
