/*
 * Observable state for the brand panel, set by the presenter and watched through data binding: a
 * load status, the brands model on display and whether the panel is open.
 */
package com.cylavik.nc.list.brandselect.component.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.list.network.model.CarBrandsModel;

public class BrandPanelModel {
    public final StatusObservableModel status = new StatusObservableModel();
    /**
     * 品牌信息
     */
    public final ObservableField<CarBrandsModel> brand = new ObservableField<>();

    /**
     * 展开
     */
    public final ObservableBoolean selected = new ObservableBoolean(false);
}
