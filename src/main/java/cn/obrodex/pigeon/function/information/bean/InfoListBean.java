/*
 * Holds a response with a message string, a code string and a list of ListBean records. Each
 * record carries ti_-prefixed fields plus three local fields: isparent, parentId and parentCount.
 * InfoMultipleBean wraps one ListBean together with an item type, so a record can be shown by a
 * multi-type RecyclerView adapter. Accessors read and write their fields directly, with no
 * validation.
 */
package cn.obrodex.pigeon.function.information.bean;

import java.util.List;

public class InfoListBean {

    private String message;
    private String code;
    /**
     * Null until setList is called, so check it before iterating.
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
     * Here ti_source is a String, while EvaluateBean and InfoMationDetailsABean keep it as Object,
     * so values moved between these classes need conversion.
     */
    public static class ListBean {

        private int ti_id;
        private int ti_cata_id;
        private String ti_title;
        private String ti_abstract;
        private String ti_content;
        private int ti_add_preson;
        private long ti_add_date;
        private int ti_status;
        private String ti_source;
        private int ti_type;
        private String ti_photo;
        private String ti_video;
        /**
         * Read through getTi_video_photo, which returns the stored String or null when nothing was
         * stored.
         */
        private String ti_video_photo;


        /**
         * These three fields sit outside the ti_ group. Each starts at its default (false, 0, 0)
         * until its setter runs.
         */
        private boolean isparent;
        private int parentId;
        private int parentCount;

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

        public String getTi_source() {
            return ti_source;
        }

        public void setTi_source(String ti_source) {
            this.ti_source = ti_source;
        }

        public int getTi_type() {
            return ti_type;
        }

        public void setTi_type(int ti_type) {
            this.ti_type = ti_type;
        }

        public String getTi_photo() {
            return ti_photo;
        }

        public void setTi_photo(String ti_photo) {
            this.ti_photo = ti_photo;
        }

        public String getTi_video() {
            return ti_video;
        }

        public void setTi_video(String ti_video) {
            this.ti_video = ti_video;
        }

        /**
         * The accessor names isIsparent/setIsparent follow the JavaBean rule for a boolean
         * property named isparent.
         */
        public boolean isIsparent() {
            return isparent;
        }

        public void setIsparent(boolean isparent) {
            this.isparent = isparent;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public int getParentCount() {
            return parentCount;
        }

        public void setParentCount(int parentCount) {
            this.parentCount = parentCount;
        }

        public String getTi_video_photo() {
            return ti_video_photo;
        }
    }
}
