/*
 * Hides the reservation module when the model's title is null or empty, so an untitled reservation
 * block is never shown; the tag is the fixed TAG string.
 */
package com.cylavik.nc.detail.modulesrevision.reservation.viewmodel;

import android.text.TextUtils;

import com.cylavik.nc.detail.modulesrevision.reservation.model.ReservationModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class ReservationViewModel extends BaseModuleViewModel<ReservationModel> {

    public static final String TAG = "ReservationViewModel";

    @Override
    public boolean needHideModule(ReservationModel model) {
        return TextUtils.isEmpty(model.title);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
