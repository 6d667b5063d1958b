/*
 * Holds one observable visibility flag for data binding, false until set.
 */
package com.cylavik.nc.detail.modules.getticket.pojo;

import androidx.databinding.ObservableBoolean;

public class GetTicketViewHolder {
    public ObservableBoolean visible = new ObservableBoolean(false);
}
