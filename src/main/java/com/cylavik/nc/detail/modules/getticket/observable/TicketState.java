/*
 * Holds one bindable loading flag, false until set otherwise.
 */
package com.cylavik.nc.detail.modules.getticket.observable;

import android.databinding.ObservableBoolean;

public class TicketState {
    public ObservableBoolean loading = new ObservableBoolean(false);
}
