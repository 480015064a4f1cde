/*
 * Holds one detail record as a tree of mutable, serializable value objects. A top-level bean
 * carries a message, a code, an int flag, an id, one ListBean, and lists of SpecBean, SkuBean and
 * TapiListBean. ListBean in turn holds a list of OrderEvaluate. Each class is private fields with
 * plain getters and setters, so there is no logic, no validation and no required call order: a
 * field reads whatever the last setter stored, or the Java default (0, 0.0, 0L or null) if none
 * ran. Setters keep the passed references, so nested beans and lists are shared with whoever
 * supplied them.
 */
package cn.obrodex.pigeon.function.online.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field here changes that value and stops earlier serialized instances from being
 * read back. Every nested type also implements Serializable, which lets the whole object graph be
 * written in one pass.
 */
public class FodderDetialBean implements Serializable {

    /**
     * message and code are free-form strings. Nothing in this class reads them or ties them to the
     * other fields, so a null stays null.
     */
    private String message;
    /**
     * isColect is an int rather than a boolean, so the setter stores any int as given. An unset
     * bean reads 0, and which values count as set is left to callers.
     */
    private int isColect;
    /**
     * A single ListBean object, not a collection. It stays null until setList runs, so a chain
     * such as getList().getTp_id() needs a null check first.
     */
    private ListBean list;
    /**
     * tcId is a separate field from ListBean.tc_id. No code here copies one into the other or
     * keeps them equal.
     */
    private int tcId;
    private String code;
    /**
     * spec and sku are independent lists. SpecBean groups values under a spec id and name, while
     * each SkuBean repeats id, name and value per entry in its own list. No method here joins the
     * two lists or checks that they agree, so any matching is up to the caller.
     */
    private List<SpecBean> spec;
    private List<SkuBean> sku;

    /**
     * Like spec and sku, tapiList starts as null rather than an empty list, so a loop over
     * getTapiList() has to handle null and empty separately.
     */
    private List<TapiListBean> tapiList;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getIsColect() {
        return isColect;
    }

    public void setIsColect(int isColect) {
        this.isColect = isColect;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned object
     * show up in this bean.
     */
    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<SpecBean> getSpec() {
        return spec;
    }

    /**
     * Stores the caller's list reference. Later adds or removes on that list change this bean's
     * spec as well, and passing null clears it.
     */
    public void setSpec(List<SpecBean> spec) {
        this.spec = spec;
    }

    public List<SkuBean> getSku() {
        return sku;
    }

    public void setSku(List<SkuBean> sku) {
        this.sku = sku;
    }


    public List<TapiListBean> getTapiList() {
        return tapiList;
    }

    public void setTapiList(List<TapiListBean> tapiList) {
        this.tapiList = tapiList;
    }


    /**
     * TapiListBean keeps two groups of fields, the tpai_ ones and the tai_ ones, side by side in
     * one flat object. No code here checks that tpai_attributeinfo_id and tai_id refer to the same
     * thing or keeps them in step.
     */
    public static class TapiListBean implements Serializable {

        private int tpai_id;
        private int tpai_attributeinfo_id;
        private String tpai_value;
        /**
         * Both time fields in this class are long, so values beyond the int range fit. No unit or
         * epoch is fixed here; that is up to whoever fills the bean.
         */
        private long tpai_addtime;
        private int tpai_status;
        private int tpai_product_id;
        private int tai_id;
        private int tai_type;
        private String tai_name;
        private String tai_desp;
        private int tai_add_person;
        private long tai_add_time;
        /**
         * taiifrequired is an int with no enforced range, so any value passed to the setter is
         * kept.
         */
        private int taiifrequired;
        private int tai_status;
        private int tai_cate_id;

        public int getTpai_id() {
            return tpai_id;
        }

        public void setTpai_id(int tpai_id) {
            this.tpai_id = tpai_id;
        }

        public int getTpai_attributeinfo_id() {
            return tpai_attributeinfo_id;
        }

        public void setTpai_attributeinfo_id(int tpai_attributeinfo_id) {
            this.tpai_attributeinfo_id = tpai_attributeinfo_id;
        }

        public String getTpai_value() {
            return tpai_value;
        }

        public void setTpai_value(String tpai_value) {
            this.tpai_value = tpai_value;
        }

        public long getTpai_addtime() {
            return tpai_addtime;
        }

        public void setTpai_addtime(long tpai_addtime) {
            this.tpai_addtime = tpai_addtime;
        }

        public int getTpai_status() {
            return tpai_status;
        }

        public void setTpai_status(int tpai_status) {
            this.tpai_status = tpai_status;
        }

        public int getTpai_product_id() {
            return tpai_product_id;
        }

        public void setTpai_product_id(int tpai_product_id) {
            this.tpai_product_id = tpai_product_id;
        }

        public int getTai_id() {
            return tai_id;
        }

        public void setTai_id(int tai_id) {
            this.tai_id = tai_id;
        }

        public int getTai_type() {
            return tai_type;
        }

        public void setTai_type(int tai_type) {
            this.tai_type = tai_type;
        }

        public String getTai_name() {
            return tai_name;
        }

        public void setTai_name(String tai_name) {
            this.tai_name = tai_name;
        }

        public String getTai_desp() {
            return tai_desp;
        }

        public void setTai_desp(String tai_desp) {
            this.tai_desp = tai_desp;
        }

        public int getTai_add_person() {
            return tai_add_person;
        }

        public void setTai_add_person(int tai_add_person) {
            this.tai_add_person = tai_add_person;
        }

        public long getTai_add_time() {
            return tai_add_time;
        }

        public void setTai_add_time(long tai_add_time) {
            this.tai_add_time = tai_add_time;
        }

        public int getTaiifrequired() {
            return taiifrequired;
        }

        public void setTaiifrequired(int taiifrequired) {
            this.taiifrequired = taiifrequired;
        }

        public int getTai_status() {
            return tai_status;
        }

        public void setTai_status(int tai_status) {
            this.tai_status = tai_status;
        }

        public int getTai_cate_id() {
            return tai_cate_id;
        }

        public void setTai_cate_id(int tai_cate_id) {
            this.tai_cate_id = tai_cate_id;
        }
    }

    /**
     * ListBean gathers the tp_, ts_, tps_ and tc_ fields of one record into a flat object, plus
     * the nested orderEvalute list. Its accessors only move values in and out, so nothing keeps
     * tps_product_id equal to tp_id, for instance.
     */
    public static class ListBean implements Serializable {

        private int tp_id;
        private int tp_pc_id;
        private String tp_name;
        private String tp_sample_name;
        private String tp_number;
        private int tp_brand_id;
        private int tp_belong_id;
        private int tp_unit_id;
        private String tp_pic;
        private String tp_desp;
        /**
         * Prices and freight are doubles, so arithmetic on them picks up binary rounding: 0.1 +
         * 0.2 yields 0.30000000000000004. Totals or equality tests built from these fields need
         * rounding first.
         */
        private double tp_trade_price;
        private double tp_sale_price;
        private int tp_status;
        private int tp_type;
        /**
         * tp_addtime, tp_start_date and tp_end_date are longs with no unit fixed here. Nothing
         * checks that the start value is below the end value.
         */
        private long tp_addtime;
        private int tp_adduser;
        private String tp_logo;
        private String tp_supply_code;
        private int tp_freight_type;
        private int tp_freight_id;
        private double tp_freight;
        private int tp_level;
        private int tp_recommend_count;
        private long tp_start_date;
        private long tp_end_date;
        /**
         * tp_store and tp_sales are plain ints. Nothing here limits their range, rejects negatives
         * or relates one to the other.
         */
        private int tp_store;
        private int tp_sales;
        private int tp_use_score;
        private int tp_if_rebate;
        private int tp_rebate_ratio;
        /**
         * ts_id and ts_name are declared here, but their getter and setter sit at the end of the
         * class, after the orderEvalute accessors.
         */
        private int ts_id;
        private String ts_name;
        /**
         * The tps_ fields repeat, by name, every SkuBean field except spec. The exception is
         * tps_use_silver_ben, which is a double here and an int in SkuBean. Copying it from here
         * into a SkuBean needs a cast that drops the fraction, so 2.5 becomes 2.
         */
        private int tps_id;
        private double tps_price;
        private double tps_company_price;
        private int tps_store;
        private int tps_product_id;
        private double tps_weight;
        private double tps_use_silver_ben;
        private int tc_id;
        private String tc_name;

        /**
         * The OrderEvaluate entries live under the name orderEvalute, matching its getter and
         * setter. The list is null until set, and the setter stores the given list reference
         * directly.
         */
        private List<OrderEvaluate> orderEvalute;

        public int getTp_id() {
            return tp_id;
        }

        public void setTp_id(int tp_id) {
            this.tp_id = tp_id;
        }

        public int getTp_pc_id() {
            return tp_pc_id;
        }

        public void setTp_pc_id(int tp_pc_id) {
            this.tp_pc_id = tp_pc_id;
        }

        public String getTp_name() {
            return tp_name;
        }

        public void setTp_name(String tp_name) {
            this.tp_name = tp_name;
        }

        public String getTp_sample_name() {
            return tp_sample_name;
        }

        public void setTp_sample_name(String tp_sample_name) {
            this.tp_sample_name = tp_sample_name;
        }

        public String getTp_number() {
            return tp_number;
        }

        public void setTp_number(String tp_number) {
            this.tp_number = tp_number;
        }

        public int getTp_brand_id() {
            return tp_brand_id;
        }

        public void setTp_brand_id(int tp_brand_id) {
            this.tp_brand_id = tp_brand_id;
        }

        public int getTp_belong_id() {
            return tp_belong_id;
        }

        public void setTp_belong_id(int tp_belong_id) {
            this.tp_belong_id = tp_belong_id;
        }

        public int getTp_unit_id() {
            return tp_unit_id;
        }

        public void setTp_unit_id(int tp_unit_id) {
            this.tp_unit_id = tp_unit_id;
        }

        public String getTp_pic() {
            return tp_pic;
        }

        public void setTp_pic(String tp_pic) {
            this.tp_pic = tp_pic;
        }

        public String getTp_desp() {
            return tp_desp;
        }

        public void setTp_desp(String tp_desp) {
            this.tp_desp = tp_desp;
        }

        public double getTp_trade_price() {
            return tp_trade_price;
        }

        public void setTp_trade_price(double tp_trade_price) {
            this.tp_trade_price = tp_trade_price;
        }

        public double getTp_sale_price() {
            return tp_sale_price;
        }

        public void setTp_sale_price(double tp_sale_price) {
            this.tp_sale_price = tp_sale_price;
        }

        public int getTp_status() {
            return tp_status;
        }

        public void setTp_status(int tp_status) {
            this.tp_status = tp_status;
        }

        public int getTp_type() {
            return tp_type;
        }

        public void setTp_type(int tp_type) {
            this.tp_type = tp_type;
        }

        public long getTp_addtime() {
            return tp_addtime;
        }

        public void setTp_addtime(long tp_addtime) {
            this.tp_addtime = tp_addtime;
        }

        public int getTp_adduser() {
            return tp_adduser;
        }

        public void setTp_adduser(int tp_adduser) {
            this.tp_adduser = tp_adduser;
        }

        public String getTp_logo() {
            return tp_logo;
        }

        public void setTp_logo(String tp_logo) {
            this.tp_logo = tp_logo;
        }

        public String getTp_supply_code() {
            return tp_supply_code;
        }

        public void setTp_supply_code(String tp_supply_code) {
            this.tp_supply_code = tp_supply_code;
        }

        public int getTp_freight_type() {
            return tp_freight_type;
        }

        public void setTp_freight_type(int tp_freight_type) {
            this.tp_freight_type = tp_freight_type;
        }

        public int getTp_freight_id() {
            return tp_freight_id;
        }

        public void setTp_freight_id(int tp_freight_id) {
            this.tp_freight_id = tp_freight_id;
        }

        public double getTp_freight() {
            return tp_freight;
        }

        public void setTp_freight(double tp_freight) {
            this.tp_freight = tp_freight;
        }

        public int getTp_level() {
            return tp_level;
        }

        public void setTp_level(int tp_level) {
            this.tp_level = tp_level;
        }

        public int getTp_recommend_count() {
            return tp_recommend_count;
        }

        public void setTp_recommend_count(int tp_recommend_count) {
            this.tp_recommend_count = tp_recommend_count;
        }

        public long getTp_start_date() {
            return tp_start_date;
        }

        public void setTp_start_date(long tp_start_date) {
            this.tp_start_date = tp_start_date;
        }

        public long getTp_end_date() {
            return tp_end_date;
        }

        public void setTp_end_date(long tp_end_date) {
            this.tp_end_date = tp_end_date;
        }

        public int getTp_store() {
            return tp_store;
        }

        public void setTp_store(int tp_store) {
            this.tp_store = tp_store;
        }

        public int getTp_sales() {
            return tp_sales;
        }

        public void setTp_sales(int tp_sales) {
            this.tp_sales = tp_sales;
        }

        public int getTp_use_score() {
            return tp_use_score;
        }

        public void setTp_use_score(int tp_use_score) {
            this.tp_use_score = tp_use_score;
        }

        public int getTp_if_rebate() {
            return tp_if_rebate;
        }

        public void setTp_if_rebate(int tp_if_rebate) {
            this.tp_if_rebate = tp_if_rebate;
        }

        public int getTp_rebate_ratio() {
            return tp_rebate_ratio;
        }

        public void setTp_rebate_ratio(int tp_rebate_ratio) {
            this.tp_rebate_ratio = tp_rebate_ratio;
        }

        public int getTps_id() {
            return tps_id;
        }

        public void setTps_id(int tps_id) {
            this.tps_id = tps_id;
        }

        public double getTps_price() {
            return tps_price;
        }

        public void setTps_price(double tps_price) {
            this.tps_price = tps_price;
        }

        public double getTps_company_price() {
            return tps_company_price;
        }

        public void setTps_company_price(double tps_company_price) {
            this.tps_company_price = tps_company_price;
        }

        public int getTps_store() {
            return tps_store;
        }

        public void setTps_store(int tps_store) {
            this.tps_store = tps_store;
        }

        public int getTps_product_id() {
            return tps_product_id;
        }

        public void setTps_product_id(int tps_product_id) {
            this.tps_product_id = tps_product_id;
        }

        public double getTps_weight() {
            return tps_weight;
        }

        public void setTps_weight(double tps_weight) {
            this.tps_weight = tps_weight;
        }

        public double getTps_use_silver_ben() {
            return tps_use_silver_ben;
        }

        public void setTps_use_silver_ben(double tps_use_silver_ben) {
            this.tps_use_silver_ben = tps_use_silver_ben;
        }

        public int getTc_id() {
            return tc_id;
        }

        public void setTc_id(int tc_id) {
            this.tc_id = tc_id;
        }

        public String getTc_name() {
            return tc_name;
        }

        public void setTc_name(String tc_name) {
            this.tc_name = tc_name;
        }

        public List<OrderEvaluate> getOrderEvalute() {
            return orderEvalute;
        }

        /**
         * Keeps the caller's list, so entries added to it afterwards also appear through
         * getOrderEvalute.
         */
        public void setOrderEvalute(List<OrderEvaluate> orderEvalute) {
            this.orderEvalute = orderEvalute;
        }


        public int getTs_id() {
            return ts_id;
        }

        public void setTs_id(int ts_id) {
            this.ts_id = ts_id;
        }

        public String getTs_name() {
            return ts_name;
        }

        public void setTs_name(String ts_name) {
            this.ts_name = ts_name;
        }
    }

    /**
     * OrderEvaluate is a member of FodderDetialBean, not of ListBean, although ListBean is the
     * only holder of a list of it here. Code outside refers to it as
     * FodderDetialBean.OrderEvaluate.
     */
    public static class OrderEvaluate implements Serializable {

        private int toe_id;
        private int toe_order_id;
        /**
         * toe_level and toe_if_recommend are ints with no range check, so their setters store any
         * value.
         */
        private int toe_level;
        private String toe_content;
        private String toe_photo;
        private int toe_if_recommend;
        /**
         * A long, like the other time fields in this file, with no unit fixed here.
         */
        private long toe_add_time;
        private String tm_name;
        private String tm_avatar;
        /**
         * tod_spec_json is kept as a raw String. Nothing in this class parses it, so its content
         * is only interpreted by whatever code reads it.
         */
        private String tod_spec_json;

        public int getToe_id() {
            return toe_id;
        }

        public void setToe_id(int toe_id) {
            this.toe_id = toe_id;
        }

        public int getToe_order_id() {
            return toe_order_id;
        }

        public void setToe_order_id(int toe_order_id) {
            this.toe_order_id = toe_order_id;
        }

        public int getToe_level() {
            return toe_level;
        }

        public void setToe_level(int toe_level) {
            this.toe_level = toe_level;
        }

        public String getToe_content() {
            return toe_content;
        }

        public void setToe_content(String toe_content) {
            this.toe_content = toe_content;
        }

        public String getToe_photo() {
            return toe_photo;
        }

        public void setToe_photo(String toe_photo) {
            this.toe_photo = toe_photo;
        }

        public int getToe_if_recommend() {
            return toe_if_recommend;
        }

        public void setToe_if_recommend(int toe_if_recommend) {
            this.toe_if_recommend = toe_if_recommend;
        }

        public long getToe_add_time() {
            return toe_add_time;
        }

        public void setToe_add_time(long toe_add_time) {
            this.toe_add_time = toe_add_time;
        }

        public String getTm_name() {
            return tm_name;
        }

        public void setTm_name(String tm_name) {
            this.tm_name = tm_name;
        }

        public String getTm_avatar() {
            return tm_avatar;
        }

        public void setTm_avatar(String tm_avatar) {
            this.tm_avatar = tm_avatar;
        }

        public String getTod_spec_json() {
            return tod_spec_json;
        }

        public void setTod_spec_json(String tod_spec_json) {
            this.tod_spec_json = tod_spec_json;
        }
    }

    /**
     * SpecBean names one spec by id and name and lists its values. Inside this class, the simple
     * name ValuesBean resolves to the member class SpecBean.ValuesBean declared below, not to
     * FodderDetialBean.ValuesBean, because the inner declaration shadows the outer one.
     */
    public static class SpecBean implements Serializable {

        private int tps_spec_id;
        private String tps_spec_name;
        private List<ValuesBean> values;

        public int getTps_spec_id() {
            return tps_spec_id;
        }

        public void setTps_spec_id(int tps_spec_id) {
            this.tps_spec_id = tps_spec_id;
        }

        public String getTps_spec_name() {
            return tps_spec_name;
        }

        public void setTps_spec_name(String tps_spec_name) {
            this.tps_spec_name = tps_spec_name;
        }

        /**
         * Returns the stored list itself, so edits through it change this SpecBean. The result is
         * null if setValues never ran.
         */
        public List<ValuesBean> getValues() {
            return values;
        }

        public void setValues(List<ValuesBean> values) {
            this.values = values;
        }

        /**
         * Has the same two fields as FodderDetialBean.ValuesBean but is a distinct type. An
         * instance of one cannot be assigned to a variable of the other, and editing one class
         * does not change the other.
         */
        public static class ValuesBean implements Serializable {

            /**
             * tps_sku_id is an int. Nothing here checks that it equals the tps_id of any SkuBean
             * in the sku list.
             */
            private int tps_sku_id;
            private String tps_spec_value;

            public String getTps_spec_value() {
                return tps_spec_value;
            }

            public void setTps_spec_value(String tps_spec_value) {
                this.tps_spec_value = tps_spec_value;
            }

            public int getTps_sku_id() {
                return tps_sku_id;
            }

            public void setTps_sku_id(int tps_sku_id) {
                this.tps_sku_id = tps_sku_id;
            }
        }
    }

    /**
     * A separate member class of FodderDetialBean with the same fields as SpecBean.ValuesBean. The
     * values list in SpecBean is typed with the inner class, so objects of this class cannot be
     * added to it.
     */
    public static class ValuesBean implements Serializable {

        private int tps_sku_id;
        private String tps_spec_value;

        public String getTps_spec_value() {
            return tps_spec_value;
        }

        public void setTps_spec_value(String tps_spec_value) {
            this.tps_spec_value = tps_spec_value;
        }

        public int getTps_sku_id() {
            return tps_sku_id;
        }

        public void setTps_sku_id(int tps_sku_id) {
            this.tps_sku_id = tps_sku_id;
        }
    }

    /**
     * SkuBean carries one entry of the sku list: its tps_ numbers plus its own list of SpecBeanX.
     * Each SpecBeanX holds a spec id, name and single value together, rather than a list of
     * values.
     */
    public static class SkuBean implements Serializable {

        private int tps_id;
        private double tps_price;
        private double tps_company_price;
        private int tps_store;
        private int tps_product_id;
        private double tps_weight;
        /**
         * An int here, so it cannot hold a fractional amount, unlike the same-named double in
         * ListBean.
         */
        private int tps_use_silver_ben;
        /**
         * This spec is a list of SpecBeanX, a different type from the top-level list of SpecBean.
         * The two cannot be assigned to each other even though both are called spec.
         */
        private List<SpecBeanX> spec;

        public int getTps_id() {
            return tps_id;
        }

        public void setTps_id(int tps_id) {
            this.tps_id = tps_id;
        }

        public double getTps_price() {
            return tps_price;
        }

        public void setTps_price(double tps_price) {
            this.tps_price = tps_price;
        }

        public double getTps_company_price() {
            return tps_company_price;
        }

        public void setTps_company_price(double tps_company_price) {
            this.tps_company_price = tps_company_price;
        }

        public int getTps_store() {
            return tps_store;
        }

        public void setTps_store(int tps_store) {
            this.tps_store = tps_store;
        }

        public int getTps_product_id() {
            return tps_product_id;
        }

        public void setTps_product_id(int tps_product_id) {
            this.tps_product_id = tps_product_id;
        }

        public double getTps_weight() {
            return tps_weight;
        }

        public void setTps_weight(double tps_weight) {
            this.tps_weight = tps_weight;
        }

        public int getTps_use_silver_ben() {
            return tps_use_silver_ben;
        }

        public void setTps_use_silver_ben(int tps_use_silver_ben) {
            this.tps_use_silver_ben = tps_use_silver_ben;
        }

        /**
         * Returns the stored list reference, or null if setSpec never ran.
         */
        public List<SpecBeanX> getSpec() {
            return spec;
        }

        public void setSpec(List<SpecBeanX> spec) {
            this.spec = spec;
        }

        /**
         * SpecBeanX flattens a spec id, name and single value into one object. Unlike SpecBean it
         * has no values list, and no code here links it to the SpecBean entry with the same
         * tps_spec_id.
         */
        public static class SpecBeanX implements Serializable {

            private int tps_spec_id;
            private String tps_spec_name;
            private String tps_spec_value;

            public int getTps_spec_id() {
                return tps_spec_id;
            }

            public void setTps_spec_id(int tps_spec_id) {
                this.tps_spec_id = tps_spec_id;
            }

            public String getTps_spec_name() {
                return tps_spec_name;
            }

            public void setTps_spec_name(String tps_spec_name) {
                this.tps_spec_name = tps_spec_name;
            }

            public String getTps_spec_value() {
                return tps_spec_value;
            }

            public void setTps_spec_value(String tps_spec_value) {
                this.tps_spec_value = tps_spec_value;
            }
        }
    }
}
