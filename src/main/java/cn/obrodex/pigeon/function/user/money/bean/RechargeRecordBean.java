/*
 * Holds one recharge history result with a code, a message and a list of ListBean rows exposed
 * through plain getters and setters. MyMoneyAdapter casts items to ListBean when its type is 5,
 * picks the label from trr_type and shows trr_addtime and trr_amount. Unset fields keep Java
 * defaults.
 */
package cn.obrodex.pigeon.function.user.money.bean;

import java.util.List;

public class RechargeRecordBean {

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
     * One recharge record; the adapter reads trr_type, trr_addtime and trr_amount.
     */
    public static class ListBean {

        private int trr_id;
        /**
         * Kept as a String, not a number, so no numeric parsing happens here.
         */
        private String trr_number;
        private double trr_balance_before;
        /**
         * Printed with String.valueOf, so 100.0 displays as "100.0" and is always coloured
         * "#3ff752" by the adapter.
         */
        private double trr_amount;
        private double trr_balance_after;
        private int trr_status;
        private long trr_addtime;
        /**
         * The adapter maps 1 and 2 to payment labels; the default 0 and any other value show "无".
         */
        private int trr_type;
        private int trr_resource;
        private int trr_member_id;
        private int trr_member_type;

        public int getTrr_id() {
            return trr_id;
        }

        public void setTrr_id(int trr_id) {
            this.trr_id = trr_id;
        }

        public String getTrr_number() {
            return trr_number;
        }

        public void setTrr_number(String trr_number) {
            this.trr_number = trr_number;
        }

        public double getTrr_balance_before() {
            return trr_balance_before;
        }

        public void setTrr_balance_before(double trr_balance_before) {
            this.trr_balance_before = trr_balance_before;
        }

        public double getTrr_amount() {
            return trr_amount;
        }

        public void setTrr_amount(double trr_amount) {
            this.trr_amount = trr_amount;
        }

        public double getTrr_balance_after() {
            return trr_balance_after;
        }

        public void setTrr_balance_after(double trr_balance_after) {
            this.trr_balance_after = trr_balance_after;
        }

        public int getTrr_status() {
            return trr_status;
        }

        public void setTrr_status(int trr_status) {
            this.trr_status = trr_status;
        }

        public long getTrr_addtime() {
            return trr_addtime;
        }

        public void setTrr_addtime(long trr_addtime) {
            this.trr_addtime = trr_addtime;
        }

        /**
         * Returns the raw code, so label choice stays in the adapter.
         */
        public int getTrr_type() {
            return trr_type;
        }

        public void setTrr_type(int trr_type) {
            this.trr_type = trr_type;
        }

        public int getTrr_resource() {
            return trr_resource;
        }

        public void setTrr_resource(int trr_resource) {
            this.trr_resource = trr_resource;
        }

        public int getTrr_member_id() {
            return trr_member_id;
        }

        public void setTrr_member_id(int trr_member_id) {
            this.trr_member_id = trr_member_id;
        }

        public int getTrr_member_type() {
            return trr_member_type;
        }

        public void setTrr_member_type(int trr_member_type) {
            this.trr_member_type = trr_member_type;
        }
    }
}
