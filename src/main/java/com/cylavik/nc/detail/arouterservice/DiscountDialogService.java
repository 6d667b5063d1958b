/*
 * An ARouter service that opens the discount dialog over the top activity and that activity's
 * fragment. It fills DiscountParams from the arguments, then picks the title: on the detail page
 * it uses the car summary title with the blank resource string removed, and elsewhere a fixed
 * label. Exceptions while reading these are logged and swallowed. The dialog is shown only when
 * both the activity and the fragment were obtained.
 */
package com.cylavik.nc.detail.arouterservice;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.cylavik.nc.arouter.service.IDiscountDialogService;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.detail.DetailActivity;
import com.cylavik.nc.detail.modules.discount.bean.DiscountParams;
import com.cylavik.nc.detail.modules.discount.view.DetailDiscountDialog;
import com.cylavik.nc.detail.modules.main.view.DetailFragment;
import com.cylavik.nc.detail.network.model.HeaderTextModel;

import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.view.activity.BaseActivity;

import tech.cylavik.component.log.GLog;

@Route(path = "/detail/service/DiscountDialog")
public class DiscountDialogService implements IDiscountDialogService {

    private static final String TAG = "DiscountDialogService";
    @Override
    public void init(Context context) {

    }

    @Override
    public void showDiscountDialog(String couponId, String dealerId, String carId, String productIdSecret) {
        DiscountParams params = new DiscountParams();
        params.carId = dealerId;
        params.shopId = carId;
        params.couponId = couponId;
        params.userId = productIdSecret;
        BaseUiFragment fragment = null;
        BaseActivity baseActivity = null;
        try {
            baseActivity = BaseActivity.getTopActivity();
            fragment = baseActivity.getFragment();
            if (baseActivity instanceof DetailActivity) {
                // Assumes the detail page holds a DetailFragment with a carSummary module that has
                // a non-null title; a failed cast or a null along this chain lands in the catch
                // and leaves title unset.
                params.title = ((DetailFragment) baseActivity.getFragment()).getModuleData("carSummary", HeaderTextModel.class).title.replace(ResourceUtil.getString2(R.string.nc_core_blank), "");
            } else {
                params.title = "优惠";
            }
        } catch (Exception e) {
            GLog.v(TAG, e.getMessage());
            e.printStackTrace();
        }

        // If getTopActivity or getFragment failed, one of these is still null and no dialog is
        // shown.
        if (baseActivity != null && fragment != null) {
            DetailDiscountDialog dialog = new DetailDiscountDialog(baseActivity, fragment, params);
            dialog.show2();
        }
    }
}
