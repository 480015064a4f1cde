// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity: a row bean that names its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
