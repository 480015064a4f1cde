/*
 * Upload answer read by UploadImageActivity, which toasts message and returns imgUrl as its result
 * extra.
 */
package cn.obrodex.pigeon.function.user.info.bean;

/**
 * Uploaded image: its path on the server.
 */
public class UploadImageBean {

    private int code;
    private String message;
    private String imgUrl;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
