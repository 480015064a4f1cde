// Stand-in for BaseRecyclerViewAdapterHelper's BaseMultiItemQuickAdapter: rows whose layout follows the bean's item type.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDataViewType(int dataPosition) {
        return mData.get(dataPosition).getItemType();
    }

    @Override
    protected int getDataLayout(int viewType) {
        // A type never passed to addItemType gives layout 0 here, while the library's lookup
        // returns its not-found value, -404.
        return layouts.get(viewType);
    }
}
