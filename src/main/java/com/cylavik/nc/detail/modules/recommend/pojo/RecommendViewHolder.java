/*
 * Holds the recommended car list in an observable field, so bound views update whenever it is set.
 */
package com.cylavik.nc.detail.modules.recommend.pojo;

import androidx.databinding.ObservableField;

import com.cylavik.nc.detail.network.model.DetailCarModel;

import java.util.List;

public class RecommendViewHolder {
    public final ObservableField<List<DetailCarModel>> carList = new ObservableField<>();
}
