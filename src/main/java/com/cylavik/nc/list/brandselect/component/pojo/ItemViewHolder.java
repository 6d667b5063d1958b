/*
 * Per-row bindable state for one brand: the brand shown and whether the row is marked selected,
 * both read by the row's data binding.
 */
package com.cylavik.nc.list.brandselect.component.pojo;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.cylavik.nc.list.network.model.CarBrandsModel;

public class ItemViewHolder {
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableField<CarBrandsModel.CarBrand> brand = new ObservableField<>();
}
