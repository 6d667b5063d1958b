/*
 * ARouter provider interface that shows an offer price detail dialog for a car, from content and
 * page type, and takes an OfferStatusListener.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.cylavik.nc.core.listener.OfferStatusListener;

public interface IOfferPriceDetailDialogService extends IProvider {
    void showOfferPriceDetailDialog(String carId, String content, String pageType, OfferStatusListener listener);
}
