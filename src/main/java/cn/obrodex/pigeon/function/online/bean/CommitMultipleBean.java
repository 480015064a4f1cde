/*
 * Wraps a shop, or a shop plus one of its goods, as a row in a multi-type list. getItemType,
 * required by MultiItemEntity from BaseRecyclerViewAdapterHelper, tells the adapter which layout
 * to use for the row.
 */
package cn.obrodex.pigeon.function.online.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CommitMultipleBean implements MultiItemEntity {

    private CommitShopBean parentBean;

    private CommitGoodBean childBean;

    public CommitShopBean getParentBean() {
        return parentBean;
    }

    public void setParentBean(CommitShopBean parentBean) {
        this.parentBean = parentBean;
    }

    public CommitGoodBean getChildBean() {
        return childBean;
    }

    public void setChildBean(CommitGoodBean childBean) {
        this.childBean = childBean;
    }

    /**
     * The constructors do not check the type against the beans passed in, so a TITLE row built
     * without a shop still has a null parentBean.
     */
    public static final int TITLE = 1;
    public static final int CONTENT = 2;
    public static final int Bottom = 3;
    private int itemType;

    public CommitMultipleBean(int itemType, CommitShopBean shopBean) {
        this.itemType = itemType;
        this.parentBean = shopBean;
    }

    public CommitMultipleBean(int itemType, CommitShopBean shopBean, CommitGoodBean childBean) {
        this.itemType = itemType;
        this.parentBean = shopBean;
        this.childBean = childBean;
    }

    /**
     * Leaves both beans null.
     */
    public CommitMultipleBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
