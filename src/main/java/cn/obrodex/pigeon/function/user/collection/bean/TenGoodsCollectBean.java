/*
 * Holds one collection-list result: a message and code string pair plus a list of entries. Each
 * entry combines collection record fields (tc_ prefix) with item fields (tpoi_ prefix). Every
 * field is reached only through a getter and setter pair that reads or writes it directly, with no
 * checks or conversion, so the bean carries exactly what its filler assigned. Fields never set
 * keep Java defaults: null for references, 0 for int and long, 0.0 for double.
 */
package cn.obrodex.pigeon.function.user.collection.bean;

import java.util.List;

public class TenGoodsCollectBean {
    /**
     * Both status fields are kept as strings; nothing here parses or compares them, so callers
     * decide what a given code means.
     */
    private String message;
    private String code;

    /**
     * Stays null until setList is called, so code iterating it must handle null as well as an
     * empty list.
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
     * Returns the stored list itself rather than a copy, so changes a caller makes to it are seen
     * by every later reader of this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the passed reference without copying; a later change to the caller's list also
     * changes what this bean holds.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One collected entry. Only a few fields have concrete types (the ids, status, sale price,
     * name, logo and add time); the rest are declared Object, so a caller must check and cast
     * whatever value was put there before using it.
     */
    public static class ListBean {
        private int tc_id;
        private int tc_member_id;
        private int tc_member_type;
        private int tc_collect_id;
        /**
         * Held as long, unlike the int ids, so a value past the int range, such as 3000000000,
         * fits without overflow.
         */
        private long tc_addtime;
        private int tc_collect_type;
        private int tpoi_id;
        private String tpoi_name;
        /**
         * Typed Object: the getter returns whatever was assigned, whether a String, a number or
         * null, with no conversion.
         */
        private Object tpoi_type;
        private Object tpoi_unit_id;
        private Object tpoi_brand_id;
        private Object tpoi_in_price;
        /**
         * The only price held as a primitive; an unset value reads as 0.0 rather than null, so a
         * missing price and a zero price look the same.
         */
        private double tpoi_sale_price;
        private Object tpoi_start_date;
        private Object tpoi_end_date;
        private Object tpoi_count;
        private Object tpoi_amount;
        private Object tpoi_use_score;
        private Object tpoi_prior_score;
        private Object tpoi_if_auto;
        private Object tpoi_add_date;
        /**
         * Primitive int, so an unset status reads as 0 and cannot be told apart from a real 0.
         */
        private int tpoi_status;
        private Object tpoi_desp;
        private Object tpoi_pics;
        private Object tpoi_buy_count;
        private Object tpoi_number;
        private Object tpoi_art_no;
        private Object tpoi_remark;
        /**
         * Along with the name, the only String among the item fields.
         */
        private String tpoi_logo;
        private Object tpoi_weight;

        public int getTc_id() {
            return tc_id;
        }

        public void setTc_id(int tc_id) {
            this.tc_id = tc_id;
        }

        public int getTc_member_id() {
            return tc_member_id;
        }

        public void setTc_member_id(int tc_member_id) {
            this.tc_member_id = tc_member_id;
        }

        public int getTc_member_type() {
            return tc_member_type;
        }

        public void setTc_member_type(int tc_member_type) {
            this.tc_member_type = tc_member_type;
        }

        public int getTc_collect_id() {
            return tc_collect_id;
        }

        public void setTc_collect_id(int tc_collect_id) {
            this.tc_collect_id = tc_collect_id;
        }

        public long getTc_addtime() {
            return tc_addtime;
        }

        public void setTc_addtime(long tc_addtime) {
            this.tc_addtime = tc_addtime;
        }

        public int getTc_collect_type() {
            return tc_collect_type;
        }

        public void setTc_collect_type(int tc_collect_type) {
            this.tc_collect_type = tc_collect_type;
        }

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

        public Object getTpoi_type() {
            return tpoi_type;
        }

        public void setTpoi_type(Object tpoi_type) {
            this.tpoi_type = tpoi_type;
        }

        public Object getTpoi_unit_id() {
            return tpoi_unit_id;
        }

        public void setTpoi_unit_id(Object tpoi_unit_id) {
            this.tpoi_unit_id = tpoi_unit_id;
        }

        public Object getTpoi_brand_id() {
            return tpoi_brand_id;
        }

        public void setTpoi_brand_id(Object tpoi_brand_id) {
            this.tpoi_brand_id = tpoi_brand_id;
        }

        public Object getTpoi_in_price() {
            return tpoi_in_price;
        }

        public void setTpoi_in_price(Object tpoi_in_price) {
            this.tpoi_in_price = tpoi_in_price;
        }

        /**
         * Returns the raw double with no rounding or formatting, so 12.5 comes back as 12.5 and
         * display code must format it.
         */
        public double getTpoi_sale_price() {
            return tpoi_sale_price;
        }

        public void setTpoi_sale_price(double tpoi_sale_price) {
            this.tpoi_sale_price = tpoi_sale_price;
        }

        public Object getTpoi_start_date() {
            return tpoi_start_date;
        }

        public void setTpoi_start_date(Object tpoi_start_date) {
            this.tpoi_start_date = tpoi_start_date;
        }

        public Object getTpoi_end_date() {
            return tpoi_end_date;
        }

        public void setTpoi_end_date(Object tpoi_end_date) {
            this.tpoi_end_date = tpoi_end_date;
        }

        public Object getTpoi_count() {
            return tpoi_count;
        }

        public void setTpoi_count(Object tpoi_count) {
            this.tpoi_count = tpoi_count;
        }

        public Object getTpoi_amount() {
            return tpoi_amount;
        }

        public void setTpoi_amount(Object tpoi_amount) {
            this.tpoi_amount = tpoi_amount;
        }

        public Object getTpoi_use_score() {
            return tpoi_use_score;
        }

        public void setTpoi_use_score(Object tpoi_use_score) {
            this.tpoi_use_score = tpoi_use_score;
        }

        public Object getTpoi_prior_score() {
            return tpoi_prior_score;
        }

        public void setTpoi_prior_score(Object tpoi_prior_score) {
            this.tpoi_prior_score = tpoi_prior_score;
        }

        public Object getTpoi_if_auto() {
            return tpoi_if_auto;
        }

        public void setTpoi_if_auto(Object tpoi_if_auto) {
            this.tpoi_if_auto = tpoi_if_auto;
        }

        public Object getTpoi_add_date() {
            return tpoi_add_date;
        }

        public void setTpoi_add_date(Object tpoi_add_date) {
            this.tpoi_add_date = tpoi_add_date;
        }

        public int getTpoi_status() {
            return tpoi_status;
        }

        public void setTpoi_status(int tpoi_status) {
            this.tpoi_status = tpoi_status;
        }

        public Object getTpoi_desp() {
            return tpoi_desp;
        }

        public void setTpoi_desp(Object tpoi_desp) {
            this.tpoi_desp = tpoi_desp;
        }

        public Object getTpoi_pics() {
            return tpoi_pics;
        }

        public void setTpoi_pics(Object tpoi_pics) {
            this.tpoi_pics = tpoi_pics;
        }

        public Object getTpoi_buy_count() {
            return tpoi_buy_count;
        }

        public void setTpoi_buy_count(Object tpoi_buy_count) {
            this.tpoi_buy_count = tpoi_buy_count;
        }

        public Object getTpoi_number() {
            return tpoi_number;
        }

        public void setTpoi_number(Object tpoi_number) {
            this.tpoi_number = tpoi_number;
        }

        public Object getTpoi_art_no() {
            return tpoi_art_no;
        }

        public void setTpoi_art_no(Object tpoi_art_no) {
            this.tpoi_art_no = tpoi_art_no;
        }

        public Object getTpoi_remark() {
            return tpoi_remark;
        }

        public void setTpoi_remark(Object tpoi_remark) {
            this.tpoi_remark = tpoi_remark;
        }

        public String getTpoi_logo() {
            return tpoi_logo;
        }

        public void setTpoi_logo(String tpoi_logo) {
            this.tpoi_logo = tpoi_logo;
        }

        public Object getTpoi_weight() {
            return tpoi_weight;
        }

        public void setTpoi_weight(Object tpoi_weight) {
            this.tpoi_weight = tpoi_weight;
        }
    }
}
