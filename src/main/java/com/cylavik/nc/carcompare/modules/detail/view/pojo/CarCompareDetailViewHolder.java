/*
 * Keeps one observable enabled flag, starting true, that a data-binding layout can watch and
 * update.
 */
package com.cylavik.nc.carcompare.modules.detail.view.pojo;

import androidx.databinding.ObservableBoolean;

public class CarCompareDetailViewHolder {
    public ObservableBoolean enabled = new ObservableBoolean(true);
}
