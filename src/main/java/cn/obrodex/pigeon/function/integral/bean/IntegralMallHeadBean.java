/*
 * Maps the mall header answer: an int code, a message and two lists of image entries. Each entry
 * carries a phone image, a link String with its type, and an inner value with its type.
 */
package cn.obrodex.pigeon.function.integral.bean;

import java.util.List;

/**
 * tbexchange/list: banners and floor images of the points mall.
 */
public class IntegralMallHeadBean {

    private int code;
    private String message;
    private List<BanListBean> banList;
    private List<LouListBean> louList;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<BanListBean> getBanList() {
        return banList;
    }

    public List<LouListBean> getLouList() {
        return louList;
    }

    /**
     * BanListBean and LouListBean have the same five fields but are separate types, so a change to
     * one is not seen in the other, and a list of one can't be passed where the other is expected.
     */
    public static class BanListBean {

        /**
         * The inner value, the inner type and the link type are ints that default to 0 when
         * absent, so a real 0 can't be told apart from a missing key.
         */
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

    public static class LouListBean {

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
}
