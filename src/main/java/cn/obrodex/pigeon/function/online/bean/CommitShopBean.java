/*
 * Groups a seller's name, id and store type with its list of CommitGoodBean entries, a freight
 * amount and a description. It is Serializable, and so are the goods it holds.
 */
package cn.obrodex.pigeon.function.online.bean;

import java.io.Serializable;
import java.util.List;

public class CommitShopBean  implements Serializable{
    private String salesName;
    /**
     * Null until setList is called; the list is stored and returned by reference, not copied.
     */
    private List<CommitGoodBean>list;
    /**
     * A double that defaults to 0.0; nothing here adds it to the goods' prices.
     */
    private double freight;
    /**
     * Starts as an empty string, so getDesp returns a non-null value unless setDesp(null) is
     * called.
     */
    private String desp="";
    private int myType;
    private int tscSalesId;
    private int store_type;

    public int getStore_type() {
        return store_type;
    }

    public void setStore_type(int store_type) {
        this.store_type = store_type;
    }

    public int getTscSalesId() {
        return tscSalesId;
    }

    public void setTscSalesId(int tscSalesId) {
        this.tscSalesId = tscSalesId;
    }

    public int getMyType() {
        return myType;
    }

    public void setMyType(int myType) {
        this.myType = myType;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public String getDesp() {
        return desp;
    }

    public void setDesp(String desp) {
        this.desp = desp;
    }

    public List<CommitGoodBean> getList() {
        return list;
    }

    public void setList(List<CommitGoodBean> list) {
        this.list = list;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }
}
