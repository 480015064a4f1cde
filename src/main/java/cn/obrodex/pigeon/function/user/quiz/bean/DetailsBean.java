/*
 * Holds one detail response: a message and a code as plain strings, plus a single OrderIdBean with
 * many flat fields. Every accessor reads or writes its field directly with no checks or
 * conversion, so nulls and defaults pass straight through. MyQuizPrizeAdapter builds its rows from
 * a list of OrderIdBean and reads tgo_number, tgoColor, tgo_total_count, tgo_total_money,
 * tgo_addtime, tgod_level_name and tgo_price_deal_type; within this class the other fields are
 * only stored and returned.
 */
package cn.obrodex.pigeon.function.user.quiz.bean;

public class DetailsBean {

    /**
     * Free text kept as given; nothing here interprets it.
     */
    private String message;
    /**
     * Kept as a String rather than a number, so callers compare it with equals.
     */
    private String code;
    /**
     * Holds a single OrderIdBean, not a list, and is null until setOrderId is called.
     */
    private OrderIdBean orderId;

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
     * Returns the stored reference itself, so changes made through it show in this DetailsBean.
     */
    public OrderIdBean getOrderId() {
        return orderId;
    }

    /**
     * Replaces the whole entry; passing null clears it.
     */
    public void setOrderId(OrderIdBean orderId) {
        this.orderId = orderId;
    }

    /**
     * Static nested, so it can be created without an outer DetailsBean. Fields with the tgi_,
     * tgo_, tgd_, tgod_ and tgb_ prefixes sit side by side in this one flat object, with no
     * nesting between them.
     */
    public static class OrderIdBean {

        /**
         * Primitive int fields start at 0 and never hold null, so an unset value reads the same as
         * an explicit 0.
         */
        private int tgi_id;
        /**
         * tgi_number is a String, unlike the int tgi_id, so leading zeros and non-digit characters
         * are kept as given.
         */
        private String tgi_number;
        private String tgi_host;
        /**
         * tgi_addtime and tgi_endtime are long, the same type as tgo_addtime, which
         * MyQuizPrizeAdapter formats with Utils.yyyyMMddHHmm.
         */
        private long tgi_addtime;
        private long tgi_endtime;
        /**
         * Object-typed fields carry no type information of their own; a caller must check the
         * runtime type before casting, and each is null until set.
         */
        private Object tgi_opentime;
        private int tgi_addperson;
        private int tgi_status;
        /**
         * tgi_photo and tgi_thumbnail are separate strings; nothing in this class derives one from
         * the other.
         */
        private String tgi_photo;
        private String tgi_thumbnail;
        /**
         * Limits are plain ints with no checks here; nothing in this class compares a bet against
         * them.
         */
        private int tgi_single_count_limit;
        private int tgi_single_money_limit;
        /**
         * In MyQuizAdapter the same-named field of OrderListBean selects 普通区 when it equals 1;
         * this copy is only stored.
         */
        private int tgi_region;
        /**
         * Three color fields coexist: tgi_color as a String, tgicolor as an Object and tgoColor as
         * a String; the prize adapter displays only tgoColor.
         */
        private String tgi_color;
        private int tgi_count_limit;
        private int tgi_money_limit;
        private int tgi_money;
        private int tgi_available;
        private int tgi_give_integral;
        private int tgi_total_money;
        private int tgi_paid_money;
        private int tgi_give_money;
        private int tgi_final_money;
        private String tgi_winning_number;
        private String tgi_winning_color;
        private int tgi_buy_count;
        private Object tgicolor;
        /**
         * tgoNumber is a separate field from tgo_number with its own accessors; the prize adapter
         * splits tgo_number, so setting only tgoNumber leaves its number views without data.
         */
        private String tgoNumber;
        private String tgoColor;
        private int tgo_id;
        private int tgo_member_id;
        private int tgo_game_id;
        private long tgo_addtime;
        private Object tgo_opentime;
        /**
         * Split on commas by MyQuizPrizeAdapter, which takes characters 0 to 4 of the first part;
         * values such as 12345 or 12345,678 work, while a first part shorter than five characters
         * throws StringIndexOutOfBoundsException.
         */
        private String tgo_number;
        private int tgo_status;
        /**
         * tgo_total_count and tgo_total_money are joined into one line by the prize adapter, so 2
         * and 4 show as 投注信息：2注4元.
         */
        private int tgo_total_count;
        private int tgo_total_money;
        private int tgo_pay_amount;
        private int tgo_discount_amount;
        private int tgo_discount;
        private Object tgo_pay_method;
        /**
         * tgo_recv_prov_id, tgo_recv_city_id and tgo_region_id are Object rather than int, so
         * unlike tgo_id they can be null.
         */
        private Object tgo_recv_prov_id;
        private Object tgo_recv_city_id;
        private Object tgo_region_id;
        private Object tgo_recv_address;
        /**
         * Only tested for emptiness by the prize adapter: any non-empty value switches the button
         * label to 查看详情, otherwise it reads 兑换.
         */
        private String tgo_price_deal_type;
        private Object tgo_prize_id;
        private Object tgo_price_status;
        private Object tgo_get_time;
        private Object tgo_arrival_time;
        private Object tgo_deliver_time;
        private Object tgo_logistics_id;
        private Object tgo_delperson;
        private Object tgo_desp;
        /**
         * Every tgd_ field is Object-typed and null until its setter is called.
         */
        private Object tgd_id;
        private Object tgd_game_id;
        private Object tgd_open_type;
        /**
         * tgod_level_name, not any tgd_ field, decides whether the prize adapter shows a status
         * text and the exchange button; null and empty both hide them.
         */
        private String tgod_level_name;
        private Object tgd_odds;
        private Object tgd_prize;
        private Object tgd_desp;
        private Object tgd_market_value;
        private Object tgd_recovery_value;
        private Object tgb_photo;
        private Object tgb_return_type;
        private Object tgd_ticket;

        /**
         * Getters return each field as stored and setters overwrite it without validation, so zero
         * or negative ids are accepted.
         */
        public int getTgi_id() {
            return tgi_id;
        }

        public void setTgi_id(int tgi_id) {
            this.tgi_id = tgi_id;
        }

        public String getTgi_number() {
            return tgi_number;
        }

        public void setTgi_number(String tgi_number) {
            this.tgi_number = tgi_number;
        }

        public String getTgi_host() {
            return tgi_host;
        }

        public void setTgi_host(String tgi_host) {
            this.tgi_host = tgi_host;
        }

        /**
         * Returns the raw long; any formatting happens in the caller.
         */
        public long getTgi_addtime() {
            return tgi_addtime;
        }

        public void setTgi_addtime(long tgi_addtime) {
            this.tgi_addtime = tgi_addtime;
        }

        public long getTgi_endtime() {
            return tgi_endtime;
        }

        public void setTgi_endtime(long tgi_endtime) {
            this.tgi_endtime = tgi_endtime;
        }

        /**
         * Returned as Object; casting it to a specific type throws ClassCastException if the
         * stored value has a different runtime type.
         */
        public Object getTgi_opentime() {
            return tgi_opentime;
        }

        public void setTgi_opentime(Object tgi_opentime) {
            this.tgi_opentime = tgi_opentime;
        }

        public int getTgi_addperson() {
            return tgi_addperson;
        }

        public void setTgi_addperson(int tgi_addperson) {
            this.tgi_addperson = tgi_addperson;
        }

        public int getTgi_status() {
            return tgi_status;
        }

        public void setTgi_status(int tgi_status) {
            this.tgi_status = tgi_status;
        }

        public String getTgi_photo() {
            return tgi_photo;
        }

        public void setTgi_photo(String tgi_photo) {
            this.tgi_photo = tgi_photo;
        }

        public String getTgi_thumbnail() {
            return tgi_thumbnail;
        }

        public void setTgi_thumbnail(String tgi_thumbnail) {
            this.tgi_thumbnail = tgi_thumbnail;
        }

        public int getTgi_single_count_limit() {
            return tgi_single_count_limit;
        }

        public void setTgi_single_count_limit(int tgi_single_count_limit) {
            this.tgi_single_count_limit = tgi_single_count_limit;
        }

        public int getTgi_single_money_limit() {
            return tgi_single_money_limit;
        }

        public void setTgi_single_money_limit(int tgi_single_money_limit) {
            this.tgi_single_money_limit = tgi_single_money_limit;
        }

        public int getTgi_region() {
            return tgi_region;
        }

        public void setTgi_region(int tgi_region) {
            this.tgi_region = tgi_region;
        }

        public String getTgi_color() {
            return tgi_color;
        }

        public void setTgi_color(String tgi_color) {
            this.tgi_color = tgi_color;
        }

        public int getTgi_count_limit() {
            return tgi_count_limit;
        }

        public void setTgi_count_limit(int tgi_count_limit) {
            this.tgi_count_limit = tgi_count_limit;
        }

        public int getTgi_money_limit() {
            return tgi_money_limit;
        }

        public void setTgi_money_limit(int tgi_money_limit) {
            this.tgi_money_limit = tgi_money_limit;
        }

        public int getTgi_money() {
            return tgi_money;
        }

        public void setTgi_money(int tgi_money) {
            this.tgi_money = tgi_money;
        }

        public int getTgi_available() {
            return tgi_available;
        }

        public void setTgi_available(int tgi_available) {
            this.tgi_available = tgi_available;
        }

        public int getTgi_give_integral() {
            return tgi_give_integral;
        }

        public void setTgi_give_integral(int tgi_give_integral) {
            this.tgi_give_integral = tgi_give_integral;
        }

        public int getTgi_total_money() {
            return tgi_total_money;
        }

        public void setTgi_total_money(int tgi_total_money) {
            this.tgi_total_money = tgi_total_money;
        }

        public int getTgi_paid_money() {
            return tgi_paid_money;
        }

        public void setTgi_paid_money(int tgi_paid_money) {
            this.tgi_paid_money = tgi_paid_money;
        }

        public int getTgi_give_money() {
            return tgi_give_money;
        }

        public void setTgi_give_money(int tgi_give_money) {
            this.tgi_give_money = tgi_give_money;
        }

        public int getTgi_final_money() {
            return tgi_final_money;
        }

        public void setTgi_final_money(int tgi_final_money) {
            this.tgi_final_money = tgi_final_money;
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

        public int getTgi_buy_count() {
            return tgi_buy_count;
        }

        public void setTgi_buy_count(int tgi_buy_count) {
            this.tgi_buy_count = tgi_buy_count;
        }

        /**
         * Returns Object, unlike the String-typed getTgi_color and getTgoColor.
         */
        public Object getTgicolor() {
            return tgicolor;
        }

        public void setTgicolor(Object tgicolor) {
            this.tgicolor = tgicolor;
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

        public Object getTgo_opentime() {
            return tgo_opentime;
        }

        public void setTgo_opentime(Object tgo_opentime) {
            this.tgo_opentime = tgo_opentime;
        }

        /**
         * Returned unchanged; MyQuizPrizeAdapter calls split on it directly, so each entry bound
         * there needs a non-null value.
         */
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

        /**
         * Money fields are int, so amounts are whole numbers with no fractional part.
         */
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

        public Object getTgo_pay_method() {
            return tgo_pay_method;
        }

        public void setTgo_pay_method(Object tgo_pay_method) {
            this.tgo_pay_method = tgo_pay_method;
        }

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

        /**
         * The prize adapter checks only whether this is empty, so its exact content does not
         * change the label.
         */
        public String getTgo_price_deal_type() {
            return tgo_price_deal_type;
        }

        public void setTgo_price_deal_type(String tgo_price_deal_type) {
            this.tgo_price_deal_type = tgo_price_deal_type;
        }

        public Object getTgo_prize_id() {
            return tgo_prize_id;
        }

        public void setTgo_prize_id(Object tgo_prize_id) {
            this.tgo_prize_id = tgo_prize_id;
        }

        public Object getTgo_price_status() {
            return tgo_price_status;
        }

        public void setTgo_price_status(Object tgo_price_status) {
            this.tgo_price_status = tgo_price_status;
        }

        public Object getTgo_get_time() {
            return tgo_get_time;
        }

        public void setTgo_get_time(Object tgo_get_time) {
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

        public Object getTgo_logistics_id() {
            return tgo_logistics_id;
        }

        public void setTgo_logistics_id(Object tgo_logistics_id) {
            this.tgo_logistics_id = tgo_logistics_id;
        }

        public Object getTgo_delperson() {
            return tgo_delperson;
        }

        public void setTgo_delperson(Object tgo_delperson) {
            this.tgo_delperson = tgo_delperson;
        }

        public Object getTgo_desp() {
            return tgo_desp;
        }

        public void setTgo_desp(Object tgo_desp) {
            this.tgo_desp = tgo_desp;
        }

        public Object getTgd_id() {
            return tgd_id;
        }

        public void setTgd_id(Object tgd_id) {
            this.tgd_id = tgd_id;
        }

        public Object getTgd_game_id() {
            return tgd_game_id;
        }

        public void setTgd_game_id(Object tgd_game_id) {
            this.tgd_game_id = tgd_game_id;
        }

        public Object getTgd_open_type() {
            return tgd_open_type;
        }

        public void setTgd_open_type(Object tgd_open_type) {
            this.tgd_open_type = tgd_open_type;
        }

        public String getTgod_level_name() {
            return tgod_level_name;
        }

        public void setTgod_level_name(String tgod_level_name) {
            this.tgod_level_name = tgod_level_name;
        }

        public Object getTgd_odds() {
            return tgd_odds;
        }

        public void setTgd_odds(Object tgd_odds) {
            this.tgd_odds = tgd_odds;
        }

        public Object getTgd_prize() {
            return tgd_prize;
        }

        public void setTgd_prize(Object tgd_prize) {
            this.tgd_prize = tgd_prize;
        }

        public Object getTgd_desp() {
            return tgd_desp;
        }

        public void setTgd_desp(Object tgd_desp) {
            this.tgd_desp = tgd_desp;
        }

        public Object getTgd_market_value() {
            return tgd_market_value;
        }

        public void setTgd_market_value(Object tgd_market_value) {
            this.tgd_market_value = tgd_market_value;
        }

        public Object getTgd_recovery_value() {
            return tgd_recovery_value;
        }

        public void setTgd_recovery_value(Object tgd_recovery_value) {
            this.tgd_recovery_value = tgd_recovery_value;
        }

        public Object getTgb_photo() {
            return tgb_photo;
        }

        public void setTgb_photo(Object tgb_photo) {
            this.tgb_photo = tgb_photo;
        }

        public Object getTgb_return_type() {
            return tgb_return_type;
        }

        public void setTgb_return_type(Object tgb_return_type) {
            this.tgb_return_type = tgb_return_type;
        }

        public Object getTgd_ticket() {
            return tgd_ticket;
        }

        public void setTgd_ticket(Object tgd_ticket) {
            this.tgd_ticket = tgd_ticket;
        }

        /**
         * Reads only tgoNumber; tgo_number and its accessors are a separate field.
         */
        public String getTgoNumber() {
            return tgoNumber;
        }

        public void setTgoNumber(String tgoNumber) {
            this.tgoNumber = tgoNumber;
        }

        /**
         * Returns the text the prize adapter writes into txt_color when it is non-empty; null or
         * empty leaves that view's text as it was.
         */
        public String getTgoColor() {
            return tgoColor;
        }

        /**
         * Accepts null; the prize adapter treats null and empty alike.
         */
        public void setTgoColor(String tgoColor) {
            this.tgoColor = tgoColor;
        }
    }
}
