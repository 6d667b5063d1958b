/*
 * Decides whether the discount module is hidden. It is hidden only when the coupon list, the
 * activity list and the promotions list are all empty or absent.
 */
package com.cylavik.nc.detail.modulesrevision.discountv3.viewmodel;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.model.SpecialActivityBean;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class DiscountShowViewModelV3 extends BaseModuleViewModel<SpecialActivityBean> {
    private static final String TAG = "DiscountShowViewModelV3";

    @Override
    public boolean needHideModule(SpecialActivityBean bean) {
        // coupons is checked for null before its list is read. The bean itself is not
        // null-checked, so callers must pass a non-null bean.
        if (bean.coupons != null && !Utils.isListEmpty(bean.coupons.list)) {
            return false;
        }

        if (!Utils.isListEmpty(bean.activityList)) {
            return false;
        }

        if (!Utils.isListEmpty(bean.promotions)) {
            return false;
        }

        return true;
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
