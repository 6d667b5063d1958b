/*
 * Observable state for the account binding list page: a load status model and an enabled flag that
 * starts as true.
 */
package com.cylavik.nc.set.modules.account.holder;

import androidx.databinding.ObservableBoolean;

import com.cylavik.nc.core.databinding.StatusObservableModel;

public class AccountBindListViewHolder {
    public StatusObservableModel statusModel = new StatusObservableModel();
    //启用
    public ObservableBoolean enabled = new ObservableBoolean(true);
}
