/*
 * Hosts the reservation success screen: the base activity asks onCreateFragment for its content,
 * and this returns a ReservationSuccessFragment built through RawFragment.newFragment.
 */
package com.cylavik.newcar.modules.home.agent.quickselect.reservation;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

public class ReservationActivity extends RawActivity {

    /**
     * Returned by getLogTag to label this activity's log lines.
     */
    private static final String TAG = "ReservationActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        return RawFragment.newFragment(this, ReservationSuccessFragment.class);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
