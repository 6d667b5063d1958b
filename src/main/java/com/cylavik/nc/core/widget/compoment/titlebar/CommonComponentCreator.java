/*
 * Creator for the common title bar, registered in TitleBarComponent under key 1; each call builds
 * a fresh CommonTitleView or CommonTitleViewModel.
 */
package com.cylavik.nc.core.widget.compoment.titlebar;

import android.content.Context;
import android.os.Bundle;

import com.cylavik.nc.core.widget.compoment.titlebar.view.CommonTitleView;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;

import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.IViewModel;

public class CommonComponentCreator implements ComponentCreator {

    @Override
    public IChildView createView(Context context, Bundle arguments) {
        return createCommonTitleView(context, arguments);
    }

    @Override
    public IViewModel createViewModel(Bundle arguments) {
        return createCommonTitleViewModel(arguments);
    }

    public CommonTitleViewModel createCommonTitleViewModel(Bundle arguments) {
        return new CommonTitleViewModel();
    }

    public CommonTitleView createCommonTitleView(Context context, Bundle arguments) {
        return new CommonTitleView(context);
    }
}
