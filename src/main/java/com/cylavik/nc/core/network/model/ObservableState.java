package com.cylavik.nc.core.network.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

/**
 * Bindable state that starts enabled, with both texts holding null.
 */
public class ObservableState {

    public ObservableField<String> primaryText = new ObservableField<>();
    public ObservableField<String> secondaryText = new ObservableField<>();
    public ObservableBoolean enabled = new ObservableBoolean(true);
    /** The title a footer shows in place of its default row; empty keeps the default row. */
    public androidx.databinding.ObservableField<String> title = new androidx.databinding.ObservableField<>();
}
