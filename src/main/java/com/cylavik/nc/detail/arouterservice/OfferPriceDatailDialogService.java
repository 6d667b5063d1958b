/*
 * Opens an OfferPriceDialog on the activity that BaseActivity reports as topmost, passing the car
 * id, source, page type and status listener straight through. init does nothing, so no setup call
 * is needed before showOfferPriceDetailDialog.
 */
package com.cylavik.nc.detail.arouterservice;

import android.content.Context;

import com.cylavik.nc.arouter.service.IOfferPriceDetailDialogService;
import com.cylavik.nc.core.listener.OfferStatusListener;
import com.cylavik.nc.detail.arouterservice.dialog.offerprice.view.OfferPriceDialog;

import common.core.mvvm.view.activity.BaseActivity;

public class OfferPriceDatailDialogService implements IOfferPriceDetailDialogService {
    @Override
    public void showOfferPriceDetailDialog(String carId, String from, String pageType, OfferStatusListener listener) {

        new OfferPriceDialog(BaseActivity.getTopActivity(), carId, from, pageType, listener).show2();
    }

    @Override
    public void init(Context context) {

    }
}
