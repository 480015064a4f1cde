/*
 * Holds a shopping-cart result in three nested levels: a message and code at the top, a list of
 * CartBean groups, and inside each group a list of CartProductBean rows. Every member is a plain
 * field with a getter and setter and no checks, so data moves only by callers setting and reading
 * values. Each CartBean and each CartProductBean also carries its own myType and isChoose pair,
 * starting at 0 and false. Nothing in these classes keeps a group's pair in step with its rows'
 * pairs.
 */
package cn.obrodex.pigeon.function.main.bean;

import java.util.List;

public class ShopCarBean {

    /**
     * Null until setMessage is called; the setter stores whatever it is given without checking it.
     */
    private String message;
    /**
     * A String here, unlike the int code in WelcomeBean, so callers must compare it by value with
     * equals rather than with ==.
     */
    private String code;
    /**
     * Null until setCart is called; a null list and an empty list are different states, and code
     * that loops over the groups has to handle both.
     */
    private List<CartBean> cart;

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
     * Returns the stored list object itself, so if that list is mutable, adding or removing groups
     * through the result changes this bean's cart.
     */
    public List<CartBean> getCart() {
        return cart;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show up here too.
     */
    public void setCart(List<CartBean> cart) {
        this.cart = cart;
    }

    /**
     * Groups the CartProductBean rows of one cart list; besides the data fields tscSalesId, type,
     * salesName and cartProduct, it has myType and isChoose, which start from fixed defaults
     * instead of waiting for a setter.
     */
    public static class CartBean {

        private int tscSalesId;
        private int type;
        private String salesName;
        /**
         * Each row keeps its own tsc_sales_id apart from this group's tscSalesId, and nothing here
         * checks that the two agree.
         */
        private List<CartProductBean> cartProduct;

        /**
         * Starts at 0 and changes only through setMyType; it is separate from type, so setting one
         * never alters the other.
         */
        private int myType = 0;
        /**
         * Starts as false; under JavaBeans naming, the accessors isChoose and setChoose make this
         * a property called choose, not isChoose.
         */
        private boolean isChoose = false;

        public int getMyType() {
            return myType;
        }

        public void setMyType(int myType) {
            this.myType = myType;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public int getTscSalesId() {
            return tscSalesId;
        }

        public void setTscSalesId(int tscSalesId) {
            this.tscSalesId = tscSalesId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSalesName() {
            return salesName;
        }

        public void setSalesName(String salesName) {
            this.salesName = salesName;
        }

        /**
         * Returns null if setCartProduct was never called; like getCart, it hands out the same
         * list object, not a copy.
         */
        public List<CartProductBean> getCartProduct() {
            return cartProduct;
        }

        public void setCartProduct(List<CartProductBean> cartProduct) {
            this.cartProduct = cartProduct;
        }

        /**
         * One cart row whose fields fall into blocks by prefix (tep_, tsc_, tp_, tps_) plus
         * specValue, type, myType and isChoose; each field is set on its own, so nothing checks
         * that tsc_product_id matches tps_product_id or that tsc_sku_id matches tps_id.
         */
        public static class CartProductBean {
            /**
             * Separate from CartBean's type and from myType below; all three read 0 until set.
             */
            private int type;

            private int tep_id;  //促销预约产品列表表tep_id
            private String tep_name; //预约名称
            private String tep_art_no; //预约产品编号
            private int tep_pc_id; //预约产品分类
            private int tep_unit_id; //预约产品单位
            private int tep_brand_id; //预约产品品牌
            /**
             * The start, end and add dates are raw long values rather than date objects, so any
             * formatting or comparison happens in calling code.
             */
            private long tep_start_date; //预约开始时间
            private long tep_end_date; //预约结束时间
            private int tep_sale_score; //预约积分赠送
            private int tep_sale_money; //预约金额赠送
            private int tep_use_score; //预约可使用积分
            private int tep_prior_score; //预约享受优先下单积分
            private long tep_add_date; //预约新增时间
            /**
             * setTep_status accepts any int; the two values listed in the comment are not enforced
             * in this class.
             */
            private int tep_status; //预约状态(0-关闭 1-正常)

            private String tep_desp; //预约描述
            private String tep_pics; //预约图片
            private String tep_logo; //预约logo图片
            private double tep_cost_price; //成本价格
            private int tep_sales; //销量
            private int tep_add_person; //添加人

            private double tep_sale_price;//营销价格
            private int tep_stock; //总库存

            /**
             * Read and written through getTps_use_silver_ben and setTps_use_silver_ben, which sit
             * among the tps_ accessors rather than near this declaration.
             */
            private double tps_use_silver_ben;

            private int tsc_id;// int 购物车id
            private int tsc_member_id;// int 用户id
            /**
             * setTsc_member_type stores any int; the listed values 1 to 3 are not checked here.
             */
            private int tsc_member_type;// int 用户类型 1：平台用户 2：供应商用户 3：分销商用户
            private int tsc_sales_id;//int 所属销售商id
            private int tsc_sales_type;// int 所属销售商1：内销店铺2:供应商
            private int tsc_product_id;// int 所属产品id
            private int tsc_count;// int 购买数量
            /**
             * Stored apart from tps_price and tep_sale_price; no setter copies one into another,
             * so a row can hold several different prices at once.
             */
            private double tsc_price;// 价格  以购物车添加时间的价格为准
            private String tsc_spec_json;//'产品规格jsonsku匹配的数据'
            private int tsc_sku_id;// int 对应的skuid mall_product_sku
            private long tsc_addtime;// '加入购物车时间'
            private String tp_name;// 产品name

            private String tp_sample_name;// 产品简单描述
            private String tp_pic;//产品列表图
            private String tp_logo;// 产品logo
            /**
             * A double, while tep_use_score is an int; the two have separate accessors and never
             * update each other.
             */
            private double tp_use_score;// 产品可使用的银贝数
            //sku
            private int tps_id;
            private double tps_price;// 销售价
            private double tps_company_price;// 公司结算价
            private int tps_store;// sku库存
            private int tps_product_id;// 所属产品id
            private double tps_weight;// sku重量
            //规格值
            private String specValue;//规格值拼接，用来给前端展示的

            /**
             * Defaults to 0 like CartBean's myType, yet the two are unrelated fields.
             */
            private int myType = 0;
            /**
             * Defaults to false; choosing a CartBean does not mark its rows, and choosing every
             * row does not mark the group, unless calling code does so.
             */
            private boolean isChoose = false;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getTsc_id() {
                return tsc_id;
            }

            public void setTsc_id(int tsc_id) {
                this.tsc_id = tsc_id;
            }

            public int getTsc_member_id() {
                return tsc_member_id;
            }

            public void setTsc_member_id(int tsc_member_id) {
                this.tsc_member_id = tsc_member_id;
            }

            public int getTsc_member_type() {
                return tsc_member_type;
            }

            public void setTsc_member_type(int tsc_member_type) {
                this.tsc_member_type = tsc_member_type;
            }

            public int getTsc_sales_id() {
                return tsc_sales_id;
            }

            public void setTsc_sales_id(int tsc_sales_id) {
                this.tsc_sales_id = tsc_sales_id;
            }

            public int getTsc_sales_type() {
                return tsc_sales_type;
            }

            public void setTsc_sales_type(int tsc_sales_type) {
                this.tsc_sales_type = tsc_sales_type;
            }

            public int getTsc_product_id() {
                return tsc_product_id;
            }

            public void setTsc_product_id(int tsc_product_id) {
                this.tsc_product_id = tsc_product_id;
            }

            public double  getTsc_price() {
                return tsc_price;
            }

            public void setTsc_price(double  tsc_price) {
                this.tsc_price = tsc_price;
            }

            public int getTsc_count() {
                return tsc_count;
            }

            public void setTsc_count(int tsc_count) {
                this.tsc_count = tsc_count;
            }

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

            public long getTsc_addtime() {
                return tsc_addtime;
            }

            public void setTsc_addtime(long tsc_addtime) {
                this.tsc_addtime = tsc_addtime;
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

            public String getTp_pic() {
                return tp_pic;
            }

            public void setTp_pic(String tp_pic) {
                this.tp_pic = tp_pic;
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

            public String getSpecValue() {
                return specValue;
            }

            public void setSpecValue(String specValue) {
                this.specValue = specValue;
            }

            public int getMyType() {
                return myType;
            }

            public void setMyType(int myType) {
                this.myType = myType;
            }

            public boolean isChoose() {
                return isChoose;
            }

            public void setChoose(boolean choose) {
                isChoose = choose;
            }

            /**
             * The tep_ accessors come after the tsc_, tp_, tps_ and selection accessors, in the
             * same plain get/set form with no checks.
             */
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

            public int getTep_sale_money() {
                return tep_sale_money;
            }

            public void setTep_sale_money(int tep_sale_money) {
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

            /**
             * tep_stock is an int kept apart from tps_store, so the two counts can differ and
             * neither is updated from the other.
             */
            public int getTep_stock() {
                return tep_stock;
            }

            public void setTep_stock(int tep_stock) {
                this.tep_stock = tep_stock;
            }
        }
    }
}
