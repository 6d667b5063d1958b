/*
 * Exposes one observable integer, starting at 3, that data-binding observers can read and update.
 */
package com.cylavik.nc.weex.viewmodel;

import android.databinding.ObservableInt;

import common.core.mvvm.components.ViewModelMarker;

public class WeexCountViewModel implements ViewModelMarker {

    private ObservableInt count = new ObservableInt(3);

    public ObservableInt getCount() {
        return count;
    }

}
