/*
 * Observable fields for data binding of the live room's interaction area, so bound views refresh
 * whenever a field is set. Text fields start empty and count starts at zero. consultativeText
 * starts with a string resource read when the holder is created.
 */
package com.cylavik.nc.live.modules.live.pojo;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.live.R;

public class LiveInteractionViewHolder {
    public final ObservableInt count = new ObservableInt();
    public final ObservableField<String> titleText = new ObservableField<>("");
    public final ObservableField<String> consultativeText = new ObservableField<>(ResourceUtil.getString2(R.string.nc_live_bottom_consultative));
    public final ObservableField<String> priceText = new ObservableField<>("");
    public final ObservableField<String> tipText = new ObservableField<>("");
}
