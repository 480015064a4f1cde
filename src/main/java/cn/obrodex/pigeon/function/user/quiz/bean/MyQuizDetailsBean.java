/*
 * Holds a details result: message, code and color strings, one TbGameInfoBean and a list of
 * OrderDetailBean rows. As in MyQuizBean, every member is a plain field behind a getter and setter
 * with no computing or checking, so unset fields read null or 0. Same-named values are typed
 * differently here than in MyQuizBean.OrderListBean: money and limit fields are int instead of
 * double, tgo_id is a String, and TbGameInfoBean spells its fields in camelCase.
 */
package cn.obrodex.pigeon.function.user.quiz.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves tbGameInfo, color and
 * orderDetail null until their setters run.
 */
public class MyQuizDetailsBean {
    private String message;
    private String code;
    private TbGameInfoBean tbGameInfo;
    /**
     * Independent of each OrderDetailBean.color and of TbGameInfoBean.tgiColor; setting one never
     * updates the others.
     */
    private String color;
    private List<OrderDetailBean> orderDetail;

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
     * Returns the stored object itself, so changes made through the returned reference change this
     * bean's nested info.
     */
    public TbGameInfoBean getTbGameInfo() {
        return tbGameInfo;
    }

    public void setTbGameInfo(TbGameInfoBean tbGameInfo) {
        this.tbGameInfo = tbGameInfo;
    }

    public List<OrderDetailBean> getOrderDetail() {
        return orderDetail;
    }

    /**
     * Stores the caller's list reference, not a copy; null and an empty list stay distinct.
     */
    public void setOrderDetail(List<OrderDetailBean> orderDetail) {
        this.orderDetail = orderDetail;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Static nested, so rows are built as new MyQuizDetailsBean.OrderDetailBean() with no outer
     * instance.
     */
    public static class OrderDetailBean {
        private String color;
        /**
         * Declared as Object and accepts any value; readers must check its runtime type before
         * casting.
         */
        private Object tgo_price_deal_type;
        private int tgo_total_count;
        private String number;
        private String tgod_level_name;
        /**
         * An int, so it holds whole units only; a double 12.75 cast into it becomes 12.
         */
        private int tgo_total_money;
        /**
         * A String here, unlike the int tgo_id in MyQuizBean.OrderListBean, so "0042" and "42" are
         * different values.
         */
        private String tgo_id;
        /**
         * A long, so values above 2147483647 fit without overflow.
         */
        private long tgo_addtime;

        public String getTgod_level_name() {
            return tgod_level_name;
        }

        public void setTgod_level_name(String tgod_level_name) {
            this.tgod_level_name = tgod_level_name;
        }

        public String getTgo_id() {
            return tgo_id;
        }

        public void setTgo_id(String tgo_id) {
            this.tgo_id = tgo_id;
        }

        public long getTgo_addtime() {
            return tgo_addtime;
        }

        public void setTgo_addtime(long tgo_addtime) {
            this.tgo_addtime = tgo_addtime;
        }

        public int getTgo_total_count() {
            return tgo_total_count;
        }

        public void setTgo_total_count(int tgo_total_count) {
            this.tgo_total_count = tgo_total_count;
        }

        public int getTgo_total_money() {
            return tgo_total_money;
        }

        public void setTgo_total_money(int tgo_total_money) {
            this.tgo_total_money = tgo_total_money;
        }

        public Object getTgo_price_deal_type() {
            return tgo_price_deal_type;
        }

        public void setTgo_price_deal_type(Object tgo_price_deal_type) {
            this.tgo_price_deal_type = tgo_price_deal_type;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * Static nested holder whose field names are camelCase, while OrderListBean keeps underscore
     * names for similar values; anything mapping between them must pair names by hand, e.g.
     * tgi_final_money with tgiFinalMoney.
     */
    public static class TbGameInfoBean {
        private int tgiId;
        private String tgiNumber;
        private String tgiHost;
        private long tgiAddtime;
        private long tgiEndtime;
        /**
         * The only Object-typed field in this class; every other field is a String, int or long.
         */
        private Object tgiOpentime;
        private int tgiAddperson;
        private int tgiStatus;
        private String tgiPhoto;
        private String tgiThumbnail;
        private int tgiSingleCountLimit;
        /**
         * An int here, while tgi_single_money_limit in OrderListBean is a double, so copying 50.5
         * across with a cast yields 50.
         */
        private int tgiSingleMoneyLimit;
        private int tgiRegion;
        private String tgiColor;
        private int tgiCountLimit;
        private int tgiMoneyLimit;
        /**
         * The money fields from here to tgiFinalMoney are ints; arithmetic on them stays exact but
         * can overflow past 2147483647 and wrap to a negative number.
         */
        private int tgiMoney;
        private int tgiAvailableIntegral;
        private int tgiGiveIntegral;
        private int tgiTotalMoney;
        private int tgiPaidMoney;
        private int tgiGiveMoney;
        private int tgiFinalMoney;
        /**
         * A String here, while the matching tgi_winning_number in OrderListBean is an Object; both
         * are null until set.
         */
        private String tgiWinningNumber;
        private String tgiWinningColor;
        /**
         * Not checked against tgiCountLimit or tgiSingleCountLimit; any int is stored.
         */
        private int tgiBuyCount;

        public int getTgiId() {
            return tgiId;
        }

        public void setTgiId(int tgiId) {
            this.tgiId = tgiId;
        }

        public String getTgiNumber() {
            return tgiNumber;
        }

        public void setTgiNumber(String tgiNumber) {
            this.tgiNumber = tgiNumber;
        }

        public String getTgiHost() {
            return tgiHost;
        }

        public void setTgiHost(String tgiHost) {
            this.tgiHost = tgiHost;
        }

        public long getTgiAddtime() {
            return tgiAddtime;
        }

        public void setTgiAddtime(long tgiAddtime) {
            this.tgiAddtime = tgiAddtime;
        }

        public long getTgiEndtime() {
            return tgiEndtime;
        }

        public void setTgiEndtime(long tgiEndtime) {
            this.tgiEndtime = tgiEndtime;
        }

        public Object getTgiOpentime() {
            return tgiOpentime;
        }

        public void setTgiOpentime(Object tgiOpentime) {
            this.tgiOpentime = tgiOpentime;
        }

        public int getTgiAddperson() {
            return tgiAddperson;
        }

        public void setTgiAddperson(int tgiAddperson) {
            this.tgiAddperson = tgiAddperson;
        }

        public int getTgiStatus() {
            return tgiStatus;
        }

        public void setTgiStatus(int tgiStatus) {
            this.tgiStatus = tgiStatus;
        }

        public String getTgiPhoto() {
            return tgiPhoto;
        }

        public void setTgiPhoto(String tgiPhoto) {
            this.tgiPhoto = tgiPhoto;
        }

        public String getTgiThumbnail() {
            return tgiThumbnail;
        }

        public void setTgiThumbnail(String tgiThumbnail) {
            this.tgiThumbnail = tgiThumbnail;
        }

        public int getTgiSingleCountLimit() {
            return tgiSingleCountLimit;
        }

        public void setTgiSingleCountLimit(int tgiSingleCountLimit) {
            this.tgiSingleCountLimit = tgiSingleCountLimit;
        }

        public int getTgiSingleMoneyLimit() {
            return tgiSingleMoneyLimit;
        }

        public void setTgiSingleMoneyLimit(int tgiSingleMoneyLimit) {
            this.tgiSingleMoneyLimit = tgiSingleMoneyLimit;
        }

        public int getTgiRegion() {
            return tgiRegion;
        }

        public void setTgiRegion(int tgiRegion) {
            this.tgiRegion = tgiRegion;
        }

        public String getTgiColor() {
            return tgiColor;
        }

        public void setTgiColor(String tgiColor) {
            this.tgiColor = tgiColor;
        }

        public int getTgiCountLimit() {
            return tgiCountLimit;
        }

        public void setTgiCountLimit(int tgiCountLimit) {
            this.tgiCountLimit = tgiCountLimit;
        }

        public int getTgiMoneyLimit() {
            return tgiMoneyLimit;
        }

        public void setTgiMoneyLimit(int tgiMoneyLimit) {
            this.tgiMoneyLimit = tgiMoneyLimit;
        }

        public int getTgiMoney() {
            return tgiMoney;
        }

        public void setTgiMoney(int tgiMoney) {
            this.tgiMoney = tgiMoney;
        }

        public int getTgiAvailableIntegral() {
            return tgiAvailableIntegral;
        }

        public void setTgiAvailableIntegral(int tgiAvailableIntegral) {
            this.tgiAvailableIntegral = tgiAvailableIntegral;
        }

        public int getTgiGiveIntegral() {
            return tgiGiveIntegral;
        }

        public void setTgiGiveIntegral(int tgiGiveIntegral) {
            this.tgiGiveIntegral = tgiGiveIntegral;
        }

        public int getTgiTotalMoney() {
            return tgiTotalMoney;
        }

        public void setTgiTotalMoney(int tgiTotalMoney) {
            this.tgiTotalMoney = tgiTotalMoney;
        }

        public int getTgiPaidMoney() {
            return tgiPaidMoney;
        }

        public void setTgiPaidMoney(int tgiPaidMoney) {
            this.tgiPaidMoney = tgiPaidMoney;
        }

        public int getTgiGiveMoney() {
            return tgiGiveMoney;
        }

        public void setTgiGiveMoney(int tgiGiveMoney) {
            this.tgiGiveMoney = tgiGiveMoney;
        }

        public int getTgiFinalMoney() {
            return tgiFinalMoney;
        }

        public void setTgiFinalMoney(int tgiFinalMoney) {
            this.tgiFinalMoney = tgiFinalMoney;
        }

        public String getTgiWinningNumber() {
            return tgiWinningNumber;
        }

        public void setTgiWinningNumber(String tgiWinningNumber) {
            this.tgiWinningNumber = tgiWinningNumber;
        }

        public String getTgiWinningColor() {
            return tgiWinningColor;
        }

        public void setTgiWinningColor(String tgiWinningColor) {
            this.tgiWinningColor = tgiWinningColor;
        }

        /**
         * Returns the stored count unchanged, or 0 on a fresh object.
         */
        public int getTgiBuyCount() {
            return tgiBuyCount;
        }

        /**
         * Overwrites the count with no bounds check, so a negative value is kept as given.
         */
        public void setTgiBuyCount(int tgiBuyCount) {
            this.tgiBuyCount = tgiBuyCount;
        }
    }
}
