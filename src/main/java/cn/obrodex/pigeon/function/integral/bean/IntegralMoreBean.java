/*
 * Maps a category answer as nested lists. Top rows hold a name and their second-level rows, which
 * in turn hold a name and their third-level rows.
 */
package cn.obrodex.pigeon.function.integral.bean;

import java.util.List;

/**
 * Three-level category tree.
 */
public class IntegralMoreBean {

    private String code;
    private String message;
    private List<ListBean> list;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String tpc_name;
        /**
         * The child list at any level is null when absent, so walking the tree needs a null check
         * at each step.
         */
        private List<TwoAllBean> twoAll;

        public String getTpc_name() {
            return tpc_name;
        }

        public List<TwoAllBean> getTwoAll() {
            return twoAll;
        }

        public static class TwoAllBean {

            private String tpc_name;
            private List<ThreeAllBean> threeAll;

            public String getTpc_name() {
                return tpc_name;
            }

            public List<ThreeAllBean> getThreeAll() {
                return threeAll;
            }

            public static class ThreeAllBean {

                private String tpc_name;
                /**
                 * Only the third level carries tpc_parent_id. The first two levels hold a name
                 * alone, and an absent id reads as 0.
                 */
                private int tpc_parent_id;

                public String getTpc_name() {
                    return tpc_name;
                }

                public int getTpc_parent_id() {
                    return tpc_parent_id;
                }
            }
        }
    }
}
