package com.cylavik.nc.detail.modulesrevision.similarcars.dialog;

import android.view.View;

import com.cylavik.nc.detail.network.model.SimilarCarModel;

/**
 * 相似车条目点击回调
 */
public interface SimilarCarClickListener {
    /**
     * 点击了某辆相似车
     *
     * @param view 被点击的view
     * @param model 车model
     * @param isCurrentCar 是否是当前车
     */
    void onSimilarCarClick(View view, SimilarCarModel.SimilarCar model, boolean isCurrentCar);
}
