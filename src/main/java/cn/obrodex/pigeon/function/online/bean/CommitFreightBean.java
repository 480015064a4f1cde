package cn.obrodex.pigeon.function.online.bean;

import java.util.List;

/**
 * Freight of each seller of an order, in the order the sellers were sent.
 */
public class CommitFreightBean {

    private String code;
    private String message;
    private List<FreightBean> freight;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<FreightBean> getFreight() {
        return freight;
    }

    public static class FreightBean {

        private double fee;

        public double getFee() {
            return fee;
        }
    }
}
