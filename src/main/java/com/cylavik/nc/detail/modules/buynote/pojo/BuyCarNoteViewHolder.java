/*
 * Two observable flags for data binding that toggle a primary and a secondary view. Both start
 * false.
 */
package com.cylavik.nc.detail.modules.buynote.pojo;

import androidx.databinding.ObservableBoolean;

public class BuyCarNoteViewHolder {

    public ObservableBoolean primaryVisible = new ObservableBoolean(false);

    public ObservableBoolean secondaryVisible = new ObservableBoolean(false);
}
