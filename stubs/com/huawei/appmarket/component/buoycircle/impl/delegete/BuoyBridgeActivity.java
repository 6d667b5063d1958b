/*
 * Stand-in for the bridge screen of Huawei's game buoy SDK (not served): it hands its lifecycle to
 * the ActivityDelegate whose class its intent names ("delegate"); its bodies carry the woven
 * build's names, which the SDK's closures call.
 */
package com.huawei.appmarket.component.buoycircle.impl.delegete;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.huawei.appmarket.component.buoycircle.impl.utils.StringResolver;

import org.aspectj.lang.JoinPoint;

public class BuoyBridgeActivity extends Activity {

    private ActivityDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate_aroundBody0(this, savedInstanceState, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onDestroy_aroundBody2(this, null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onConfigurationChanged_aroundBody4(this, newConfig, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onActivityResult_aroundBody6(this, requestCode, resultCode, data, null);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return onKeyUp_aroundBody8(this, keyCode, event, null);
    }

    static final void onCreate_aroundBody0(BuoyBridgeActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        StringResolver.init(activity);
        String name = activity.getIntent() == null ? null : activity.getIntent().getStringExtra("delegate");
        try {
            activity.delegate = name == null ? null : (ActivityDelegate) Class.forName(name).newInstance();
        } catch (Exception e) {
            activity.delegate = null;
        }
        if (activity.delegate == null) {
            activity.finish();
            return;
        }
        activity.delegate.attach(activity);
    }

    static final void onDestroy_aroundBody2(BuoyBridgeActivity activity, JoinPoint joinPoint) {
        if (activity.delegate != null) {
            activity.delegate.detach();
        }
    }

    static final void onConfigurationChanged_aroundBody4(BuoyBridgeActivity activity, Configuration newConfig, JoinPoint joinPoint) {
        if (activity.delegate != null) {
            activity.delegate.onConfigurationChanged();
        }
    }

    static final void onActivityResult_aroundBody6(BuoyBridgeActivity activity, int requestCode, int resultCode, Intent data, JoinPoint joinPoint) {
        if (activity.delegate != null) {
            activity.delegate.onActivityResult(requestCode, resultCode, data);
        }
    }

    static final boolean onKeyUp_aroundBody8(BuoyBridgeActivity activity, int keyCode, KeyEvent event, JoinPoint joinPoint) {
        if (activity.delegate != null) {
            activity.delegate.onKeyUp(keyCode, event);
        }
        return false;
    }
}
