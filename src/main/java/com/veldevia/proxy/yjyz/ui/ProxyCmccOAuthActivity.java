/*
 * An activity whose create and destroy steps only defer to ProxyBaseActivity, adding no behavior
 * of its own.
 */
package com.veldevia.proxy.yjyz.ui;

import android.os.Bundle;

import proxy.proxy.sdk.login.base.base.ProxyBaseActivity;

public class ProxyCmccOAuthActivity extends ProxyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
