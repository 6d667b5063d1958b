package com.cylavik.nc.core.network.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 收藏页 绑定adapter中item的 ViewHolder
 */
public class CollectUserCarViewHolder {

    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> subTitleText = new ObservableField<>();
    public ObservableBoolean checked = new ObservableBoolean(true);
}
