/*
 * Holds a response carrying a status code, a message and a list of addresses. Each address exposes
 * its contact, region ids and names, street text, a default marker and a postcode through getters
 * only. The fields are private and have no setters or constructors, so nothing here writes them,
 * and any field left unfilled reads as null or 0.
 */
package cn.obrodex.pigeon.function.user.address.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Receive addresses of the member. ListBean travels as an Intent extra.
 */
public class ReceiveAddressBean {

    /**
     * The status code is kept as text, not as a number.
     */
    private String code;
    private String message;
    private List<ListBean> list;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Because the class is static and nested, an address serializes without the enclosing response
     * object.
     */
    public static class ListBean implements Serializable {

        private int ta_id;
        private String ta_name;
        private String ta_phone;
        private int ta_province_id;
        private int ta_city_id;
        private int ta_county_id;
        private String pname;
        private String cname;
        private String oname;
        private String ta_address;
        /**
         * This is an int marker, not a boolean, and nothing shown here gives meaning to its
         * values.
         */
        private int ta_default;
        private String ta_postcode;

        public int getTa_id() {
            return ta_id;
        }

        public String getTa_name() {
            return ta_name;
        }

        public String getTa_phone() {
            return ta_phone;
        }

        public int getTa_province_id() {
            return ta_province_id;
        }

        public int getTa_city_id() {
            return ta_city_id;
        }

        public int getTa_county_id() {
            return ta_county_id;
        }

        public String getPname() {
            return pname;
        }

        public String getCname() {
            return cname;
        }

        public String getOname() {
            return oname;
        }

        public String getTa_address() {
            return ta_address;
        }

        public int getTa_default() {
            return ta_default;
        }

        public String getTa_postcode() {
            return ta_postcode;
        }
    }
}
