/*
 * Maps the colour list answer: a String code and message plus a list of id and name pairs.
 */
package cn.obrodex.pigeon.function.gambling.bean;

import java.util.List;

/**
 * Colour dictionary of the quiz game.
 */
public class ColorBean {

    private String code;
    private String message;
    private List<ColorNameBean> colorName;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ColorNameBean> getColorName() {
        return colorName;
    }

    public static class ColorNameBean {

        /**
         * twId and twName match the fields of the same names in GameSelectOneBean.TbWordsBean, so
         * a row's values can be copied into a betting line.
         */
        private int twId;
        private String twName;

        public int getTwId() {
            return twId;
        }

        public String getTwName() {
            return twName;
        }
    }
}
