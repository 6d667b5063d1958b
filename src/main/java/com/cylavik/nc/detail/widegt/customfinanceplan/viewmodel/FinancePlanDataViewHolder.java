/*
 * Holds one StatusObservableModel, created with the holder, so the finance plan view model can
 * expose a shared status object.
 */
package com.cylavik.nc.detail.widegt.customfinanceplan.viewmodel;

import com.cylavik.nc.core.databinding.StatusObservableModel;

public class FinancePlanDataViewHolder {
    //状态
    public StatusObservableModel statusModel = new StatusObservableModel();
}
