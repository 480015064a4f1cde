/*
 * Holds one page of goods search results as plain mutable data: a status code and message, the
 * page count, the total count, and a list of ListBean items, each carrying one good's fields.
 * Every member is a bare getter or setter with no checks, copying or defaults beyond Java's own.
 * Unset ints therefore read as 0, unset doubles as 0.0 and unset references as null.
 * SearchGoodContract.View receives the item list through getGoodListSuccess.
 */
package cn.obrodex.pigeon.function.online.bean;

import java.util.List;

/**
 * Top-level search result; nothing here checks that count, maxPage and the list size agree, so
 * each holds whatever was last set.
 */
public class SearchGoodBean {

    private String message;
    /**
     * The status is kept as a String, so it must be compared with equals, as
     * AllClassFiCationPresenter does with the "100" code of its own bean.
     */
    private String code;
    /**
     * Stays 0 until set, and is stored independently of count and of the list.
     */
    private int maxPage;
    private int count;
    /**
     * Null until setList is called; there is no empty-list default.
     */
    private List<ListBean> list;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list by reference, not a copy, so later edits by the caller are visible
     * through getList; null is accepted as well.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One search hit; being static nested, it can be created without a SearchGoodBean instance and
     * is referred to as SearchGoodBean.ListBean.
     */
    public static class ListBean {

        private String tpSupplyCode;
        private String twName;
        /**
         * As with the other int fields, this reads 0 when never set, which cannot be told apart
         * from a stored 0.
         */
        private int tpId;
        private int tpLevel;
        private int tpPcId;
        private String tpName;
        private String tpSampleName;
        /**
         * Typed Object, like the start and end dates and the three freight fields, so it keeps
         * whatever value is assigned and a reader has to check its type before casting.
         */
        private Object tpRecommendCount;
        private int tpStore;
        private Object tpStartDate;
        private Object tpEndDate;
        private String tpNumber;
        private int tpBrandId;
        private int tpBelongId;
        private int tpSales;
        private int tpUnitId;
        private int tpUseScore;
        private String tpPic;
        private String tpDesp;
        /**
         * Both prices are doubles and are stored exactly as given, with no rounding.
         */
        private double tpTradePrice;
        /**
         * An int, not a boolean; any int value is kept unchanged.
         */
        private int tpIfRebate;
        private int tpRebateRatio;
        private double tpSalePrice;
        private int tpStatus;
        private int tpType;
        /**
         * The only long field, so it can hold values beyond the int range that the other numeric
         * fields would not fit.
         */
        private long tpAddtime;
        private int tpAdduser;
        private String tpLogo;
        private Object tpFreightType;
        private Object tpFreightId;
        private Object tpFreight;

        public String getTpSupplyCode() {
            return tpSupplyCode;
        }

        public void setTpSupplyCode(String tpSupplyCode) {
            this.tpSupplyCode = tpSupplyCode;
        }

        public String getTwName() {
            return twName;
        }

        public void setTwName(String twName) {
            this.twName = twName;
        }

        public int getTpId() {
            return tpId;
        }

        public void setTpId(int tpId) {
            this.tpId = tpId;
        }

        public int getTpLevel() {
            return tpLevel;
        }

        public void setTpLevel(int tpLevel) {
            this.tpLevel = tpLevel;
        }

        public int getTpPcId() {
            return tpPcId;
        }

        public void setTpPcId(int tpPcId) {
            this.tpPcId = tpPcId;
        }

        public String getTpName() {
            return tpName;
        }

        public void setTpName(String tpName) {
            this.tpName = tpName;
        }

        public String getTpSampleName() {
            return tpSampleName;
        }

        public void setTpSampleName(String tpSampleName) {
            this.tpSampleName = tpSampleName;
        }

        public Object getTpRecommendCount() {
            return tpRecommendCount;
        }

        public void setTpRecommendCount(Object tpRecommendCount) {
            this.tpRecommendCount = tpRecommendCount;
        }

        public int getTpStore() {
            return tpStore;
        }

        public void setTpStore(int tpStore) {
            this.tpStore = tpStore;
        }

        public Object getTpStartDate() {
            return tpStartDate;
        }

        public void setTpStartDate(Object tpStartDate) {
            this.tpStartDate = tpStartDate;
        }

        public Object getTpEndDate() {
            return tpEndDate;
        }

        public void setTpEndDate(Object tpEndDate) {
            this.tpEndDate = tpEndDate;
        }

        public String getTpNumber() {
            return tpNumber;
        }

        public void setTpNumber(String tpNumber) {
            this.tpNumber = tpNumber;
        }

        public int getTpBrandId() {
            return tpBrandId;
        }

        public void setTpBrandId(int tpBrandId) {
            this.tpBrandId = tpBrandId;
        }

        public int getTpBelongId() {
            return tpBelongId;
        }

        public void setTpBelongId(int tpBelongId) {
            this.tpBelongId = tpBelongId;
        }

        public int getTpSales() {
            return tpSales;
        }

        public void setTpSales(int tpSales) {
            this.tpSales = tpSales;
        }

        public int getTpUnitId() {
            return tpUnitId;
        }

        public void setTpUnitId(int tpUnitId) {
            this.tpUnitId = tpUnitId;
        }

        public int getTpUseScore() {
            return tpUseScore;
        }

        public void setTpUseScore(int tpUseScore) {
            this.tpUseScore = tpUseScore;
        }

        public String getTpPic() {
            return tpPic;
        }

        public void setTpPic(String tpPic) {
            this.tpPic = tpPic;
        }

        public String getTpDesp() {
            return tpDesp;
        }

        public void setTpDesp(String tpDesp) {
            this.tpDesp = tpDesp;
        }

        public double getTpTradePrice() {
            return tpTradePrice;
        }

        public void setTpTradePrice(double tpTradePrice) {
            this.tpTradePrice = tpTradePrice;
        }

        public int getTpIfRebate() {
            return tpIfRebate;
        }

        public void setTpIfRebate(int tpIfRebate) {
            this.tpIfRebate = tpIfRebate;
        }

        public int getTpRebateRatio() {
            return tpRebateRatio;
        }

        public void setTpRebateRatio(int tpRebateRatio) {
            this.tpRebateRatio = tpRebateRatio;
        }

        public double getTpSalePrice() {
            return tpSalePrice;
        }

        public void setTpSalePrice(double tpSalePrice) {
            this.tpSalePrice = tpSalePrice;
        }

        public int getTpStatus() {
            return tpStatus;
        }

        public void setTpStatus(int tpStatus) {
            this.tpStatus = tpStatus;
        }

        public int getTpType() {
            return tpType;
        }

        public void setTpType(int tpType) {
            this.tpType = tpType;
        }

        public long getTpAddtime() {
            return tpAddtime;
        }

        public void setTpAddtime(long tpAddtime) {
            this.tpAddtime = tpAddtime;
        }

        public int getTpAdduser() {
            return tpAdduser;
        }

        public void setTpAdduser(int tpAdduser) {
            this.tpAdduser = tpAdduser;
        }

        public String getTpLogo() {
            return tpLogo;
        }

        public void setTpLogo(String tpLogo) {
            this.tpLogo = tpLogo;
        }

        public Object getTpFreightType() {
            return tpFreightType;
        }

        public void setTpFreightType(Object tpFreightType) {
            this.tpFreightType = tpFreightType;
        }

        public Object getTpFreightId() {
            return tpFreightId;
        }

        public void setTpFreightId(Object tpFreightId) {
            this.tpFreightId = tpFreightId;
        }

        public Object getTpFreight() {
            return tpFreight;
        }

        public void setTpFreight(Object tpFreight) {
            this.tpFreight = tpFreight;
        }
    }
}
