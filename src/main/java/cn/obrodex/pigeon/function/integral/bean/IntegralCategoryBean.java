/*
 * Holds a message string, a code string and a list of category entries. IntegralCategoryAdapter
 * renders one ListBean per row from that list, reading only the entry's name, its icon path and
 * its end flag. Each field has a plain getter and setter, and the setters do no checking.
 */
package cn.obrodex.pigeon.function.integral.bean;

import java.util.List;

public class IntegralCategoryBean {

    private String message;
    private String code;
    /**
     * This stays null until setList is called, so callers must check it before iterating.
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
     * Describes one category entry. Of its fields, IntegralCategoryAdapter uses only tpcName,
     * tpcIcon and the end flag.
     */
    public static class ListBean {
        /**
         * The end flag starts as false and does not come from the other fields.
         * IntegralCategoryAdapter unboxes it directly, so it must never be set to null.
         */
        private Boolean isEnd = false;

        public Boolean getEnd() {
            return isEnd;
        }

        public void setEnd(Boolean end) {
            isEnd = end;
        }

        /**
         * The id fields are ints, while tpcAddtime is a long.
         */
        private int tpcId;
        private int tpcParentId;
        private String tpcPhoneName;
        private String tpcName;
        private int tpcType;
        private long tpcAddtime;
        private int tpcAdduser;
        private int tpcStatus;
        private String tpcDesc;
        /**
         * The icon value is appended to a fixed host string to form the image address in
         * IntegralCategoryAdapter.
         */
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
