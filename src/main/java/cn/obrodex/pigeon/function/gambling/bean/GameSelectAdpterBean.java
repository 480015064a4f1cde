/*
 * Holds one selectable option, made of a num label, a color, a game number and a money limit. It
 * also has a selected flag that starts false and is changed through setSelect.
 */
package cn.obrodex.pigeon.function.gambling.bean;

public class GameSelectAdpterBean {
    private String num;
    private  String color;
    private int gameNum;
    private int tgiMoneyLimit;
    private boolean isSelect;

    /**
     * The only constructor needs all four values, so no instance exists without them. isSelect is
     * left at false until setSelect(true) is called.
     */
    public GameSelectAdpterBean(String num, String color, int gameNum, int tgiMoneyLimit) {
        this.num = num;
        this.color = color;
        this.gameNum = gameNum;
        this.tgiMoneyLimit = tgiMoneyLimit;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getGameNum() {
        return gameNum;
    }

    public void setGameNum(int gameNum) {
        this.gameNum = gameNum;
    }

    public int getTgiMoneyLimit() {
        return tgiMoneyLimit;
    }

    public void setTgiMoneyLimit(int tgiMoneyLimit) {
        this.tgiMoneyLimit = tgiMoneyLimit;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The field is named isSelect, but its accessors are isSelect()/setSelect(), so the property
     * appears to callers as select.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
