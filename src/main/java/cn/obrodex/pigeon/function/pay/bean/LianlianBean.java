/*
 * Holds a LianLian reply: a String code, the string qianming and a nested PaymentInfoBean of order
 * fields. Every member is a getter, so values only arrive by filling the fields from outside. The
 * nested class has fifteen fields, and they repeat PayOrderBean's names except flag_modify and
 * sign. Those two must therefore come from elsewhere when an order is built from this reply.
 */
package cn.obrodex.pigeon.function.pay.bean;

/**
 * LianLian pay parameters and their signature.
 */
public class LianlianBean {

    /**
     * The code is a String here, unlike the int code in LocalDirectBean, so a comparison has to be
     * made against text.
     */
    private String code;
    private String qianming;
    private PaymentInfoBean paymentInfo;

    public String getCode() {
        return code;
    }

    public String getQianming() {
        return qianming;
    }

    public PaymentInfoBean getPaymentInfo() {
        return paymentInfo;
    }

    /**
     * Every field is a String, including money_order, dt_order and valid_order, so amounts and
     * times keep exactly the text they arrived as.
     */
    public static class PaymentInfoBean {

        private String acct_name;
        private String busi_partner;
        private String card_no;
        private String dt_order;
        private String id_no;
        /**
         * Kept as text, so no rounding happens between reading the reply and copying the amount
         * onward.
         */
        private String money_order;
        private String name_goods;
        private String no_agree;
        private String no_order;
        private String notify_url;
        private String oid_partner;
        private String risk_item;
        private String sign_type;
        private String user_id;
        private String valid_order;

        public String getAcct_name() {
            return acct_name;
        }

        public String getBusi_partner() {
            return busi_partner;
        }

        public String getCard_no() {
            return card_no;
        }

        public String getDt_order() {
            return dt_order;
        }

        public String getId_no() {
            return id_no;
        }

        public String getMoney_order() {
            return money_order;
        }

        public String getName_goods() {
            return name_goods;
        }

        public String getNo_agree() {
            return no_agree;
        }

        public String getNo_order() {
            return no_order;
        }

        public String getNotify_url() {
            return notify_url;
        }

        public String getOid_partner() {
            return oid_partner;
        }

        public String getRisk_item() {
            return risk_item;
        }

        public String getSign_type() {
            return sign_type;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getValid_order() {
            return valid_order;
        }
    }
}
