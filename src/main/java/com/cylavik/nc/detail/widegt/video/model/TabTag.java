/*
 * Holds one tab's index, selected flag and typed data as public mutable fields.
 */
package com.cylavik.nc.detail.widegt.video.model;

/**
 * 标签的tag类
 * @param <E> tab的数据类型
 */
public class TabTag<E> {

    public int index;
    public boolean selected;
    public E data;
    /**
     * Stores all three arguments unchecked, so data may be null.
     */
    public TabTag(int index,boolean selected,E data){
        this.index=index;
        this.selected=selected;
        this.data=data;
    }
}
