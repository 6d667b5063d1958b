/*
 * Opens the checkout screen: start() turns the caller's string map into JSON, stores it in a
 * Bundle inside the intent, and onCreateFragment() passes that Bundle to a new CheckoutFragment as
 * its arguments, where the JSON is read back.
 */
package com.cylavik.newcar.modules.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;
import common.core.utils.GsonUtils;

import java.util.Map;

import tech.cylavik.component.log.GLog;

public class CheckoutActivity extends RawActivity {

    private static final String TAG = "CheckoutActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        Bundle args = null;
        if(intent != null){
            // The extra is the nested Bundle built by start(); args stays null if the intent lacks
            // it.
            args = intent.getBundleExtra(CheckoutFragment.EXTRA_PARAMS);
        }
        CheckoutFragment fragment = RawFragment.newFragment(this, CheckoutFragment.class, args);
        return fragment;
    }

    public static void start(Context context, Map<String, String> params) {
        if(context != null){
            Bundle args = new Bundle();
            if(params != null){
                args.putString(CheckoutFragment.EXTRA_PARAMS, GsonUtils.getInstance().toJson(params));
            }
            Intent intent = new Intent(context, CheckoutActivity.class);
            intent.putExtra(CheckoutFragment.EXTRA_PARAMS, args);
            // With CLEAR_TOP, if a checkout activity is already in the task, the activities above
            // it are removed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else{
            GLog.f(TAG,"want start, but context is null");
        }
    }



    @Override
    protected String getLogTag() {
        return TAG;
    }

}
