/*
 * Read-only holder of a reply: an int code, a message string and a vcode string, exposed only
 * through getters.
 */
package cn.obrodex.pigeon.function.user.login.bean;

/**
 * SMS verification code.
 */
public class CodeBean {

    private int code;
    private String message;
    private String vcode;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getVcode() {
        return vcode;
    }
}
