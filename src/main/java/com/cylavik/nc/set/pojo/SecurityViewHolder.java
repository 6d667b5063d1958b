/*
 * Bindable state for the security list: a flag for whether the whole list shows, starting true,
 * and the observable list of row holders.
 */
package com.cylavik.nc.set.pojo;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

public class SecurityViewHolder {
    // NOTE: 是否显示整个List
    public final ObservableBoolean visible = new ObservableBoolean(true);

    public final ObservableArrayList<SettingItemViewHolder> items = new ObservableArrayList<>();
}
