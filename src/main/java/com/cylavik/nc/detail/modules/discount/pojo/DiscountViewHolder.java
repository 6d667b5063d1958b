/*
 * Holds the status model that the discount dialog binds to and watches for loading.
 */
package com.cylavik.nc.detail.modules.discount.pojo;

import com.cylavik.nc.core.databinding.StatusObservableModel;

/**
 * 优惠券VIewHolder
 **/

public class DiscountViewHolder {

    public StatusObservableModel statusModel = new StatusObservableModel();
}
