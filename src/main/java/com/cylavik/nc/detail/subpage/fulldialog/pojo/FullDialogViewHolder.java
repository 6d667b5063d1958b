/*
 * Bindable state for the dialog layout: a loading status model, an expanded flag, and an int index
 * that the dialog sets to a pixel height.
 */
package com.cylavik.nc.detail.subpage.fulldialog.pojo;

import androidx.databinding.ObservableBoolean;

import com.cylavik.nc.core.databinding.StatusObservableModel;

public class FullDialogViewHolder {
    public StatusObservableModel statusModel = new StatusObservableModel();
    public ObservableBoolean expanded = new ObservableBoolean();
    public int index;
}
