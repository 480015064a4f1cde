/*
 * Maps an order's logistics answer: status and message, the receiver's name and phone, the address
 * parts and a result String. The nested ResultBean holds the list of trace entries, each made of a
 * station text and a time String.
 */
package cn.obrodex.pigeon.function.express.bean;

import java.util.List;

/**
 * Logistics of an order: the receiver, the address parts and the traces.
 * result is JSON text, parsed again into ResultBean by the caller.
 */
public class ExpressInfoBean {

    private String code;
    private String message;
    /**
     * These field names begin with get, so the getters read getGetAdadess, getGetCName and so on;
     * keep both the doubled names and the spelling getAdadess as they stand.
     */
    private String getAdadess;
    private String getCName;
    private String getMemberName;
    private String getMemberPhone;
    private String getPName;
    private String getQName;
    private String result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getGetAdadess() {
        return getAdadess;
    }

    public String getGetCName() {
        return getCName;
    }

    public String getGetMemberName() {
        return getMemberName;
    }

    public String getGetMemberPhone() {
        return getMemberPhone;
    }

    public String getGetPName() {
        return getPName;
    }

    public String getGetQName() {
        return getQName;
    }

    public String getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Named with a leading capital. With no setter, the field name is the only hook a
         * reflective reader has, so keep its spelling.
         */
        private List<TracesBean> Traces;

        public List<TracesBean> getTraces() {
            return Traces;
        }

        public static class TracesBean {

            private String AcceptStation;
            private String AcceptTime;

            public String getAcceptStation() {
                return AcceptStation;
            }

            public String getAcceptTime() {
                return AcceptTime;
            }
        }
    }
}
