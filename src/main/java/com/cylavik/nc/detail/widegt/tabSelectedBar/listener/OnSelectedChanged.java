package com.cylavik.nc.detail.widegt.tabSelectedBar.listener;

/**
 * Callback fired when an item of type T becomes the selected one.
 */
public interface OnSelectedChanged<T> {
    /**
     * 当项被选中的时候
     *
     * @param item     被选中的项
     * @param position 被选中项的位置
     */
    void onItemSelected(T item, int position);
}
