/*
 * Wraps one row for a multi-type list: getItemType, from the MultiItemEntity interface, returns
 * the type given to a constructor, and TITLE (1) and CONTENT (2) are the type values defined here.
 * Each constructor takes a type plus nothing, a CartBean, or a CartProductBean and its CartBean.
 */
package cn.obrodex.pigeon.function.main.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShopCarMultipleBean implements MultiItemEntity{
    public static final int TITLE = 1;
    public static final int CONTENT = 2;

    /**
     * Has no setter, so a row's type is fixed once it is constructed.
     */
    private int itemType;
    private ShopCarBean.CartBean parentBean;
    private ShopCarBean.CartBean.CartProductBean childBean;

    public ShopCarBean.CartBean getParentBean() {
        return parentBean;
    }

    public void setParentBean(ShopCarBean.CartBean parentBean) {
        this.parentBean = parentBean;
    }

    public ShopCarBean.CartBean.CartProductBean getChildBean() {
        return childBean;
    }

    public void setChildBean(ShopCarBean.CartBean.CartProductBean childBean) {
        this.childBean = childBean;
    }

    /**
     * Leaves both beans null until their setters are called.
     */
    public ShopCarMultipleBean(int itemType) {
        this.itemType = itemType;
    }

    public ShopCarMultipleBean(int itemType, ShopCarBean.CartBean.CartProductBean childBean, ShopCarBean.CartBean parentBean) {
        this.itemType = itemType;
        this.childBean = childBean;
        this.parentBean = parentBean;
    }

    public ShopCarMultipleBean(int itemType, ShopCarBean.CartBean parentBean) {
        this.itemType = itemType;
        this.parentBean = parentBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
