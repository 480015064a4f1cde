package cn.obrodex.pigeon.function.main.bean;

/**
 * One entry of the "other functions" grid of the me page: a title and its icon.
 */
public class OtherFunctionBean {

    private String title;
    private int imgRes;

    public OtherFunctionBean(String title, int imgRes) {
        this.title = title;
        this.imgRes = imgRes;
    }

    public String getTitle() {
        return title;
    }

    public int getImgRes() {
        return imgRes;
    }
}
