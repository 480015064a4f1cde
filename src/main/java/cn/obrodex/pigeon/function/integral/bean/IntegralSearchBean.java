/*
 * Holds a search response: a code and a message, plus a list of product rows. Each row is a plain
 * field bag whose accessors read and write one field directly, with no checks or conversion. The
 * rows are what IntegralSearchContract.View.getGoodListSuccess receives, so this class carries
 * data from a search call to the list shown. Unset fields keep Java defaults: null for strings and
 * the list, and 0 or 0.0 for numbers.
 */
package cn.obrodex.pigeon.function.integral.bean;

import java.util.List;

public class IntegralSearchBean {

    /**
     * The status code is a String, so it must be compared with equals, not ==. The detail
     * presenter treats any code other than "100" as a failure for its own responses.
     */
    private String code;
    private String message;
    /**
     * This stays null when the response has no list, so callers must check for null before
     * iterating. An empty list and a missing one are distinct cases.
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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One product row. Its field names match the product fields the detail presenter reads from
     * IntegralMallDetailBean.TbExchangeProductBean: id, logo, name, the scores, sale money and
     * stock.
     */
    public static class ListBean {

        /**
         * The numeric product id is an int, while IntegralMallContract's detail view returns its
         * id as a String, so crossing between the two needs a conversion.
         */
        private int tepId;
        private String tepLogo;
        private String tepArtNo;
        /**
         * Money values are doubles, so sums and equality checks are subject to floating-point
         * rounding; scores, by contrast, are whole ints.
         */
        private double tepCostPrice;
        private String tepName;
        private String tepPics;
        private int tepStatus;
        /**
         * Stock is an int. The detail presenter compares its same-named field against the chosen
         * count, clamped to at least 1, before allowing a purchase.
         */
        private int tepStock;
        private int tepPriorScore;
        private int tepUseScore;
        private int tepAddPerson;
        /**
         * Date fields are raw long values with no conversion in this class, so formatting them is
         * left to the code that reads them.
         */
        private long tepStartDate;
        private long tepEndDate;
        private double tepSalePrice;
        private String twName;
        private String tepDesp;
        private int tepPcId;
        private int tepUnitId;
        private int tepBrandId;
        private double tepSaleMoney;
        private int tepSaleScore;
        private long tepAddDate;
        private int tepSales;

        /**
         * The accessors are ordered differently from the fields, but each one pairs with exactly
         * one field of the same name.
         */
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

        public String getTwName() {
            return twName;
        }

        public void setTwName(String twName) {
            this.twName = twName;
        }



    }
}
