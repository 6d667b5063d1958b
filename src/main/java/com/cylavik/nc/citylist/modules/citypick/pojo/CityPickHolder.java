/*
 * Observable tip text; bound views update whenever it is set.
 */
package com.cylavik.nc.citylist.modules.citypick.pojo;

import androidx.databinding.ObservableField;

public class CityPickHolder {
    public ObservableField<String> tip = new ObservableField<>();
}
