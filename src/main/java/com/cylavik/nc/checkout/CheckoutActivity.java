/*
 * Hosts the checkout page. start packs the caller's string map as JSON into a nested "params"
 * bundle and launches this activity. onCreateFragment hands that bundle to CheckoutFragment, whose
 * initParams parses it.
 */
package com.cylavik.nc.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;
import common.core.utils.GsonUtil;

import java.util.Map;

import tech.cylavik.component.log.GLog;

@Route(path = "/nc_checkout/checkout/page")
public class CheckoutActivity extends RawActivity {
    private static final String TAG = "CheckoutActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        Bundle params = intent != null ? intent.getBundleExtra("params") : null;
        // The bundle passed here is the one that start stored under the "params" extra.
        return RawFragment.newFragment(this, CheckoutFragment.class, params);
    }

    /**
     * A null params map still launches the page, but with an empty bundle. A null context only
     * logs and starts nothing.
     */
    public static void start(Context context, Map<String, String> params) {
        if (context != null) {
            Bundle bundle = new Bundle();
            if (params != null) {
                bundle.putString("params", GsonUtil.getInstance().toJson(params));
            }
            Intent startIntent = new Intent(context, CheckoutActivity.class);
            startIntent.putExtra("params", bundle);
            // If an instance already exists in the task, the activities above it are cleared.
            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(startIntent);
        } else {
            GLog.fatal(TAG, "want start, but context is null");
        }
    }


    @Override
    protected String getLogTag() {
        return TAG;
    }
}
