/*
 * Holds a response made of a code string, a message string and a list of ListBean records. Each
 * record pairs tc_-prefixed fields with ti_-prefixed fields, plus a local selection flag. Every
 * accessor reads or writes its field directly, with no checks or copying. So the List handed to
 * setList is the same object getList returns, and later changes to it show through. Fields never
 * set keep Java defaults: null for the Strings and the list, 0 for numbers, false for the flag.
 */
package cn.obrodex.pigeon.function.information.bean;

import java.util.List;

public class CollectionBean {

    /**
     * Kept as a String, so compare it with equals rather than ==, since == on Strings checks
     * identity.
     */
    private String code;
    private String message;
    /**
     * Null until setList is called, so callers iterating it need a null check.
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
     * One entry of the list. The numeric fields are primitives, so a value that was never set
     * reads as 0 and cannot be told apart from a real 0.
     */
    public static class ListBean {

        private int tc_id;
        private int tc_member_id;
        private int tc_member_type;
        private int tc_collect_id;
        /**
         * A long, unlike the int fields beside it, so values above 2147483647 are held without
         * overflow.
         */
        private long tc_addtime;
        private int tc_collect_type;
        private int ti_id;
        private int ti_cata_id;
        private String ti_title;
        private String ti_photo;
        private String ti_abstract;
        private String ti_content;
        /**
         * The name is kept as spelled, and its accessors getTi_add_preson/setTi_add_preson use the
         * same spelling, so searches must match it exactly.
         */
        private int ti_add_preson;
        private long ti_add_date;
        private int ti_status;
        private int ti_type;

        /**
         * Not one of the tc_ or ti_ values: it is changed only through setChoose and starts false,
         * so each new ListBean begins unselected.
         */
        private boolean isChoose;

        /**
         * The getter isChoose and setter setChoose follow the JavaBean boolean pattern for a
         * property named choose, not isChoose.
         */
        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public int getTc_id() {
            return tc_id;
        }

        public void setTc_id(int tc_id) {
            this.tc_id = tc_id;
        }

        public int getTc_member_id() {
            return tc_member_id;
        }

        public void setTc_member_id(int tc_member_id) {
            this.tc_member_id = tc_member_id;
        }

        public int getTc_member_type() {
            return tc_member_type;
        }

        public void setTc_member_type(int tc_member_type) {
            this.tc_member_type = tc_member_type;
        }

        public int getTc_collect_id() {
            return tc_collect_id;
        }

        public void setTc_collect_id(int tc_collect_id) {
            this.tc_collect_id = tc_collect_id;
        }

        public long getTc_addtime() {
            return tc_addtime;
        }

        public void setTc_addtime(long tc_addtime) {
            this.tc_addtime = tc_addtime;
        }

        public int getTc_collect_type() {
            return tc_collect_type;
        }

        public void setTc_collect_type(int tc_collect_type) {
            this.tc_collect_type = tc_collect_type;
        }

        public int getTi_id() {
            return ti_id;
        }

        public void setTi_id(int ti_id) {
            this.ti_id = ti_id;
        }

        public int getTi_cata_id() {
            return ti_cata_id;
        }

        public void setTi_cata_id(int ti_cata_id) {
            this.ti_cata_id = ti_cata_id;
        }

        public String getTi_title() {
            return ti_title;
        }

        public void setTi_title(String ti_title) {
            this.ti_title = ti_title;
        }

        public String getTi_photo() {
            return ti_photo;
        }

        public void setTi_photo(String ti_photo) {
            this.ti_photo = ti_photo;
        }

        public String getTi_abstract() {
            return ti_abstract;
        }

        public void setTi_abstract(String ti_abstract) {
            this.ti_abstract = ti_abstract;
        }

        public String getTi_content() {
            return ti_content;
        }

        public void setTi_content(String ti_content) {
            this.ti_content = ti_content;
        }

        public int getTi_add_preson() {
            return ti_add_preson;
        }

        public void setTi_add_preson(int ti_add_preson) {
            this.ti_add_preson = ti_add_preson;
        }

        public long getTi_add_date() {
            return ti_add_date;
        }

        public void setTi_add_date(long ti_add_date) {
            this.ti_add_date = ti_add_date;
        }

        public int getTi_status() {
            return ti_status;
        }

        public void setTi_status(int ti_status) {
            this.ti_status = ti_status;
        }

        public int getTi_type() {
            return ti_type;
        }

        public void setTi_type(int ti_type) {
            this.ti_type = ti_type;
        }
    }
}
