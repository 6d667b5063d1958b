package com.cylavik.nc.detail.modules.video.view;

import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

/**
 * 视频播放页
 */
public class VideoActivity extends RawActivity {

    private static final String TAG = "VideoActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        // The fragment receives the Bundle stored under the "params" extra, or null when the
        // intent lacks it.
        return RawFragment.newFragment(this, VideoFragment.class, parseIntent(getIntent()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        BaseUiFragment fragment = getFragment();
        if (fragment instanceof VideoFragment) {
            VideoFragment videoFragment = (VideoFragment) fragment;

            Bundle params = parseIntent(intent);
            // Without a "params" extra the fragment keeps its previous arguments. The fragment's
            // onNewIntent is called either way.
            if (params != null) {
                videoFragment.setArguments(params);
            }
            videoFragment.onNewIntent(intent);
        }
    }

    private Bundle parseIntent(Intent intent) {
        if (intent != null) {
            return intent.getBundleExtra("params");
        }
        return null;
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
