/*
 * Holds the result of the agreement request that AgreementPresenter consumes: a status code and
 * message at the top level, with the agreement record nested in InfoBean. The presenter treats any
 * code other than the string "100" as a failure and raises the message as an ApiException.
 * Otherwise it forwards only the record's tiContent to the view. The other fields are carried
 * along but not read by the shown code.
 */
package cn.obrodex.pigeon.function.user.setting.bean;

public class AgreementBean {

    /**
     * Kept as a String, so the success check uses "100".equals(...), which also treats a null code
     * as a failure; VersionUpdateBean uses an int code instead.
     */
    private String code;
    private InfoBean info;
    /**
     * Becomes the text of the ApiException thrown when the code is not "100".
     */
    private String message;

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

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {

        private int tiId;
        private int tiCataId;
        private String tiTitle;
        private String tiContent;
        private String tiPhoto;
        private int tiAddPreson;
        private long tiAddDate;
        private int tiStatus;
        private int tiType;
        /**
         * Declared as Object, so any reader must cast or inspect it before use.
         */
        private Object tiVideo;

        public int getTiId() {
            return tiId;
        }

        public void setTiId(int tiId) {
            this.tiId = tiId;
        }

        public int getTiCataId() {
            return tiCataId;
        }

        public void setTiCataId(int tiCataId) {
            this.tiCataId = tiCataId;
        }

        public String getTiTitle() {
            return tiTitle;
        }

        public void setTiTitle(String tiTitle) {
            this.tiTitle = tiTitle;
        }

        public String getTiContent() {
            return tiContent;
        }

        public void setTiContent(String tiContent) {
            this.tiContent = tiContent;
        }

        public String getTiPhoto() {
            return tiPhoto;
        }

        public void setTiPhoto(String tiPhoto) {
            this.tiPhoto = tiPhoto;
        }

        public int getTiAddPreson() {
            return tiAddPreson;
        }

        public void setTiAddPreson(int tiAddPreson) {
            this.tiAddPreson = tiAddPreson;
        }

        public long getTiAddDate() {
            return tiAddDate;
        }

        public void setTiAddDate(long tiAddDate) {
            this.tiAddDate = tiAddDate;
        }

        public int getTiStatus() {
            return tiStatus;
        }

        public void setTiStatus(int tiStatus) {
            this.tiStatus = tiStatus;
        }

        public int getTiType() {
            return tiType;
        }

        public void setTiType(int tiType) {
            this.tiType = tiType;
        }

        public Object getTiVideo() {
            return tiVideo;
        }

        public void setTiVideo(Object tiVideo) {
            this.tiVideo = tiVideo;
        }
    }
}
