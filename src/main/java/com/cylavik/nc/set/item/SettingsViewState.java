/*
 * Groups the observable state of a settings screen for data binding. This covers the row list, an
 * enabled flag, the title, icon and loading state, and flags for selection, expansion and four
 * switches, which a layout reads and writes through these fields.
 */
package com.cylavik.nc.set.item;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;

public class SettingsViewState {
    public final ObservableBoolean enabled = new ObservableBoolean(true);
    public final ObservableArrayList<SettingItem> items = new ObservableArrayList<>();
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * Starts false, as an ObservableBoolean built with no argument does.
     */
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableField<Drawable> icon = new ObservableField<>();

    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableBoolean expanded = new ObservableBoolean(false);

    // the older settings binding's four switch rows
    public final ObservableBoolean firstSwitch = new ObservableBoolean(false);
    public final ObservableBoolean secondSwitch = new ObservableBoolean(false);
    public final ObservableBoolean thirdSwitch = new ObservableBoolean(false);
    public final ObservableBoolean fourthSwitch = new ObservableBoolean(false);
}
