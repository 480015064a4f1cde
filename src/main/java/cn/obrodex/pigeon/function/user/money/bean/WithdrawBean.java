/*
 * Holds one withdrawal history result with a code, a message and a list of ListBean rows exposed
 * through plain getters and setters. Unlike the other beans here, its row fields use camelCase ttm
 * names. MyMoneyAdapter casts items to ListBean when its type is 6 and reads ttmNumber, ttmAddtime
 * and ttmMoney.
 */
package cn.obrodex.pigeon.function.user.money.bean;

import java.util.List;

public class WithdrawBean {

    private String code;
    private String message;
    /**
     * Null until setList is called.
     */
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One withdrawal record; the adapter shows ttmNumber as status text, ttmAddtime as time and
     * ttmMoney as the amount, always coloured "#e60012".
     */
    public static class ListBean {

        private int ttmId;
        private int ttmMemberId;
        private String ttmNumber;
        /**
         * A double printed with String.valueOf, so 50.0 displays as "50.0".
         */
        private double ttmMoney;
        /**
         * Timestamp as a long, formatted by Utils.yyyyMMddHHmmss in the adapter.
         */
        private long ttmAddtime;
        private int ttmBankId;
        private String ttmRemark;
        private int ttmStatus;
        private int ttmType;
        /**
         * These six fields are typed Object, so whatever value is stored is kept without
         * conversion and a reader must check or cast its type before use.
         */
        private Object ttmRefuseDesp;
        private Object ttmCheckPerson;
        private Object ttmCheckDate;
        private Object ttmPayPerson;
        private Object ttmPayTime;
        private Object ttmOpuser;
        /**
         * A plain int like ttmStatus and ttmType; the adapter reads none of the three.
         */
        private int ttmMoneyType;

        public int getTtmId() {
            return ttmId;
        }

        public void setTtmId(int ttmId) {
            this.ttmId = ttmId;
        }

        public int getTtmMemberId() {
            return ttmMemberId;
        }

        public void setTtmMemberId(int ttmMemberId) {
            this.ttmMemberId = ttmMemberId;
        }

        /**
         * Returns the stored String as is; a null here reaches the adapter's status text
         * unchanged.
         */
        public String getTtmNumber() {
            return ttmNumber;
        }

        public void setTtmNumber(String ttmNumber) {
            this.ttmNumber = ttmNumber;
        }

        public double getTtmMoney() {
            return ttmMoney;
        }

        public void setTtmMoney(double ttmMoney) {
            this.ttmMoney = ttmMoney;
        }

        public long getTtmAddtime() {
            return ttmAddtime;
        }

        public void setTtmAddtime(long ttmAddtime) {
            this.ttmAddtime = ttmAddtime;
        }

        public int getTtmBankId() {
            return ttmBankId;
        }

        public void setTtmBankId(int ttmBankId) {
            this.ttmBankId = ttmBankId;
        }

        public String getTtmRemark() {
            return ttmRemark;
        }

        public void setTtmRemark(String ttmRemark) {
            this.ttmRemark = ttmRemark;
        }

        public int getTtmStatus() {
            return ttmStatus;
        }

        public void setTtmStatus(int ttmStatus) {
            this.ttmStatus = ttmStatus;
        }

        public int getTtmType() {
            return ttmType;
        }

        public void setTtmType(int ttmType) {
            this.ttmType = ttmType;
        }

        /**
         * Returns Object, so a caller must cast the value itself; a wrong cast throws
         * ClassCastException at the caller.
         */
        public Object getTtmRefuseDesp() {
            return ttmRefuseDesp;
        }

        public void setTtmRefuseDesp(Object ttmRefuseDesp) {
            this.ttmRefuseDesp = ttmRefuseDesp;
        }

        public Object getTtmCheckPerson() {
            return ttmCheckPerson;
        }

        public void setTtmCheckPerson(Object ttmCheckPerson) {
            this.ttmCheckPerson = ttmCheckPerson;
        }

        public Object getTtmCheckDate() {
            return ttmCheckDate;
        }

        public void setTtmCheckDate(Object ttmCheckDate) {
            this.ttmCheckDate = ttmCheckDate;
        }

        public Object getTtmPayPerson() {
            return ttmPayPerson;
        }

        public void setTtmPayPerson(Object ttmPayPerson) {
            this.ttmPayPerson = ttmPayPerson;
        }

        public Object getTtmPayTime() {
            return ttmPayTime;
        }

        public void setTtmPayTime(Object ttmPayTime) {
            this.ttmPayTime = ttmPayTime;
        }

        public Object getTtmOpuser() {
            return ttmOpuser;
        }

        public void setTtmOpuser(Object ttmOpuser) {
            this.ttmOpuser = ttmOpuser;
        }

        public int getTtmMoneyType() {
            return ttmMoneyType;
        }

        public void setTtmMoneyType(int ttmMoneyType) {
            this.ttmMoneyType = ttmMoneyType;
        }
    }
}
