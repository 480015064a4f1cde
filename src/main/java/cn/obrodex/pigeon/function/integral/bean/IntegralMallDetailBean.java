/*
 * Holds the detail of one exchange product: a message, a code string, a tcId, a collected flag and
 * a TbExchangeProductBean. TbExchangeProductBean carries the same set of product fields as
 * IntegralMallBottomBean.ProductBean, but in camelCase. Every member is a plain getter or setter,
 * so all values arrive through the setters.
 */
package cn.obrodex.pigeon.function.integral.bean;

public class IntegralMallDetailBean {

    private String message;
    /**
     * Here the code is a String, whereas IntegralMallBottomBean keeps it as an int.
     */
    private String code;
    /**
     * This is an int that defaults to 0 until it is set. This class attaches no meaning to it.
     */
    private int tcId;
    /**
     * This defaults to false. Its accessors are named isIsCollect and setIsCollect, so calls must
     * use those exact names.
     */
    private boolean isCollect;
    /**
     * This is null until setTbExchangeProduct is called. Check it before reading any product
     * field.
     */
    private TbExchangeProductBean tbExchangeProduct;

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

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    /**
     * The doubled "Is" in this name follows the field name isCollect, not a separate flag.
     */
    public boolean isIsCollect() {
        return isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public TbExchangeProductBean getTbExchangeProduct() {
        return tbExchangeProduct;
    }

    public void setTbExchangeProduct(TbExchangeProductBean tbExchangeProduct) {
        this.tbExchangeProduct = tbExchangeProduct;
    }

    /**
     * Describes the product in camelCase. Its fields match IntegralMallBottomBean.ProductBean one
     * for one in name and type, so a change to one should keep the other in step.
     */
    public static class TbExchangeProductBean {
        private int tepId;
        private String tepName;
        private String tepArtNo;
        private int tepPcId;
        private int tepUnitId;
        private int tepBrandId;
        /**
         * Dates are kept as raw longs, as in the list product holder.
         */
        private long tepStartDate;
        private long tepEndDate;
        /**
         * As in the list product, the sale score is an int while the sale money beside it is a
         * double.
         */
        private int tepSaleScore;
        private double tepSaleMoney;
        private int tepUseScore;
        private int tepPriorScore;
        private long tepAddDate;
        private int tepStatus;
        private String tepDesp;
        private String tepPics;
        /**
         * This holds a logo path like tep_logo in the list product. Nothing in this class turns it
         * into a full address.
         */
        private String tepLogo;
        private double tepCostPrice;
        private int tepSales;
        private int tepAddPerson;
        /**
         * This double is the counterpart of tep_sale_price, the value the list adapters strike
         * through as the old price.
         */
        private double tepSalePrice;
        /**
         * This is an int stock count, and the setter accepts any value, including negatives.
         */
        private int tepStock;

        public int getTepId() {
            return tepId;
        }

        public void setTepId(int tepId) {
            this.tepId = tepId;
        }

        public String getTepName() {
            return tepName;
        }

        public void setTepName(String tepName) {
            this.tepName = tepName;
        }

        public String getTepArtNo() {
            return tepArtNo;
        }

        public void setTepArtNo(String tepArtNo) {
            this.tepArtNo = tepArtNo;
        }

        public int getTepPcId() {
            return tepPcId;
        }

        public void setTepPcId(int tepPcId) {
            this.tepPcId = tepPcId;
        }

        public int getTepUnitId() {
            return tepUnitId;
        }

        public void setTepUnitId(int tepUnitId) {
            this.tepUnitId = tepUnitId;
        }

        public int getTepBrandId() {
            return tepBrandId;
        }

        public void setTepBrandId(int tepBrandId) {
            this.tepBrandId = tepBrandId;
        }

        public long getTepStartDate() {
            return tepStartDate;
        }

        public void setTepStartDate(long tepStartDate) {
            this.tepStartDate = tepStartDate;
        }

        public long getTepEndDate() {
            return tepEndDate;
        }

        public void setTepEndDate(long tepEndDate) {
            this.tepEndDate = tepEndDate;
        }

        public int getTepSaleScore() {
            return tepSaleScore;
        }

        public void setTepSaleScore(int tepSaleScore) {
            this.tepSaleScore = tepSaleScore;
        }

        public double getTepSaleMoney() {
            return tepSaleMoney;
        }

        public void setTepSaleMoney(double tepSaleMoney) {
            this.tepSaleMoney = tepSaleMoney;
        }

        public int getTepUseScore() {
            return tepUseScore;
        }

        public void setTepUseScore(int tepUseScore) {
            this.tepUseScore = tepUseScore;
        }

        public int getTepPriorScore() {
            return tepPriorScore;
        }

        public void setTepPriorScore(int tepPriorScore) {
            this.tepPriorScore = tepPriorScore;
        }

        public long getTepAddDate() {
            return tepAddDate;
        }

        public void setTepAddDate(long tepAddDate) {
            this.tepAddDate = tepAddDate;
        }

        public int getTepStatus() {
            return tepStatus;
        }

        public void setTepStatus(int tepStatus) {
            this.tepStatus = tepStatus;
        }

        public String getTepDesp() {
            return tepDesp;
        }

        public void setTepDesp(String tepDesp) {
            this.tepDesp = tepDesp;
        }

        public String getTepPics() {
            return tepPics;
        }

        public void setTepPics(String tepPics) {
            this.tepPics = tepPics;
        }

        public String getTepLogo() {
            return tepLogo;
        }

        public void setTepLogo(String tepLogo) {
            this.tepLogo = tepLogo;
        }

        public double getTepCostPrice() {
            return tepCostPrice;
        }

        public void setTepCostPrice(double tepCostPrice) {
            this.tepCostPrice = tepCostPrice;
        }

        public int getTepSales() {
            return tepSales;
        }

        public void setTepSales(int tepSales) {
            this.tepSales = tepSales;
        }

        public int getTepAddPerson() {
            return tepAddPerson;
        }

        public void setTepAddPerson(int tepAddPerson) {
            this.tepAddPerson = tepAddPerson;
        }

        public double getTepSalePrice() {
            return tepSalePrice;
        }

        public void setTepSalePrice(double tepSalePrice) {
            this.tepSalePrice = tepSalePrice;
        }

        public int getTepStock() {
            return tepStock;
        }

        public void setTepStock(int tepStock) {
            this.tepStock = tepStock;
        }
    }
}
