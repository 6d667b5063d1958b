/*
 * Bindable state for the shop dialog: a load-status model plus title and subtitle fields that the
 * dialog layouts observe.
 */
package com.cylavik.nc.detail.modules.shop.pojo;

import androidx.databinding.ObservableField;

import com.cylavik.nc.core.databinding.StatusObservableModel;

/**
 * 店铺列表对话框中View相关数据与方法
 */
public class ShopDialogViewHolder {
    public StatusObservableModel statusModel = new StatusObservableModel();
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> subtitleText = new ObservableField<>();
}
