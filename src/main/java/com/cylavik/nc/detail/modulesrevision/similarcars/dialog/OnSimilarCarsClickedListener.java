/*
 * Tap callback from the similar-car list; isSelected tells whether the tapped car was the
 * highlighted one.
 */
package com.cylavik.nc.detail.modulesrevision.similarcars.dialog;

import android.view.View;

import com.cylavik.nc.detail.network.model.SimilarCarModel;

public interface OnSimilarCarsClickedListener {
    void onSimilarCarClicked(View v, SimilarCarModel.SimilarCar similarCar, boolean isSelected);
}
