/*
 * Wraps one row for BaseRecyclerViewAdapterHelper's multi-item adapters, pairing an itemType
 * constant with an OrderCommonBean.ListBean and, optionally, one OrderEvaluteBean; getItemType
 * hands the constant to the adapter to pick a row layout.
 */
package cn.obrodex.pigeon.function.order.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OrderListMultipleBean implements MultiItemEntity {
    private OrderCommonBean.ListBean parentBean;
    private OrderCommonBean.ListBean.OrderEvaluteBean childBean;
    /**
     * Has no setter, so a row's type is fixed at construction.
     */
    private int itemType;

    public static final int ORDER_TOP = 1;
    public static final int ORDER_GOOD = 2;
    public static final int ORDER_BOTTOM = 3;


    public OrderCommonBean.ListBean getParentBean() {
        return parentBean;
    }

    public void setParentBean(OrderCommonBean.ListBean parentBean) {
        this.parentBean = parentBean;
    }

    public OrderCommonBean.ListBean.OrderEvaluteBean getChildBean() {
        return childBean;
    }

    public void setChildBean(OrderCommonBean.ListBean.OrderEvaluteBean childBean) {
        this.childBean = childBean;
    }

    /**
     * Leaves childBean null, so getChildBean() on rows built here must not be dereferenced.
     */
    public OrderListMultipleBean(int itemType,OrderCommonBean.ListBean parentBean) {
        this.itemType = itemType;
        this.parentBean=parentBean;
    }

    public OrderListMultipleBean(int itemType, OrderCommonBean.ListBean parentBean, OrderCommonBean.ListBean.OrderEvaluteBean childBean) {
        this.itemType = itemType;
        this.parentBean = parentBean;
        this.childBean = childBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
