/*
 * Stand-in for a piece of the app market buoy SDK (com.huawei.appmarket.component.buoycircle), which
 * no registry serves; only what its delegates call. The app market is a store and is not rebuilt.
 * The bridge activity that hosts a delegate: the class named by the intent's
 * "intent.extra.DELEGATE_CLASS_OBJECT" is created and gets the activity's calls. Its bodies stand
 * as the static methods that the first commit's woven closures run.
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
        onDestroy_aroundBody2(this, null);
        super.onDestroy();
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
        return onKeyUp_aroundBody8(this, keyCode, event, null) || super.onKeyUp(keyCode, event);
    }

    static void onCreate_aroundBody0(BuoyBridgeActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        StringResolver.init(activity);
        String name = activity.getIntent() == null ? null : activity.getIntent().getStringExtra("intent.extra.DELEGATE_CLASS_OBJECT");
        try {
            activity.delegate = (ActivityDelegate) Class.forName(name).newInstance();
        } catch (Exception e) {
            activity.finish();
            return;
        }
        activity.delegate.attach(activity);
    }

    static void onDestroy_aroundBody2(BuoyBridgeActivity activity, JoinPoint joinPoint) {
        if (activity.delegate != null) {
            activity.delegate.detach();
        }
    }

    static void onConfigurationChanged_aroundBody4(BuoyBridgeActivity activity, Configuration newConfig, JoinPoint joinPoint) {
        if (activity.delegate != null) {
            activity.delegate.onConfigurationChanged();
        }
    }

    static void onActivityResult_aroundBody6(BuoyBridgeActivity activity, int requestCode, int resultCode, Intent data, JoinPoint joinPoint) {
        if (activity.delegate != null) {
            activity.delegate.onActivityResult(requestCode, resultCode, data);
        }
    }

    static boolean onKeyUp_aroundBody8(BuoyBridgeActivity activity, int keyCode, KeyEvent event, JoinPoint joinPoint) {
        if (activity.delegate == null) {
            return false;
        }
        activity.delegate.onKeyUp(keyCode, event);
        return true;
    }
}
