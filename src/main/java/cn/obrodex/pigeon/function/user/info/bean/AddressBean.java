/*
 * Response shapes for the three-level region picker, one nested class per level. Each has a status
 * code, a message and a list of entries. The select activities treat code 100 as success and read
 * names and ids from the entries.
 */
package cn.obrodex.pigeon.function.user.info.bean;

import java.util.List;

/**
 * Holder of the region answers: provinces, cities and areas.
 */
public class AddressBean {


    /**
     * The province list; each entry's pid is what the city step is queried with.
     */
    public static class ProvinceBean {

        private int code;
        private String message;
        private List<ListBean> list;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * pid is an int here; the activities pass it on with String.valueOf.
             */
            private int pid;
            private String pname;

            public int getPid() {
                return pid;
            }

            public String getPname() {
                return pname;
            }
        }
    }

    /**
     * The cities of one province; an entry's cid is passed on as a String to the area step.
     */
    public static class CityBean {

        private int code;
        private String message;
        private List<ListBean> list;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int cid;
            private String cname;

            public int getCid() {
                return cid;
            }

            public String getCname() {
                return cname;
            }
        }
    }

    /**
     * The areas of one city; each entry repeats its parent cid beside its own oid and oname.
     */
    public static class AreaBean {

        private int code;
        private String message;
        private List<ListBean> list;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int cid;
            private int oid;
            private String oname;

            public int getCid() {
                return cid;
            }

            public int getOid() {
                return oid;
            }

            public String getOname() {
                return oname;
            }
        }
    }
}
