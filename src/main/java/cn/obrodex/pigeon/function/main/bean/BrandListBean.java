/*
 * Holds one brand list reply: a code and message, plus a list of entries, each with an id, a name
 * and an icon string. There are only getters, no setters or constructors, so each field keeps its
 * default of null or 0 unless something writes the fields directly.
 */
package cn.obrodex.pigeon.function.main.bean;

import java.util.List;

/**
 * Brand list.
 */
public class BrandListBean {

    private String code;
    private String message;
    /**
     * Null when nothing has filled it; getList returns this same list object, not a copy.
     */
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

    /**
     * Each entry has an int id and two strings; compare this class with HomeDataBean.PpListBean,
     * which carries the same tb_id and tb_icon names but is a separate type.
     */
    public static class ListBean {

        private int tb_id;
        private String tb_name;
        private String tb_icon;

        public int getTb_id() {
            return tb_id;
        }

        public String getTb_name() {
            return tb_name;
        }

        public String getTb_icon() {
            return tb_icon;
        }
    }
}
