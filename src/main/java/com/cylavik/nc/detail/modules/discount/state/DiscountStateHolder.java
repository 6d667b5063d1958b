/*
 * Wraps one StatusObservableModel, created together with the holder.
 */
package com.cylavik.nc.detail.modules.discount.state;

import com.cylavik.nc.core.databinding.StatusObservableModel;

public class DiscountStateHolder {

    /**
     * 页面状态模型
     */
    public StatusObservableModel statusModel;

    public DiscountStateHolder() {
        statusModel = new StatusObservableModel();
    }
}
