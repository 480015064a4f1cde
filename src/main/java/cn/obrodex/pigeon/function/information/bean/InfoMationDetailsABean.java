/*
 * Holds a response that carries two lists side by side. The first, list, holds ListBean records
 * with tic_-prefixed fields plus tm_name, tm_avatar, parentType and parentCount. The second,
 * tbInformation, holds TbInformationBean records with ti_-prefixed fields plus collectType,
 * collectId, InfoparentId, InfoparentType and evaluateSize. This class keeps no link between the
 * two lists, so matching a record in one to a record in the other is left to callers. Accessors
 * store and return references unchanged.
 */
package cn.obrodex.pigeon.function.information.bean;

import java.util.List;

public class InfoMationDetailsABean {

    private String message;
    private String code;
    /**
     * Null until setList is called; it is filled independently of tbInformation.
     */
    private List<ListBean> list;
    /**
     * Held as a List, so getTbInformation may return null, an empty list or several records;
     * reading get(0) needs a null and size check first.
     */
    private List<TbInformationBean> tbInformation;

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

    public List<TbInformationBean> getTbInformation() {
        return tbInformation;
    }

    public void setTbInformation(List<TbInformationBean> tbInformation) {
        this.tbInformation = tbInformation;
    }

    /**
     * Unlike EvaluateBean.CommListBean, these records carry no ti_ fields and add tm_name and
     * tm_avatar as Strings.
     */
    public static class ListBean {

        private int tic_id;
        private int tic_parent_id;
        private int tic_member_id;
        private String tic_evaluate;
        private long tic_evaluate_data;
        private String tm_name;
        private String tm_avatar;
        /**
         * parentType is a String while parentCount is an int, so parentType is compared with
         * equals and parentCount numerically.
         */
        private String parentType;
        private int parentCount;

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

        public String getTm_name() {
            return tm_name;
        }

        public void setTm_name(String tm_name) {
            this.tm_name = tm_name;
        }

        public String getTm_avatar() {
            return tm_avatar;
        }

        public void setTm_avatar(String tm_avatar) {
            this.tm_avatar = tm_avatar;
        }

        public String getParentType() {
            return parentType;
        }

        public void setParentType(String parentType) {
            this.parentType = parentType;
        }

        public int getParentCount() {
            return parentCount;
        }

        public void setParentCount(int parentCount) {
            this.parentCount = parentCount;
        }
    }

    /**
     * Differs in types from the other ti_ records: ti_add_preson is a String here but an int in
     * CollectionBean, EvaluateBean and InfoListBean, and ti_source is an Object.
     */
    public static class TbInformationBean {

        private int ti_id;
        private int ti_cata_id;
        private String ti_title;
        private String ti_photo;
        private String ti_abstract;
        private String ti_content;
        /**
         * A String, so copying it to or from the int ti_add_preson of another bean needs
         * conversion. For example, Integer.parseInt converts it and throws NumberFormatException
         * on non-numeric text.
         */
        private String ti_add_preson;
        private long ti_add_date;
        private int ti_status;
        private int ti_type;
        private Object ti_source;
        /**
         * collectType and collectId are Strings, not numbers, so compare them with equals rather
         * than ==.
         */
        private String collectType;
        /**
         * The field names start with a capital letter, but the accessors are
         * getInfoparentId/setInfoparentId and getInfoparentType/setInfoparentType. JavaBean
         * introspection therefore sees the properties as infoparentId and infoparentType.
         */
        private int InfoparentId;
        private String InfoparentType;
        private String collectId;
        /**
         * A plain int with no tie to the list field. It is not recomputed when list changes, so it
         * holds only the value setEvaluateSize last stored, or 0.
         */
        private int evaluateSize;
        private String ti_video;

        /**
         * The accessors appear in a different order from the fields, but each one still reads or
         * writes only its own field.
         */
        public String getTi_video() {
            return ti_video;
        }

        public void setTi_video(String ti_video) {
            this.ti_video = ti_video;
        }

        public String getCollectId() {
            return collectId;
        }

        public void setCollectId(String collectId) {
            this.collectId = collectId;
        }

        public void setEvaluateSize(int evaluateSize) {
            this.evaluateSize = evaluateSize;
        }

        public int getEvaluateSize() {
            return evaluateSize;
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

        public String getTi_add_preson() {
            return ti_add_preson;
        }

        public void setTi_add_preson(String ti_add_preson) {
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
         * Returns the stored Object with no conversion, so readers must check its runtime type
         * before casting.
         */
        public Object getTi_source() {
            return ti_source;
        }

        public void setTi_source(Object ti_source) {
            this.ti_source = ti_source;
        }

        public String getCollectType() {
            return collectType;
        }

        public void setCollectType(String collectType) {
            this.collectType = collectType;
        }

        public String getInfoparentType() {
            return InfoparentType;
        }

        public void setInfoparentType(String InfoparentType) {
            this.InfoparentType = InfoparentType;
        }

        public int getInfoparentId() {
            return InfoparentId;
        }

        public void setInfoparentId(int InfoparentId) {
            this.InfoparentId = InfoparentId;
        }
    }
}
