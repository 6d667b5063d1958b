/*
 * Observable fields for the detail title bar's texts, sizes, icons and visibility flags; data
 * binding re-reads a field when set() is called on it.
 */
package com.cylavik.nc.detail.widegt.titlebar.pojo;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class DetailCmmonTitleHolder {
    /**
     * title starts null, while subtitle starts as an empty string.
     */
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * These boxed Integer fields stay null until set, unlike an ObservableInt, which would start
     * at 0.
     */
    public final ObservableField<Integer> titleColor = new ObservableField<>();
    public final ObservableField<Integer> titleSize = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>("");
    public final ObservableField<Integer> subtitleSize = new ObservableField<>();
    public final ObservableField<Drawable> leftIcon = new ObservableField<>();
    public final ObservableField<Drawable> backIcon = new ObservableField<>();
    public final ObservableField<Drawable> rightIcon = new ObservableField<>();
    public final ObservableField<Drawable> rightIcon2 = new ObservableField<>();
    public final ObservableField<Drawable> rightIcon3 = new ObservableField<>();
    public final ObservableField<String> marqueeText = new ObservableField<>();
    /**
     * Only showBack and visible start true; every other flag starts false, so the right
     * containers, left icon, background, marquee, subtitle and divider stay hidden until turned
     * on.
     */
    public final ObservableBoolean showBack = new ObservableBoolean(true);
    public final ObservableBoolean showRightContainer = new ObservableBoolean(false);
    public final ObservableBoolean showRightContainer2 = new ObservableBoolean(false);
    public final ObservableBoolean showRightContainer3 = new ObservableBoolean(false);
    public final ObservableBoolean showLeftIcon = new ObservableBoolean(false);
    public final ObservableBoolean showTitleBarBackground = new ObservableBoolean(false);
    public final ObservableBoolean showMarquee = new ObservableBoolean(false);
    public final ObservableBoolean showSubtitle = new ObservableBoolean(false);
    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final ObservableBoolean showDivider = new ObservableBoolean(false);

}
