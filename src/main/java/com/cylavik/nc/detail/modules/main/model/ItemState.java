/*
 * Pairs an observable checked flag, starting false, with observable text, starting empty, so bound
 * views can follow changes to either.
 */
package com.cylavik.nc.detail.modules.main.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

public class ItemState {
    public ObservableBoolean checked = new ObservableBoolean(false);
    public ObservableField<String> text = new ObservableField<>("");
}
