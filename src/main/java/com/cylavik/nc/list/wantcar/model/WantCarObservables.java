/*
 * Groups the data-binding state for the want-car form: text for brand, city, phone and headings,
 * an enabled flag, load status and title-bar state, each in a final observable holder that bound
 * views watch.
 */
package com.cylavik.nc.list.wantcar.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.cylavik.nc.core.base.TitleBarObservables;
import com.cylavik.nc.core.databinding.StatusObservableModel;

public class WantCarObservables {

    /**
     * Because the fields are final, values change only through set(), never by swapping the holder
     * out.
     */
    public final ObservableBoolean enabled = new ObservableBoolean();
    public final ObservableField<String> brandName = new ObservableField<>();
    public final ObservableField<String> cityName = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> hint = new ObservableField<>();

    public final StatusObservableModel status = new StatusObservableModel();
    public final TitleBarObservables titleModel = new TitleBarObservables();

}
