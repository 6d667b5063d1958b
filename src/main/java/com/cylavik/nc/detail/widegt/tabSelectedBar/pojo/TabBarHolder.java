/*
 * Observable fields for the tab bar, written by SelectedViewModel and read by the data-bound
 * layout and by the tab adapter through setHolder, so a set() on any field updates the bound
 * views.
 */
package com.cylavik.nc.detail.widegt.tabSelectedBar.pojo;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

public class TabBarHolder {
    public final ObservableField<Drawable> icon = new ObservableField<>();
    public final ObservableBoolean tabStyle = new ObservableBoolean();
    public final ObservableInt selectedIndex = new ObservableInt();
    public final ObservableInt indicatorWidth = new ObservableInt();
    public final ObservableFloat indicatorAlpha = new ObservableFloat();
    public final ObservableBoolean showIndicator = new ObservableBoolean();
    public final ObservableBoolean showDivider = new ObservableBoolean();
    public final ObservableBoolean hidden = new ObservableBoolean(false);
    public final ObservableInt textSize = new ObservableInt();
    /**
     * enabled starts true and hidden false; the int, float and other boolean fields start at 0, 0f
     * and false until set.
     */
    public final ObservableBoolean enabled = new ObservableBoolean(true);

}
