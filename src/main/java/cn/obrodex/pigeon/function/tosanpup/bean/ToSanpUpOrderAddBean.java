/*
 * Holds one reply made of a text, an integer code and one OrderBean record. Setters store what
 * they get and getters return it unchanged, with no checks or copies; the order stays null and the
 * code 0 until set. OrderBean mixes typed values with six fields typed Object, which accept any
 * value and give it back only as Object.
 */
package cn.obrodex.pigeon.function.tosanpup.bean;

public class ToSanpUpOrderAddBean {

    /**
     * The text field and its accessors are named massage, so introspection reports the property as
     * massage, whereas the other reply holders here use message. A mapper that binds by property
     * name looks for massage on this class.
     */
    private String massage;
    private OrderBean order;
    private int code;

    public String getMassage() {
        return massage;
    }

    public void setMassage(String massage) {
        this.massage = massage;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Record of sixteen camelCase tpoo fields: ten int, double or long values and six values typed
     * Object.
     */
    public static class OrderBean {

        private int tpooId;
        private int tpooHeadId;
        private int tpooProductId;
        private int tpooCount;
        /**
         * tpooAmount, tpooPayAmount and tpooDiscountAmount are the double fields. Nothing here
         * relates them, so no sum or difference between them is checked.
         */
        private double tpooAmount;
        private long tpooAddDate;
        private int tpooStatus;
        private double tpooPayAmount;
        private double tpooDiscountAmount;
        /**
         * Typed Object, so any value is accepted, and a caller must test or cast it before use; it
         * is null until set. tpooHappyCode and the four tpooRecv fields below are typed the same
         * way.
         */
        private Object tpooPayMethod;
        /**
         * Primitive int, 0 until set, unlike the Object fields around it, which start as null.
         */
        private int tpooMemberId;
        /**
         * Typed Object here, while ToSanpUpDetailBean.NumListBean holds tpoo_happy_code as a
         * String. Values from the two cannot be assigned to each other without a cast or a
         * conversion.
         */
        private Object tpooHappyCode;
        private Object tpooRecvProvId;
        private Object tpooRecvCityId;
        private Object tpooRecvRegionId;
        private Object tpooRecvAddress;

        public int getTpooId() {
            return tpooId;
        }

        public void setTpooId(int tpooId) {
            this.tpooId = tpooId;
        }

        public int getTpooHeadId() {
            return tpooHeadId;
        }

        public void setTpooHeadId(int tpooHeadId) {
            this.tpooHeadId = tpooHeadId;
        }

        public int getTpooProductId() {
            return tpooProductId;
        }

        public void setTpooProductId(int tpooProductId) {
            this.tpooProductId = tpooProductId;
        }

        public int getTpooCount() {
            return tpooCount;
        }

        public void setTpooCount(int tpooCount) {
            this.tpooCount = tpooCount;
        }

        public double getTpooAmount() {
            return tpooAmount;
        }

        public void setTpooAmount(double tpooAmount) {
            this.tpooAmount = tpooAmount;
        }

        public long getTpooAddDate() {
            return tpooAddDate;
        }

        public void setTpooAddDate(long tpooAddDate) {
            this.tpooAddDate = tpooAddDate;
        }

        public int getTpooStatus() {
            return tpooStatus;
        }

        public void setTpooStatus(int tpooStatus) {
            this.tpooStatus = tpooStatus;
        }

        public double getTpooPayAmount() {
            return tpooPayAmount;
        }

        public void setTpooPayAmount(double tpooPayAmount) {
            this.tpooPayAmount = tpooPayAmount;
        }

        public double getTpooDiscountAmount() {
            return tpooDiscountAmount;
        }

        public void setTpooDiscountAmount(double tpooDiscountAmount) {
            this.tpooDiscountAmount = tpooDiscountAmount;
        }

        public Object getTpooPayMethod() {
            return tpooPayMethod;
        }

        public void setTpooPayMethod(Object tpooPayMethod) {
            this.tpooPayMethod = tpooPayMethod;
        }

        public int getTpooMemberId() {
            return tpooMemberId;
        }

        public void setTpooMemberId(int tpooMemberId) {
            this.tpooMemberId = tpooMemberId;
        }

        public Object getTpooHappyCode() {
            return tpooHappyCode;
        }

        public void setTpooHappyCode(Object tpooHappyCode) {
            this.tpooHappyCode = tpooHappyCode;
        }

        public Object getTpooRecvProvId() {
            return tpooRecvProvId;
        }

        public void setTpooRecvProvId(Object tpooRecvProvId) {
            this.tpooRecvProvId = tpooRecvProvId;
        }

        public Object getTpooRecvCityId() {
            return tpooRecvCityId;
        }

        public void setTpooRecvCityId(Object tpooRecvCityId) {
            this.tpooRecvCityId = tpooRecvCityId;
        }

        public Object getTpooRecvRegionId() {
            return tpooRecvRegionId;
        }

        public void setTpooRecvRegionId(Object tpooRecvRegionId) {
            this.tpooRecvRegionId = tpooRecvRegionId;
        }

        public Object getTpooRecvAddress() {
            return tpooRecvAddress;
        }

        public void setTpooRecvAddress(Object tpooRecvAddress) {
            this.tpooRecvAddress = tpooRecvAddress;
        }
    }
}
