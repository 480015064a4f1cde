/*
 * Holds the result of the version check that SystemSettingPresenter.versionUpdate consumes: an
 * integer status code, a message, and the published release in InfoBean. A code other than 100 is
 * raised as an ApiException with the message. On success the presenter parses tv_version as an
 * integer and compares it with the installed version code. When the remote number is higher, it
 * passes tv_desp and tv_url to the view.
 */
package cn.obrodex.pigeon.function.user.setting.bean;

public class VersionUpdateBean {

    /**
     * Compared numerically with 100, unlike AgreementBean, whose code is a String.
     */
    private int code;
    private String message;
    private InfoBean info;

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

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {

        private int tv_id;
        /**
         * Must hold a plain integer such as "12"; a value like "1.2" fails Integer.parseInt, and
         * the presenter then only prints the stack trace and shows nothing.
         */
        private String tv_version;
        private String tv_name;
        private String tv_desp;
        /**
         * Handed to the view as the second argument of versionUpdate.
         */
        private String tv_url;
        private int tv_type;
        private int tv_status;
        private long tv_add_date;
        private int tv_if_update;

        public int getTv_id() {
            return tv_id;
        }

        public void setTv_id(int tv_id) {
            this.tv_id = tv_id;
        }

        public String getTv_version() {
            return tv_version;
        }

        public void setTv_version(String tv_version) {
            this.tv_version = tv_version;
        }

        public String getTv_name() {
            return tv_name;
        }

        public void setTv_name(String tv_name) {
            this.tv_name = tv_name;
        }


        public String getTv_desp() {
            return tv_desp;
        }

        public void setTv_desp(String tv_desp) {
            this.tv_desp = tv_desp;
        }

        public String getTv_url() {
            return tv_url;
        }

        public void setTv_url(String tv_url) {
            this.tv_url = tv_url;
        }

        public int getTv_type() {
            return tv_type;
        }

        public void setTv_type(int tv_type) {
            this.tv_type = tv_type;
        }

        public int getTv_status() {
            return tv_status;
        }

        public void setTv_status(int tv_status) {
            this.tv_status = tv_status;
        }

        public long getTv_add_date() {
            return tv_add_date;
        }

        public void setTv_add_date(long tv_add_date) {
            this.tv_add_date = tv_add_date;
        }

        public int getTv_if_update() {
            return tv_if_update;
        }

        public void setTv_if_update(int tv_if_update) {
            this.tv_if_update = tv_if_update;
        }
    }
}
