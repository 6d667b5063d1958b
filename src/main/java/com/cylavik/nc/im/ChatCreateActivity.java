/*
 * Hosts ChatCreateFragment under a routed path and passes launch parameters into it. The
 * fragment's arguments start from the intent's "params" bundle, with back navigation switched on.
 * A later intent delivered to this same activity refreshes the existing fragment's arguments
 * instead of creating a new fragment.
 */
package com.cylavik.nc.im;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.im.fragment.ChatCreateFragment;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/nc_im/chat_activity")
public class ChatCreateActivity extends RawActivity {
    private static final String TAG = "ChatCreateActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Bundle bundle = new Bundle();
        if (getIntent() != null) {
            // When the caller supplied "params", that bundle itself becomes the fragment's
            // arguments, so the "can_back" flag below is written into it.
            Bundle params = getIntent().getBundleExtra("params");
            if (params != null) {
                bundle = params;
            }
            bundle.putBoolean("can_back", true);
        }
        return RawFragment.newFragment(this, ChatCreateFragment.class, bundle);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        BaseUiFragment fragment = getFragment();
        if (fragment == null) {
            return;
        }
        if (fragment instanceof ChatCreateFragment) {
            ChatCreateFragment chatCreateFragment = (ChatCreateFragment) fragment;
            // Arguments are replaced before the fragment's onNewIntent runs, so the fragment reads
            // the new parameters there; with no "params" the old arguments stay.
            Bundle bundle = parseIntent(intent);
            if (bundle != null) {
                chatCreateFragment.setArguments(bundle);
            }
            chatCreateFragment.onNewIntent(intent);
        }
    }

    private Bundle parseIntent(Intent intent) {
        return intent != null ? intent.getBundleExtra("params") : null;
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
