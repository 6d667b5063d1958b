/*
 * Holds the single StatusObservableModel whose status the coupon fragment watches for loading
 * changes.
 */
package com.cylavik.nc.detail.subpage.groupbuy.pojo;

import com.cylavik.nc.core.databinding.StatusObservableModel;

/**
 * 团购
 */
public class GroupBuyViewHolder {
    public StatusObservableModel statusModel = new StatusObservableModel();
}
