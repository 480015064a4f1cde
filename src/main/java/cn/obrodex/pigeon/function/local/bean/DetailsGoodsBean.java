/*
 * Carries a wrapper of a message, a code and a list of goods entries. GoodListAdapter binds these
 * entries, reading tp_logo for the image path along with tp_name, tp_trade_price and
 * tp_rebate_ratio. Each entry mixes tp_-prefixed product fields with tpc_-prefixed fields that
 * have the same shape as CateOneListBean.ListBean but use snake_case names. There is no logic:
 * getters return fields, setters overwrite them, and unset fields stay at Java defaults.
 */
package cn.obrodex.pigeon.function.local.bean;

import java.util.List;

/**
 * 商家的商品
 */
public class DetailsGoodsBean {

    private String message;
    /**
     * The code is a String, so any status check compares text.
     */
    private String code;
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

    /**
     * setList keeps the caller's list reference, so later edits to that list are visible through
     * getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The fields fall into two groups: product fields starting with tp_, and tpc_ fields that
     * repeat the shape of CateOneListBean.ListBean. tpiId, declared near the end, is the only
     * camelCase field.
     */
    public static class ListBean {

        private int tp_id;
        private int tp_pc_id;
        /**
         * tp_name supplies the goods name row in GoodListAdapter.
         */
        private String tp_name;
        private String tp_sample_name;
        private String tp_number;
        private int tp_brand_id;
        private int tp_belong_id;
        private int tp_unit_id;
        private String tp_pic;
        private String tp_desp;
        /**
         * Prices are doubles, and GoodListAdapter prints tp_trade_price by string concatenation,
         * so 12.5 shows as 12.5 and 12 shows as 12.0.
         */
        private double tp_trade_price;
        private double tp_sale_price;
        /**
         * tp_status and tp_type are plain ints, and no named constants for them exist in this
         * class.
         */
        private int tp_status;
        private int tp_type;
        /**
         * tp_addtime and tpc_addtime are longs while the other ids and counts are ints, so only
         * these two can hold values above 2147483647.
         */
        private long tp_addtime;
        private int tp_adduser;
        /**
         * GoodListAdapter appends tp_logo to its fixed host prefix before loading, so a null here
         * produces a path ending in the text null.
         */
        private String tp_logo;
        private String tp_supply_code;
        /**
         * These seven fields are typed Object, so whatever value is set is held as is and callers
         * must check and cast before use. They default to null.
         */
        private Object tp_freight_type;
        private Object tp_freight_id;
        private Object tp_freight;
        private Object tp_level;
        private Object tp_recommend_count;
        private Object tp_start_date;
        private Object tp_end_date;
        /**
         * tp_store and tp_sales are int counts that default to zero when never set.
         */
        private int tp_store;
        private int tp_sales;
        private double tp_use_score;
        /**
         * tp_if_rebate is held as an int, not a boolean, so any integer can be stored.
         */
        private int tp_if_rebate;
        /**
         * GoodListAdapter prints this int followed by a percent sign, so 15 shows as 15%, and a
         * fractional ratio cannot be stored here.
         */
        private int tp_rebate_ratio;
        /**
         * The tpc_ group mirrors CateOneListBean.ListBean field for field, using snake_case names
         * in place of camelCase.
         */
        private int tpc_id;
        private int tpc_parent_id;
        private String tpc_phone_name;
        private String tpc_name;
        private int tpc_type;
        private long tpc_addtime;
        private int tpc_adduser;
        private int tpc_status;
        private String tpc_desc;
        private String tpc_icon;
        private int tpc_range;

        /**
         * Accessors for the tpc_ group come before those for the tp_ group, which is the reverse
         * of the declaration order.
         */
        public int getTpc_id() {
            return tpc_id;
        }

        public void setTpc_id(int tpc_id) {
            this.tpc_id = tpc_id;
        }

        public int getTpc_parent_id() {
            return tpc_parent_id;
        }

        public void setTpc_parent_id(int tpc_parent_id) {
            this.tpc_parent_id = tpc_parent_id;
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

        public int getTpc_type() {
            return tpc_type;
        }

        public void setTpc_type(int tpc_type) {
            this.tpc_type = tpc_type;
        }

        public long getTpc_addtime() {
            return tpc_addtime;
        }

        public void setTpc_addtime(long tpc_addtime) {
            this.tpc_addtime = tpc_addtime;
        }

        public int getTpc_adduser() {
            return tpc_adduser;
        }

        public void setTpc_adduser(int tpc_adduser) {
            this.tpc_adduser = tpc_adduser;
        }

        public int getTpc_status() {
            return tpc_status;
        }

        public void setTpc_status(int tpc_status) {
            this.tpc_status = tpc_status;
        }

        public String getTpc_desc() {
            return tpc_desc;
        }

        public void setTpc_desc(String tpc_desc) {
            this.tpc_desc = tpc_desc;
        }

        public String getTpc_icon() {
            return tpc_icon;
        }

        public void setTpc_icon(String tpc_icon) {
            this.tpc_icon = tpc_icon;
        }

        public int getTpc_range() {
            return tpc_range;
        }

        public void setTpc_range(int tpc_range) {
            this.tpc_range = tpc_range;
        }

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

        /**
         * The setter stores the price as given, with no rounding or range check, so negative or
         * fractional-cent values pass through.
         */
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

        /**
         * GoodListAdapter.convert calls this once for every bound row.
         */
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

        /**
         * The Object getters return the stored value unchanged, so null or a value of any runtime
         * type may come back.
         */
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

        public double getTp_use_score() {
            return tp_use_score;
        }

        public void setTp_use_score(double tp_use_score) {
            this.tp_use_score = tp_use_score;
        }

        public int getTp_if_rebate() {
            return tp_if_rebate;
        }

        public void setTp_if_rebate(int tp_if_rebate) {
            this.tp_if_rebate = tp_if_rebate;
        }

        /**
         * GoodListAdapter reads this for the rebate label and prints the value as is, so 0 shows
         * as 0%.
         */
        public int getTp_rebate_ratio() {
            return tp_rebate_ratio;
        }

        public void setTp_rebate_ratio(int tp_rebate_ratio) {
            this.tp_rebate_ratio = tp_rebate_ratio;
        }

        /**
         * tpiId is declared after the accessors, not with the other fields, and is the only
         * camelCase field in ListBean.
         */
        private int tpiId;

        public int getTpiId() {
            return tpiId;
        }

        public void setTpiId(int tpiId) {
            this.tpiId = tpiId;
        }

    }
}
