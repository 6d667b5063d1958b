/*
 * Activity reached through the "/nc_mine/set" route that hosts SettingFragment. On an activity
 * result, it resumes a pending update install when the request code is UpdateManager's
 * unknown-app-sources code.
 */
package com.cylavik.nc.set;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.update.UpdateManager;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.set.view.SettingFragment;

import common.core.mvvm.components.BaseUiFragment;

import org.aspectj.lang.JoinPoint;

@Route(path = "/nc_mine/set")
public class SettingActivity extends RawActivity {
    /**
     * Returned by getLogTag.
     */
    private static final String TAG = "SettingActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        // The hosted fragment is created through RawFragment.newFragment with this activity rather
        // than instantiated directly.
        return RawFragment.newFragment(this, SettingFragment.class);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first. The body is then called statically with a null JoinPoint, so the same
        // code path serves callers that pass a real join point.
        onActivityResultBody(this, requestCode, resultCode, data, null);
    }

    /**
     * The body of onActivityResult past super, as the woven build's OnActivityResultClosure runs it.
     */
    static void onActivityResultBody(SettingActivity activity, int requestCode, int resultCode, Intent data, JoinPoint joinPoint) {
        // Returning from the "install unknown apps" settings screen: resume the pending update install
        if (requestCode == UpdateManager.CODE_MANAGE_UNKNOWN_APP_SOURCES) {
            UpdateManager.getInstance().install();
        }
    }
}
