/*
 * Holds one bindable tip string; setting it notifies data-binding observers.
 */
package com.cylavik.nc.citylist.modules.citypick.model;

import android.databinding.ObservableField;

public class CityPickState {

    public ObservableField<String> tip = new ObservableField<>();
}
