/*
 * Hosts the notification settings page: the router opens this activity at its path, and the base
 * class displays the fragment that onCreateFragment builds through RawFragment.newFragment.
 */
package com.cylavik.nc.set.modules.notification.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/nc_set/notification_set")
public class NotificationSetActivity extends RawActivity {

    private static final String TAG = "NotificationSetActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        return RawFragment.newFragment(this, NotificationSetFragment.class);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
