/*
 * Holds a list of collected auction items, read through getters only. Each item has its collection
 * id, auction item id, name, logo, start price and status, and unfilled fields stay null or 0.
 */
package cn.obrodex.pigeon.function.user.collection.bean;

import java.util.List;

/**
 * Collected auction items.
 */
public class AuctionGoodsCollectBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int tc_id;
        private int tapi_id;
        private String tapi_name;
        private String tapi_logo;
        /**
         * The start price is kept as text, unlike the numeric amounts in the other beans.
         */
        private String tapi_start_price;
        private int tapi_status;

        public int getTc_id() {
            return tc_id;
        }

        public int getTapi_id() {
            return tapi_id;
        }

        public String getTapi_name() {
            return tapi_name;
        }

        public String getTapi_logo() {
            return tapi_logo;
        }

        public String getTapi_start_price() {
            return tapi_start_price;
        }

        public int getTapi_status() {
            return tapi_status;
        }
    }
}
