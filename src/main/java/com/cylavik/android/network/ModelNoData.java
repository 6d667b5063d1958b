/*
 * Response model without a payload; result() always returns null.
 */
package com.cylavik.android.network;

/**
 * 没有data字段的model
 */

public class ModelNoData<T> extends CylavikModel<T> {

    @Override
    public <Result> Result result() {
        return null;
    }
}
