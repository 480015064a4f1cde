/*
 * Holds the result of paying an auction deposit: a message, a code and one nested deposit record.
 * Every member is a plain field with a getter and setter and no checks, so any value, including
 * null for the object fields, is stored as given.
 */
package cn.obrodex.pigeon.function.auction.bean;

/**
 * 缴纳保证金的结果
 **/
public class AddDepositBean {

    private String message;
    private String code;
    /**
     * Null until set; reading the record's fields through it while unset throws a
     * NullPointerException.
     */
    private AuctionEnsureDetailBean auctionEnsureDetail;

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

    public AuctionEnsureDetailBean getAuctionEnsureDetail() {
        return auctionEnsureDetail;
    }

    public void setAuctionEnsureDetail(AuctionEnsureDetailBean auctionEnsureDetail) {
        this.auctionEnsureDetail = auctionEnsureDetail;
    }

    /**
     * One deposit record; its int fields read 0 and its two Object fields null when never set.
     */
    public static class AuctionEnsureDetailBean {

        private int taedId;
        private int taedMemberId;
        private int taedHeadId;
        /**
         * Typed Object, so readers must check the runtime type before using the value.
         */
        private Object taedPayMethod;
        /**
         * An int, so only whole amounts can be held.
         */
        private int taedAmount;
        /**
         * Held as a long, unlike the Object-typed pay date below.
         */
        private long taedAddDate;
        private int taedStatus;
        /**
         * Also Object; its runtime type is whatever was set, with no conversion here.
         */
        private Object teadPayDate;

        public int getTaedId() {
            return taedId;
        }

        public void setTaedId(int taedId) {
            this.taedId = taedId;
        }

        public int getTaedMemberId() {
            return taedMemberId;
        }

        public void setTaedMemberId(int taedMemberId) {
            this.taedMemberId = taedMemberId;
        }

        public int getTaedHeadId() {
            return taedHeadId;
        }

        public void setTaedHeadId(int taedHeadId) {
            this.taedHeadId = taedHeadId;
        }

        public Object getTaedPayMethod() {
            return taedPayMethod;
        }

        public void setTaedPayMethod(Object taedPayMethod) {
            this.taedPayMethod = taedPayMethod;
        }

        public int getTaedAmount() {
            return taedAmount;
        }

        public void setTaedAmount(int taedAmount) {
            this.taedAmount = taedAmount;
        }

        public long getTaedAddDate() {
            return taedAddDate;
        }

        public void setTaedAddDate(long taedAddDate) {
            this.taedAddDate = taedAddDate;
        }

        public int getTaedStatus() {
            return taedStatus;
        }

        public void setTaedStatus(int taedStatus) {
            this.taedStatus = taedStatus;
        }

        public Object getTeadPayDate() {
            return teadPayDate;
        }

        public void setTeadPayDate(Object teadPayDate) {
            this.teadPayDate = teadPayDate;
        }
    }
}
