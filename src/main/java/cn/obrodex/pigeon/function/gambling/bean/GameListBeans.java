/*
 * Holds a list response made of message and code strings and a list of game summary records. Its
 * nested TbGameInfoBean uses underscore field names and a smaller field set than
 * EventQuizDetailsBean.TbGameInfoBean, and adds tw_name. The two classes share a simple name but
 * are not interchangeable.
 */
package cn.obrodex.pigeon.function.gambling.bean;

import java.util.List;

public class GameListBeans {

    private String message;
    private String code;
    /**
     * This holds a list here, whereas EventQuizDetailsBean's field of the same name holds one
     * record. It is null until set and is returned by reference.
     */
    private List<TbGameInfoBean> TbGameInfo;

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

    public List<TbGameInfoBean> getTbGameInfo() {
        return TbGameInfo;
    }

    public void setTbGameInfo(List<TbGameInfoBean> TbGameInfo) {
        this.TbGameInfo = TbGameInfo;
    }

    /**
     * A summary record. When fields are never set, the ints read as 0, the Strings as null, and
     * the long time fields as 0.
     */
    public static class TbGameInfoBean {

        private int tgi_id;
        private String tgi_thumbnail;
        private String tgi_photo;
        private String tgi_host;
        private long tgi_addtime;
        private long tgi_endtime;
        private int tgi_status;
        private int tgi_region;
        /**
         * The only field without the tgi_ prefix. Its accessors are getTw_name/setTw_name.
         */
        private String tw_name;

        public String getTgi_photo() {
            return tgi_photo;
        }

        public void setTgi_photo(String tgi_photo) {
            this.tgi_photo = tgi_photo;
        }

        public int getTgi_id() {
            return tgi_id;
        }

        public void setTgi_id(int tgi_id) {
            this.tgi_id = tgi_id;
        }

        public String getTgi_thumbnail() {
            return tgi_thumbnail;
        }

        public void setTgi_thumbnail(String tgi_thumbnail) {
            this.tgi_thumbnail = tgi_thumbnail;
        }

        public String getTgi_host() {
            return tgi_host;
        }

        public void setTgi_host(String tgi_host) {
            this.tgi_host = tgi_host;
        }

        public long getTgi_addtime() {
            return tgi_addtime;
        }

        public void setTgi_addtime(long tgi_addtime) {
            this.tgi_addtime = tgi_addtime;
        }

        public long getTgi_endtime() {
            return tgi_endtime;
        }

        public void setTgi_endtime(long tgi_endtime) {
            this.tgi_endtime = tgi_endtime;
        }

        public int getTgi_status() {
            return tgi_status;
        }

        public void setTgi_status(int tgi_status) {
            this.tgi_status = tgi_status;
        }

        public int getTgi_region() {
            return tgi_region;
        }

        public void setTgi_region(int tgi_region) {
            this.tgi_region = tgi_region;
        }

        public String getTw_name() {
            return tw_name;
        }

        public void setTw_name(String tw_name) {
            this.tw_name = tw_name;
        }
    }
}
