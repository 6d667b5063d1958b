/*
 * Holds the recommended car list in an observable field, so data-bound views update when it is
 * set.
 */
package com.cylavik.nc.detail.modules.recommend.model;

import android.databinding.ObservableField;

import com.cylavik.nc.detail.network.model.DetailCarModel;

import java.util.List;

public class RecommendCarsHolder {
    public final ObservableField<List<DetailCarModel>> cars = new ObservableField<>();
}
