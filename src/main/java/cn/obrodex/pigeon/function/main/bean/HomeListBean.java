/*
 * Holds a list of product records together with a code and a message, as plain data. Every getter
 * returns its field unchanged and every setter assigns its argument directly, with no validation
 * or copying. The product type is an inner class, so each product object is tied to an enclosing
 * HomeListBean instance. Several values kept as int, double or Object in BrandShopBean.ListBean
 * are typed String here, and this product type adds tpStatus and twName.
 */
package cn.obrodex.pigeon.function.main.bean;

import java.util.List;

/**
 * The implicit no-argument constructor leaves code, message and tbProduct null until their setters
 * are called.
 */
public class HomeListBean {

    private String code;
    /**
     * The product list is kept by reference; it is null until setTbProduct is called.
     */
    private List<TbProductBean> tbProduct;
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this bean, and it may be
     * null.
     */
    public List<TbProductBean> getTbProduct() {
        return tbProduct;
    }

    public void setTbProduct(List<TbProductBean> tbProduct) {
        this.tbProduct = tbProduct;
    }

    /**
     * Not static, so creating one needs an outer instance, as in outer.new TbProductBean(). Each
     * product also holds a hidden reference to that HomeListBean, which keeps the outer object
     * reachable for as long as the product is.
     */
    public class TbProductBean {

        private long tpAddtime;
        private int tpAdduser;
        private int tpBelongId;
        private int tpBrandId;
        private String tpDesp;
        /**
         * Both dates are plain strings with no parsing, so any format or null is stored as given;
         * a caller wanting date arithmetic must parse them itself.
         */
        private String tpEndDate;
        private String tpFreight;
        private String tpFreightId;
        private String tpFreightType;
        private int tpId;
        private int tpIfRebate;
        private String tpLevel;
        private String tpLogo;
        private String tpName;
        private String tpNumber;
        private int tpPcId;
        private String tpPic;
        private String tpRebateRatio;
        private String tpRecommendCount;
        /**
         * The prices are doubles, so decimal amounts can pick up binary rounding; for example 0.1
         * + 0.2 gives 0.30000000000000004.
         */
        private double tpSalePrice;
        private int tpSales;
        private String tpSampleName;
        private String tpStartDate;
        /**
         * Unlike BrandShopBean.ListBean, this product type has a status field; its int value is
         * stored with no range check.
         */
        private int tpStatus;
        private int tpStore;
        private String tpSupplyCode;
        private double tpTradePrice;
        private int tpType;
        private int tpUnitId;
        /**
         * tpUseScore is a String here but an int in BrandShopBean.ListBean, so code moving values
         * between the two beans must convert it and handle null or text that is not a number.
         */
        private String tpUseScore;
        private String twName;

        public String getTpRebateRatio() {
            return tpRebateRatio;
        }

        public void setTpRebateRatio(String tpRebateRatio) {
            this.tpRebateRatio = tpRebateRatio;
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

        public int getTpUnitId() {
            return tpUnitId;
        }

        public void setTpUnitId(int tpUnitId) {
            this.tpUnitId = tpUnitId;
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

        public String getTpSupplyCode() {
            return tpSupplyCode;
        }

        public void setTpSupplyCode(String tpSupplyCode) {
            this.tpSupplyCode = tpSupplyCode;
        }

        public String getTpFreightType() {
            return tpFreightType;
        }

        public void setTpFreightType(String tpFreightType) {
            this.tpFreightType = tpFreightType;
        }

        public String getTpFreightId() {
            return tpFreightId;
        }

        public void setTpFreightId(String tpFreightId) {
            this.tpFreightId = tpFreightId;
        }

        public String getTpFreight() {
            return tpFreight;
        }

        public void setTpFreight(String tpFreight) {
            this.tpFreight = tpFreight;
        }

        public String getTpLevel() {
            return tpLevel;
        }

        public void setTpLevel(String tpLevel) {
            this.tpLevel = tpLevel;
        }

        public String getTpRecommendCount() {
            return tpRecommendCount;
        }

        public void setTpRecommendCount(String tpRecommendCount) {
            this.tpRecommendCount = tpRecommendCount;
        }

        public String getTpStartDate() {
            return tpStartDate;
        }

        public void setTpStartDate(String tpStartDate) {
            this.tpStartDate = tpStartDate;
        }

        public String getTpEndDate() {
            return tpEndDate;
        }

        public void setTpEndDate(String tpEndDate) {
            this.tpEndDate = tpEndDate;
        }

        public int getTpStore() {
            return tpStore;
        }

        public void setTpStore(int tpStore) {
            this.tpStore = tpStore;
        }

        public int getTpSales() {
            return tpSales;
        }

        public void setTpSales(int tpSales) {
            this.tpSales = tpSales;
        }

        public String getTpUseScore() {
            return tpUseScore;
        }

        public void setTpUseScore(String tpUseScore) {
            this.tpUseScore = tpUseScore;
        }

        public int getTpIfRebate() {
            return tpIfRebate;
        }

        /**
         * Accepts any int with no check; this last setter, like the others, replaces the stored
         * value outright.
         */
        public void setTpIfRebate(int tpIfRebate) {
            this.tpIfRebate = tpIfRebate;
        }
    }
}
