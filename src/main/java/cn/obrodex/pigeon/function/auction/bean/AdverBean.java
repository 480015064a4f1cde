/*
 * Carries a response message, a code and a list of banner entries. Each entry pairs a phone image
 * with a web image and keeps two parallel sets of link settings, one for phone and one prefixed
 * tac_web_ for web, each with a link type, a link string, an inner type and an inner number. All
 * members are plain fields behind getters and setters, with no checks or derived values.
 */
package cn.obrodex.pigeon.function.auction.bean;

import java.util.List;

/**
 * 拍卖首页广告位
 **/
public class AdverBean {

    private String message;
    private String code;
    /**
     * Null until set, and setBanList stores the given list itself, so later changes to that list
     * show through getBanList.
     */
    private List<BanListBean> banList;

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

    public List<BanListBean> getBanList() {
        return banList;
    }

    public void setBanList(List<BanListBean> banList) {
        this.banList = banList;
    }

    /**
     * One banner; its int fields read 0 and its String fields null until set.
     */
    public static class BanListBean {

        private int tac_id;
        private String tac_name;
        private String tac_desp;
        private int tac_add_person;
        /**
         * A long, unlike the other numeric fields, so values beyond the int range fit.
         */
        private long tac_add_date;
        private int tac_status;
        private int tac_cata_id;
        /**
         * Phone and web images are separate paths; neither getter falls back to the other when one
         * is null.
         */
        private String tac_phone_image;
        private String tac_web_image;
        private int tac_creater;
        /**
         * Start of the phone link group; its web counterpart begins at tac_web_link_type.
         */
        private int tac_link_type;
        private String tac_link;
        private int tac_inner_type;
        private int tac_inner;
        /**
         * Mirrors tac_link_type for the web group; the two groups are set independently of each
         * other.
         */
        private int tac_web_link_type;
        private String tac_web_link;
        private int tac_web_inner_type;
        private int tac_web_inner;

        public int getTac_id() {
            return tac_id;
        }

        public void setTac_id(int tac_id) {
            this.tac_id = tac_id;
        }

        public String getTac_name() {
            return tac_name;
        }

        public void setTac_name(String tac_name) {
            this.tac_name = tac_name;
        }

        public String getTac_desp() {
            return tac_desp;
        }

        public void setTac_desp(String tac_desp) {
            this.tac_desp = tac_desp;
        }

        public int getTac_add_person() {
            return tac_add_person;
        }

        public void setTac_add_person(int tac_add_person) {
            this.tac_add_person = tac_add_person;
        }

        public long getTac_add_date() {
            return tac_add_date;
        }

        public void setTac_add_date(long tac_add_date) {
            this.tac_add_date = tac_add_date;
        }

        public int getTac_status() {
            return tac_status;
        }

        public void setTac_status(int tac_status) {
            this.tac_status = tac_status;
        }

        public int getTac_cata_id() {
            return tac_cata_id;
        }

        public void setTac_cata_id(int tac_cata_id) {
            this.tac_cata_id = tac_cata_id;
        }

        public String getTac_phone_image() {
            return tac_phone_image;
        }

        public void setTac_phone_image(String tac_phone_image) {
            this.tac_phone_image = tac_phone_image;
        }

        public String getTac_web_image() {
            return tac_web_image;
        }

        public void setTac_web_image(String tac_web_image) {
            this.tac_web_image = tac_web_image;
        }

        public int getTac_creater() {
            return tac_creater;
        }

        public void setTac_creater(int tac_creater) {
            this.tac_creater = tac_creater;
        }

        public int getTac_link_type() {
            return tac_link_type;
        }

        public void setTac_link_type(int tac_link_type) {
            this.tac_link_type = tac_link_type;
        }

        public String getTac_link() {
            return tac_link;
        }

        public void setTac_link(String tac_link) {
            this.tac_link = tac_link;
        }

        public int getTac_inner_type() {
            return tac_inner_type;
        }

        public void setTac_inner_type(int tac_inner_type) {
            this.tac_inner_type = tac_inner_type;
        }

        /**
         * Returns the stored number as is, so 0 may mean either unset or a real value of 0.
         */
        public int getTac_inner() {
            return tac_inner;
        }

        public void setTac_inner(int tac_inner) {
            this.tac_inner = tac_inner;
        }

        public int getTac_web_link_type() {
            return tac_web_link_type;
        }

        public void setTac_web_link_type(int tac_web_link_type) {
            this.tac_web_link_type = tac_web_link_type;
        }

        public String getTac_web_link() {
            return tac_web_link;
        }

        public void setTac_web_link(String tac_web_link) {
            this.tac_web_link = tac_web_link;
        }

        public int getTac_web_inner_type() {
            return tac_web_inner_type;
        }

        public void setTac_web_inner_type(int tac_web_inner_type) {
            this.tac_web_inner_type = tac_web_inner_type;
        }

        /**
         * Like getTac_inner, a 0 here cannot be told apart from never having been set.
         */
        public int getTac_web_inner() {
            return tac_web_inner;
        }

        public void setTac_web_inner(int tac_web_inner) {
            this.tac_web_inner = tac_web_inner;
        }
    }
}
