/*
 * Observable title-bar state for data binding. visible starts true. The icon, text, subtext and
 * hint fields and their colours start null until set. Each set() on these fields notifies the
 * bound views, so they refresh without manual calls.
 */
package com.cylavik.nc.core.base;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class TitleBarModel {

    public ObservableBoolean visible = new ObservableBoolean(true);
    public ObservableField<Drawable> icon = new ObservableField<Drawable>();
    public ObservableField<String> text = new ObservableField<String>();
    public ObservableField<Integer> textColor = new ObservableField<Integer>();
    public ObservableField<String> subText = new ObservableField<String>();
    public ObservableField<Integer> subTextColor = new ObservableField<Integer>();
    public ObservableField<String> hint = new ObservableField<String>();
    public ObservableField<Integer> hintColor = new ObservableField<Integer>();

}
