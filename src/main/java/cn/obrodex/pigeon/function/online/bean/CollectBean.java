/*
 * Stores a message, a code string and an int tcId through plain getters and setters, with no
 * logic; tcId reads 0 until setTcId is called.
 */
package cn.obrodex.pigeon.function.online.bean;

public class CollectBean {

    private String message;
    private String code;
    private int tcId;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
