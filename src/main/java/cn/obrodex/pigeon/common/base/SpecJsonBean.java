package cn.obrodex.pigeon.common.base;

/**
 * One chosen spec, name and value, as written into a cart line's spec JSON.
 */
public class SpecJsonBean {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
