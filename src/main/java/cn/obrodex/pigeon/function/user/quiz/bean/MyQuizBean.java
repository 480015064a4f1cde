/*
 * Holds one page of results: a message and a code string, two page counters, and a list of
 * OrderListBean rows, each a flat set of fields reached only through getters and setters. No
 * method computes, checks or converts anything: each getter returns its field as last set and each
 * setter overwrites it. A fresh instance therefore reads null for every String, Object and List
 * field and 0 for every number until a setter runs. The rows share no state with each other or
 * with the outer object beyond the list reference the outer object holds.
 */
package cn.obrodex.pigeon.function.user.quiz.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies the public no-argument one, and every field starts
 * at its default until set.
 */
public class MyQuizBean {
    /**
     * Kept exactly as given; an empty string and null are different values here, and nothing turns
     * one into the other.
     */
    private String message;
    /**
     * Neither counter is checked against the other: pageCount may exceed pageMax, or be zero or
     * negative, and is stored as is.
     */
    private int pageCount;
    private int pageMax;
    /**
     * The code is a String, not a number, so a value such as "200" has to be compared with equals;
     * == only matches the same String instance.
     */
    private String code;
    /**
     * Null until setOrderList runs, which is not the same as an empty list, so iteration without a
     * null check can throw NullPointerException.
     */
    private List<OrderListBean> orderList;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageMax() {
        return pageMax;
    }

    public void setPageMax(int pageMax) {
        this.pageMax = pageMax;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * what this bean holds.
     */
    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up through getOrderList.
     */
    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * Static nested class, so rows are created without an outer instance, as new
     * MyQuizBean.OrderListBean(), and each row is independent of the MyQuizBean that lists it.
     */
    public static class OrderListBean {
        /**
         * Fields typed Object accept any value, including null; a reader has to check the runtime
         * type before casting, since casting a Double held here to String throws
         * ClassCastException.
         */
        private Object tgo_opentime;
        private Object tgo_price_status;
        private Object tgo_recv_city_id;
        /**
         * Stored as long, so a value such as 1500000000000, far above the int limit of 2147483647,
         * fits without overflow; the same holds for tgi_endtime and tgi_addtime.
         */
        private long tgo_addtime;
        private Object tgi_opentime;
        private String tgi_number;
        /**
         * Plain int with no range check; any int, including 0 and negatives, is stored unchanged.
         */
        private int tgi_addperson;
        private Object tgo_price_deal_type;
        private Object tgo_recv_prov_id;
        private String tgi_color;
        /**
         * An int here, while tgo_region_id below is an Object, so the two cannot be compared
         * without first checking and converting the Object's type.
         */
        private int tgi_region;
        private int tgo_game_id;
        private Object tgo_region_id;
        private Object tgo_prize_id;
        /**
         * Money-like fields in this class are double, so sums can pick up binary rounding: 0.1 +
         * 0.2 gives 0.30000000000000004, not 0.3.
         */
        private double tgi_money_limit;
        private int tgi_id;
        private Object tgo_recv_address;
        private double tgi_final_money;
        /**
         * tgi_status, zhuangtai and tgo_status are plain ints; this class defines no set of
         * allowed values and accepts any int.
         */
        private int tgi_status;
        private int zhuangtai;
        private double tgi_single_money_limit;
        private Object tgo_delperson;
        private String tgi_host;
        private double tgi_give_money;
        private int tgi_available;
        private double tgi_total_money;
        private Object tgo_get_time;
        private Object tgo_pay_method;
        private Object tgi_winning_color;
        private int tgi_single_count_limit;
        /**
         * Held as a String, so leading zeros survive: "007" stays "007", which would become 7 if
         * parsed to an int.
         */
        private String tgo_number;
        private Object tgo_desp;
        private String tgi_thumbnail;
        private int tgo_status;
        private double tgi_paid_money;
        private int tgi_give_integral;
        private long tgi_endtime;
        private Object tgi_winning_number;
        private Object tgo_arrival_time;
        private long tgi_addtime;
        private double tgo_pay_amount;
        private int tgi_buy_count;
        private String tgi_photo;
        private double tgo_discount_amount;
        private int tgo_total_count;
        private double tgi_money;
        /**
         * An int here, while MyQuizDetailsBean.OrderDetailBean holds tgo_id as a String; moving a
         * value across needs Integer.parseInt or String.valueOf, and parseInt throws
         * NumberFormatException on "" or non-digits.
         */
        private int tgo_id;
        /**
         * Double here but int in OrderDetailBean; casting 12.75 to int gives 12, dropping the
         * fraction rather than rounding.
         */
        private double tgo_total_money;
        private int tgo_member_id;
        private int tgi_count_limit;
        private Object tgo_logistics_id;
        private Object tgo_deliver_time;
        private double tgo_discount;

        /**
         * Every getter in this class returns its field directly; for Object fields that is the
         * same instance that was set, so mutating it mutates what the row holds.
         */
        public Object getTgo_opentime() {
            return tgo_opentime;
        }

        public void setTgo_opentime(Object tgo_opentime) {
            this.tgo_opentime = tgo_opentime;
        }

        public Object getTgo_price_status() {
            return tgo_price_status;
        }

        public void setTgo_price_status(Object tgo_price_status) {
            this.tgo_price_status = tgo_price_status;
        }

        public Object getTgo_recv_city_id() {
            return tgo_recv_city_id;
        }

        public void setTgo_recv_city_id(Object tgo_recv_city_id) {
            this.tgo_recv_city_id = tgo_recv_city_id;
        }

        public long getTgo_addtime() {
            return tgo_addtime;
        }

        public void setTgo_addtime(long tgo_addtime) {
            this.tgo_addtime = tgo_addtime;
        }

        public Object getTgi_opentime() {
            return tgi_opentime;
        }

        public void setTgi_opentime(Object tgi_opentime) {
            this.tgi_opentime = tgi_opentime;
        }

        public String getTgi_number() {
            return tgi_number;
        }

        public void setTgi_number(String tgi_number) {
            this.tgi_number = tgi_number;
        }

        public int getTgi_addperson() {
            return tgi_addperson;
        }

        public void setTgi_addperson(int tgi_addperson) {
            this.tgi_addperson = tgi_addperson;
        }

        public Object getTgo_price_deal_type() {
            return tgo_price_deal_type;
        }

        public void setTgo_price_deal_type(Object tgo_price_deal_type) {
            this.tgo_price_deal_type = tgo_price_deal_type;
        }

        public Object getTgo_recv_prov_id() {
            return tgo_recv_prov_id;
        }

        public void setTgo_recv_prov_id(Object tgo_recv_prov_id) {
            this.tgo_recv_prov_id = tgo_recv_prov_id;
        }

        public String getTgi_color() {
            return tgi_color;
        }

        public void setTgi_color(String tgi_color) {
            this.tgi_color = tgi_color;
        }

        public int getTgi_region() {
            return tgi_region;
        }

        public void setTgi_region(int tgi_region) {
            this.tgi_region = tgi_region;
        }

        public int getTgo_game_id() {
            return tgo_game_id;
        }

        public void setTgo_game_id(int tgo_game_id) {
            this.tgo_game_id = tgo_game_id;
        }

        public Object getTgo_region_id() {
            return tgo_region_id;
        }

        public void setTgo_region_id(Object tgo_region_id) {
            this.tgo_region_id = tgo_region_id;
        }

        public Object getTgo_prize_id() {
            return tgo_prize_id;
        }

        public void setTgo_prize_id(Object tgo_prize_id) {
            this.tgo_prize_id = tgo_prize_id;
        }

        public double getTgi_money_limit() {
            return tgi_money_limit;
        }

        public void setTgi_money_limit(double tgi_money_limit) {
            this.tgi_money_limit = tgi_money_limit;
        }

        public int getTgi_id() {
            return tgi_id;
        }

        public void setTgi_id(int tgi_id) {
            this.tgi_id = tgi_id;
        }

        public Object getTgo_recv_address() {
            return tgo_recv_address;
        }

        public void setTgo_recv_address(Object tgo_recv_address) {
            this.tgo_recv_address = tgo_recv_address;
        }

        public double getTgi_final_money() {
            return tgi_final_money;
        }

        public void setTgi_final_money(double tgi_final_money) {
            this.tgi_final_money = tgi_final_money;
        }

        public int getTgi_status() {
            return tgi_status;
        }

        public void setTgi_status(int tgi_status) {
            this.tgi_status = tgi_status;
        }

        /**
         * Returns the value unchanged; nothing relates it to tgi_status or tgo_status, so the
         * three can disagree.
         */
        public int getZhuangtai() {
            return zhuangtai;
        }

        public void setZhuangtai(int zhuangtai) {
            this.zhuangtai = zhuangtai;
        }

        public double getTgi_single_money_limit() {
            return tgi_single_money_limit;
        }

        public void setTgi_single_money_limit(double tgi_single_money_limit) {
            this.tgi_single_money_limit = tgi_single_money_limit;
        }

        public Object getTgo_delperson() {
            return tgo_delperson;
        }

        public void setTgo_delperson(Object tgo_delperson) {
            this.tgo_delperson = tgo_delperson;
        }

        public String getTgi_host() {
            return tgi_host;
        }

        public void setTgi_host(String tgi_host) {
            this.tgi_host = tgi_host;
        }

        public double getTgi_give_money() {
            return tgi_give_money;
        }

        public void setTgi_give_money(double tgi_give_money) {
            this.tgi_give_money = tgi_give_money;
        }

        public int getTgi_available() {
            return tgi_available;
        }

        public void setTgi_available(int tgi_available) {
            this.tgi_available = tgi_available;
        }

        public double getTgi_total_money() {
            return tgi_total_money;
        }

        public void setTgi_total_money(double tgi_total_money) {
            this.tgi_total_money = tgi_total_money;
        }

        public Object getTgo_get_time() {
            return tgo_get_time;
        }

        public void setTgo_get_time(Object tgo_get_time) {
            this.tgo_get_time = tgo_get_time;
        }

        public Object getTgo_pay_method() {
            return tgo_pay_method;
        }

        public void setTgo_pay_method(Object tgo_pay_method) {
            this.tgo_pay_method = tgo_pay_method;
        }

        /**
         * May hold any type, whereas MyQuizDetailsBean.TbGameInfoBean keeps the same-named value
         * as a String; String.valueOf turns a null here into the text "null".
         */
        public Object getTgi_winning_color() {
            return tgi_winning_color;
        }

        public void setTgi_winning_color(Object tgi_winning_color) {
            this.tgi_winning_color = tgi_winning_color;
        }

        public int getTgi_single_count_limit() {
            return tgi_single_count_limit;
        }

        public void setTgi_single_count_limit(int tgi_single_count_limit) {
            this.tgi_single_count_limit = tgi_single_count_limit;
        }

        public String getTgo_number() {
            return tgo_number;
        }

        public void setTgo_number(String tgo_number) {
            this.tgo_number = tgo_number;
        }

        public Object getTgo_desp() {
            return tgo_desp;
        }

        public void setTgo_desp(Object tgo_desp) {
            this.tgo_desp = tgo_desp;
        }

        public String getTgi_thumbnail() {
            return tgi_thumbnail;
        }

        public void setTgi_thumbnail(String tgi_thumbnail) {
            this.tgi_thumbnail = tgi_thumbnail;
        }

        public int getTgo_status() {
            return tgo_status;
        }

        public void setTgo_status(int tgo_status) {
            this.tgo_status = tgo_status;
        }

        public double getTgi_paid_money() {
            return tgi_paid_money;
        }

        public void setTgi_paid_money(double tgi_paid_money) {
            this.tgi_paid_money = tgi_paid_money;
        }

        public int getTgi_give_integral() {
            return tgi_give_integral;
        }

        public void setTgi_give_integral(int tgi_give_integral) {
            this.tgi_give_integral = tgi_give_integral;
        }

        /**
         * Returns the raw long as set; no unit or time zone is applied here.
         */
        public long getTgi_endtime() {
            return tgi_endtime;
        }

        public void setTgi_endtime(long tgi_endtime) {
            this.tgi_endtime = tgi_endtime;
        }

        public Object getTgi_winning_number() {
            return tgi_winning_number;
        }

        public void setTgi_winning_number(Object tgi_winning_number) {
            this.tgi_winning_number = tgi_winning_number;
        }

        public Object getTgo_arrival_time() {
            return tgo_arrival_time;
        }

        public void setTgo_arrival_time(Object tgo_arrival_time) {
            this.tgo_arrival_time = tgo_arrival_time;
        }

        public long getTgi_addtime() {
            return tgi_addtime;
        }

        public void setTgi_addtime(long tgi_addtime) {
            this.tgi_addtime = tgi_addtime;
        }

        public double getTgo_pay_amount() {
            return tgo_pay_amount;
        }

        public void setTgo_pay_amount(double tgo_pay_amount) {
            this.tgo_pay_amount = tgo_pay_amount;
        }

        /**
         * tgi_buy_count is not tied to tgi_count_limit or tgi_single_count_limit; a count above
         * either limit is stored and returned as is.
         */
        public int getTgi_buy_count() {
            return tgi_buy_count;
        }

        public void setTgi_buy_count(int tgi_buy_count) {
            this.tgi_buy_count = tgi_buy_count;
        }

        public String getTgi_photo() {
            return tgi_photo;
        }

        public void setTgi_photo(String tgi_photo) {
            this.tgi_photo = tgi_photo;
        }

        public double getTgo_discount_amount() {
            return tgo_discount_amount;
        }

        public void setTgo_discount_amount(double tgo_discount_amount) {
            this.tgo_discount_amount = tgo_discount_amount;
        }

        public int getTgo_total_count() {
            return tgo_total_count;
        }

        public void setTgo_total_count(int tgo_total_count) {
            this.tgo_total_count = tgo_total_count;
        }

        /**
         * Returns the double unchanged; nothing here ties tgi_money to tgi_total_money,
         * tgi_paid_money or tgi_final_money.
         */
        public double getTgi_money() {
            return tgi_money;
        }

        public void setTgi_money(double tgi_money) {
            this.tgi_money = tgi_money;
        }

        public int getTgo_id() {
            return tgo_id;
        }

        public void setTgo_id(int tgo_id) {
            this.tgo_id = tgo_id;
        }

        public double getTgo_total_money() {
            return tgo_total_money;
        }

        public void setTgo_total_money(double tgo_total_money) {
            this.tgo_total_money = tgo_total_money;
        }

        public int getTgo_member_id() {
            return tgo_member_id;
        }

        public void setTgo_member_id(int tgo_member_id) {
            this.tgo_member_id = tgo_member_id;
        }

        public int getTgi_count_limit() {
            return tgi_count_limit;
        }

        public void setTgi_count_limit(int tgi_count_limit) {
            this.tgi_count_limit = tgi_count_limit;
        }

        public Object getTgo_logistics_id() {
            return tgo_logistics_id;
        }

        public void setTgo_logistics_id(Object tgo_logistics_id) {
            this.tgo_logistics_id = tgo_logistics_id;
        }

        public Object getTgo_deliver_time() {
            return tgo_deliver_time;
        }

        public void setTgo_deliver_time(Object tgo_deliver_time) {
            this.tgo_deliver_time = tgo_deliver_time;
        }

        /**
         * Returns whatever was last set, or 0.0 on a fresh row.
         */
        public double getTgo_discount() {
            return tgo_discount;
        }

        /**
         * No range check: a negative value or one above 1 is stored unchanged, and nothing
         * recomputes tgo_discount_amount or tgo_pay_amount from it.
         */
        public void setTgo_discount(double tgo_discount) {
            this.tgo_discount = tgo_discount;
        }
    }
}
