/*
 * Maps one page of auction search results. It has the same shape as the list bean but uses
 * snake_case field names.
 */
package cn.obrodex.pigeon.function.auction.bean;

import java.util.List;

/**
 * auction/search: one page of matching auction items.
 */
public class AuctionSearchBean {

    private String code;
    private List<ListBean> list;

    public String getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Not interchangeable with AuctionListBean.ListBean: the fields mirror each other but the
     * getters differ (getTapi_id against getTapiId), so code shared by both screens needs a
     * separate path or a conversion for each.
     */
    public static class ListBean {

        private int tapi_count;
        private String tapi_end_date;
        private int tapi_id;
        private String tapi_logo;
        private String tapi_name;
        private String tapi_start_date;

        public int getTapi_count() {
            return tapi_count;
        }

        public String getTapi_end_date() {
            return tapi_end_date;
        }

        public int getTapi_id() {
            return tapi_id;
        }

        public String getTapi_logo() {
            return tapi_logo;
        }

        public String getTapi_name() {
            return tapi_name;
        }

        public String getTapi_start_date() {
            return tapi_start_date;
        }
    }
}
