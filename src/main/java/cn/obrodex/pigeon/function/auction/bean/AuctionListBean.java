/*
 * Maps one page of the auction list: a String status code and rows that each carry a count, an id,
 * a name, a logo and start and end dates. An absent list stays null.
 */
package cn.obrodex.pigeon.function.auction.bean;

import java.util.List;

/**
 * auction/list: one page of auction items.
 */
public class AuctionListBean {

    private String code;
    private List<ListBean> list;

    public String getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int tapiCount;
        /**
         * Dates arrive as Strings here, unlike the long dates of the detail bean, so they are
         * shown or parsed as text.
         */
        private String tapiEndDate;
        private int tapiId;
        private String tapiLogo;
        private String tapiName;
        private String tapiStartDate;

        public int getTapiCount() {
            return tapiCount;
        }

        public String getTapiEndDate() {
            return tapiEndDate;
        }

        public int getTapiId() {
            return tapiId;
        }

        public String getTapiLogo() {
            return tapiLogo;
        }

        public String getTapiName() {
            return tapiName;
        }

        public String getTapiStartDate() {
            return tapiStartDate;
        }
    }
}
