/*
 * Hosts a fragment that callers place in the static currentFragment field before starting the
 * activity. It supplies that fragment as its content and finishes at once when none was set.
 */
package com.cylavik.nc.html;

import com.cylavik.nc.arouter.base.RawActivityForNormal;
import com.cylavik.nc.arouter.base.RawFragmentForNormal;

import common.core.mvvm.components.BaseUiFragmentForNormal;

/**
 * Html5控制器
 */
public class GuideHtmlActivityForNormal extends RawActivityForNormal {

    private static final String TAG = "Html5Activity";

    /**
     * Must be assigned before the activity is created; the very same instance is handed back from
     * onCreateFragment.
     */
    public static RawFragmentForNormal currentFragment;

    private boolean fromLogin = false;

    @Override
    protected BaseUiFragmentForNormal onCreateFragment() {
        //未设置Fragment时关闭页面
        if (currentFragment == null) {
            finish();
            return null;
        }
        // Sets the back-reference before returning the fragment, so the fragment can reach this
        // activity as its host.
        currentFragment.hostActivity = this;
        return currentFragment;
    }

    @Override
    protected boolean isCommandWhitePages() {
        return fromLogin;
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
