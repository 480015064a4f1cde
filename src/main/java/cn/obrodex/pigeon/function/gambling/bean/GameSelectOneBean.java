/*
 * Maps a random pick answer: a code, a message, an order id and one TbWordsBean. Only the nested
 * bean has setters, so the app can fill or edit it as well as receive it.
 */
package cn.obrodex.pigeon.function.gambling.bean;

import java.io.Serializable;

/**
 * Random pick of the quiz game. TbWordsBean is also one betting line built by the app.
 */
public class GameSelectOneBean {

    private String code;
    private String message;
    private String orderId;
    private TbWordsBean tbWords;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }

    public TbWordsBean getTbWords() {
        return tbWords;
    }

    /**
     * num holds the picked numbers, separated by commas.
     */
    public static class TbWordsBean implements Serializable {

        /**
         * Implementing Serializable lets instances go into an Intent extra or a Bundle. There is
         * no serialVersionUID, so adding or renaming a field changes the computed id, and copies
         * written before the change can't be read after it.
         */
        private int gameNum;
        private int money;
        private String num;
        private int twId;
        private String twName;
        /**
         * select defaults to false and, like every field, travels in the serialized form, so a
         * copy keeps its selected state.
         */
        private boolean select;

        public int getGameNum() {
            return gameNum;
        }

        public void setGameNum(int gameNum) {
            this.gameNum = gameNum;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getTwId() {
            return twId;
        }

        public void setTwId(int twId) {
            this.twId = twId;
        }

        public String getTwName() {
            return twName;
        }

        public void setTwName(String twName) {
            this.twName = twName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
