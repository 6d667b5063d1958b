/*
 * A routed activity for the video list that hosts a single VideoListFragment and passes it the
 * caller's "params" bundle.
 */
package com.cylavik.nc.detail.modules.videolist.view;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/nc_detail/video/list")
public class VideoListActivity  extends RawActivity {

    private static final String TAG = "VideoListActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        // A missing intent or extra leaves the bundle null. The fragment is still created in that
        // case.
        Bundle bundle = intent != null ? intent.getBundleExtra("params") : null;
        return RawFragment.newFragment(this, VideoListFragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
