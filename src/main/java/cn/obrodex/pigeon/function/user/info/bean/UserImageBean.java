/*
 * Avatar upload answer. Here code is a String, where UploadImageBean uses an int.
 */
package cn.obrodex.pigeon.function.user.info.bean;

/**
 * Uploaded avatar: its path on the server.
 */
public class UserImageBean {

    private String code;
    private String message;
    private String url;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
