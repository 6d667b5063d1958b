/*
 * Holds one observable visibility flag, false at start, for data binding to watch.
 */
package com.cylavik.nc.list.list.model;

import android.databinding.ObservableBoolean;

public class ObservableState {

    public ObservableBoolean visible = new ObservableBoolean(false);
}
