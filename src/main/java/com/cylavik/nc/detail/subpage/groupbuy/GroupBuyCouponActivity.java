/*
 * Routed activity whose only content is a GroupBuyCouponFragment. It passes the Bundle carried
 * under the "params" intent extra to that fragment, and its log tag is the class name.
 */
package com.cylavik.nc.detail.subpage.groupbuy;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.detail.subpage.groupbuy.view.GroupBuyCouponFragment;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/nc_detail/groupbuy/coupon")
public class GroupBuyCouponActivity extends RawActivity {

    private static final String TAG = "GroupBuyCouponActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        // The bundle stays null when there is no intent or no "params" extra, and the fragment is
        // still created with that null bundle.
        Bundle bundle = null;
        Intent intent = getIntent();
        if (intent != null) {
            bundle = intent.getBundleExtra("params");
        }

        return RawFragment.newFragment(this, GroupBuyCouponFragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
