/*
 * Groups observable values that a bound layout can read: a header bean, several texts, a
 * visibility flag and a position. The header, title, subtitle and value start null, while prefix,
 * suffix, note, hint and extra start empty. The visibility flag starts true and the position
 * starts at -1.
 */
package com.cylavik.nc.detail.modules.finance.pojo;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.cylavik.nc.core.network.model.HeaderBean;

public class FinanceNativeHolder {
    public final ObservableField<HeaderBean> header = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> prefix = new ObservableField<>("");
    public final ObservableField<String> value = new ObservableField<>();
    public final ObservableField<String> suffix = new ObservableField<>("");
    public final ObservableField<String> note = new ObservableField<>("");
    public final ObservableField<String> hint = new ObservableField<>("");
    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final ObservableField<String> extra = new ObservableField<>("");
    public final ObservableInt position = new ObservableInt(-1);

}
