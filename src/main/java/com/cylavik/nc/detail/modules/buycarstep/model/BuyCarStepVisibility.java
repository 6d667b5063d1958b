/*
 * Holds two data-binding flags, both false at creation, and setting either one notifies any views
 * bound to it.
 */
package com.cylavik.nc.detail.modules.buycarstep.model;

import android.databinding.ObservableBoolean;

public class BuyCarStepVisibility {
    public ObservableBoolean tabVisible;
    public ObservableBoolean listVisible;

    public BuyCarStepVisibility() {
        tabVisible = new ObservableBoolean(false);
        listVisible = new ObservableBoolean(false);
    }
}
