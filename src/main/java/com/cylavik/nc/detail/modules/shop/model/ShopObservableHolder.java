/*
 * Bindable state for a shop screen: a status model plus title and subtitle text that bound views
 * observe and update from.
 */
package com.cylavik.nc.detail.modules.shop.model;

import android.databinding.ObservableField;

import com.cylavik.nc.core.databinding.StatusObservableModel;

public class ShopObservableHolder {

    public StatusObservableModel status = new StatusObservableModel();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
}
