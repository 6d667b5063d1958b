/*
 * Wraps one label's payload of any type; data stays null until setData.
 */
package com.cylavik.nc.search.widget.labelsview;

/**
 * 标签单个实体
 */

public class LabelItem<T> {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
