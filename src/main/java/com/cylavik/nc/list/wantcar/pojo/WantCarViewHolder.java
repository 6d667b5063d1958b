/*
 * Holds the observable state that the want-car page binds to: the submit-enabled flag, the car
 * type, city and phone texts, the load status and the title bar. Every field is final, so the
 * callbacks WantCarFragment attaches stay valid for the holder's lifetime.
 */
package com.cylavik.nc.list.wantcar.pojo;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.cylavik.nc.core.base.TitleBarModel;
import com.cylavik.nc.core.databinding.StatusObservableModel;

public class WantCarViewHolder {
    public final ObservableBoolean submitEnabled = new ObservableBoolean();
    public final ObservableField<String> carType = new ObservableField<>();
    public final ObservableField<String> cityName = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final StatusObservableModel status = new StatusObservableModel();
    public final TitleBarModel titleBar = new TitleBarModel();
}
