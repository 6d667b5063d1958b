/*
 * Hides the discount display module when its data offers nothing to show, and otherwise defers to
 * the base rule.
 */
package com.cylavik.nc.detail.modules.discount.viewmodel;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.model.SpecialActivityBean;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class DiscountShowViewModel extends BaseModuleViewModel<SpecialActivityBean> {

    private static final String TAG = "DiscountShowViewModel";

    @Override
    public boolean needHideModule(SpecialActivityBean data) {
        // Because && binds tighter than ||, this reads as coupons == null || (no coupons and no
        // promotions), so a bean with coupons but no promotions stays visible.
        if (data.coupons == null || Utils.isListEmpty(data.coupons.list) && Utils.isListEmpty(data.promotions)) {
            return true;
        }
        return super.needHideModule(data);
    }

    @Override
    public String getTag() {
        return TAG;
    }

}
