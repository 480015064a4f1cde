/*
 * Holds a response with a message string, a code string and a two-level list. Each ListBean
 * carries a flat set of tpc_ fields plus its own threeAll list of ThreeAllBean entries with the
 * same fields. Every class here only stores values through getters and setters, with no validation
 * or logic. The only tie between the levels is being contained in threeAll: the code never
 * compares tpc_parent_id with any tpc_id, so any parent relationship depends on whoever fills the
 * lists.
 */
package cn.obrodex.pigeon.function.online.bean;

import java.util.List;

public class AllClassFiCationBean {

    private String message;
    private String code;
    /**
     * Null until setList is called; setList stores the list and getList returns that same
     * reference, so edits made through either one are seen by the bean.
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
     * Static nested, so a ListBean can be created and used without an outer AllClassFiCationBean
     * instance.
     */
    public static class ListBean {

        /**
         * The int and long fields are primitives, so any that are never set read as 0 and cannot
         * be told apart from a real 0.
         */
        private int tpc_id;
        private int tpc_parent_id;
        /**
         * String fields, unlike the primitives, stay null when unset, so callers reading
         * tpc_phone_name, tpc_name, tpc_desc or tpc_icon need a null check.
         */
        private String tpc_phone_name;
        private String tpc_name;
        private int tpc_type;
        /**
         * Kept as a long, unlike the other numeric fields, so values beyond the int range fit.
         */
        private long tpc_addtime;
        private int tpc_adduser;
        private int tpc_status;
        private String tpc_desc;
        private String tpc_icon;
        private int tpc_range;
        /**
         * The second level of nesting; null until setThreeAll, and the bean treats a null list and
         * an empty list no differently.
         */
        private List<ThreeAllBean> threeAll;

        public int getTpc_id() {
            return tpc_id;
        }

        public void setTpc_id(int tpc_id) {
            this.tpc_id = tpc_id;
        }

        public int getTpc_parent_id() {
            return tpc_parent_id;
        }

        public void setTpc_parent_id(int tpc_parent_id) {
            this.tpc_parent_id = tpc_parent_id;
        }

        public String getTpc_phone_name() {
            return tpc_phone_name;
        }

        public void setTpc_phone_name(String tpc_phone_name) {
            this.tpc_phone_name = tpc_phone_name;
        }

        public String getTpc_name() {
            return tpc_name;
        }

        public void setTpc_name(String tpc_name) {
            this.tpc_name = tpc_name;
        }

        public int getTpc_type() {
            return tpc_type;
        }

        public void setTpc_type(int tpc_type) {
            this.tpc_type = tpc_type;
        }

        public long getTpc_addtime() {
            return tpc_addtime;
        }

        public void setTpc_addtime(long tpc_addtime) {
            this.tpc_addtime = tpc_addtime;
        }

        public int getTpc_adduser() {
            return tpc_adduser;
        }

        public void setTpc_adduser(int tpc_adduser) {
            this.tpc_adduser = tpc_adduser;
        }

        public int getTpc_status() {
            return tpc_status;
        }

        public void setTpc_status(int tpc_status) {
            this.tpc_status = tpc_status;
        }

        public String getTpc_desc() {
            return tpc_desc;
        }

        public void setTpc_desc(String tpc_desc) {
            this.tpc_desc = tpc_desc;
        }

        public String getTpc_icon() {
            return tpc_icon;
        }

        public void setTpc_icon(String tpc_icon) {
            this.tpc_icon = tpc_icon;
        }

        public int getTpc_range() {
            return tpc_range;
        }

        public void setTpc_range(int tpc_range) {
            this.tpc_range = tpc_range;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this ListBean's children.
         */
        public List<ThreeAllBean> getThreeAll() {
            return threeAll;
        }

        public void setThreeAll(List<ThreeAllBean> threeAll) {
            this.threeAll = threeAll;
        }

        /**
         * Has the same eleven tpc_ fields as ListBean but no list of its own, so the tree stops at
         * two levels.
         */
        public static class ThreeAllBean {

            /**
             * Primitive defaults apply here too: an unset tpc_id or tpc_parent_id reads 0, so a
             * parent id of 0 may be either a set value or no value at all.
             */
            private int tpc_id;
            private int tpc_parent_id;
            private String tpc_phone_name;
            private String tpc_name;
            private int tpc_type;
            private long tpc_addtime;
            private int tpc_adduser;
            private int tpc_status;
            private String tpc_desc;
            private String tpc_icon;
            private int tpc_range;

            public int getTpc_id() {
                return tpc_id;
            }

            public void setTpc_id(int tpc_id) {
                this.tpc_id = tpc_id;
            }

            public int getTpc_parent_id() {
                return tpc_parent_id;
            }

            public void setTpc_parent_id(int tpc_parent_id) {
                this.tpc_parent_id = tpc_parent_id;
            }

            public String getTpc_phone_name() {
                return tpc_phone_name;
            }

            public void setTpc_phone_name(String tpc_phone_name) {
                this.tpc_phone_name = tpc_phone_name;
            }

            public String getTpc_name() {
                return tpc_name;
            }

            public void setTpc_name(String tpc_name) {
                this.tpc_name = tpc_name;
            }

            public int getTpc_type() {
                return tpc_type;
            }

            public void setTpc_type(int tpc_type) {
                this.tpc_type = tpc_type;
            }

            public long getTpc_addtime() {
                return tpc_addtime;
            }

            public void setTpc_addtime(long tpc_addtime) {
                this.tpc_addtime = tpc_addtime;
            }

            public int getTpc_adduser() {
                return tpc_adduser;
            }

            public void setTpc_adduser(int tpc_adduser) {
                this.tpc_adduser = tpc_adduser;
            }

            public int getTpc_status() {
                return tpc_status;
            }

            public void setTpc_status(int tpc_status) {
                this.tpc_status = tpc_status;
            }

            public String getTpc_desc() {
                return tpc_desc;
            }

            public void setTpc_desc(String tpc_desc) {
                this.tpc_desc = tpc_desc;
            }

            public String getTpc_icon() {
                return tpc_icon;
            }

            public void setTpc_icon(String tpc_icon) {
                this.tpc_icon = tpc_icon;
            }

            public int getTpc_range() {
                return tpc_range;
            }

            public void setTpc_range(int tpc_range) {
                this.tpc_range = tpc_range;
            }
        }
    }
}
