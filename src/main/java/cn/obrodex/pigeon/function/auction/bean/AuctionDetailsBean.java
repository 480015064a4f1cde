/*
 * Holds the auction detail answer: a status code and message, two member flags, the bid list and
 * the nested item record. There are no setters or constructors, so the private fields can only be
 * filled by reflection. A key that is absent leaves 0, false or null.
 */
package cn.obrodex.pigeon.function.auction.bean;

import java.util.List;

/**
 * auction/detail: the auction item, its bid history and the member's flags.
 */
public class AuctionDetailsBean {

    /**
     * An int here, while the list and search beans carry code as a String, so compare it with a
     * number, not with text.
     */
    private int code;
    private String message;
    private String drawName;
    private int drawoId;
    private int tcId;
    /**
     * An absent flag stays false, so it reads the same as an explicit false.
     */
    private boolean isBail;
    private boolean isCollect;
    /**
     * This is null, not empty, when the answer has no bid list, so check it before iterating.
     */
    private List<TakeListBean> takeList;
    private TbAuctionProductInfoBean tbAuctionProductInfo;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDrawName() {
        return drawName;
    }

    public int getDrawoId() {
        return drawoId;
    }

    public int getTcId() {
        return tcId;
    }

    public boolean isIsBail() {
        return isBail;
    }

    public boolean isIsCollect() {
        return isCollect;
    }

    public List<TakeListBean> getTakeList() {
        return takeList;
    }

    public TbAuctionProductInfoBean getTbAuctionProductInfo() {
        return tbAuctionProductInfo;
    }

    /**
     * One bid.
     */
    public static class TakeListBean {

        /**
         * A long, while the list beans keep their dates as Strings, so each kind needs its own
         * formatting.
         */
        private long tao_add_date;
        private String tao_amount;
        private String tm_avatar;
        private String tm_name;

        public long getTao_add_date() {
            return tao_add_date;
        }

        public String getTao_amount() {
            return tao_amount;
        }

        public String getTm_avatar() {
            return tm_avatar;
        }

        public String getTm_name() {
            return tm_name;
        }
    }

    public static class TbAuctionProductInfoBean {

        private String tapiAuctionHouse;
        private String tapiDesp;
        private long tapiEndDate;
        private int tapiEnsureAmount;
        /**
         * tapiLastPrice, tapiEnsureAmount and tapiPriceScope are ints, while tapiMinPrice and
         * tapiStartPrice are Strings, so the String values need parsing before any arithmetic with
         * the int ones.
         */
        private int tapiLastPrice;
        private int tapiMemberId;
        private String tapiMinPrice;
        private String tapiName;
        private String tapiPics;
        private int tapiPriceScope;
        private long tapiStartDate;
        private String tapiStartPrice;
        private int tapiStatus;
        private int tapiViewsCount;

        public String getTapiAuctionHouse() {
            return tapiAuctionHouse;
        }

        public String getTapiDesp() {
            return tapiDesp;
        }

        public long getTapiEndDate() {
            return tapiEndDate;
        }

        public int getTapiEnsureAmount() {
            return tapiEnsureAmount;
        }

        public int getTapiLastPrice() {
            return tapiLastPrice;
        }

        public int getTapiMemberId() {
            return tapiMemberId;
        }

        public String getTapiMinPrice() {
            return tapiMinPrice;
        }

        public String getTapiName() {
            return tapiName;
        }

        public String getTapiPics() {
            return tapiPics;
        }

        public int getTapiPriceScope() {
            return tapiPriceScope;
        }

        public long getTapiStartDate() {
            return tapiStartDate;
        }

        public String getTapiStartPrice() {
            return tapiStartPrice;
        }

        public int getTapiStatus() {
            return tapiStatus;
        }

        public int getTapiViewsCount() {
            return tapiViewsCount;
        }
    }
}
