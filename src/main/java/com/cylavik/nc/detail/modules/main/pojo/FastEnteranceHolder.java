/*
 * Observable per-item state for a shortcut entry bound by FastEnteranceAdapter: a selected flag
 * that starts false and a title that starts empty.
 */
package com.cylavik.nc.detail.modules.main.pojo;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class FastEnteranceHolder {
	public ObservableBoolean selected = new ObservableBoolean(false);

	public ObservableField<String> title = new ObservableField<>("");
}
