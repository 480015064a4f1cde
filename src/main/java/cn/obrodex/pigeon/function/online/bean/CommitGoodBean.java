/*
 * Describes one good in a commit list: cart and SKU ids, the chosen spec string, price and count,
 * name and logo, score values and deduction amounts. It implements Serializable and holds only
 * primitives and Strings, so a whole instance can be serialized. No field is derived from another,
 * and each getter returns only what its setter last stored.
 */
package cn.obrodex.pigeon.function.online.bean;

import java.io.Serializable;

public class CommitGoodBean implements Serializable{
    private int cartId;
    private String tsc_spec_json;
    private int tep_use_score;
    private int tep_prior_score;
    private double tep_sale_money;
    private double tep_sale_score;
    /**
     * Price is a double and count an int, but nothing here multiplies them; any line total or
     * actual_payment must be computed and set by the caller.
     */
    private double tsc_price;
    private int tsc_count;
    private int tsc_product_id;
    private int tsc_sku_id;

    private String tp_name;
    private String tp_logo;
    private double tp_use_score;
    private double big_deduction;//积分最大抵扣
    private double small_deduction;//积分最小抵扣
    private double actual_payment;//实际扣款

    public double getBig_deduction() {
        return big_deduction;
    }

    public void setBig_deduction(double big_deduction) {
        this.big_deduction = big_deduction;
    }

    public double getSmall_deduction() {
        return small_deduction;
    }

    public void setSmall_deduction(double small_deduction) {
        this.small_deduction = small_deduction;
    }

    public double getActual_payment() {
        return actual_payment;
    }

    public void setActual_payment(double actual_payment) {
        this.actual_payment = actual_payment;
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

    public double getTep_sale_money() {
        return tep_sale_money;
    }

    public void setTep_sale_money(double tep_sale_money) {
        this.tep_sale_money = tep_sale_money;
    }

    public double getTep_sale_score() {
        return tep_sale_score;
    }

    public void setTep_sale_score(double tep_sale_score) {
        this.tep_sale_score = tep_sale_score;
    }

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    /**
     * Set to false explicitly, which matches the default. The accessors are named isDeduction and
     * setDeduction, so bean-style tools see a property called deduction, not isDeduction.
     */
    private boolean isDeduction = false;

    public boolean isDeduction() {
        return isDeduction;
    }

    public void setDeduction(boolean deduction) {
        isDeduction = deduction;
    }

    /**
     * Like the other doubles, this reads 0.0 until set. The bean does not check it against
     * big_deduction or small_deduction, so nothing keeps it within that range.
     */
    private double deduction_price;
    /**
     * An int set by callers; CommitShopBean has a field with the same name, but the code here does
     * not link the two.
     */
    private int myType;

    public double getDeduction_price() {
        return deduction_price;
    }

    public void setDeduction_price(double deduction_price) {
        this.deduction_price = deduction_price;
    }

    public int getMyType() {
        return myType;
    }

    public void setMyType(int myType) {
        this.myType = myType;
    }

    public double getTsc_price() {
        return tsc_price;
    }

    public void setTsc_price(double tsc_price) {
        this.tsc_price = tsc_price;
    }

    public int getTsc_count() {
        return tsc_count;
    }

    public void setTsc_count(int tsc_count) {
        this.tsc_count = tsc_count;
    }

    public int getTsc_product_id() {
        return tsc_product_id;
    }

    public void setTsc_product_id(int tsc_product_id) {
        this.tsc_product_id = tsc_product_id;
    }


    /**
     * Stored as a raw string; nothing here parses it, so malformed content is kept as is and only
     * shows up where it is read.
     */
    public String getTsc_spec_json() {
        return tsc_spec_json;
    }

    public void setTsc_spec_json(String tsc_spec_json) {
        this.tsc_spec_json = tsc_spec_json;
    }

    public int getTsc_sku_id() {
        return tsc_sku_id;
    }

    public void setTsc_sku_id(int tsc_sku_id) {
        this.tsc_sku_id = tsc_sku_id;
    }

    public String getTp_name() {
        return tp_name;
    }

    public void setTp_name(String tp_name) {
        this.tp_name = tp_name;
    }

    public String getTp_logo() {
        return tp_logo;
    }

    public void setTp_logo(String tp_logo) {
        this.tp_logo = tp_logo;
    }

    public double getTp_use_score() {
        return tp_use_score;
    }

    public void setTp_use_score(double tp_use_score) {
        this.tp_use_score = tp_use_score;
    }
}
