/*
 * Holds one list reply: a text message, an integer code and a list of ListBean records. Values
 * pass through setters and getters unchanged, with no copying, so getList returns the very list
 * that was set, or null if none was. ListBean carries the same 23 values, with the same types, as
 * ToSanpUpDetailBean.TbProductOneInfoBean, but uses underscore names instead of camelCase.
 */
package cn.obrodex.pigeon.function.tosanpup.bean;

import java.util.List;

public class ToSanpUpListBean {

    private String message;
    /**
     * Primitive int, so an unset code reads as 0.
     */
    private int code;
    /**
     * Null until setList runs, so callers that loop over getList need to handle null as well as an
     * empty list.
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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Record of 23 tpoi_ fields. Because accessors keep the underscore, as in getTpoi_sale_price,
     * JavaBeans introspection gives the property tpoi_sale_price. The matching value in
     * TbProductOneInfoBean is the property tpoiSalePrice, so code moving values between the two
     * must pair the names by hand.
     */
    public static class ListBean {

        private int tpoi_id;
        private String tpoi_name;
        private int tpoi_type;
        private int tpoi_unit_id;
        private int tpoi_brand_id;
        /**
         * tpoi_in_price, tpoi_sale_price and tpoi_amount are the only double fields here, each 0.0
         * until set.
         */
        private double tpoi_in_price;
        private double tpoi_sale_price;
        /**
         * tpoi_start_date, tpoi_end_date and tpoi_add_date are long; nothing in this class
         * compares or converts them.
         */
        private long tpoi_start_date;
        private long tpoi_end_date;
        private int tpoi_count;
        private double tpoi_amount;
        private int tpoi_use_score;
        private int tpoi_prior_score;
        /**
         * Stored as a plain int with no range check, so any value, including a negative one, is
         * kept as given.
         */
        private int tpoi_if_auto;
        private long tpoi_add_date;
        private int tpoi_status;
        private String tpoi_desp;
        private String tpoi_pics;
        private int tpoi_buy_count;
        /**
         * tpoi_number and tpoi_art_no are Strings, not numbers, so leading zeros or other
         * characters in them are kept as set.
         */
        private String tpoi_number;
        private String tpoi_art_no;
        private String tpoi_remark;
        private String tpoi_logo;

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
    }
}
