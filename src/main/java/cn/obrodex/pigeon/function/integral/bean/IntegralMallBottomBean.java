/*
 * Holds a message, a numeric code and a list of exchange products. IntegralMallAdapter binds one
 * ProductBean per row from that list. Unlike the other category and detail holders, code here is
 * an int, not a String. All members are plain getters and setters with no validation.
 */
package cn.obrodex.pigeon.function.integral.bean;

import java.util.List;

public class IntegralMallBottomBean {

    private String message;
    /**
     * Because this is an int, a holder that never had setCode called reads 0 rather than null.
     */
    private int code;
    /**
     * This stays null until setProduct is set, so check it before handing it to an adapter.
     */
    private List<ProductBean> product;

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

    public List<ProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    /**
     * Describes one exchange product with snake_case field names. IntegralMallAdapter reads
     * tep_logo, tep_name, tep_sale_money, tep_sale_price and tep_sale_score from it. The remaining
     * fields are kept only for callers of their getters.
     */
    public static class ProductBean {
        private int tep_id;
        private String tep_name;
        private String tep_art_no;
        private int tep_pc_id;
        private int tep_unit_id;
        private int tep_brand_id;
        /**
         * The start and end dates, like tep_add_date, are stored as longs with no conversion in
         * this class.
         */
        private long tep_start_date;
        private long tep_end_date;
        /**
         * This is an int. IntegralMallAdapter shows it in the deduction label.
         */
        private int tep_sale_score;
        /**
         * This is a double that IntegralMallAdapter shows after a currency sign as the current
         * price. Being a double, a value such as 12.5 prints with its decimal part, and 12 prints
         * as 12.0.
         */
        private double tep_sale_money;
        private int tep_use_score;
        private int tep_prior_score;
        private long tep_add_date;
        private int tep_status;
        private String tep_desp;
        private String tep_pics;
        /**
         * IntegralMallAdapter passes this value straight to Utils.setGoodImage.
         */
        private String tep_logo;
        private double tep_cost_price;
        private int tep_sales;
        private int tep_add_person;
        /**
         * This is shown with a strike-through as the old price beside tep_sale_money.
         */
        private double tep_sale_price;
        /**
         * This is an int count with no lower bound enforced by the setter.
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

        public void setTep_stock(int tep_stock) {
            this.tep_stock = tep_stock;
        }
    }
}
