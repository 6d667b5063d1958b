/*
 * Routed activity for the QR scanning page that hosts a single ScanQRFragment, created through
 * RawFragment.newFragment with no arguments.
 */
package com.cylavik.nc.mine.scanqr.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/ncmine/scan/qr")
public class ScanQRActivity extends RawActivity {
    public static final String TAG = "ScanQRActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        return RawFragment.newFragment(this, ScanQRFragment.class, null);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
