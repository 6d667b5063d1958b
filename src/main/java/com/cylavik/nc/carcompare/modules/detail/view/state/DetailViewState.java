/*
 * Holds an observable enabled flag for data binding, starting true.
 */
package com.cylavik.nc.carcompare.modules.detail.view.state;

import android.databinding.ObservableBoolean;

public class DetailViewState {
    public ObservableBoolean enabled = new ObservableBoolean(true);
}
