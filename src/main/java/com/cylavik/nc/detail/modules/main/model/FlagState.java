/*
 * Wraps a single observable expanded flag, starting false, for data binding.
 */
package com.cylavik.nc.detail.modules.main.model;

import android.databinding.ObservableBoolean;

public class FlagState {

    public final ObservableBoolean expanded=new ObservableBoolean(false);

}
