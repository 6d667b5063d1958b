/*
 * Holds the StatusObservableModel whose mStatus GenericListFragment watches to show or hide its
 * loading view.
 */
package com.cylavik.nc.mine.record.pojo;

import com.cylavik.nc.core.databinding.StatusObservableModel;

public class GenericListViewHolder {
    public StatusObservableModel statusModel = new StatusObservableModel();
}
