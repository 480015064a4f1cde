/*
 * Describes one row of a grouped multi-type list. A TITLE row holds a TypeListBean.ListBean
 * parent, and a CONTENT row holds one of its nested TbBrandListBean children.
 */
package cn.obrodex.pigeon.function.integral.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TypeMultipleBean implements MultiItemEntity {
    private int itemType;
    public static final int TITLE = 1;
    public static final int CONTENT = 2;
    private TypeListBean.ListBean parentBean;
    private TypeListBean.ListBean.TbBrandListBean childBean;

    public TypeListBean.ListBean getParentBean() {
        return parentBean;
    }

    public void setParentBean(TypeListBean.ListBean parentBean) {
        this.parentBean = parentBean;
    }

    public TypeListBean.ListBean.TbBrandListBean getChildBean() {
        return childBean;
    }

    public void setChildBean(TypeListBean.ListBean.TbBrandListBean childBean) {
        this.childBean = childBean;
    }
    /**
     * The type given here is what getItemType reports. The constructor sets no bean, so the
     * matching setter must follow.
     */
    public TypeMultipleBean(int itemType) {
        this.itemType = itemType;
    }
    @Override
    public int getItemType() {
        return itemType;
    }

}
