/*
 * Screen-level bindable state for the brand list: the request status, the current brand model, and
 * whether any result has been applied yet.
 */
package com.cylavik.nc.list.brandselect.component.pojo;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.list.network.model.CarBrandsModel;

public class RightBrandViewHolder {
    // 页面的状态
    public final StatusObservableModel status = new StatusObservableModel();

    // 车品牌数据
    public final ObservableField<CarBrandsModel> brands = new ObservableField<>();

    public final ObservableBoolean loaded = new ObservableBoolean(false);
}
