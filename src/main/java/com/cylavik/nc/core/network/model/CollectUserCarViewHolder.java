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
    /** The older list's "sell your car" row: the page it opens, its text and whether it shows. */
    public ObservableField<String> submitUrl = new ObservableField<>();
    public ObservableField<String> text = new ObservableField<>();
    public ObservableBoolean visible = new ObservableBoolean(true);
}
