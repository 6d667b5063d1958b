/*
 * Registers the ARouter route "/nc_detail/video_play" and hosts VideoPlayFragment, passing it the
 * Bundle stored in the intent's "params" extra.
 */
package com.cylavik.nc.detail.modulesrevision.information.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/nc_detail/video_play")
public class VideoPlayActivity extends RawActivity {

    private static final String TAG = "VideoPlayActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        Bundle params = null;
        // Without an intent, null params are passed to the fragment.
        if (intent != null) {
            params = intent.getBundleExtra("params");
        }
        return RawFragment.newFragment(this, VideoPlayFragment.class, params);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
