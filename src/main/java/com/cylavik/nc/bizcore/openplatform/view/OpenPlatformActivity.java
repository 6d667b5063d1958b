package com.cylavik.nc.bizcore.openplatform.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

/**
 * 开放平台弹窗: opened by OpenPlatFormCommand with the clue popup's answer ("platformModel", JSON)
 * and the clue ("clueParams") in its "params" bundle.
 */
@Route(path = "/nc_bizcore/open_platform")
public class OpenPlatformActivity extends RawActivity {

    @Override
    protected BaseUiFragment onCreateFragment() {
        return RawFragment.newFragment(this, OpenPlatformFragment.class, getIntent().getBundleExtra("params"));
    }

    @Override
    protected String getLogTag() {
        return "OpenPlatformActivity";
    }
}
