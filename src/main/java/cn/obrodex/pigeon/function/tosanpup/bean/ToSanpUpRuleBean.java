/*
 * Holds a result payload made of a status message, a code, a long total and a list of rows. Each
 * row is a ListBean of ids, counts, amounts, dates and text. Every member is a private field
 * behind a plain getter and setter with no checks, so whatever fills the object decides what it
 * carries. Nothing here ties sumNum to the size of list.
 */
package cn.obrodex.pigeon.function.tosanpup.bean;

import java.util.List;

public class ToSanpUpRuleBean {

    private String message;
    private String code;
    /**
     * This is a primitive long, so an unset value reads as 0 rather than null. It is stored on its
     * own and never recomputed from list.
     */
    private long sumNum;
    /**
     * Null until setList is called. The setter and the getter pass the same reference through, so
     * changes made to the returned list show up in this bean.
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

    public long getSumNum() {
        return sumNum;
    }

    public void setSumNum(long sumNum) {
        this.sumNum = sumNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of list. Being static, it can be created without an outer ToSanpUpRuleBean. Field
     * names keep their underscores and each accessor mirrors them exactly (tpoo_id pairs with
     * getTpoo_id), so renaming a field without its two accessors breaks that one-to-one match.
     */
    public static class ListBean {

        private int tpoo_id;
        private int tpoo_head_id;
        private int tpoo_product_id;
        private int tpoo_count;
        /**
         * The amount fields are double, so arithmetic on them is binary floating point: adding 0.1
         * and 0.2 gives 0.30000000000000004, not 0.3.
         */
        private double tpoo_amount;
        /**
         * This date is held as a long while tpoo_establish_date below is a String, so one form
         * must be converted before the two can be compared.
         */
        private long tpoo_add_date;
        private int tpoo_status;
        private double tpoo_pay_amount;
        private double tpoo_discount_amount;
        private int tpoo_pay_method;
        private int tpoo_member_id;
        /**
         * Reference fields such as this default to null, while the int, long and double fields
         * default to 0.
         */
        private String tpoo_happy_code;
        private int tpoo_address_id;
        private String tpoo_establish_date;
        private String tm_name;
        private String sj;

        public int getTpoo_id() {
            return tpoo_id;
        }

        public void setTpoo_id(int tpoo_id) {
            this.tpoo_id = tpoo_id;
        }

        public int getTpoo_head_id() {
            return tpoo_head_id;
        }

        public void setTpoo_head_id(int tpoo_head_id) {
            this.tpoo_head_id = tpoo_head_id;
        }

        public int getTpoo_product_id() {
            return tpoo_product_id;
        }

        public void setTpoo_product_id(int tpoo_product_id) {
            this.tpoo_product_id = tpoo_product_id;
        }

        public int getTpoo_count() {
            return tpoo_count;
        }

        public void setTpoo_count(int tpoo_count) {
            this.tpoo_count = tpoo_count;
        }

        public double getTpoo_amount() {
            return tpoo_amount;
        }

        public void setTpoo_amount(double tpoo_amount) {
            this.tpoo_amount = tpoo_amount;
        }

        public long getTpoo_add_date() {
            return tpoo_add_date;
        }

        public void setTpoo_add_date(long tpoo_add_date) {
            this.tpoo_add_date = tpoo_add_date;
        }

        public int getTpoo_status() {
            return tpoo_status;
        }

        public void setTpoo_status(int tpoo_status) {
            this.tpoo_status = tpoo_status;
        }

        public double getTpoo_pay_amount() {
            return tpoo_pay_amount;
        }

        public void setTpoo_pay_amount(double tpoo_pay_amount) {
            this.tpoo_pay_amount = tpoo_pay_amount;
        }

        public double getTpoo_discount_amount() {
            return tpoo_discount_amount;
        }

        public void setTpoo_discount_amount(double tpoo_discount_amount) {
            this.tpoo_discount_amount = tpoo_discount_amount;
        }

        public int getTpoo_pay_method() {
            return tpoo_pay_method;
        }

        public void setTpoo_pay_method(int tpoo_pay_method) {
            this.tpoo_pay_method = tpoo_pay_method;
        }

        public int getTpoo_member_id() {
            return tpoo_member_id;
        }

        public void setTpoo_member_id(int tpoo_member_id) {
            this.tpoo_member_id = tpoo_member_id;
        }

        public String getTpoo_happy_code() {
            return tpoo_happy_code;
        }

        public void setTpoo_happy_code(String tpoo_happy_code) {
            this.tpoo_happy_code = tpoo_happy_code;
        }

        public int getTpoo_address_id() {
            return tpoo_address_id;
        }

        public void setTpoo_address_id(int tpoo_address_id) {
            this.tpoo_address_id = tpoo_address_id;
        }

        public String getTpoo_establish_date() {
            return tpoo_establish_date;
        }

        public void setTpoo_establish_date(String tpoo_establish_date) {
            this.tpoo_establish_date = tpoo_establish_date;
        }

        public String getTm_name() {
            return tm_name;
        }

        public void setTm_name(String tm_name) {
            this.tm_name = tm_name;
        }

        public String getSj() {
            return sj;
        }

        public void setSj(String sj) {
            this.sj = sj;
        }
    }
}
