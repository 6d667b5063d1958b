/*
 * Holds an observable expanded flag, initially false, for data binding.
 */
package com.cylavik.nc.detail.modulesrevision.buynoteV3.pojo;

import androidx.databinding.ObservableBoolean;

public class BuyCarNoteViewHolderV3 {
    public ObservableBoolean expanded = new ObservableBoolean(false);
}
