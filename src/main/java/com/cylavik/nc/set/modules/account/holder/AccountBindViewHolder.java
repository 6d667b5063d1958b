/*
 * Observable state for the account binding page: a load status model and the bind button text,
 * which starts with the nc_set_bind string resource.
 */
package com.cylavik.nc.set.modules.account.holder;

import androidx.databinding.ObservableField;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.set.R;

import common.core.utils.TextUtil;

public class AccountBindViewHolder {
    public StatusObservableModel statusModel = new StatusObservableModel();

    public ObservableField<String> bindText = new ObservableField<>(TextUtil.getString4(R.string.nc_set_bind));
}
