/*
 * Holds a result payload made of a message, a code and a list of rows. Each row keeps one group of
 * tpoi_ fields and one group of tw_ fields side by side in a single flat object. All members are
 * private fields behind unchecked getters and setters, so the object carries exactly what was set
 * into it. Unlike ToSanpUpRuleBean there is no separate total, so the row count is only the size
 * of list. Primitive fields read 0 when never set, so a missing value and a real zero look the
 * same.
 */
package cn.obrodex.pigeon.function.tosanpup.bean;

import java.util.List;

public class ToSanpUpSearchBean {

    private String message;
    private String code;
    /**
     * Null until setList runs. The stored reference is returned as is, so a caller that modifies
     * the returned list modifies this bean's list.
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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A flat row in which the tpoi_ group and the tw_ group sit side by side with no nested
     * object, so both groups are filled in on the same instance. Being static, it can exist
     * without an outer ToSanpUpSearchBean.
     */
    public static class ListBean {

        /**
         * An int id defaults to 0, so an unset id reads as 0.
         */
        private int tpoi_id;
        private String tpoi_name;
        private int tpoi_type;
        private int tpoi_unit_id;
        private int tpoi_brand_id;
        /**
         * Prices and amounts are double, so multiplying or summing them follows binary floating
         * point: 0.1 * 3 evaluates to 0.30000000000000004.
         */
        private double tpoi_in_price;
        private double tpoi_sale_price;
        /**
         * Start and end are both long, so ordering them is a plain numeric comparison. Nothing
         * here checks that tpoi_start_date does not exceed tpoi_end_date.
         */
        private long tpoi_start_date;
        private long tpoi_end_date;
        /**
         * tpoi_count and tpoi_buy_count are separate ints. No relation between them is enforced,
         * and both default to 0.
         */
        private int tpoi_count;
        private double tpoi_amount;
        private int tpoi_use_score;
        private int tpoi_prior_score;
        /**
         * This flag is an int rather than a boolean, so any int value can be stored, not only 0
         * and 1.
         */
        private int tpoi_if_auto;
        private long tpoi_add_date;
        private int tpoi_status;
        private String tpoi_desp;
        /**
         * A plain String that this class neither splits nor parses, so any structure inside it is
         * left to whoever reads the value.
         */
        private String tpoi_pics;
        private int tpoi_buy_count;
        private String tpoi_number;
        private String tpoi_art_no;
        private String tpoi_remark;
        private String tpoi_logo;
        private double tpoi_weight;
        /**
         * tw_id is a separate int from tpoi_id, so the row holds both ids and each must be read
         * through its own getter.
         */
        private int tw_id;
        private String tw_code;
        private String tw_name;
        /**
         * Declared as Object, so its runtime type is whatever was set. Callers must check it with
         * instanceof before casting, or a ClassCastException follows.
         */
        private Object tw_value;
        /**
         * tw_add_date is a long like tpoi_add_date, but the two fields are independent and hold
         * separate values.
         */
        private long tw_add_date;
        private int tw_add_person;
        private String tw_memo;
        /**
         * One row carries two status ints, tpoi_status and this one, so reading the wrong one
         * returns the other group's value.
         */
        private int tw_status;

        public int getTpoi_id() {
            return tpoi_id;
        }

        public void setTpoi_id(int tpoi_id) {
            this.tpoi_id = tpoi_id;
        }

        public String getTpoi_name() {
            return tpoi_name;
        }

        public void setTpoi_name(String tpoi_name) {
            this.tpoi_name = tpoi_name;
        }

        public int getTpoi_type() {
            return tpoi_type;
        }

        public void setTpoi_type(int tpoi_type) {
            this.tpoi_type = tpoi_type;
        }

        public int getTpoi_unit_id() {
            return tpoi_unit_id;
        }

        public void setTpoi_unit_id(int tpoi_unit_id) {
            this.tpoi_unit_id = tpoi_unit_id;
        }

        public int getTpoi_brand_id() {
            return tpoi_brand_id;
        }

        public void setTpoi_brand_id(int tpoi_brand_id) {
            this.tpoi_brand_id = tpoi_brand_id;
        }

        public double getTpoi_in_price() {
            return tpoi_in_price;
        }

        public void setTpoi_in_price(double tpoi_in_price) {
            this.tpoi_in_price = tpoi_in_price;
        }

        public double getTpoi_sale_price() {
            return tpoi_sale_price;
        }

        public void setTpoi_sale_price(double tpoi_sale_price) {
            this.tpoi_sale_price = tpoi_sale_price;
        }

        public long getTpoi_start_date() {
            return tpoi_start_date;
        }

        public void setTpoi_start_date(long tpoi_start_date) {
            this.tpoi_start_date = tpoi_start_date;
        }

        public long getTpoi_end_date() {
            return tpoi_end_date;
        }

        public void setTpoi_end_date(long tpoi_end_date) {
            this.tpoi_end_date = tpoi_end_date;
        }

        public int getTpoi_count() {
            return tpoi_count;
        }

        public void setTpoi_count(int tpoi_count) {
            this.tpoi_count = tpoi_count;
        }

        public double getTpoi_amount() {
            return tpoi_amount;
        }

        public void setTpoi_amount(double tpoi_amount) {
            this.tpoi_amount = tpoi_amount;
        }

        public int getTpoi_use_score() {
            return tpoi_use_score;
        }

        public void setTpoi_use_score(int tpoi_use_score) {
            this.tpoi_use_score = tpoi_use_score;
        }

        public int getTpoi_prior_score() {
            return tpoi_prior_score;
        }

        public void setTpoi_prior_score(int tpoi_prior_score) {
            this.tpoi_prior_score = tpoi_prior_score;
        }

        public int getTpoi_if_auto() {
            return tpoi_if_auto;
        }

        public void setTpoi_if_auto(int tpoi_if_auto) {
            this.tpoi_if_auto = tpoi_if_auto;
        }

        public long getTpoi_add_date() {
            return tpoi_add_date;
        }

        public void setTpoi_add_date(long tpoi_add_date) {
            this.tpoi_add_date = tpoi_add_date;
        }

        public int getTpoi_status() {
            return tpoi_status;
        }

        public void setTpoi_status(int tpoi_status) {
            this.tpoi_status = tpoi_status;
        }

        public String getTpoi_desp() {
            return tpoi_desp;
        }

        public void setTpoi_desp(String tpoi_desp) {
            this.tpoi_desp = tpoi_desp;
        }

        public String getTpoi_pics() {
            return tpoi_pics;
        }

        public void setTpoi_pics(String tpoi_pics) {
            this.tpoi_pics = tpoi_pics;
        }

        public int getTpoi_buy_count() {
            return tpoi_buy_count;
        }

        public void setTpoi_buy_count(int tpoi_buy_count) {
            this.tpoi_buy_count = tpoi_buy_count;
        }

        public String getTpoi_number() {
            return tpoi_number;
        }

        public void setTpoi_number(String tpoi_number) {
            this.tpoi_number = tpoi_number;
        }

        public String getTpoi_art_no() {
            return tpoi_art_no;
        }

        public void setTpoi_art_no(String tpoi_art_no) {
            this.tpoi_art_no = tpoi_art_no;
        }

        public String getTpoi_remark() {
            return tpoi_remark;
        }

        public void setTpoi_remark(String tpoi_remark) {
            this.tpoi_remark = tpoi_remark;
        }

        public String getTpoi_logo() {
            return tpoi_logo;
        }

        public void setTpoi_logo(String tpoi_logo) {
            this.tpoi_logo = tpoi_logo;
        }

        public double getTpoi_weight() {
            return tpoi_weight;
        }

        public void setTpoi_weight(double tpoi_weight) {
            this.tpoi_weight = tpoi_weight;
        }

        public int getTw_id() {
            return tw_id;
        }

        public void setTw_id(int tw_id) {
            this.tw_id = tw_id;
        }

        public String getTw_code() {
            return tw_code;
        }

        public void setTw_code(String tw_code) {
            this.tw_code = tw_code;
        }

        public String getTw_name() {
            return tw_name;
        }

        public void setTw_name(String tw_name) {
            this.tw_name = tw_name;
        }

        /**
         * Returns the stored reference itself, typed only as Object.
         */
        public Object getTw_value() {
            return tw_value;
        }

        public void setTw_value(Object tw_value) {
            this.tw_value = tw_value;
        }

        public long getTw_add_date() {
            return tw_add_date;
        }

        public void setTw_add_date(long tw_add_date) {
            this.tw_add_date = tw_add_date;
        }

        public int getTw_add_person() {
            return tw_add_person;
        }

        public void setTw_add_person(int tw_add_person) {
            this.tw_add_person = tw_add_person;
        }

        public String getTw_memo() {
            return tw_memo;
        }

        public void setTw_memo(String tw_memo) {
            this.tw_memo = tw_memo;
        }

        public int getTw_status() {
            return tw_status;
        }

        public void setTw_status(int tw_status) {
            this.tw_status = tw_status;
        }
    }
}
