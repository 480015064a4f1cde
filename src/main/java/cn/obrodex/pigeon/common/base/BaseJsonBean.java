package cn.obrodex.pigeon.common.base;

/**
 * Plain response with only a code and a message. The code is a String, compared with "100".
 */
public class BaseJsonBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
