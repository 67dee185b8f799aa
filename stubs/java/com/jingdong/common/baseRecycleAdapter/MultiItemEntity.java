// Stand-in for the host app's item interface of BaseMultiItemQuickAdapter: an item reports its
// view type.
package com.jingdong.common.baseRecycleAdapter;

public interface MultiItemEntity {
    int getItemType();
}
