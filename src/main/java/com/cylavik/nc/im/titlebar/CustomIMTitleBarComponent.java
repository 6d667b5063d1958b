/*
 * Supplies BaseComponent with its title-bar view and view model by routing the generic factory
 * hooks through two typed protected factories. Subclasses can override createTitleView or
 * createTitleViewModel to substitute a CustomIMTitleView or CustomIMTitleViewModel subtype without
 * touching the base hooks.
 */
package com.cylavik.nc.im.titlebar;

import android.content.Context;

import com.cylavik.nc.im.titlebar.view.CustomIMTitleView;
import com.cylavik.nc.im.titlebar.viewmodel.CustomIMTitleViewModel;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.IViewModel;

/**
 * IM自定义标题栏Component封装
 */
public class CustomIMTitleBarComponent extends BaseComponent {
    @Override
    protected IChildView createView(Context context) {
        return createTitleView(context);
    }

    @Override
    protected IViewModel createViewModel() {
        return createTitleViewModel();
    }

    protected CustomIMTitleView createTitleView(Context context) {
        return new CustomIMTitleView(context);
    }

    protected CustomIMTitleViewModel createTitleViewModel() {
        return new CustomIMTitleViewModel();
    }
}
