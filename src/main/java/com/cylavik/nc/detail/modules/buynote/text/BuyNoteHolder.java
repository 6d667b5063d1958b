/*
 * Holds two data-binding observable flags, both false at start, for showing tabs and default
 * content.
 */
package com.cylavik.nc.detail.modules.buynote.text;

import android.databinding.ObservableBoolean;

public class BuyNoteHolder {

    public ObservableBoolean showTabs = new ObservableBoolean(false);
    public ObservableBoolean showDefaultContent = new ObservableBoolean(false);

}
