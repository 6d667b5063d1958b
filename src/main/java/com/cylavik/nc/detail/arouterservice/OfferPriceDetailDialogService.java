/*
 * An ARouter service at /detail/service/OfferDetailDialog whose init does nothing. Its other
 * method builds an OfferPriceDialog over the top activity from the url, vin, dealer id and status
 * listener, and shows it.
 */
package com.cylavik.nc.detail.arouterservice;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.cylavik.nc.arouter.service.IOfferPriceDetailDialogService;
import com.cylavik.nc.core.listener.OfferStatusListener;
import com.cylavik.nc.detail.arouterservice.dialog.offerprice.view.OfferPriceDialog;

import common.core.mvvm.view.activity.BaseActivity;

/**
 *  拉起议价提示框的实现类
 */
@Route(path = "/detail/service/OfferDetailDialog")
public class OfferPriceDetailDialogService implements IOfferPriceDetailDialogService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void showOfferPriceDetailDialog(String url ,String vin,String dealerId,OfferStatusListener listener) {
        // The result is used as returned, with no null check, as the dialog's host activity.
        BaseActivity activity = BaseActivity.getTopActivity();
        OfferPriceDialog offerPriceDialog = new OfferPriceDialog(activity,url,vin,dealerId,listener);
        offerPriceDialog.show2();
    }


}
