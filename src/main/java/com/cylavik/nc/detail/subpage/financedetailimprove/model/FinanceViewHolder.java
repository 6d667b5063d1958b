/*
 * Load status and message text, held as observable fields so layouts bound to them refresh when
 * they change.
 */
package com.cylavik.nc.detail.subpage.financedetailimprove.model;

import android.databinding.ObservableField;

import com.cylavik.nc.core.databinding.StatusObservableModel;

public class FinanceViewHolder {
    public StatusObservableModel status = new StatusObservableModel();
    public ObservableField<String> message = new ObservableField<>();
}
