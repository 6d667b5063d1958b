/*
 * Reports the previous-page MTI value held by the top screen for modules that only see
 * IPreMtiProvider.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.mti.mti.PreMtiInterface;

import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.router.provider.IPreMtiProvider;

/**
 * 返回Component接口：获取当前前一个页面的MTI
 */
@Route(path = "/service/currentPreMti")
public class PreMtiServiceImpl implements IPreMtiProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public String getPreMti2() {
        BaseActivity topActivity = BaseActivity.getTopActivity();
        // Only a RawActivity whose fragment implements PreMtiInterface supplies a value; every
        // other case, including no top activity or no fragment, yields an empty string.
        if (topActivity != null && topActivity instanceof RawActivity) {
            BaseUiFragment fragment = ((RawActivity) topActivity).getFragment();
            if (fragment != null && fragment instanceof PreMtiInterface) {
                return ((PreMtiInterface) fragment).getPreMti();
            }
        }
        return "";
    }
}
