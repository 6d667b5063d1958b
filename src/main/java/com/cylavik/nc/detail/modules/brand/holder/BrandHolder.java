/*
 * Holds observable brand-page state; tabsEmpty starts false and bound views update when it
 * changes.
 */
package com.cylavik.nc.detail.modules.brand.holder;

import android.databinding.ObservableBoolean;

public class BrandHolder {

    /**
     * 品牌页，选项卡为空处理
     */
    public ObservableBoolean tabsEmpty= new ObservableBoolean(false);

    public BrandHolder() {
    }
}
