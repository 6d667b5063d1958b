/*
 * Observable fields for data binding of the live room title area, so bound views refresh when a
 * field is set. Every text field starts empty and visible starts false.
 */
package com.cylavik.nc.live.modules.live.pojo;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class LiveTitleViewHolder {
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> subtitle = new ObservableField<>("");
    public final ObservableField<String> tag = new ObservableField<>("");
    public final ObservableField<String> time = new ObservableField<>("");
    public final ObservableBoolean visible = new ObservableBoolean(false);
    public final ObservableField<String> desc = new ObservableField<>("");
}
