/*
 * Lists collected points-mall goods, each with a collection id, goods id, name, logo, a sale
 * amount in money, one in points, and a status. The outer list is null when never filled.
 */
package cn.obrodex.pigeon.function.user.collection.bean;

import java.util.List;

/**
 * Collected points-mall goods.
 */
public class ScoreGoodsCollectBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int tc_id;
        private int tep_id;
        private String tep_name;
        private String tep_logo;
        /**
         * The money and points prices are separate doubles, and either one reads 0 when absent.
         */
        private double tep_sale_money;
        private double tep_sale_score;
        private int tep_status;

        public int getTc_id() {
            return tc_id;
        }

        public int getTep_id() {
            return tep_id;
        }

        public String getTep_name() {
            return tep_name;
        }

        public String getTep_logo() {
            return tep_logo;
        }

        public double getTep_sale_money() {
            return tep_sale_money;
        }

        public double getTep_sale_score() {
            return tep_sale_score;
        }

        public int getTep_status() {
            return tep_status;
        }
    }
}
