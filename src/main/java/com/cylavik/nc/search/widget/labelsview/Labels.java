/*
 * Wraps one data item of any type as a single label.
 */
package com.cylavik.nc.search.widget.labelsview;

public class Labels<T> {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
