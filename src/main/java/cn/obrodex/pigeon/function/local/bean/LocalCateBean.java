/*
 * Holds a wrapper of a message, a code and a list of entries. Each entry has an id, a parent id, a
 * name, a timestamp, a status, a description, a range and a photo field. Getters and setters only
 * read and overwrite fields, and every field keeps its Java default until it is set.
 */
package cn.obrodex.pigeon.function.local.bean;

import java.util.List;

/**
 * 鸽市本地接口——分类
 */
public class LocalCateBean {

    private String message;
    /**
     * The code is a String, so any caller compares it as text.
     */
    private String code;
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

    /**
     * The list is stored by reference, not copied.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int tsc_id;
        /**
         * tsc_parent is an int and, like every int field here, reads as zero when unset, so a
         * stored zero cannot be told apart from a missing value.
         */
        private int tsc_parent;
        private String tsc_name;
        /**
         * tsc_addtime is the only long field in the entry.
         */
        private long tsc_addtime;
        private int tsc_adduser;
        private int tsc_status;
        private String tsc_desc;
        private int tsc_range;
        /**
         * tsc_photo is typed Object, so callers must check its runtime type before use, and it
         * defaults to null.
         */
        private Object tsc_photo;

        public int getTsc_id() {
            return tsc_id;
        }

        public void setTsc_id(int tsc_id) {
            this.tsc_id = tsc_id;
        }

        public int getTsc_parent() {
            return tsc_parent;
        }

        public void setTsc_parent(int tsc_parent) {
            this.tsc_parent = tsc_parent;
        }

        public String getTsc_name() {
            return tsc_name;
        }

        public void setTsc_name(String tsc_name) {
            this.tsc_name = tsc_name;
        }

        public long getTsc_addtime() {
            return tsc_addtime;
        }

        public void setTsc_addtime(long tsc_addtime) {
            this.tsc_addtime = tsc_addtime;
        }

        public int getTsc_adduser() {
            return tsc_adduser;
        }

        public void setTsc_adduser(int tsc_adduser) {
            this.tsc_adduser = tsc_adduser;
        }

        public int getTsc_status() {
            return tsc_status;
        }

        public void setTsc_status(int tsc_status) {
            this.tsc_status = tsc_status;
        }

        public String getTsc_desc() {
            return tsc_desc;
        }

        public void setTsc_desc(String tsc_desc) {
            this.tsc_desc = tsc_desc;
        }

        public int getTsc_range() {
            return tsc_range;
        }

        public void setTsc_range(int tsc_range) {
            this.tsc_range = tsc_range;
        }

        public Object getTsc_photo() {
            return tsc_photo;
        }

        public void setTsc_photo(Object tsc_photo) {
            this.tsc_photo = tsc_photo;
        }
    }
}
