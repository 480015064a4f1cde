/*
 * Carries one result handed to MyQuizRecivePrizeDetailsView.receivePrizeSuccess: three top-level
 * strings plus a nested OrderIdBean that holds a long flat set of fields. Every member is a
 * private field with a plain getter and setter and no checks, so whatever is set is exactly what
 * is read back, and nothing is derived or validated here. Only the nested OrderIdBean implements
 * Serializable; the outer bean does not.
 */
package cn.obrodex.pigeon.function.user.quiz.bean;

import java.io.Serializable;

/**
 * Not Serializable itself, so only the OrderIdBean reached through getOrderId can go through Java
 * serialization, not this whole object.
 */
public class MyQuizReceivePrizeBean {

    /**
     * message and code are both plain Strings and are null until set, so a numeric code has to be
     * compared as text, for example "200".equals(getCode()).
     */
    private String message;
    private String code;
    /**
     * Holds a whole nested OrderIdBean object, not a number, and stays null until setOrderId runs,
     * so getOrderId().getTgo_id() throws NullPointerException on an unfilled bean.
     */
    private OrderIdBean orderId;
    /**
     * Separate from OrderIdBean.color; setting one leaves the other unchanged, so a caller must
     * pick the level it reads.
     */
    private String color;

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

    public OrderIdBean getOrderId() {
        return orderId;
    }

    public void setOrderId(OrderIdBean orderId) {
        this.orderId = orderId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Serializable with no serialVersionUID, so the runtime derives one from the class shape, and
     * adding, removing or retyping a field makes earlier serialized copies fail to load with
     * InvalidClassException.
     */
    public static class OrderIdBean implements Serializable {

        /**
         * The int fields default to 0 and the String fields to null when never set, so a stored 0
         * cannot be told apart from a value that was never supplied.
         */
        private int tgi_id;
        private String tgi_thumbnail;
        private String tgi_winning_number;
        private String tgi_winning_color;
        private String color;
        private int tgo_id;
        private int tgo_member_id;
        private int tgo_game_id;
        /**
         * These three are long rather than int, so a value such as 1,700,000,000,000 fits here but
         * would overflow an int, whose maximum is 2,147,483,647.
         */
        private long tgo_addtime;
        private long tgo_opentime;
        private String tgo_number;
        private int tgo_status;
        private int tgo_total_count;
        /**
         * tgo_total_money through tgo_discount are int, so they hold whole numbers only; 9.5
         * cannot be stored, and anything above 2,147,483,647 does not fit.
         */
        private int tgo_total_money;
        private int tgo_pay_amount;
        private int tgo_discount_amount;
        private int tgo_discount;
        private int tgo_pay_method;
        /**
         * Fields typed Object accept any runtime type, including null. Java serialization of this
         * bean succeeds only if every non-null value held in them is itself Serializable;
         * otherwise writeObject throws NotSerializableException.
         */
        private Object tgo_recv_prov_id;
        private Object tgo_recv_city_id;
        private Object tgo_region_id;
        private Object tgo_recv_address;
        private int tgo_price_deal_type;
        private int tgo_prize_id;
        private Object tgo_price_status;
        private long tgo_get_time;
        private Object tgo_arrival_time;
        private Object tgo_deliver_time;
        private int tgo_logistics_id;
        private Object tgo_delperson;
        /**
         * The tgd_ fields sit in the same flat object as the tgi_ and tgo_ fields and share no
         * nested grouping, so each one is set and read on its own.
         */
        private int tgd_id;
        private int tgd_game_id;
        private int tgd_open_type;
        /**
         * Prefixed tgod_ unlike its tgd_ neighbours. Bean introspection derives the property name
         * from the accessor, so getTgod_level_name exposes "tgod_level_name", and renaming either
         * the field or the accessor changes that name.
         */
        private String tgod_level_name;
        private int tgd_odds;
        private String tgd_prize;
        private String tgd_desp;
        private int tgd_market_value;
        private int tgd_recovery_value;
        /**
         * tgb_photo is Object while tgi_photo further down is String, so the two are read
         * differently even though the names look alike.
         */
        private Object tgb_photo;
        private int tgb_return_type;
        private int tgd_ticket;
        private String tgi_photo;
        private int tgi_buy_count;

        public int getTgi_id() {
            return tgi_id;
        }

        public void setTgi_id(int tgi_id) {
            this.tgi_id = tgi_id;
        }

        public String getTgi_thumbnail() {
            return tgi_thumbnail;
        }

        public void setTgi_thumbnail(String tgi_thumbnail) {
            this.tgi_thumbnail = tgi_thumbnail;
        }

        public String getTgi_winning_number() {
            return tgi_winning_number;
        }

        public void setTgi_winning_number(String tgi_winning_number) {
            this.tgi_winning_number = tgi_winning_number;
        }

        public String getTgi_winning_color() {
            return tgi_winning_color;
        }

        public void setTgi_winning_color(String tgi_winning_color) {
            this.tgi_winning_color = tgi_winning_color;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getTgo_id() {
            return tgo_id;
        }

        public void setTgo_id(int tgo_id) {
            this.tgo_id = tgo_id;
        }

        public int getTgo_member_id() {
            return tgo_member_id;
        }

        public void setTgo_member_id(int tgo_member_id) {
            this.tgo_member_id = tgo_member_id;
        }

        public int getTgo_game_id() {
            return tgo_game_id;
        }

        public void setTgo_game_id(int tgo_game_id) {
            this.tgo_game_id = tgo_game_id;
        }

        public long getTgo_addtime() {
            return tgo_addtime;
        }

        public void setTgo_addtime(long tgo_addtime) {
            this.tgo_addtime = tgo_addtime;
        }

        public long getTgo_opentime() {
            return tgo_opentime;
        }

        public void setTgo_opentime(long tgo_opentime) {
            this.tgo_opentime = tgo_opentime;
        }

        public String getTgo_number() {
            return tgo_number;
        }

        public void setTgo_number(String tgo_number) {
            this.tgo_number = tgo_number;
        }

        public int getTgo_status() {
            return tgo_status;
        }

        public void setTgo_status(int tgo_status) {
            this.tgo_status = tgo_status;
        }

        public int getTgo_total_count() {
            return tgo_total_count;
        }

        public void setTgo_total_count(int tgo_total_count) {
            this.tgo_total_count = tgo_total_count;
        }

        public int getTgo_total_money() {
            return tgo_total_money;
        }

        public void setTgo_total_money(int tgo_total_money) {
            this.tgo_total_money = tgo_total_money;
        }

        public int getTgo_pay_amount() {
            return tgo_pay_amount;
        }

        public void setTgo_pay_amount(int tgo_pay_amount) {
            this.tgo_pay_amount = tgo_pay_amount;
        }

        public int getTgo_discount_amount() {
            return tgo_discount_amount;
        }

        public void setTgo_discount_amount(int tgo_discount_amount) {
            this.tgo_discount_amount = tgo_discount_amount;
        }

        public int getTgo_discount() {
            return tgo_discount;
        }

        public void setTgo_discount(int tgo_discount) {
            this.tgo_discount = tgo_discount;
        }

        public int getTgo_pay_method() {
            return tgo_pay_method;
        }

        public void setTgo_pay_method(int tgo_pay_method) {
            this.tgo_pay_method = tgo_pay_method;
        }

        /**
         * Returns the stored Object unchanged; a caller that casts it to a specific type gets
         * ClassCastException if a different type was stored, so check with instanceof first.
         */
        public Object getTgo_recv_prov_id() {
            return tgo_recv_prov_id;
        }

        public void setTgo_recv_prov_id(Object tgo_recv_prov_id) {
            this.tgo_recv_prov_id = tgo_recv_prov_id;
        }

        public Object getTgo_recv_city_id() {
            return tgo_recv_city_id;
        }

        public void setTgo_recv_city_id(Object tgo_recv_city_id) {
            this.tgo_recv_city_id = tgo_recv_city_id;
        }

        public Object getTgo_region_id() {
            return tgo_region_id;
        }

        public void setTgo_region_id(Object tgo_region_id) {
            this.tgo_region_id = tgo_region_id;
        }

        public Object getTgo_recv_address() {
            return tgo_recv_address;
        }

        public void setTgo_recv_address(Object tgo_recv_address) {
            this.tgo_recv_address = tgo_recv_address;
        }

        public int getTgo_price_deal_type() {
            return tgo_price_deal_type;
        }

        public void setTgo_price_deal_type(int tgo_price_deal_type) {
            this.tgo_price_deal_type = tgo_price_deal_type;
        }

        public int getTgo_prize_id() {
            return tgo_prize_id;
        }

        public void setTgo_prize_id(int tgo_prize_id) {
            this.tgo_prize_id = tgo_prize_id;
        }

        /**
         * tgo_price_status is Object whereas tgo_status is int, so this one may be null while
         * tgo_status is always some number, 0 by default.
         */
        public Object getTgo_price_status() {
            return tgo_price_status;
        }

        public void setTgo_price_status(Object tgo_price_status) {
            this.tgo_price_status = tgo_price_status;
        }

        /**
         * Returns the raw long exactly as stored; no conversion or unit handling happens here.
         */
        public long getTgo_get_time() {
            return tgo_get_time;
        }

        public void setTgo_get_time(long tgo_get_time) {
            this.tgo_get_time = tgo_get_time;
        }

        public Object getTgo_arrival_time() {
            return tgo_arrival_time;
        }

        public void setTgo_arrival_time(Object tgo_arrival_time) {
            this.tgo_arrival_time = tgo_arrival_time;
        }

        public Object getTgo_deliver_time() {
            return tgo_deliver_time;
        }

        public void setTgo_deliver_time(Object tgo_deliver_time) {
            this.tgo_deliver_time = tgo_deliver_time;
        }

        public int getTgo_logistics_id() {
            return tgo_logistics_id;
        }

        public void setTgo_logistics_id(int tgo_logistics_id) {
            this.tgo_logistics_id = tgo_logistics_id;
        }

        public Object getTgo_delperson() {
            return tgo_delperson;
        }

        public void setTgo_delperson(Object tgo_delperson) {
            this.tgo_delperson = tgo_delperson;
        }

        public int getTgd_id() {
            return tgd_id;
        }

        public void setTgd_id(int tgd_id) {
            this.tgd_id = tgd_id;
        }

        public int getTgd_game_id() {
            return tgd_game_id;
        }

        public void setTgd_game_id(int tgd_game_id) {
            this.tgd_game_id = tgd_game_id;
        }

        public int getTgd_open_type() {
            return tgd_open_type;
        }

        public void setTgd_open_type(int tgd_open_type) {
            this.tgd_open_type = tgd_open_type;
        }

        public String getTgod_level_name() {
            return tgod_level_name;
        }

        public void setTgod_level_name(String tgod_level_name) {
            this.tgod_level_name = tgod_level_name;
        }

        public int getTgd_odds() {
            return tgd_odds;
        }

        public void setTgd_odds(int tgd_odds) {
            this.tgd_odds = tgd_odds;
        }

        public String getTgd_prize() {
            return tgd_prize;
        }

        public void setTgd_prize(String tgd_prize) {
            this.tgd_prize = tgd_prize;
        }

        public String getTgd_desp() {
            return tgd_desp;
        }

        public void setTgd_desp(String tgd_desp) {
            this.tgd_desp = tgd_desp;
        }

        public int getTgd_market_value() {
            return tgd_market_value;
        }

        public void setTgd_market_value(int tgd_market_value) {
            this.tgd_market_value = tgd_market_value;
        }

        public int getTgd_recovery_value() {
            return tgd_recovery_value;
        }

        public void setTgd_recovery_value(int tgd_recovery_value) {
            this.tgd_recovery_value = tgd_recovery_value;
        }

        /**
         * Same rule as the other Object accessors: the value may be null or any type and must be
         * checked before use.
         */
        public Object getTgb_photo() {
            return tgb_photo;
        }

        public void setTgb_photo(Object tgb_photo) {
            this.tgb_photo = tgb_photo;
        }

        public int getTgb_return_type() {
            return tgb_return_type;
        }

        public void setTgb_return_type(int tgb_return_type) {
            this.tgb_return_type = tgb_return_type;
        }

        public int getTgd_ticket() {
            return tgd_ticket;
        }

        public void setTgd_ticket(int tgd_ticket) {
            this.tgd_ticket = tgd_ticket;
        }

        public String getTgi_photo() {
            return tgi_photo;
        }

        public void setTgi_photo(String tgi_photo) {
            this.tgi_photo = tgi_photo;
        }

        /**
         * Last accessor of the nested bean; like the others it returns the field as stored, 0 if
         * it was never set.
         */
        public int getTgi_buy_count() {
            return tgi_buy_count;
        }

        public void setTgi_buy_count(int tgi_buy_count) {
            this.tgi_buy_count = tgi_buy_count;
        }
    }
}
