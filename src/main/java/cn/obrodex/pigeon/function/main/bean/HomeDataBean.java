/*
 * Holds one home-page reply: a code and message, a banner list, eight numbered lists louList1 to
 * louList8, a list ppList and a list tbProductOne. Every field has only a getter, so each list is
 * null and each int 0 unless the fields are written directly. The banner bean and the eight
 * LouList beans declare the same five fields with the same types, yet each is its own class. Code
 * cannot pass one where another is expected, and a field change must be repeated in all nine.
 */
package cn.obrodex.pigeon.function.main.bean;

import java.util.List;

/**
 * Home page: banners, eight ad floors, brands and featured goods.
 */
public class HomeDataBean {

    /**
     * code is a String, so callers compare it as text rather than as a number.
     */
    private String code;
    private String message;
    /**
     * Each list has its own item class, so the nine list getters return nine unrelated element
     * types.
     */
    private List<BanListBean> banList;
    private List<LouList1Bean> louList1;
    private List<LouList2Bean> louList2;
    private List<LouList3Bean> louList3;
    private List<LouList4Bean> louList4;
    private List<LouList5Bean> louList5;
    private List<LouList6Bean> louList6;
    private List<LouList7Bean> louList7;
    private List<LouList8Bean> louList8;
    /**
     * Items carry tb_id and tb_icon like BrandListBean.ListBean, plus tr_id and
     * tb_affiliation_type, but they are a different class.
     */
    private List<PpListBean> ppList;
    /**
     * These items use camelCase names, tpId and tpLogo, unlike the underscored names of the other
     * beans.
     */
    private List<TbProductOneBean> tbProductOne;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean; null when
     * absent.
     */
    public List<BanListBean> getBanList() {
        return banList;
    }

    public List<LouList1Bean> getLouList1() {
        return louList1;
    }

    public List<LouList2Bean> getLouList2() {
        return louList2;
    }

    public List<LouList3Bean> getLouList3() {
        return louList3;
    }

    public List<LouList4Bean> getLouList4() {
        return louList4;
    }

    public List<LouList5Bean> getLouList5() {
        return louList5;
    }

    public List<LouList6Bean> getLouList6() {
        return louList6;
    }

    public List<LouList7Bean> getLouList7() {
        return louList7;
    }

    public List<LouList8Bean> getLouList8() {
        return louList8;
    }

    public List<PpListBean> getPpList() {
        return ppList;
    }

    public List<TbProductOneBean> getTbProductOne() {
        return tbProductOne;
    }

    /**
     * tac_link and tac_phone_image are Strings, while tac_inner, tac_inner_type and tac_link_type
     * are ints that default to 0 when unset.
     */
    public static class BanListBean {

        private int tac_inner;
        private int tac_inner_type;
        private String tac_link;
        private int tac_link_type;
        private String tac_phone_image;

        public int getTac_inner() {
            return tac_inner;
        }

        public int getTac_inner_type() {
            return tac_inner_type;
        }

        public String getTac_link() {
            return tac_link;
        }

        public int getTac_link_type() {
            return tac_link_type;
        }

        public String getTac_phone_image() {
            return tac_phone_image;
        }
    }

    /**
     * Has the same five fields as BanListBean but is a distinct type, used only for louList1.
     */
    public static class LouList1Bean {

        private int tac_inner;
        private int tac_inner_type;
        private String tac_link;
        private int tac_link_type;
        private String tac_phone_image;

        public int getTac_inner() {
            return tac_inner;
        }

        public int getTac_inner_type() {
            return tac_inner_type;
        }

        public String getTac_link() {
            return tac_link;
        }

        public int getTac_link_type() {
            return tac_link_type;
        }

        public String getTac_phone_image() {
            return tac_phone_image;
        }
    }

    /**
     * Field for field the same as LouList1Bean; used only for louList2.
     */
    public static class LouList2Bean {

        private int tac_inner;
        private int tac_inner_type;
        private String tac_link;
        private int tac_link_type;
        private String tac_phone_image;

        public int getTac_inner() {
            return tac_inner;
        }

        public int getTac_inner_type() {
            return tac_inner_type;
        }

        public String getTac_link() {
            return tac_link;
        }

        public int getTac_link_type() {
            return tac_link_type;
        }

        public String getTac_phone_image() {
            return tac_phone_image;
        }
    }

    /**
     * Same five fields again; used only for louList3.
     */
    public static class LouList3Bean {

        private int tac_inner;
        private int tac_inner_type;
        private String tac_link;
        private int tac_link_type;
        private String tac_phone_image;

        public int getTac_inner() {
            return tac_inner;
        }

        public int getTac_inner_type() {
            return tac_inner_type;
        }

        public String getTac_link() {
            return tac_link;
        }

        public int getTac_link_type() {
            return tac_link_type;
        }

        public String getTac_phone_image() {
            return tac_phone_image;
        }
    }

    /**
     * Same five fields again; used only for louList4.
     */
    public static class LouList4Bean {

        private int tac_inner;
        private int tac_inner_type;
        private String tac_link;
        private int tac_link_type;
        private String tac_phone_image;

        public int getTac_inner() {
            return tac_inner;
        }

        public int getTac_inner_type() {
            return tac_inner_type;
        }

        public String getTac_link() {
            return tac_link;
        }

        public int getTac_link_type() {
            return tac_link_type;
        }

        public String getTac_phone_image() {
            return tac_phone_image;
        }
    }

    /**
     * Same five fields again; used only for louList5.
     */
    public static class LouList5Bean {

        private int tac_inner;
        private int tac_inner_type;
        private String tac_link;
        private int tac_link_type;
        private String tac_phone_image;

        public int getTac_inner() {
            return tac_inner;
        }

        public int getTac_inner_type() {
            return tac_inner_type;
        }

        public String getTac_link() {
            return tac_link;
        }

        public int getTac_link_type() {
            return tac_link_type;
        }

        public String getTac_phone_image() {
            return tac_phone_image;
        }
    }

    /**
     * Same five fields again; used only for louList6.
     */
    public static class LouList6Bean {

        private int tac_inner;
        private int tac_inner_type;
        private String tac_link;
        private int tac_link_type;
        private String tac_phone_image;

        public int getTac_inner() {
            return tac_inner;
        }

        public int getTac_inner_type() {
            return tac_inner_type;
        }

        public String getTac_link() {
            return tac_link;
        }

        public int getTac_link_type() {
            return tac_link_type;
        }

        public String getTac_phone_image() {
            return tac_phone_image;
        }
    }

    /**
     * Same five fields again; used only for louList7.
     */
    public static class LouList7Bean {

        private int tac_inner;
        private int tac_inner_type;
        private String tac_link;
        private int tac_link_type;
        private String tac_phone_image;

        public int getTac_inner() {
            return tac_inner;
        }

        public int getTac_inner_type() {
            return tac_inner_type;
        }

        public String getTac_link() {
            return tac_link;
        }

        public int getTac_link_type() {
            return tac_link_type;
        }

        public String getTac_phone_image() {
            return tac_phone_image;
        }
    }

    /**
     * Same five fields again; used only for louList8, the last of the numbered lists.
     */
    public static class LouList8Bean {

        private int tac_inner;
        private int tac_inner_type;
        private String tac_link;
        private int tac_link_type;
        private String tac_phone_image;

        public int getTac_inner() {
            return tac_inner;
        }

        public int getTac_inner_type() {
            return tac_inner_type;
        }

        public String getTac_link() {
            return tac_link;
        }

        public int getTac_link_type() {
            return tac_link_type;
        }

        public String getTac_phone_image() {
            return tac_phone_image;
        }
    }

    /**
     * Three int fields and one String; tr_id and tb_affiliation_type have no counterpart in
     * BrandListBean.ListBean.
     */
    public static class PpListBean {

        private int tb_id;
        private int tr_id;
        private int tb_affiliation_type;
        private String tb_icon;

        public int getTb_id() {
            return tb_id;
        }

        public int getTr_id() {
            return tr_id;
        }

        public int getTb_affiliation_type() {
            return tb_affiliation_type;
        }

        public String getTb_icon() {
            return tb_icon;
        }
    }

    /**
     * Only an int id and a logo string, with no name or price fields.
     */
    public static class TbProductOneBean {

        private int tpId;
        private String tpLogo;

        public int getTpId() {
            return tpId;
        }

        public String getTpLogo() {
            return tpLogo;
        }
    }
}
