/*
 * Bindable state for a group of settings: a title, an icon, the list of item rows, and flags for
 * visibility, loading, selection and expansion.
 */
package com.cylavik.nc.set.pojo;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class SettingViewHolder {
    public final ObservableBoolean visible = new ObservableBoolean(true);

    public final ObservableArrayList<SettingItemViewHolder> items = new ObservableArrayList<>();

    public final ObservableField<String> title = new ObservableField<>();

    /**
     * The no-argument ObservableBoolean starts false, like selected and expanded, while visible
     * starts true.
     */
    public final ObservableBoolean loading = new ObservableBoolean();

    public final ObservableField<Drawable> icon = new ObservableField<>();

    public final ObservableBoolean selected = new ObservableBoolean(false);

    // 是否展开
    public final ObservableBoolean expanded = new ObservableBoolean(false);
}
