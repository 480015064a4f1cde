/*
 * Holds a wrapper made of a message, a code and a list of entries, where each entry is a plain
 * record of ids, names, type, status, a timestamp and display fields. There is no logic here: each
 * getter returns its field and each setter replaces it. Values stay at Java defaults until they
 * are set, which means null for strings and the list and zero for numbers.
 */
package cn.obrodex.pigeon.function.local.bean;

import java.util.List;

public class CateOneListBean {

    private String message;
    /**
     * The code is kept as a String, so callers compare it as text, not as a number.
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
     * The list reference is stored as given, not copied, so later changes to the passed list show
     * through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each entry holds its own id and a parent id as ints, and any field that is never set reads
     * as zero or null.
     */
    public static class ListBean {

        private int tpcId;
        private int tpcParentId;
        private String tpcPhoneName;
        private String tpcName;
        private int tpcType;
        /**
         * tpcAddtime is a long, while every other numeric field in the entry is an int.
         */
        private long tpcAddtime;
        private int tpcAdduser;
        private int tpcStatus;
        private String tpcDesc;
        private String tpcIcon;
        private int tpcRange;

        public int getTpcId() {
            return tpcId;
        }

        public void setTpcId(int tpcId) {
            this.tpcId = tpcId;
        }

        public int getTpcParentId() {
            return tpcParentId;
        }

        public void setTpcParentId(int tpcParentId) {
            this.tpcParentId = tpcParentId;
        }

        public String getTpcPhoneName() {
            return tpcPhoneName;
        }

        public void setTpcPhoneName(String tpcPhoneName) {
            this.tpcPhoneName = tpcPhoneName;
        }

        public String getTpcName() {
            return tpcName;
        }

        public void setTpcName(String tpcName) {
            this.tpcName = tpcName;
        }

        public int getTpcType() {
            return tpcType;
        }

        public void setTpcType(int tpcType) {
            this.tpcType = tpcType;
        }

        public long getTpcAddtime() {
            return tpcAddtime;
        }

        public void setTpcAddtime(long tpcAddtime) {
            this.tpcAddtime = tpcAddtime;
        }

        public int getTpcAdduser() {
            return tpcAdduser;
        }

        public void setTpcAdduser(int tpcAdduser) {
            this.tpcAdduser = tpcAdduser;
        }

        public int getTpcStatus() {
            return tpcStatus;
        }

        public void setTpcStatus(int tpcStatus) {
            this.tpcStatus = tpcStatus;
        }

        public String getTpcDesc() {
            return tpcDesc;
        }

        public void setTpcDesc(String tpcDesc) {
            this.tpcDesc = tpcDesc;
        }

        public String getTpcIcon() {
            return tpcIcon;
        }

        public void setTpcIcon(String tpcIcon) {
            this.tpcIcon = tpcIcon;
        }

        public int getTpcRange() {
            return tpcRange;
        }

        public void setTpcRange(int tpcRange) {
            this.tpcRange = tpcRange;
        }
    }
}
