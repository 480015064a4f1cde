package cn.obrodex.pigeon.function.user.invite.bean;

/**
 * Members the member invited.
 */
public class InviteBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
