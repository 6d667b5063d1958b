/*
 * Registers the feedback screen under a router path and hosts FeedBackFragment as its content
 * fragment; TAG doubles as the log tag.
 */
package com.cylavik.nc.mine.feedback.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/ncmine/feedback")
public class FeedBackActivity extends RawActivity {

    public static final String TAG = "FeedBackActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        return RawFragment.newFragment(this, FeedBackFragment.class);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
