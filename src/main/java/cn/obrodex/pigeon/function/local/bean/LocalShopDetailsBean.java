/*
 * Holds a shop's details as a plain object graph: a top-level code, message, coordinates and int
 * id, plus one nested ListBean describing the shop. That ListBean carries two lists, one of
 * GroupBean entries and one of SalesBannerListBean entries. Every class here only stores and
 * returns fields, with no validation, conversion or derived value. Every class implements
 * Serializable, so a fully built graph can pass through Java serialization, provided the List
 * objects placed in it are themselves serializable. Unset fields keep Java defaults: null for
 * references and 0 or 0.0 for numbers.
 */
package cn.obrodex.pigeon.function.local.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and previously serialized instances then fail to deserialize with
 * InvalidClassException. The same holds for each nested class.
 */
public class LocalShopDetailsBean implements Serializable {

    /**
     * The status code is kept as a String, and nothing in this class interprets it.
     */
    private String code;
    /**
     * This holds one ListBean, not a List, unlike the list field of the search bean. The group and
     * banner lists sit inside that single object.
     */
    private ListBean list;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * This field is declared between accessors rather than with code and list at the top. Where a
     * field is declared has no effect on behaviour or on the default serialized form.
     */
    private String message;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Longitude and latitude are kept as Strings. A caller needing numbers must parse them and
     * handle null or unparseable text itself.
     */
    private String longitude;
    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    private String latitude;
    /**
     * A primitive int, so an unset id reads as 0.
     */
    private int tcId;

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



    /**
     * The shop record holds scalar fields and the two lists. Each list element type is itself
     * Serializable, so the whole nested graph can be serialized together.
     */
    public static class ListBean implements Serializable{

        /**
         * Freight, freight distance, freight limit and start price are doubles stored as given. No
         * relation among them is computed or checked in this class.
         */
        private double ts_freight;
        private String ts_address;
        private int ts_star;
        private String tsc_name;
        private double ts_freight_distance;

        public int getTs_total_sales() {
            return ts_total_sales;
        }

        public void setTs_total_sales(int ts_total_sales) {
            this.ts_total_sales = ts_total_sales;
        }

        /**
         * A primitive int, so a total above 2147483647 cannot be held, and an unset value reads as
         * 0.
         */
        private int ts_total_sales;
        private int ts_id;
        private String ts_name;
        /**
         * Both phone numbers are Strings, so leading zeros and formatting characters are kept as
         * given. Nothing checks their format.
         */
        private String ts_contac_mobile;
        private String ts_service_mobile;
        private double ts_start_price;
        private String ts_logo;
        private double ts_freight_limit;
        /**
         * The freight type is an int code here, while GroupBean holds tp_freight_type as a String.
         * The two cannot be compared without converting one of them.
         */
        private int ts_freight_type;

        public int getTs_freight_type() {
            return ts_freight_type;
        }

        public void setTs_freight_type(int ts_freight_type) {
            this.ts_freight_type = ts_freight_type;
        }

        public double getTs_freight() {
            return ts_freight;
        }

        public void setTs_freight(double ts_freight) {
            this.ts_freight = ts_freight;
        }

        public double getTs_start_price() {
            return ts_start_price;
        }

        public void setTs_start_price(double ts_start_price) {
            this.ts_start_price = ts_start_price;
        }

        private String ts_desp;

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

        public String getTs_logo() {
            return ts_logo;
        }

        public void setTs_logo(String ts_logo) {
            this.ts_logo = ts_logo;
        }

        public String getTs_address() {
            return ts_address;
        }

        public void setTs_address(String ts_address) {
            this.ts_address = ts_address;
        }

        public String getTs_desp() {
            return ts_desp;
        }

        public void setTs_desp(String ts_desp) {
            this.ts_desp = ts_desp;
        }



        public double getTs_freight_limit() {
            return ts_freight_limit;
        }

        public void setTs_freight_limit(double ts_freight_limit) {
            this.ts_freight_limit = ts_freight_limit;
        }


        public double getTs_freight_distance() {
            return ts_freight_distance;
        }

        public void setTs_freight_distance(double ts_freight_distance) {
            this.ts_freight_distance = ts_freight_distance;
        }

        public String getTs_contac_mobile() {
            return ts_contac_mobile;
        }

        public void setTs_contac_mobile(String ts_contac_mobile) {
            this.ts_contac_mobile = ts_contac_mobile;
        }

        public String getTs_service_mobile() {
            return ts_service_mobile;
        }

        public void setTs_service_mobile(String ts_service_mobile) {
            this.ts_service_mobile = ts_service_mobile;
        }

        public int getTs_star() {
            return ts_star;
        }

        public void setTs_star(int ts_star) {
            this.ts_star = ts_star;
        }

        public String getTsc_name() {
            return tsc_name;
        }

        public void setTsc_name(String tsc_name) {
            this.tsc_name = tsc_name;
        }

        /**
         * Both lists are null until their setters run, so readers must check for null before
         * iterating either one.
         */
        private List<GroupBean> group;
        private List<SalesBannerListBean> salesBannerList;

        /**
         * Returns the stored list itself, so edits made through it change this shop record.
         */
        public List<GroupBean> getGroup() {
            return group;
        }

        public void setGroup(List<GroupBean> group) {
            this.group = group;
        }

        public List<SalesBannerListBean> getSalesBannerList() {
            return salesBannerList;
        }

        /**
         * Keeps the caller's list by reference, so later changes the caller makes to it appear
         * here.
         */
        public void setSalesBannerList(List<SalesBannerListBean> salesBannerList) {
            this.salesBannerList = salesBannerList;
        }

        /**
         * One banner entry. It holds only String, int and long fields, so it serializes without
         * further requirements.
         */
        public static class SalesBannerListBean implements Serializable{

            private String tsb_bannar_address;
            private int tsb_id;
            /**
             * A long, so values beyond the int range fit, the same as the add-time fields in
             * GroupBean.
             */
            private long tsb_add_time;
            private String tsb_bannar_url;
            private int tsb_sales_id;

            public int getTsb_id() {
                return tsb_id;
            }

            public void setTsb_id(int tsb_id) {
                this.tsb_id = tsb_id;
            }

            public int getTsb_sales_id() {
                return tsb_sales_id;
            }

            public void setTsb_sales_id(int tsb_sales_id) {
                this.tsb_sales_id = tsb_sales_id;
            }

            public String getTsb_bannar_address() {
                return tsb_bannar_address;
            }

            public void setTsb_bannar_address(String tsb_bannar_address) {
                this.tsb_bannar_address = tsb_bannar_address;
            }

            public String getTsb_bannar_url() {
                return tsb_bannar_url;
            }

            public void setTsb_bannar_url(String tsb_bannar_url) {
                this.tsb_bannar_url = tsb_bannar_url;
            }

            public long getTsb_add_time() {
                return tsb_add_time;
            }

            public void setTsb_add_time(long tsb_add_time) {
                this.tsb_add_time = tsb_add_time;
            }
        }
        /**
         * A single flat record that mixes fields with the tp_ prefix and fields with the tpc_
         * prefix, with no nested object between them. Each entry therefore carries its own copy of
         * every one of these fields, set independently.
         */
        public static class GroupBean implements Serializable{
            /**
             * tp_id, tp_pc_id and tpc_id are three separate ints. Nothing here keeps tp_pc_id
             * equal to tpc_id, so code matching one against the other must read them from the same
             * entry and compare them itself.
             */
            private int tp_id;

            public int getTp_id() {
                return tp_id;
            }

            public void setTp_id(int tp_id) {
                this.tp_id = tp_id;
            }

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

            private int tpc_id;
            private int tpc_parent_id;
            private String tpc_phone_name;

            public int getTp_pc_id() {
                return tp_pc_id;
            }

            public void setTp_pc_id(int tp_pc_id) {
                this.tp_pc_id = tp_pc_id;
            }

            private int tp_pc_id;

            private int tp_type;
            private String tp_logo;
            private String tp_supply_code;
            private long tp_addtime;
            private int tp_adduser;
            private String tp_sample_name;
            private int tp_unit_id;
            private String tp_number;
            /**
             * The start and end dates are Strings here, whereas the search item holds them as
             * Object. No parsing or range check is done.
             */
            private String tp_end_date;
            private int tp_brand_id;
            private int tp_store;
            private String tp_name;
            private int tp_sales;
            private int tp_rebate_ratio;
            private String cateName;
            private String tp_desp;
            private String tp_pic;
            /**
             * Level, recommend count, freight type, freight id and freight are Strings in this
             * class. The search item types level and freight type as int and the other three as
             * Object, so code shared between the two beans must convert them.
             */
            private String tp_level;
            private int tp_if_rebate;
            private int tp_status;
            private String tp_recommend_count;
            private String tp_freight_type;
            private String tp_freight_id;
            private String tp_freight;
            private double tp_trade_price;
            private double tp_sale_price;
            private String tpc_name;
            private int tp_belong_id;

            public int getTpc_status() {
                return tpc_status;
            }

            public void setTpc_status(int tpc_status) {
                this.tpc_status = tpc_status;
            }

            private int tpc_status;

            public int getTpc_range() {
                return tpc_range;
            }

            public void setTpc_range(int tpc_range) {
                this.tpc_range = tpc_range;
            }

            /**
             * A primitive int, so an unset range reads as 0. Nothing here bounds its value.
             */
            private int tpc_range;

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


            private String tpc_desc;

            public int getTpc_adduser() {
                return tpc_adduser;
            }

            public void setTpc_adduser(int tpc_adduser) {
                this.tpc_adduser = tpc_adduser;
            }

            private int tpc_adduser;
            private String tpc_icon;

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

            /**
             * tpc_addtime and tp_addtime are both long and are set independently. Neither is
             * derived from the other.
             */
            private long tpc_addtime;
            private int tpc_type;
            /**
             * A double, while the other numeric fields in this entry are int or long, apart from
             * the two prices. Only these three fields keep fractional values.
             */
            private double tp_use_score;
            private String tp_start_date;

            public int getTp_type() {
                return tp_type;
            }

            public void setTp_type(int tp_type) {
                this.tp_type = tp_type;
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

            public String getTp_sample_name() {
                return tp_sample_name;
            }

            public void setTp_sample_name(String tp_sample_name) {
                this.tp_sample_name = tp_sample_name;
            }


            public int getTp_unit_id() {
                return tp_unit_id;
            }

            public void setTp_unit_id(int tp_unit_id) {
                this.tp_unit_id = tp_unit_id;
            }

            public String getTp_number() {
                return tp_number;
            }

            public void setTp_number(String tp_number) {
                this.tp_number = tp_number;
            }



            public String getTp_end_date() {
                return tp_end_date;
            }

            public void setTp_end_date(String tp_end_date) {
                this.tp_end_date = tp_end_date;
            }

            public int getTp_brand_id() {
                return tp_brand_id;
            }

            public void setTp_brand_id(int tp_brand_id) {
                this.tp_brand_id = tp_brand_id;
            }


            public int getTp_store() {
                return tp_store;
            }

            public void setTp_store(int tp_store) {
                this.tp_store = tp_store;
            }

            public String getTp_name() {
                return tp_name;
            }

            public void setTp_name(String tp_name) {
                this.tp_name = tp_name;
            }

            public int getTp_sales() {
                return tp_sales;
            }

            public void setTp_sales(int tp_sales) {
                this.tp_sales = tp_sales;
            }

            public int getTp_rebate_ratio() {
                return tp_rebate_ratio;
            }

            public void setTp_rebate_ratio(int tp_rebate_ratio) {
                this.tp_rebate_ratio = tp_rebate_ratio;
            }

            /**
             * cateName and tpc_name are separate String fields, and setting one does not touch the
             * other.
             */
            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public String getTp_desp() {
                return tp_desp;
            }

            public void setTp_desp(String tp_desp) {
                this.tp_desp = tp_desp;
            }

            public String getTp_pic() {
                return tp_pic;
            }

            public void setTp_pic(String tp_pic) {
                this.tp_pic = tp_pic;
            }

            public String getTp_level() {
                return tp_level;
            }

            public void setTp_level(String tp_level) {
                this.tp_level = tp_level;
            }

            public int getTp_if_rebate() {
                return tp_if_rebate;
            }

            public void setTp_if_rebate(int tp_if_rebate) {
                this.tp_if_rebate = tp_if_rebate;
            }


            public int getTp_status() {
                return tp_status;
            }

            public void setTp_status(int tp_status) {
                this.tp_status = tp_status;
            }

            public String getTp_recommend_count() {
                return tp_recommend_count;
            }

            public void setTp_recommend_count(String tp_recommend_count) {
                this.tp_recommend_count = tp_recommend_count;
            }

            public String getTp_freight_type() {
                return tp_freight_type;
            }

            public void setTp_freight_type(String tp_freight_type) {
                this.tp_freight_type = tp_freight_type;
            }

            public String getTp_freight_id() {
                return tp_freight_id;
            }

            public void setTp_freight_id(String tp_freight_id) {
                this.tp_freight_id = tp_freight_id;
            }

            public String getTp_freight() {
                return tp_freight;
            }

            public void setTp_freight(String tp_freight) {
                this.tp_freight = tp_freight;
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

            public String getTpc_name() {
                return tpc_name;
            }

            public void setTpc_name(String tpc_name) {
                this.tpc_name = tpc_name;
            }

            public int getTp_belong_id() {
                return tp_belong_id;
            }

            public void setTp_belong_id(int tp_belong_id) {
                this.tp_belong_id = tp_belong_id;
            }


            public double getTp_use_score() {
                return tp_use_score;
            }

            public void setTp_use_score(double tp_use_score) {
                this.tp_use_score = tp_use_score;
            }

            /**
             * Returns the String as stored. A caller comparing dates must parse it, because string
             * order matches date order only for fixed-width formats.
             */
            public String getTp_start_date() {
                return tp_start_date;
            }

            public void setTp_start_date(String tp_start_date) {
                this.tp_start_date = tp_start_date;
            }
        }
    }
}
