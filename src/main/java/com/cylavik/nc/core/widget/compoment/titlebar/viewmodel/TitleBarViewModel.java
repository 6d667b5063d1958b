/*
 * Observable state of a title bar: its text, icons, background, colours and visibility flags. Each
 * is a public final field that observers can watch and that callers change with set.
 */
package com.cylavik.nc.core.widget.compoment.titlebar.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;

public class TitleBarViewModel {

    /**
     * This is null until set, because an ObservableField created without a value holds null.
     */
    public final ObservableField<String> title = new ObservableField<>();

    /**
     * Resource ids are boxed Integers, so null can stand for no value.
     */
    public final ObservableField<Integer> backIconRes = new ObservableField<>();

    /**
     * No setter in TitleBarPresenter writes this field.
     */
    public final ObservableField<Integer> rightIconRes = new ObservableField<>();

    public final ObservableField<Drawable> backDrawable = new ObservableField<>();

    public final ObservableField<Drawable> rightDrawable = new ObservableField<>();

    public final ObservableField<Drawable> titleBackground = new ObservableField<>();

    public final ObservableField<String> rightText = new ObservableField<>();

    /**
     * Text and icon colours; null keeps the layout's colours.
     */
    public final ObservableField<Integer> titleTextColor = new ObservableField<>();

    public final ObservableField<Integer> iconColor = new ObservableField<>();

    /**
     * By default the title and back control are shown, and the right control, shadow and divider
     * are hidden.
     */
    public final ObservableBoolean titleVisible = new ObservableBoolean(true);

    public final ObservableBoolean rightVisible = new ObservableBoolean(false);

    public final ObservableBoolean shadowVisible = new ObservableBoolean(false);

    public final ObservableBoolean dividerVisible = new ObservableBoolean(false);

    public final ObservableBoolean backVisible = new ObservableBoolean(true);

}
