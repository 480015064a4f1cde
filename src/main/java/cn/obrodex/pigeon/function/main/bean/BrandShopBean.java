/*
 * Holds one paged result of product records as plain data: four header fields (page number, page
 * count, code and message) and a list of ListBean entries. Every getter returns its field as it is
 * and every setter assigns its argument straight to it, with no checks, copying or conversion. The
 * fields share no state and need no call order. A field that was never set keeps the Java default:
 * 0 for int, long and double, and null for String, Object and List.
 */
package cn.obrodex.pigeon.function.main.bean;

import java.util.List;

/**
 * The class has no constructor of its own, so the implicit no-argument one creates an instance
 * with every field at its default; callers fill it through the setters.
 */
public class BrandShopBean {

    /**
     * The name begins with a capital letter while its getter and setter are getPageCount and
     * setPageCount; renaming either side breaks any code that matches field names to accessor
     * names. No check ties it to page, so page can exceed PageCount.
     */
    private int PageCount;
    private int page;
    private String code;
    private String message;
    /**
     * The field is named List, the same as its type. Java keeps type names and variable names
     * apart, so List<ListBean> still means java.util.List, and a bare List inside getList and
     * setList means this field.
     */
    private List<ListBean> List;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, so adding or removing items through the result changes
     * this bean's list. It returns null until setList is called with a non-null list.
     */
    public List<ListBean> getList() {
        return List;
    }

    /**
     * Stores the caller's list by reference; later changes the caller makes to that list show up
     * through getList. Passing null is accepted and clears the field.
     */
    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Declared static, so an instance can be created with new BrandShopBean.ListBean() and needs
     * no enclosing BrandShopBean; it also holds no reference to one.
     */
    public static class ListBean {

        private int tb_affiliation_type;
        private int tb_id;
        private String tb_name;
        /**
         * A long holds values beyond the int limit of 2147483647, which an int field could not
         * store.
         */
        private long tp_addtime;
        private int tp_adduser;
        private int tp_belong_id;
        private int tp_brand_id;
        private String tp_desp;
        /**
         * The Object fields (this one and the freight, level, recommend count and date fields)
         * carry no fixed type, so a caller must check the runtime type with instanceof before
         * casting, and must handle null.
         */
        private Object tp_end_date;
        private Object tp_freight;
        private Object tp_freight_id;
        private Object tp_freight_type;
        private int tp_id;
        private int tp_if_rebate;
        private Object tp_level;
        private String tp_logo;
        private String tp_name;
        private String tp_number;
        private int tp_pc_id;
        private String tp_pic;
        private Object tp_recommend_count;
        /**
         * Both prices are double, a binary floating type, so many decimal amounts are not stored
         * exactly: 0.1 + 0.2 evaluates to 0.30000000000000004. Formatting or comparing them with
         * == is affected by this rounding.
         */
        private double tp_sale_price;
        private int tp_sales;
        private String tp_sample_name;
        private Object tp_start_date;
        private int tp_store;
        private String tp_supply_code;
        private double tp_trade_price;
        private int tp_type;
        private int tp_unit_id;
        private int tp_use_score;
        private int tpc_id;
        private String tpc_name;
        private String tpc_phone_name;
        /**
         * The ratio is kept as text, so a caller doing arithmetic with it must parse it first and
         * be ready for null or text that is not a number.
         */
        private String tp_rebate_ratio;

        /**
         * The getter for the last-declared field comes first; the order of accessors does not
         * follow the order of the fields, so find members by name.
         */
        public String getTp_rebate_ratio() {
            return tp_rebate_ratio;
        }

        public void setTp_rebate_ratio(String tp_rebate_ratio) {
            this.tp_rebate_ratio = tp_rebate_ratio;
        }

        public int getTp_id() {
            return tp_id;
        }

        public void setTp_id(int tp_id) {
            this.tp_id = tp_id;
        }

        public int getTp_brand_id() {
            return tp_brand_id;
        }

        public void setTp_brand_id(int tp_brand_id) {
            this.tp_brand_id = tp_brand_id;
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

        public Object getTp_freight_type() {
            return tp_freight_type;
        }

        public void setTp_freight_type(Object tp_freight_type) {
            this.tp_freight_type = tp_freight_type;
        }

        public Object getTp_freight_id() {
            return tp_freight_id;
        }

        public void setTp_freight_id(Object tp_freight_id) {
            this.tp_freight_id = tp_freight_id;
        }

        public Object getTp_freight() {
            return tp_freight;
        }

        public void setTp_freight(Object tp_freight) {
            this.tp_freight = tp_freight;
        }

        public Object getTp_level() {
            return tp_level;
        }

        public void setTp_level(Object tp_level) {
            this.tp_level = tp_level;
        }

        public Object getTp_recommend_count() {
            return tp_recommend_count;
        }

        public void setTp_recommend_count(Object tp_recommend_count) {
            this.tp_recommend_count = tp_recommend_count;
        }

        public Object getTp_start_date() {
            return tp_start_date;
        }

        public void setTp_start_date(Object tp_start_date) {
            this.tp_start_date = tp_start_date;
        }

        public Object getTp_end_date() {
            return tp_end_date;
        }

        public void setTp_end_date(Object tp_end_date) {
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

        /**
         * The int value is returned as stored; no range is enforced, so any int, including
         * negative ones, passes through.
         */
        public int getTp_if_rebate() {
            return tp_if_rebate;
        }

        public void setTp_if_rebate(int tp_if_rebate) {
            this.tp_if_rebate = tp_if_rebate;
        }

        public String getTb_name() {
            return tb_name;
        }

        public void setTb_name(String tb_name) {
            this.tb_name = tb_name;
        }

        public int getTb_id() {
            return tb_id;
        }

        public void setTb_id(int tb_id) {
            this.tb_id = tb_id;
        }

        public int getTpc_id() {
            return tpc_id;
        }

        public void setTpc_id(int tpc_id) {
            this.tpc_id = tpc_id;
        }

        public String getTpc_phone_name() {
            return tpc_phone_name;
        }

        public void setTpc_phone_name(String tpc_phone_name) {
            this.tpc_phone_name = tpc_phone_name;
        }

        public String getTpc_name() {
            return tpc_name;
        }

        public void setTpc_name(String tpc_name) {
            this.tpc_name = tpc_name;
        }

        /**
         * The final accessor pair follows the same pattern as the rest: the getter returns the int
         * field as it is, and the setter accepts any int.
         */
        public int getTb_affiliation_type() {
            return tb_affiliation_type;
        }

        public void setTb_affiliation_type(int tb_affiliation_type) {
            this.tb_affiliation_type = tb_affiliation_type;
        }
    }
}
