/*
 * Holds two observable values for data binding: whether a detail section is expanded, starting
 * false, and the icon drawable it shows.
 */
package com.cylavik.nc.detail.modules.main.pojo;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class DetailViewHolder {
	public final ObservableBoolean expanded = new ObservableBoolean(false);
	public final ObservableField<Drawable> icon = new ObservableField<>();
}
