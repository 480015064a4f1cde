/*
 * Holds a response with a message and code plus two lists. BanListBean entries carry a name,
 * description, phone and web images, and paired link-type and link fields. OrderListBean entries
 * carry an id, a name and a level value. The accessors store and return values unchanged, and
 * unset lists are null. Several link and level fields are typed Object, so readers must check the
 * runtime type before using them.
 */
package cn.obrodex.pigeon.function.gambling.bean;

import java.util.List;

public class GameAdverBean {

    private String message;
    private String code;
    /**
     * Both lists are null until set, and their getters return the stored list itself rather than a
     * copy.
     */
    private List<BanListBean> banList;
    private List<OrderListBean> orderList;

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

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public static class OrderListBean {

        /**
         * This is typed Object, whereas the same-named field in
         * EventQuizDetailsBean.InfoDetailBean is a String. Callers must check for null and the
         * actual type before casting.
         */
        private Object tgod_level_name;
        private String tm_name;
        private int tgo_id;

        public Object getTgod_level_name() {
            return tgod_level_name;
        }

        public void setTgod_level_name(Object tgod_level_name) {
            this.tgod_level_name = tgod_level_name;
        }

        public String getTm_name() {
            return tm_name;
        }

        public void setTm_name(String tm_name) {
            this.tm_name = tm_name;
        }

        public int getTgo_id() {
            return tgo_id;
        }

        public void setTgo_id(int tgo_id) {
            this.tgo_id = tgo_id;
        }
    }

    /**
     * Each link value sits beside an int type field (tac_link_type, tac_inner_type,
     * tac_web_link_type, tac_web_inner_type). Nothing in this class reads a type to choose between
     * links, so that choice is left to callers.
     */
    public static class BanListBean {

        private int tac_id;
        private String tac_name;
        private String tac_desp;
        private int tac_add_person;
        /**
         * The add date is held as a long, and an unset date reads as 0.
         */
        private long tac_add_date;
        private int tac_status;
        private int tac_cata_id;
        private String tac_phone_image;//手机图片
        private String tac_web_image;//web图片
        private int tac_creater;
        /**
         * Nothing here forces tac_link_type to agree with whether tac_link is filled; both are set
         * through independent setters.
         */
        private int tac_link_type;
        private String tac_link;//外部链接内容
        private int tac_inner_type;
        /**
         * This is an int, so an unset value reads as 0. It is typed differently from
         * tac_web_inner, which is Object, so the phone and web sides can't be read the same way.
         */
        private int tac_inner;//内部链接内容
        private int tac_web_link_type;
        /**
         * This is typed Object, unlike the String tac_link, so a cast is needed. It may hold null
         * or any value passed to the setter.
         */
        private Object tac_web_link;//外部链接
        private int tac_web_inner_type;
        private Object tac_web_inner;//web内部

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

        /**
         * Returns the stored Object unchanged, leaving the type check and cast to the caller.
         */
        public Object getTac_web_link() {
            return tac_web_link;
        }

        public void setTac_web_link(Object tac_web_link) {
            this.tac_web_link = tac_web_link;
        }

        public int getTac_web_inner_type() {
            return tac_web_inner_type;
        }

        public void setTac_web_inner_type(int tac_web_inner_type) {
            this.tac_web_inner_type = tac_web_inner_type;
        }

        /**
         * Returns Object, unlike getTac_inner, which returns an int, so callers can't treat the
         * two inner targets alike.
         */
        public Object getTac_web_inner() {
            return tac_web_inner;
        }

        public void setTac_web_inner(Object tac_web_inner) {
            this.tac_web_inner = tac_web_inner;
        }
    }
}
