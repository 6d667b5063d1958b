/*
 * Holds two observable flags for data binding that choose between the multi-tab and single-tab
 * header. Both start false until BuyCarStepViewModel.parseModel sets them.
 */
package com.cylavik.nc.detail.modules.buycarstep.pojo;

import androidx.databinding.ObservableBoolean;

public class BuyCarStepViewHolder {

    public ObservableBoolean multiTabVisible = new ObservableBoolean(false);

    public ObservableBoolean singleTabVisible = new ObservableBoolean(false);
}
