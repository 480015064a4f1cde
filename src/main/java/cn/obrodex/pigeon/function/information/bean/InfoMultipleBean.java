/*
 * Wraps one InfoListBean.ListBean with a fixed item type, so a multi-type adapter from the
 * com.chad adapter library can choose a layout for each row through getItemType.
 */
package cn.obrodex.pigeon.function.information.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class InfoMultipleBean implements MultiItemEntity {
    /**
     * Item type codes returned by getItemType. itemType has no setter, so it is fixed once the
     * object is constructed.
     */
    public static final int IMG_ONE = 1;
    public static final int IMG_THREE = 2;
    public static final int VIDEO = 3;
    private int itemType;

    private InfoListBean.ListBean listBean;

    public InfoListBean.ListBean getListBean() {
        return listBean;
    }

    public void setListBean(InfoListBean.ListBean listBean) {
        this.listBean = listBean;
    }

    /**
     * Leaves listBean null until setListBean is called.
     */
    public InfoMultipleBean(int itemType) {
        this.itemType = itemType;
    }

    public InfoMultipleBean(int itemType, InfoListBean.ListBean listBean) {
        this.itemType = itemType;
        this.listBean = listBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
