/*
 * Holds a search result as a plain object graph: a top-level code and message plus a list of item
 * records, each one a nested ListBean. Nothing here computes, converts or checks anything. Every
 * getter returns its field as stored and every setter replaces it, so callers fill the object
 * through setters and read it back through getters. Unset fields keep Java defaults: null for the
 * String, Object and List fields, and 0 or 0.0 for the numeric ones.
 */
package cn.obrodex.pigeon.function.local.bean;

import java.util.List;

/**
 * This class does not implement Serializable, unlike the shop-details bean beside it, so it cannot
 * be written to a Java serialization stream as it is.
 */
public class LocalSearchBean {

    /**
     * The code is held as a String, not a number, so any check of it against a status value must
     * be a string comparison made by the caller.
     */
    private String code;
    private String message;
    /**
     * This is null until setList runs. A reader iterating it must check for null, and here a
     * missing list and an empty list are different states.
     */
    private List<ListBean> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list are
     * seen by every later caller.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * in this bean.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One item record. Its fields are independent: there are no derived values and no checks
     * between them, for example between the trade price and the sale price.
     */
    public static class ListBean {

        private int tpType;
        private String tpLogo;
        private String tpSupplyCode;
        /**
         * Declared as Object, so it holds whatever value the filling code stores, including null.
         * A caller must test the runtime type with instanceof before casting, or risk a
         * ClassCastException.
         */
        private Object tpFreight;
        /**
         * A long, so values beyond the int range fit here. The other numeric identifiers in this
         * record are int.
         */
        private long tpAddtime;
        private int tpAdduser;
        private String tpSampleName;
        private int tpUnitId;
        private String tpNumber;
        /**
         * Both date fields, this one and tpStartDate, are Object rather than a date type. No
         * parsing is done, and nothing requires the start to come before the end.
         */
        private Object tpEndDate;
        private int tpBrandId;
        private String twName;
        private Object tpFreightId;
        private int tpStore;
        private String tpName;
        /**
         * A primitive int, so an unset ratio and a ratio of 0 both read as 0 and cannot be told
         * apart.
         */
        private int tpRebateRatio;
        private int tpSales;
        private String tpDesp;
        private String tpPic;
        private int tpLevel;
        private int tpIfRebate;
        private int tpId;
        private int tpStatus;
        private Object tpRecommendCount;
        private int tpFreightType;
        /**
         * The trade and sale prices are doubles kept exactly as given. Nothing here rounds them or
         * requires one to be at most the other.
         */
        private double tpTradePrice;
        private double tpSalePrice;
        private int tpBelongId;
        private int tpPcId;
        private double tpUseScore;
        private Object tpStartDate;

        public int getTpType() {
            return tpType;
        }

        public void setTpType(int tpType) {
            this.tpType = tpType;
        }

        public String getTpLogo() {
            return tpLogo;
        }

        public void setTpLogo(String tpLogo) {
            this.tpLogo = tpLogo;
        }

        public String getTpSupplyCode() {
            return tpSupplyCode;
        }

        public void setTpSupplyCode(String tpSupplyCode) {
            this.tpSupplyCode = tpSupplyCode;
        }

        public Object getTpFreight() {
            return tpFreight;
        }

        public void setTpFreight(Object tpFreight) {
            this.tpFreight = tpFreight;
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

        public String getTpSampleName() {
            return tpSampleName;
        }

        public void setTpSampleName(String tpSampleName) {
            this.tpSampleName = tpSampleName;
        }

        public int getTpUnitId() {
            return tpUnitId;
        }

        public void setTpUnitId(int tpUnitId) {
            this.tpUnitId = tpUnitId;
        }

        public String getTpNumber() {
            return tpNumber;
        }

        public void setTpNumber(String tpNumber) {
            this.tpNumber = tpNumber;
        }

        public Object getTpEndDate() {
            return tpEndDate;
        }

        public void setTpEndDate(Object tpEndDate) {
            this.tpEndDate = tpEndDate;
        }

        public int getTpBrandId() {
            return tpBrandId;
        }

        public void setTpBrandId(int tpBrandId) {
            this.tpBrandId = tpBrandId;
        }

        public String getTwName() {
            return twName;
        }

        public void setTwName(String twName) {
            this.twName = twName;
        }

        public Object getTpFreightId() {
            return tpFreightId;
        }

        public void setTpFreightId(Object tpFreightId) {
            this.tpFreightId = tpFreightId;
        }

        public int getTpStore() {
            return tpStore;
        }

        public void setTpStore(int tpStore) {
            this.tpStore = tpStore;
        }

        public String getTpName() {
            return tpName;
        }

        public void setTpName(String tpName) {
            this.tpName = tpName;
        }

        public int getTpRebateRatio() {
            return tpRebateRatio;
        }

        public void setTpRebateRatio(int tpRebateRatio) {
            this.tpRebateRatio = tpRebateRatio;
        }

        public int getTpSales() {
            return tpSales;
        }

        public void setTpSales(int tpSales) {
            this.tpSales = tpSales;
        }

        public String getTpDesp() {
            return tpDesp;
        }

        public void setTpDesp(String tpDesp) {
            this.tpDesp = tpDesp;
        }

        public String getTpPic() {
            return tpPic;
        }

        public void setTpPic(String tpPic) {
            this.tpPic = tpPic;
        }

        public int getTpLevel() {
            return tpLevel;
        }

        public void setTpLevel(int tpLevel) {
            this.tpLevel = tpLevel;
        }

        public int getTpIfRebate() {
            return tpIfRebate;
        }

        public void setTpIfRebate(int tpIfRebate) {
            this.tpIfRebate = tpIfRebate;
        }

        public int getTpId() {
            return tpId;
        }

        public void setTpId(int tpId) {
            this.tpId = tpId;
        }

        public int getTpStatus() {
            return tpStatus;
        }

        public void setTpStatus(int tpStatus) {
            this.tpStatus = tpStatus;
        }

        public Object getTpRecommendCount() {
            return tpRecommendCount;
        }

        public void setTpRecommendCount(Object tpRecommendCount) {
            this.tpRecommendCount = tpRecommendCount;
        }

        public int getTpFreightType() {
            return tpFreightType;
        }

        public void setTpFreightType(int tpFreightType) {
            this.tpFreightType = tpFreightType;
        }

        public double getTpTradePrice() {
            return tpTradePrice;
        }

        public void setTpTradePrice(double tpTradePrice) {
            this.tpTradePrice = tpTradePrice;
        }

        public double getTpSalePrice() {
            return tpSalePrice;
        }

        public void setTpSalePrice(double tpSalePrice) {
            this.tpSalePrice = tpSalePrice;
        }

        public int getTpBelongId() {
            return tpBelongId;
        }

        public void setTpBelongId(int tpBelongId) {
            this.tpBelongId = tpBelongId;
        }

        public int getTpPcId() {
            return tpPcId;
        }

        public void setTpPcId(int tpPcId) {
            this.tpPcId = tpPcId;
        }

        public double getTpUseScore() {
            return tpUseScore;
        }

        public void setTpUseScore(double tpUseScore) {
            this.tpUseScore = tpUseScore;
        }

        public Object getTpStartDate() {
            return tpStartDate;
        }

        public void setTpStartDate(Object tpStartDate) {
            this.tpStartDate = tpStartDate;
        }
    }
}
