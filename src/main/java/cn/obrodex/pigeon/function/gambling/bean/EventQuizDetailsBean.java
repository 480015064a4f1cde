/*
 * Holds one detail response: a message and code, a single TbGameInfoBean game record, a totalCount
 * kept as text, and a list of InfoDetailBean entries. Every member is a plain field behind a
 * getter and setter with no validation or conversion, so values come back exactly as stored. Unset
 * objects, strings and the list read as null, and unset numbers read as 0. The nested
 * TbGameInfoBean is a different class from GameListBeans.TbGameInfoBean, with camelCase instead of
 * underscore field names, so imports must name the right outer class.
 */
package cn.obrodex.pigeon.function.gambling.bean;

import java.util.List;

public class EventQuizDetailsBean {

    /**
     * Both message and code are Strings, and nothing here parses code, so a caller comparing it to
     * a number must parse it or compare text.
     */
    private String message;
    /**
     * The field name starts with a capital letter, giving accessors getTbGameInfo/setTbGameInfo.
     * It holds one record, while the same-named field in GameListBeans holds a list.
     */
    private TbGameInfoBean TbGameInfo;
    private String code;
    /**
     * The count is stored as a String, not a number, so any arithmetic means parsing it and
     * handling null or non-numeric text at the caller.
     */
    private String totalCount;
    /**
     * This is null until setInfoDetail is called. A null list and an empty list are different
     * states, and readers must allow both.
     */
    private List<InfoDetailBean> infoDetail;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public TbGameInfoBean getTbGameInfo() {
        return TbGameInfo;
    }

    public void setTbGameInfo(TbGameInfoBean TbGameInfo) {
        this.TbGameInfo = TbGameInfo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean.
     */
    public List<InfoDetailBean> getInfoDetail() {
        return infoDetail;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through
     * getInfoDetail.
     */
    public void setInfoDetail(List<InfoDetailBean> infoDetail) {
        this.infoDetail = infoDetail;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * One entry of the detail list. Int fields default to 0 and String fields to null when never
     * set.
     */
    public static class InfoDetailBean {

        private int tgd_id;
        private int tgd_game_id;
        /**
         * tgd_open_type (an int) and openType (a String) are separate fields. Nothing here derives
         * one from the other, so each must be set on its own if it is read.
         */
        private int tgd_open_type;
        /**
         * This field uses the tgod_ prefix while its neighbours use tgd_, and its accessors follow
         * it as getTgod_level_name/setTgod_level_name.
         */
        private String tgod_level_name;
        private int tgd_odds;
        /**
         * The prize and description are text, while the market and recovery values below are ints,
         * so combining them needs parsing first.
         */
        private String tgd_prize;
        private String tgd_desp;
        private int tgd_market_value;
        private int tgd_recovery_value;
        private String openType;

        public int getTgd_id() {
            return tgd_id;
        }

        public void setTgd_id(int tgd_id) {
            this.tgd_id = tgd_id;
        }

        public int getTgd_game_id() {
            return tgd_game_id;
        }

        public void setTgd_game_id(int tgd_game_id) {
            this.tgd_game_id = tgd_game_id;
        }

        public int getTgd_open_type() {
            return tgd_open_type;
        }

        public void setTgd_open_type(int tgd_open_type) {
            this.tgd_open_type = tgd_open_type;
        }

        public String getTgod_level_name() {
            return tgod_level_name;
        }

        public void setTgod_level_name(String tgod_level_name) {
            this.tgod_level_name = tgod_level_name;
        }

        public int getTgd_odds() {
            return tgd_odds;
        }

        public void setTgd_odds(int tgd_odds) {
            this.tgd_odds = tgd_odds;
        }

        public String getTgd_prize() {
            return tgd_prize;
        }

        public void setTgd_prize(String tgd_prize) {
            this.tgd_prize = tgd_prize;
        }

        public String getTgd_desp() {
            return tgd_desp;
        }

        public void setTgd_desp(String tgd_desp) {
            this.tgd_desp = tgd_desp;
        }

        public int getTgd_market_value() {
            return tgd_market_value;
        }

        public void setTgd_market_value(int tgd_market_value) {
            this.tgd_market_value = tgd_market_value;
        }

        public int getTgd_recovery_value() {
            return tgd_recovery_value;
        }

        public void setTgd_recovery_value(int tgd_recovery_value) {
            this.tgd_recovery_value = tgd_recovery_value;
        }

        public String getOpenType() {
            return openType;
        }

        public void setOpenType(String openType) {
            this.openType = openType;
        }
    }

    /**
     * A single game record with camelCase fields. Amounts are split between int fields (tgiMoney
     * and the limits) and String fields (total, paid, give and final money, and available
     * integral), so sums across them need the strings parsed first.
     */
    public static class TbGameInfoBean {

        private int tgiRegion;
        private String tgiTotalMoney;
        private String tgiPhoto;
        private String tgiPaidMoney;
        private String tgiGiveMoney;
        private String tgiAvailableIntegral;
        private int tgiId;
        private String tgiNumber;
        private int tgiMoney;
        private String tgiHost;
        private int tgiBuyCount;
        private int tgiAddperson;
        private String tgiThumbnail;
        /**
         * The add, end and open times are longs, so values past the int range fit. A time that was
         * never set reads as 0.
         */
        private long tgiAddtime;
        /**
         * The count and money limits are plain ints with no range check here. Since 0 is both the
         * default and a storable value, an unset limit can't be told apart from a limit of 0.
         */
        private int tgiSingleCountLimit;
        private int tgiCountLimit;
        private long tgiEndtime;
        private long tgiOpentime;
        private int tgiSingleMoneyLimit;
        private String tgiFinalMoney;
        /**
         * The given integral is an int while tgiAvailableIntegral is a String, so the two can't be
         * compared without parsing.
         */
        private int tgiGiveIntegral;
        /**
         * The status is a bare int with no named constants in this class, so its meaning lies with
         * the code that reads it.
         */
        private int tgiStatus;
        private int tgiMoneyLimit;
        private String tgiColor;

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

        public long getTgiOpentime() {
            return tgiOpentime;
        }

        public void setTgiOpentime(long tgiOpentime) {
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

        public String getTgiAvailableIntegral() {
            return tgiAvailableIntegral;
        }

        public void setTgiAvailableIntegral(String tgiAvailableIntegral) {
            this.tgiAvailableIntegral = tgiAvailableIntegral;
        }

        public int getTgiGiveIntegral() {
            return tgiGiveIntegral;
        }

        public void setTgiGiveIntegral(int tgiGiveIntegral) {
            this.tgiGiveIntegral = tgiGiveIntegral;
        }

        public String getTgiTotalMoney() {
            return tgiTotalMoney;
        }

        public void setTgiTotalMoney(String tgiTotalMoney) {
            this.tgiTotalMoney = tgiTotalMoney;
        }

        public String getTgiPaidMoney() {
            return tgiPaidMoney;
        }

        public void setTgiPaidMoney(String tgiPaidMoney) {
            this.tgiPaidMoney = tgiPaidMoney;
        }

        public String getTgiGiveMoney() {
            return tgiGiveMoney;
        }

        public void setTgiGiveMoney(String tgiGiveMoney) {
            this.tgiGiveMoney = tgiGiveMoney;
        }

        public String getTgiFinalMoney() {
            return tgiFinalMoney;
        }

        public void setTgiFinalMoney(String tgiFinalMoney) {
            this.tgiFinalMoney = tgiFinalMoney;
        }

        public int getTgiBuyCount() {
            return tgiBuyCount;
        }

        public void setTgiBuyCount(int tgiBuyCount) {
            this.tgiBuyCount = tgiBuyCount;
        }
    }
}
