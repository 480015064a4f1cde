/*
 * Carries a list of collected goods, each giving its collection id, goods id, name, picture,
 * status, trade price and type. There are no setters, so nothing in this class writes the values.
 */
package cn.obrodex.pigeon.function.user.collection.bean;

import java.util.List;

/**
 * Collected goods.
 */
public class GoodsCollectionBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int tc_id;
        private int tp_id;
        private String tp_name;
        private String tp_pic;
        private int tp_status;
        /**
         * The price is held as a double, so a value like 0.1 may not be exact.
         */
        private double tp_trade_price;
        private int tp_type;

        public int getTc_id() {
            return tc_id;
        }

        public int getTp_id() {
            return tp_id;
        }

        public String getTp_name() {
            return tp_name;
        }

        public String getTp_pic() {
            return tp_pic;
        }

        public int getTp_status() {
            return tp_status;
        }

        public double getTp_trade_price() {
            return tp_trade_price;
        }

        public int getTp_type() {
            return tp_type;
        }
    }
}
