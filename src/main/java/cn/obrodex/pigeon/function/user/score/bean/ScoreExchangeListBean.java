/*
 * Plain data holder with three nested levels. The outer object carries a message string, an int
 * code and a list of ListBean entries. Each ListBean carries one record's scalar fields plus a
 * list of DetailsBean entries, and each DetailsBean carries one item's fields. Every field is read
 * and written only through its matching getter and setter, with no validation, conversion or
 * derived values, so whatever is stored is returned unchanged. Unset fields keep Java defaults: 0
 * for int and long, 0.0 for double, and null for String, Object and List.
 */
package cn.obrodex.pigeon.function.user.score.bean;

import java.util.List;

/**
 * 积分兑换列表bean
 */

public class ScoreExchangeListBean {

    /**
     * Starts as null, so getMessage returns null until setMessage stores a value.
     */
    private String message;
    /**
     * A primitive int, so an unset code reads as 0 and cannot be told apart from a code explicitly
     * set to 0.
     */
    private int code;
    /**
     * Holds the ListBean entries and starts as null rather than empty, so callers iterating
     * getList() must check for null first.
     */
    private List<ListBean> list;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing elements through
     * the returned list changes this bean's contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * through getList; passing null puts it back to the unset state.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so instances need no enclosing ScoreExchangeListBean and can be created
     * and passed around on their own; each one is a single element of the outer list.
     */
    public static class ListBean {

        private int to_id;
        private String to_number;
        private int to_member_id;
        private int to_member_type;
        private int to_sales_id;
        /**
         * The accessors mirror this field name exactly as getTo_freght_type and setTo_freght_type,
         * so a rename must change the field and both methods together to keep them matched.
         */
        private int to_freght_type;
        /**
         * This and the other amount fields of type double use binary floating point, so a sum such
         * as 0.1 + 0.2 gives 0.30000000000000004 rather than exactly 0.3; round or format before
         * display or equality checks.
         */
        private double to_freight;
        private int to_address_id;
        private int to_province_id;
        private int to_city_id;
        private int to_country_id;
        private String to_address;
        private String to_consignee;
        private String to_phone;
        private double to_total_price;
        /**
         * An int count kept alongside the double to_total_price; the two are not linked, so
         * changing one never updates the other.
         */
        private int to_total_count;
        private double to_deduction_ticket;
        private double to_deduction_price;
        /**
         * Stored independently of to_total_price, to_deduction_ticket and to_deduction_price, and
         * this class computes nothing from them: a total of 100.0 with a deduction of 20.0 only
         * shows a pay price of 80.0 if the caller sets 80.0 here.
         */
        private double to_pay_price;
        /**
         * Typed as Object, like the other Object fields below, so it accepts a value of any type
         * or null; getTo_account_amount returns Object, and a caller must check the runtime type
         * and cast before using it as a number or string.
         */
        private Object to_account_amount;
        private Object to_achievement_amount;
        private Object to_code;
        /**
         * The only time-named field held as a long, while to_cancel_time, to_pay_time and the
         * other time-named fields are Object, so this one reads as 0 when unset while those read
         * as null.
         */
        private long to_addtime;
        private Object to_cancel_time;
        private Object to_pay_platform;
        private Object to_pay_resource;
        private Object to_pay_time;
        private Object to_tod_time;
        private Object to_receive_time;
        private String to_desp;
        /**
         * The four status fields are separate ints, each defaulting to 0; this class never ties
         * them together or checks their values, so any allowed combinations are up to callers.
         */
        private int to_status;
        private int to_sales_status;
        private int to_system_status;
        private int to_untread_status;
        private Object to_evaluate_time;
        private Object to_company_price;
        /**
         * Nested list of DetailsBean, null until setDetails is called; like the outer list it is
         * stored and returned by reference.
         */
        private List<DetailsBean> details;

        public int getTo_id() {
            return to_id;
        }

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

        public double getTo_freight() {
            return to_freight;
        }

        public void setTo_freight(double to_freight) {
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

        public Object getTo_account_amount() {
            return to_account_amount;
        }

        public void setTo_account_amount(Object to_account_amount) {
            this.to_account_amount = to_account_amount;
        }

        public Object getTo_achievement_amount() {
            return to_achievement_amount;
        }

        public void setTo_achievement_amount(Object to_achievement_amount) {
            this.to_achievement_amount = to_achievement_amount;
        }

        public Object getTo_code() {
            return to_code;
        }

        public void setTo_code(Object to_code) {
            this.to_code = to_code;
        }

        /**
         * Returns the raw long; no conversion to any date type happens in this class.
         */
        public long getTo_addtime() {
            return to_addtime;
        }

        public void setTo_addtime(long to_addtime) {
            this.to_addtime = to_addtime;
        }

        public Object getTo_cancel_time() {
            return to_cancel_time;
        }

        public void setTo_cancel_time(Object to_cancel_time) {
            this.to_cancel_time = to_cancel_time;
        }

        public Object getTo_pay_platform() {
            return to_pay_platform;
        }

        public void setTo_pay_platform(Object to_pay_platform) {
            this.to_pay_platform = to_pay_platform;
        }

        public Object getTo_pay_resource() {
            return to_pay_resource;
        }

        public void setTo_pay_resource(Object to_pay_resource) {
            this.to_pay_resource = to_pay_resource;
        }

        public Object getTo_pay_time() {
            return to_pay_time;
        }

        public void setTo_pay_time(Object to_pay_time) {
            this.to_pay_time = to_pay_time;
        }

        public Object getTo_tod_time() {
            return to_tod_time;
        }

        public void setTo_tod_time(Object to_tod_time) {
            this.to_tod_time = to_tod_time;
        }

        public Object getTo_receive_time() {
            return to_receive_time;
        }

        public void setTo_receive_time(Object to_receive_time) {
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

        public Object getTo_evaluate_time() {
            return to_evaluate_time;
        }

        public void setTo_evaluate_time(Object to_evaluate_time) {
            this.to_evaluate_time = to_evaluate_time;
        }

        public Object getTo_company_price() {
            return to_company_price;
        }

        public void setTo_company_price(Object to_company_price) {
            this.to_company_price = to_company_price;
        }

        /**
         * Returns the stored reference, so a caller can append DetailsBean entries to it directly;
         * returns null if setDetails was never called.
         */
        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * Static and nested inside ListBean, so it is referenced as
         * ScoreExchangeListBean.ListBean.DetailsBean and needs no outer instance; each instance is
         * one element of a ListBean's details list.
         */
        public static class DetailsBean {

            private int tep_id;
            private String tep_name;
            private String tep_art_no;
            private int tep_pc_id;
            private int tep_unit_id;
            private int tep_brand_id;
            /**
             * The start and end values are plain longs with no check that start comes before end;
             * both read as 0 when unset.
             */
            private long tep_start_date;
            private long tep_end_date;
            /**
             * The three int score fields are independent of each other, so setting one never
             * changes another.
             */
            private int tep_sale_score;
            /**
             * This, tep_cost_price and tep_sale_price are doubles kept side by side with no
             * derived relation; setting a cost of 10.0 and a sale price of 12.0 leaves both as
             * stored, and nothing computes the difference.
             */
            private double tep_sale_money;
            private int tep_use_score;
            private int tep_prior_score;
            private long tep_add_date;
            /**
             * An int defaulting to 0, so an unset status is indistinguishable from a status
             * explicitly set to 0.
             */
            private int tep_status;
            private String tep_desp;
            /**
             * Held as one String, not a list, and this class does not split it.
             */
            private String tep_pics;
            private String tep_logo;
            private double tep_cost_price;
            private int tep_sales;
            private int tep_add_person;
            private double tep_sale_price;
            /**
             * A plain int with no lower bound, so a negative value passed to setTep_stock is kept
             * as is.
             */
            private int tep_stock;

            public int getTep_id() {
                return tep_id;
            }

            public void setTep_id(int tep_id) {
                this.tep_id = tep_id;
            }

            public String getTep_name() {
                return tep_name;
            }

            public void setTep_name(String tep_name) {
                this.tep_name = tep_name;
            }

            public String getTep_art_no() {
                return tep_art_no;
            }

            public void setTep_art_no(String tep_art_no) {
                this.tep_art_no = tep_art_no;
            }

            public int getTep_pc_id() {
                return tep_pc_id;
            }

            public void setTep_pc_id(int tep_pc_id) {
                this.tep_pc_id = tep_pc_id;
            }

            public int getTep_unit_id() {
                return tep_unit_id;
            }

            public void setTep_unit_id(int tep_unit_id) {
                this.tep_unit_id = tep_unit_id;
            }

            public int getTep_brand_id() {
                return tep_brand_id;
            }

            public void setTep_brand_id(int tep_brand_id) {
                this.tep_brand_id = tep_brand_id;
            }

            public long getTep_start_date() {
                return tep_start_date;
            }

            public void setTep_start_date(long tep_start_date) {
                this.tep_start_date = tep_start_date;
            }

            public long getTep_end_date() {
                return tep_end_date;
            }

            public void setTep_end_date(long tep_end_date) {
                this.tep_end_date = tep_end_date;
            }

            public int getTep_sale_score() {
                return tep_sale_score;
            }

            public void setTep_sale_score(int tep_sale_score) {
                this.tep_sale_score = tep_sale_score;
            }

            public double getTep_sale_money() {
                return tep_sale_money;
            }

            public void setTep_sale_money(double tep_sale_money) {
                this.tep_sale_money = tep_sale_money;
            }

            public int getTep_use_score() {
                return tep_use_score;
            }

            public void setTep_use_score(int tep_use_score) {
                this.tep_use_score = tep_use_score;
            }

            public int getTep_prior_score() {
                return tep_prior_score;
            }

            public void setTep_prior_score(int tep_prior_score) {
                this.tep_prior_score = tep_prior_score;
            }

            public long getTep_add_date() {
                return tep_add_date;
            }

            public void setTep_add_date(long tep_add_date) {
                this.tep_add_date = tep_add_date;
            }

            public int getTep_status() {
                return tep_status;
            }

            public void setTep_status(int tep_status) {
                this.tep_status = tep_status;
            }

            public String getTep_desp() {
                return tep_desp;
            }

            public void setTep_desp(String tep_desp) {
                this.tep_desp = tep_desp;
            }

            public String getTep_pics() {
                return tep_pics;
            }

            public void setTep_pics(String tep_pics) {
                this.tep_pics = tep_pics;
            }

            public String getTep_logo() {
                return tep_logo;
            }

            public void setTep_logo(String tep_logo) {
                this.tep_logo = tep_logo;
            }

            public double getTep_cost_price() {
                return tep_cost_price;
            }

            public void setTep_cost_price(double tep_cost_price) {
                this.tep_cost_price = tep_cost_price;
            }

            public int getTep_sales() {
                return tep_sales;
            }

            public void setTep_sales(int tep_sales) {
                this.tep_sales = tep_sales;
            }

            public int getTep_add_person() {
                return tep_add_person;
            }

            public void setTep_add_person(int tep_add_person) {
                this.tep_add_person = tep_add_person;
            }

            public double getTep_sale_price() {
                return tep_sale_price;
            }

            public void setTep_sale_price(double tep_sale_price) {
                this.tep_sale_price = tep_sale_price;
            }

            public int getTep_stock() {
                return tep_stock;
            }

            /**
             * Like every setter in these three classes, this one stores the argument directly,
             * with no range check or side effect.
             */
            public void setTep_stock(int tep_stock) {
                this.tep_stock = tep_stock;
            }
        }
    }
}
