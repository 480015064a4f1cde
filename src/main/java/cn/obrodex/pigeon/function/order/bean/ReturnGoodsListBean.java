/*
 * Holds one response in memory as plain mutable objects: an outer bean with an int code, a String
 * message and a list of ListBean entries, where each entry may carry its own list of
 * OrderEvaluteBean entries. No method computes, checks or converts anything; every getter returns
 * its field and every setter overwrites it. Data flows in only through the setters and out through
 * the getters, so values can be set in any order and re-set at any time. Fields never set keep
 * Java defaults: 0 for int and long, 0.0 for double, and null for String, Object and List.
 */
package cn.obrodex.pigeon.function.order.bean;

import java.util.List;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one and a new instance
 * starts with code 0, message null and list null. Neither equals nor hashCode is overridden, so
 * two instances holding the same values are still unequal under equals and count as distinct keys
 * in a HashSet or HashMap.
 */
public class ReturnGoodsListBean {

    /**
     * Any int is accepted, negatives included; because the default is also 0, an unset code cannot
     * be told apart from an explicit 0.
     */
    private int code;
    /**
     * Stays null until setMessage is called; nothing here substitutes an empty string, so callers
     * that print or compare it must handle null.
     */
    private String message;
    /**
     * The list type fixes the element type to ListBean; the list object itself is owned by whoever
     * created it, since the setter stores the reference as given.
     */
    private List<ListBean> list;

    /**
     * Returns null when no message has been set, not an empty string.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        // The this. prefix is required because the parameter has the same name as the field;
        // without it the parameter would be assigned to itself and the field would keep its old
        // value.
        this.message = message;
    }

    /**
     * Reads the stored int without translating it; for a bean that was never filled in, this
     * returns 0.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, so adding or removing elements on the result changes
     * what later calls to getList see. Returns null, not an empty list, before setList is called,
     * so a for-each loop over the result would throw NullPointerException in that case.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list object without copying it, so later changes the caller makes to that
     * list show through this bean; passing null is accepted and makes getList return null again.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declared static, so an instance needs no outer ReturnGoodsListBean and can be made with new
     * ReturnGoodsListBean.ListBean(). It gets the same implicit no-argument constructor and
     * identity-based equals as the outer class, and it only stores values.
     */
    public static class ListBean {

        /**
         * The int fields below default to 0, so a 0 read back may mean either an explicit zero or
         * a value that was never set.
         */
        private int tou_id;
        private String tou_number;
        private int tou_tod_id;
        private String tou_desp;
        private String tou_photo;
        private int tou_service;
        private int tou_if_receive;
        private int tou_reason;
        /**
         * The double fields use binary floating point, so some decimal values are not exact:
         * adding 0.1 and 0.2 as doubles gives 0.30000000000000004. Sums or comparisons built from
         * several of these fields inherit that rounding, and == between computed results can fail
         * where the decimal values agree.
         */
        private double tou_price;
        private double tou_ticket;
        private double tou_account_amount;
        private double tou_achievement_amount;
        /**
         * A long rather than an int, so values above 2147483647, the int maximum, fit without
         * overflow.
         */
        private long tou_addtime;
        /**
         * The fields typed as Object can hold a reference of any class or null. Their getters
         * return Object, so callers must cast or check with instanceof; casting to the wrong type
         * throws ClassCastException at the call site, not here.
         */
        private Object tou_cancel_time;
        private Object tou_back_time;
        private Object tou_back_memo;
        private Object tou_agree_time;
        private Object tou_tod_time;
        private Object tou_province_id;
        private Object tou_city_id;
        private Object tou_country_id;
        /**
         * Plain String fields; no trimming, length limit or format check is applied on set.
         */
        private String tou_address;
        private String tou_consignee;
        private String tou_phone;
        private Object tou_post;
        private Object tou_receive_time;
        private int tou_status;
        private int tou_sales_status;
        private int tou_system_status;
        private int tou_untread_status;
        private Object tou_check_person;
        private Object tou_take_user;
        private int tou_type;
        /**
         * Stored independently of the tou_ fields above; nothing in this class links or
         * cross-checks the two groups.
         */
        private String to_number;
        private int to_id;
        private int to_member_id;
        /**
         * Kept as raw text; the bean never parses it, so any structure inside the string is only
         * visible to code that parses it itself.
         */
        private String tod_spec_json;
        private int tp_id;
        private String tp_name;
        private int tps_id;
        private double tps_price;
        private double tps_company_price;
        private int tps_store;
        private int tps_product_id;
        private double tps_weight;
        private double tps_use_silver_ben;
        private String tp_pic;
        private String tp_logo;
        private Object tl_addtime;
        private Object tl_company;
        private Object tl_number;
        /**
         * OrderEvaluteBean declares fields with these same names, plus tod_spec_json, tp_id,
         * tp_name, tp_pic and tp_logo. Each class keeps its own copy and no code copies values
         * between them, so the two may hold different values for the same name.
         */
        private double tod_price;
        private int tod_count;
        /**
         * Null until setOrderEvalute is called; like the outer list, it is stored and returned by
         * reference.
         */
        private List<OrderEvaluteBean> orderEvalute;

        /**
         * The accessor names follow the JavaBeans get/set pattern, so reflection-based
         * introspection derives the property name by lowering the first letter after get:
         * getTou_id gives the property tou_id, which matches the field name.
         */
        public int getTou_id() {
            return tou_id;
        }

        public void setTou_id(int tou_id) {
            // Like every setter here, this one simply overwrites the field, so the last call wins
            // and earlier values are lost.
            this.tou_id = tou_id;
        }

        public String getTou_number() {
            return tou_number;
        }

        public void setTou_number(String tou_number) {
            this.tou_number = tou_number;
        }

        public int getTou_tod_id() {
            return tou_tod_id;
        }

        public void setTou_tod_id(int tou_tod_id) {
            this.tou_tod_id = tou_tod_id;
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

        public int getTou_service() {
            return tou_service;
        }

        public void setTou_service(int tou_service) {
            this.tou_service = tou_service;
        }

        public int getTou_if_receive() {
            return tou_if_receive;
        }

        public void setTou_if_receive(int tou_if_receive) {
            this.tou_if_receive = tou_if_receive;
        }

        public int getTou_reason() {
            return tou_reason;
        }

        public void setTou_reason(int tou_reason) {
            this.tou_reason = tou_reason;
        }

        /**
         * Returns the double exactly as stored, with no rounding or scaling applied.
         */
        public double getTou_price() {
            return tou_price;
        }

        public void setTou_price(double tou_price) {
            this.tou_price = tou_price;
        }

        public double getTou_ticket() {
            return tou_ticket;
        }

        public void setTou_ticket(double tou_ticket) {
            this.tou_ticket = tou_ticket;
        }

        public double getTou_account_amount() {
            return tou_account_amount;
        }

        public void setTou_account_amount(double tou_account_amount) {
            this.tou_account_amount = tou_account_amount;
        }

        public double getTou_achievement_amount() {
            return tou_achievement_amount;
        }

        public void setTou_achievement_amount(double tou_achievement_amount) {
            this.tou_achievement_amount = tou_achievement_amount;
        }

        /**
         * Returns the full long; assigning the result to an int would need a cast and would drop
         * the high bits of values larger than 2147483647.
         */
        public long getTou_addtime() {
            return tou_addtime;
        }

        public void setTou_addtime(long tou_addtime) {
            this.tou_addtime = tou_addtime;
        }

        /**
         * Returns whatever object was set, or null; the static type gives callers no hint of the
         * runtime class.
         */
        public Object getTou_cancel_time() {
            return tou_cancel_time;
        }

        public void setTou_cancel_time(Object tou_cancel_time) {
            this.tou_cancel_time = tou_cancel_time;
        }

        public Object getTou_back_time() {
            return tou_back_time;
        }

        public void setTou_back_time(Object tou_back_time) {
            this.tou_back_time = tou_back_time;
        }

        public Object getTou_back_memo() {
            return tou_back_memo;
        }

        public void setTou_back_memo(Object tou_back_memo) {
            this.tou_back_memo = tou_back_memo;
        }

        public Object getTou_agree_time() {
            return tou_agree_time;
        }

        public void setTou_agree_time(Object tou_agree_time) {
            this.tou_agree_time = tou_agree_time;
        }

        public Object getTou_tod_time() {
            return tou_tod_time;
        }

        public void setTou_tod_time(Object tou_tod_time) {
            this.tou_tod_time = tou_tod_time;
        }

        public Object getTou_province_id() {
            return tou_province_id;
        }

        public void setTou_province_id(Object tou_province_id) {
            this.tou_province_id = tou_province_id;
        }

        public Object getTou_city_id() {
            return tou_city_id;
        }

        public void setTou_city_id(Object tou_city_id) {
            this.tou_city_id = tou_city_id;
        }

        public Object getTou_country_id() {
            return tou_country_id;
        }

        public void setTou_country_id(Object tou_country_id) {
            this.tou_country_id = tou_country_id;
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

        public void setTou_phone(String tou_phone) {
            this.tou_phone = tou_phone;
        }

        public Object getTou_post() {
            return tou_post;
        }

        public void setTou_post(Object tou_post) {
            this.tou_post = tou_post;
        }

        public Object getTou_receive_time() {
            return tou_receive_time;
        }

        public void setTou_receive_time(Object tou_receive_time) {
            this.tou_receive_time = tou_receive_time;
        }

        /**
         * The status ints accept any value; no set of allowed codes is enforced here, so
         * validation, if any, must happen in the caller.
         */
        public int getTou_status() {
            return tou_status;
        }

        public void setTou_status(int tou_status) {
            this.tou_status = tou_status;
        }

        public int getTou_sales_status() {
            return tou_sales_status;
        }

        public void setTou_sales_status(int tou_sales_status) {
            this.tou_sales_status = tou_sales_status;
        }

        public int getTou_system_status() {
            return tou_system_status;
        }

        public void setTou_system_status(int tou_system_status) {
            this.tou_system_status = tou_system_status;
        }

        public int getTou_untread_status() {
            return tou_untread_status;
        }

        public void setTou_untread_status(int tou_untread_status) {
            this.tou_untread_status = tou_untread_status;
        }

        public Object getTou_check_person() {
            return tou_check_person;
        }

        public void setTou_check_person(Object tou_check_person) {
            this.tou_check_person = tou_check_person;
        }

        public Object getTou_take_user() {
            return tou_take_user;
        }

        public void setTou_take_user(Object tou_take_user) {
            this.tou_take_user = tou_take_user;
        }

        public int getTou_type() {
            return tou_type;
        }

        public void setTou_type(int tou_type) {
            this.tou_type = tou_type;
        }

        public String getTo_number() {
            return to_number;
        }

        public void setTo_number(String to_number) {
            this.to_number = to_number;
        }

        public int getTo_id() {
            return to_id;
        }

        public void setTo_id(int to_id) {
            this.to_id = to_id;
        }

        public int getTo_member_id() {
            return to_member_id;
        }

        public void setTo_member_id(int to_member_id) {
            this.to_member_id = to_member_id;
        }

        /**
         * Returns the same text that was stored, unparsed.
         */
        public String getTod_spec_json() {
            return tod_spec_json;
        }

        public void setTod_spec_json(String tod_spec_json) {
            this.tod_spec_json = tod_spec_json;
        }

        public int getTp_id() {
            return tp_id;
        }

        public void setTp_id(int tp_id) {
            this.tp_id = tp_id;
        }

        public String getTp_name() {
            return tp_name;
        }

        public void setTp_name(String tp_name) {
            this.tp_name = tp_name;
        }

        public int getTps_id() {
            return tps_id;
        }

        public void setTps_id(int tps_id) {
            this.tps_id = tps_id;
        }

        /**
         * The tps_ price values sit beside tod_price in the same bean, but nothing here relates
         * them; for example, tod_count is never multiplied by any of them.
         */
        public double getTps_price() {
            return tps_price;
        }

        public void setTps_price(double tps_price) {
            this.tps_price = tps_price;
        }

        public double getTps_company_price() {
            return tps_company_price;
        }

        public void setTps_company_price(double tps_company_price) {
            this.tps_company_price = tps_company_price;
        }

        public int getTps_store() {
            return tps_store;
        }

        public void setTps_store(int tps_store) {
            this.tps_store = tps_store;
        }

        public int getTps_product_id() {
            return tps_product_id;
        }

        public void setTps_product_id(int tps_product_id) {
            this.tps_product_id = tps_product_id;
        }

        public double getTps_weight() {
            return tps_weight;
        }

        public void setTps_weight(double tps_weight) {
            this.tps_weight = tps_weight;
        }

        /**
         * Any double is accepted, including negative values, NaN and infinity.
         */
        public double getTps_use_silver_ben() {
            return tps_use_silver_ben;
        }

        public void setTps_use_silver_ben(double tps_use_silver_ben) {
            this.tps_use_silver_ben = tps_use_silver_ben;
        }

        public String getTp_pic() {
            return tp_pic;
        }

        public void setTp_pic(String tp_pic) {
            this.tp_pic = tp_pic;
        }

        public String getTp_logo() {
            return tp_logo;
        }

        public void setTp_logo(String tp_logo) {
            this.tp_logo = tp_logo;
        }

        public Object getTl_addtime() {
            return tl_addtime;
        }

        public void setTl_addtime(Object tl_addtime) {
            this.tl_addtime = tl_addtime;
        }

        public Object getTl_company() {
            return tl_company;
        }

        public void setTl_company(Object tl_company) {
            this.tl_company = tl_company;
        }

        public Object getTl_number() {
            return tl_number;
        }

        public void setTl_number(Object tl_number) {
            this.tl_number = tl_number;
        }

        /**
         * This is the ListBean copy of tod_price; the OrderEvaluteBean entries in orderEvalute
         * keep their own tod_price, which this getter does not read.
         */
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

        /**
         * Returns the stored list reference, or null before it is set, so callers iterating it
         * must check for null first.
         */
        public List<OrderEvaluteBean> getOrderEvalute() {
            return orderEvalute;
        }

        /**
         * Stores the given list without copying; an empty list and null are both accepted and read
         * back unchanged.
         */
        public void setOrderEvalute(List<OrderEvaluteBean> orderEvalute) {
            this.orderEvalute = orderEvalute;
        }

        /**
         * Nested static inside ListBean, so it is created with new
         * ReturnGoodsListBean.ListBean.OrderEvaluteBean() and needs no enclosing instance. It is
         * another value holder with the same default-constructor, identity-equality and
         * no-validation rules as the classes around it.
         */
        public static class OrderEvaluteBean {

            /**
             * The int fields below default to 0 until set, including the id-like ones.
             */
            private int tod_id;
            private int tod_order_id;
            private int tod_product_id;
            private double tod_price;
            private int tod_count;
            private int tod_sku_id;
            private String tod_spec_json;
            private int tod_if_untread;
            private int tod_untread_status;
            /**
             * Both tod_add_date and tp_addtime are long, while the freight and date fields further
             * down are Object, so numeric reads differ: these return primitives and those return
             * references that may be null.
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
            private String tp_pic;
            private String tp_desp;
            /**
             * Floating-point fields subject to the same binary rounding noted for ListBean.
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
             * The Object-typed fields here carry no type constraint; reading them needs a cast
             * chosen by the caller.
             */
            private Object tp_freight_type;
            private Object tp_freight_id;
            private Object tp_freight;
            private int tp_level;
            private Object tp_recommend_count;
            private Object tp_start_date;
            private Object tp_end_date;
            /**
             * This class has its own tp_store, separate from ListBean's tps_store; the two are
             * never synchronized.
             */
            private int tp_store;
            private int tp_sales;
            private double tp_use_score;
            private int tp_if_rebate;
            /**
             * An int, so only whole numbers can be held; a fractional value such as 7.5 cannot be
             * stored without the caller first converting it.
             */
            private int tp_rebate_ratio;
            /**
             * The only field whose name starts with a capital letter. JavaBeans introspection
             * derives the property name salesname from getSalesname, so anything that matches by
             * field name sees Salesname while anything that matches by property name sees
             * salesname.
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

            public Object getTp_freight_type() {
                return tp_freight_type;
            }

            public void setTp_freight_type(Object tp_freight_type) {
                this.tp_freight_type = tp_freight_type;
            }

            public Object getTp_freight_id() {
                return tp_freight_id;
            }

            public void setTp_freight_id(Object tp_freight_id) {
                this.tp_freight_id = tp_freight_id;
            }

            public Object getTp_freight() {
                return tp_freight;
            }

            public void setTp_freight(Object tp_freight) {
                this.tp_freight = tp_freight;
            }

            public int getTp_level() {
                return tp_level;
            }

            public void setTp_level(int tp_level) {
                this.tp_level = tp_level;
            }

            public Object getTp_recommend_count() {
                return tp_recommend_count;
            }

            public void setTp_recommend_count(Object tp_recommend_count) {
                this.tp_recommend_count = tp_recommend_count;
            }

            public Object getTp_start_date() {
                return tp_start_date;
            }

            public void setTp_start_date(Object tp_start_date) {
                this.tp_start_date = tp_start_date;
            }

            public Object getTp_end_date() {
                return tp_end_date;
            }

            public void setTp_end_date(Object tp_end_date) {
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
             * Returns the Salesname field; there is no getter named getSalesName with a capital N,
             * so lookups by that name will not find it.
             */
            public String getSalesname() {
                return Salesname;
            }

            /**
             * The parameter is spelled exactly like the field, which is why this. is needed;
             * without it the assignment would only change the parameter.
             */
            public void setSalesname(String Salesname) {
                this.Salesname = Salesname;
            }
        }
    }
}
