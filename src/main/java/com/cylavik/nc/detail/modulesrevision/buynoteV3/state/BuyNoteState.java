/*
 * Holds whether the buy-note section is expanded, observable through data binding and initially
 * collapsed.
 */
package com.cylavik.nc.detail.modulesrevision.buynoteV3.state;

import android.databinding.ObservableBoolean;

public class BuyNoteState {
    // 是否展开
    public ObservableBoolean expanded = new ObservableBoolean(false);
}
