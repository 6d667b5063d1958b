package com.cylavik.nc.list.brandselect.component.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.cylavik.nc.list.network.model.CarBrandsModel;

/**
 * model of brand item
 */
public class BrandItemModel {
    /**
     * 是否选中
     */
    public final ObservableBoolean checked = new ObservableBoolean(false);

    /**
     * 品牌信息
     */
    public final ObservableField<CarBrandsModel.CarBrand> brand = new ObservableField<>();
}
