/*
 * Holds a response made of a message, an int code and a list of ListBean entries, each a flat
 * record of tac_ fields read and written through plain getters and setters with no checks.
 */
package cn.obrodex.pigeon.function.main.bean;

import java.util.List;

public class WelcomeBean {

    private String message;
    /**
     * An int here, unlike the String code in ShopCarBean; left unset it reads as 0, so a missing
     * value cannot be told apart from a real 0.
     */
    private int code;
    /**
     * Null until setList is called, so code that loops over the entries has to check for null as
     * well as for an empty list.
     */
    private List<ListBean> list;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list object, not a copy, so changes made through it reach this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Most fields come in pairs of a plain name and a web_ name: tac_phone_image with
     * tac_web_image, tac_link_type with tac_web_link_type, tac_link with tac_web_link,
     * tac_inner_type with tac_web_inner_type, and tac_inner with tac_web_inner. Each half is set
     * on its own, so filling one never fills the other.
     */
    public static class ListBean {

        private int tac_id;
        private int tac_cata_id;
        private String tac_phone_image;
        private String tac_web_image;
        private String tac_name;
        private int tac_creater;
        /**
         * None of the int type fields is checked here; any value, including 0 when unset, is
         * stored and returned unchanged.
         */
        private int tac_link_type;
        private String tac_link;
        private int tac_inner_type;
        private int tac_inner;
        /**
         * Kept as a raw long rather than a date type, so converting it for display is left to
         * callers.
         */
        private long tac_add_date;
        /**
         * Reads 0 until setTac_status is called, and the setter accepts any int.
         */
        private int tac_status;
        private int tac_web_link_type;
        private String tac_web_link;
        private int tac_web_inner_type;
        /**
         * Like the other int fields, this reads 0 until its setter is called.
         */
        private int tac_web_inner;

        public int getTac_id() {
            return tac_id;
        }

        public void setTac_id(int tac_id) {
            this.tac_id = tac_id;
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

        public String getTac_name() {
            return tac_name;
        }

        public void setTac_name(String tac_name) {
            this.tac_name = tac_name;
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

        public int getTac_web_inner() {
            return tac_web_inner;
        }

        public void setTac_web_inner(int tac_web_inner) {
            this.tac_web_inner = tac_web_inner;
        }
    }
}
