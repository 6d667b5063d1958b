/*
 * Holds the observable empty-state flag that the brand layout binds to. The flag starts false.
 */
package com.cylavik.nc.detail.modules.brand.pojo;

import androidx.databinding.ObservableBoolean;

public class BrandViewHolder {
    /**
     * 数据为空
     */
    public ObservableBoolean emptyState;

    public BrandViewHolder(){
        emptyState = new ObservableBoolean(false);
    }
}
