/*
 * Pairs an observable countdown text, initially empty, with a handler that writes into it.
 */
package com.cylavik.nc.detail.modulesrevision.groupbuy.pojo;

import androidx.databinding.ObservableField;

public class CountDownHolder {
    public final ObservableField<String> text;
    public final CountDownHandler handler;

    public CountDownHolder() {
        text = new ObservableField<>("");
        handler = new CountDownHandler(this);
    }}
