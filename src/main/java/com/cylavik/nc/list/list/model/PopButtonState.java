package com.cylavik.nc.list.list.model;

import android.databinding.ObservableBoolean;

/**
 * State of a pop's cancel and confirm buttons: loading while the pop's choice is being applied.
 */
public class PopButtonState {

    public ObservableBoolean loading = new ObservableBoolean(false);
}
