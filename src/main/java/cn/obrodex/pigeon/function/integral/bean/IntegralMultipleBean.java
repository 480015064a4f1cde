/*
 * Describes one row of a grouped multi-type list. A TITLE row holds an
 * IntegralMoreBean.ListBean.TwoAllBean parent, and a CONTENT row holds one of its nested
 * ThreeAllBean children.
 */
package cn.obrodex.pigeon.function.integral.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class IntegralMultipleBean implements MultiItemEntity {
    private int itemType;
    public static final int TITLE = 1;
    public static final int CONTENT = 2;
    private IntegralMoreBean.ListBean.TwoAllBean parentBean;
    private IntegralMoreBean.ListBean.TwoAllBean.ThreeAllBean childBean;

    public IntegralMoreBean.ListBean.TwoAllBean getParentBean() {
        return parentBean;
    }

    public void setParentBean(IntegralMoreBean.ListBean.TwoAllBean parentBean) {
        this.parentBean = parentBean;
    }

    public IntegralMoreBean.ListBean.TwoAllBean.ThreeAllBean getChildBean() {
        return childBean;
    }

    public void setChildBean(IntegralMoreBean.ListBean.TwoAllBean.ThreeAllBean childBean) {
        this.childBean = childBean;
    }
    /**
     * The row type is fixed here and is what getItemType reports. Nothing ties it to which of the
     * two beans is set, so callers must fill the matching one.
     */
    public IntegralMultipleBean(int itemType) {
        this.itemType = itemType;
    }
    @Override
    public int getItemType() {
        return itemType;
    }

}
