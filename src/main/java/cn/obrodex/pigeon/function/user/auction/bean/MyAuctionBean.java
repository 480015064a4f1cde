/*
 * Holds a response with an integer status code, a message and a list of auction entries. Each
 * entry carries the item's id, name, logo, start date, status and three money amounts. It also
 * carries whether the winning user is the current member, plus the winner's name and a linked
 * order id held in nested objects. Only getters exist, so unfilled fields read as null, 0 or
 * false.
 */
package cn.obrodex.pigeon.function.user.auction.bean;

import java.util.List;

/**
 * Auctions the member joined.
 */
public class MyAuctionBean {

    private int code;
    private String message;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int tapi_id;
        private String tapi_name;
        private String tapi_logo;
        /**
         * The date is stored as a long, and this class does not fix its unit.
         */
        private long tapi_start_date;
        private int tapi_status;
        private int tapi_ensure_amount;
        private int tapi_hight_price;
        private int tapi_last_price;
        private boolean happyUserIsMe;
        /**
         * Stays null when the data carries no winner, in which case getHappyUser().getTmName()
         * throws NullPointerException.
         */
        private HappyUserBean happyUser;
        private OrderBean order;

        public int getTapi_id() {
            return tapi_id;
        }

        public String getTapi_name() {
            return tapi_name;
        }

        public String getTapi_logo() {
            return tapi_logo;
        }

        public long getTapi_start_date() {
            return tapi_start_date;
        }

        public int getTapi_status() {
            return tapi_status;
        }

        public int getTapi_ensure_amount() {
            return tapi_ensure_amount;
        }

        public int getTapi_hight_price() {
            return tapi_hight_price;
        }

        public int getTapi_last_price() {
            return tapi_last_price;
        }

        public boolean isHappyUserIsMe() {
            return happyUserIsMe;
        }

        public HappyUserBean getHappyUser() {
            return happyUser;
        }

        public OrderBean getOrder() {
            return order;
        }

        public static class HappyUserBean {

            private String tmName;

            public String getTmName() {
                return tmName;
            }
        }

        /**
         * The same null rule applies to getOrder() before taoId is read.
         */
        public static class OrderBean {

            private int taoId;

            public int getTaoId() {
                return taoId;
            }
        }
    }
}
