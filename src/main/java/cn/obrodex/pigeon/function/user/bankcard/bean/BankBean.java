/*
 * Holds a reply made of a message string, a code string and a list of per-bank entries, where each
 * entry is a flat record with one getter and one setter per field. Nothing is computed or
 * validated: setters store exactly what they receive and getters return the same references, so
 * callers share the stored list instead of getting a copy.
 */
package cn.obrodex.pigeon.function.user.bankcard.bean;

import java.util.List;

public class BankBean {

    private String message;
    private String code;
    /**
     * Null until setList is called; getList returns it as is, so callers must guard against null
     * before iterating.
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
     * Static, so entries can be created without an enclosing BankBean; unset fields read as 0, 0.0
     * or null.
     */
    public static class ListBean {

        private int tbId;
        private String tbBankIcon;
        private String tbBankName;
        /**
         * The three limit amounts are doubles, so sums or comparisons on them carry binary
         * floating-point rounding.
         */
        private double tbBankDayLimit;
        private double tbBankMounthLimit;
        private double tbLimit;
        /**
         * A long, so values past the int range fit; no unit conversion happens here.
         */
        private long tbAddtime;
        private int tbAdduser;
        private int tbStatus;

        public int getTbId() {
            return tbId;
        }

        public void setTbId(int tbId) {
            this.tbId = tbId;
        }

        public String getTbBankIcon() {
            return tbBankIcon;
        }

        public void setTbBankIcon(String tbBankIcon) {
            this.tbBankIcon = tbBankIcon;
        }

        public String getTbBankName() {
            return tbBankName;
        }

        public void setTbBankName(String tbBankName) {
            this.tbBankName = tbBankName;
        }

        public double getTbBankDayLimit() {
            return tbBankDayLimit;
        }

        public void setTbBankDayLimit(double tbBankDayLimit) {
            this.tbBankDayLimit = tbBankDayLimit;
        }

        public double getTbBankMounthLimit() {
            return tbBankMounthLimit;
        }

        public void setTbBankMounthLimit(double tbBankMounthLimit) {
            this.tbBankMounthLimit = tbBankMounthLimit;
        }

        public double getTbLimit() {
            return tbLimit;
        }

        public void setTbLimit(double tbLimit) {
            this.tbLimit = tbLimit;
        }

        public long getTbAddtime() {
            return tbAddtime;
        }

        public void setTbAddtime(long tbAddtime) {
            this.tbAddtime = tbAddtime;
        }

        public int getTbAdduser() {
            return tbAdduser;
        }

        public void setTbAdduser(int tbAdduser) {
            this.tbAdduser = tbAdduser;
        }

        public int getTbStatus() {
            return tbStatus;
        }

        public void setTbStatus(int tbStatus) {
            this.tbStatus = tbStatus;
        }
    }
}
