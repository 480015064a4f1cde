/*
 * Holds a response of a code string, a message string and commList, a list of CommListBean records
 * joining tic_-prefixed fields with ti_-prefixed fields. Accessors store and return references as
 * given, so the list passed to setCommList is the one getCommList later yields. Unlike
 * CollectionBean.ListBean, these records carry no selection flag. Here ti_source is typed Object
 * rather than a concrete type.
 */
package cn.obrodex.pigeon.function.information.bean;

import java.util.List;

public class EvaluateBean {

    private String code;
    private String message;
    /**
     * Null until setCommList is called, so an absent list and an empty list are two states that
     * callers must both handle.
     */
    private List<CommListBean> commList;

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

    public List<CommListBean> getCommList() {
        return commList;
    }

    public void setCommList(List<CommListBean> commList) {
        this.commList = commList;
    }

    /**
     * Shares its ti_ field set with CollectionBean.ListBean and InfoListBean.ListBean. The classes
     * are separate, though, so a field change in one does not carry over to the others.
     */
    public static class CommListBean {

        /**
         * Primitive ints default to 0 when never set, so a 0 here cannot be told from a real zero
         * value.
         */
        private int tic_id;
        private int tic_parent_id;
        private int tic_member_id;
        private String tic_evaluate;
        /**
         * A long, so values beyond the int limit of 2147483647 fit without overflow; ti_add_date
         * below is a long for the same reason.
         */
        private long tic_evaluate_data;
        private int ti_id;
        private int ti_cata_id;
        private String ti_title;
        private String ti_photo;
        private String ti_abstract;
        private String ti_content;
        private int ti_add_preson;
        private long ti_add_date;
        private int ti_status;
        private int ti_type;
        /**
         * Typed Object, so whatever is assigned is stored without conversion. Readers must check
         * its runtime type, for example with instanceof String, before casting.
         */
        private Object ti_source;

        public int getTic_id() {
            return tic_id;
        }

        public void setTic_id(int tic_id) {
            this.tic_id = tic_id;
        }

        public int getTic_parent_id() {
            return tic_parent_id;
        }

        public void setTic_parent_id(int tic_parent_id) {
            this.tic_parent_id = tic_parent_id;
        }

        public int getTic_member_id() {
            return tic_member_id;
        }

        public void setTic_member_id(int tic_member_id) {
            this.tic_member_id = tic_member_id;
        }

        public String getTic_evaluate() {
            return tic_evaluate;
        }

        public void setTic_evaluate(String tic_evaluate) {
            this.tic_evaluate = tic_evaluate;
        }

        public long getTic_evaluate_data() {
            return tic_evaluate_data;
        }

        public void setTic_evaluate_data(long tic_evaluate_data) {
            this.tic_evaluate_data = tic_evaluate_data;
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

        /**
         * Returns the stored reference unchanged, or null if setTi_source was never called.
         */
        public Object getTi_source() {
            return ti_source;
        }

        public void setTi_source(Object ti_source) {
            this.ti_source = ti_source;
        }
    }
}
