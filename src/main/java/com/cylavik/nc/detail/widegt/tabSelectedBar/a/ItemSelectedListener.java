package com.cylavik.nc.detail.widegt.tabSelectedBar.a;

/**
 * 选中监听
 * @param <T>
 */
public interface ItemSelectedListener<T> {
    /**
     * 选中某一项时执行的回调
     * @param item 该项数据
     * @param position 索引位置
     */
    void onItemSelected(T item, int position);
}
