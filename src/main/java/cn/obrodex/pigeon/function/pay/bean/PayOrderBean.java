/*
 * Builds a LianLian order that has setters only; there are no getters, so the values leave only by
 * being serialized. BaseHelper turns it into JSON with a default Gson. A default Gson skips null
 * fields, so any setter never called leaves its key out of the text entirely. Every value, amounts
 * included, is a String and is written as a JSON string.
 */
package cn.obrodex.pigeon.function.pay.bean;

/**
 * LianLian payment order, filled field by field and written as JSON; the keys are the field names.
 */
public class PayOrderBean {

    private String acct_name;
    private String busi_partner;
    private String card_no;
    private String dt_order;
    /**
     * flag_modify has no counterpart in LianlianBean.PaymentInfoBean, so copying that reply across
     * never fills it.
     */
    private String flag_modify;
    private String id_no;
    private String money_order;
    private String name_goods;
    private String no_agree;
    private String no_order;
    private String notify_url;
    private String oid_partner;
    private String risk_item;
    /**
     * sign is an ordinary field, so whatever string is set here is written into the same JSON
     * object as the values beside it.
     */
    private String sign;
    private String sign_type;
    private String user_id;
    private String valid_order;

    public void setAcct_name(String acct_name) {
        this.acct_name = acct_name;
    }

    public void setBusi_partner(String busi_partner) {
        this.busi_partner = busi_partner;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setDt_order(String dt_order) {
        this.dt_order = dt_order;
    }

    public void setFlag_modify(String flag_modify) {
        this.flag_modify = flag_modify;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public void setMoney_order(String money_order) {
        this.money_order = money_order;
    }

    public void setName_goods(String name_goods) {
        this.name_goods = name_goods;
    }

    public void setNo_agree(String no_agree) {
        this.no_agree = no_agree;
    }

    public void setNo_order(String no_order) {
        this.no_order = no_order;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public void setOid_partner(String oid_partner) {
        this.oid_partner = oid_partner;
    }

    public void setRisk_item(String risk_item) {
        this.risk_item = risk_item;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setValid_order(String valid_order) {
        this.valid_order = valid_order;
    }
}
