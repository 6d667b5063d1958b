/*
 * Hosts a CustomDialogFragment as a dialog screen: showCustomDialog stores the caller's bundle
 * under the params extra, and onCreateFragment hands that same bundle to the fragment as its
 * arguments.
 */
package com.cylavik.nc.list.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

/**
 * 根据type参数控制弹出框的内容
 */
public class CustomDialogActivity extends RawActivity {
    private static final String TAG = "CustomDialogActivity";
    private static final String PARAMS = "params";

    @Override
    protected BaseUiFragment onCreateFragment() {
        // If no params extra was stored, the fragment gets no arguments and its init calls finish.
        return RawFragment.newFragment(this, CustomDialogFragment.class, getIntent().getBundleExtra(PARAMS));
    }

    /**
     * A null context returns at once and starts nothing.
     */
    public static void showCustomDialog(Context context, Bundle bundle) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CustomDialogActivity.class);
        intent.putExtra(PARAMS, bundle);
        context.startActivity(intent);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
