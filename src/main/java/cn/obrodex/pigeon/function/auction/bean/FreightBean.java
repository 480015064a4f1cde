/*
 * Carries a freight answer: a String status code, a message and a fee kept as text, so callers
 * must parse the fee before adding it to a price.
 */
package cn.obrodex.pigeon.function.auction.bean;

/**
 * Freight fee of a single item.
 */
public class FreightBean {

    private String code;
    private String message;
    private String fee;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getFee() {
        return fee;
    }
}
