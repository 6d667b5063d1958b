/*
 * Holds a group of setting rows as an observable list for data binding, along with an enabled flag
 * that starts true.
 */
package com.cylavik.nc.set.item;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;

public class ItemGroup {
    public final ObservableBoolean enabled = new ObservableBoolean(true);
    public final ObservableArrayList<SettingItem> items = new ObservableArrayList<>();
}
