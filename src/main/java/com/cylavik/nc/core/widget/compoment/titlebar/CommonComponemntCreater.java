/*
 * Supplies the title-bar component pair for the ComponentCreator contract: each call builds a new
 * CommonTitleViewModel or a CommonTitleView on the given context, and both methods ignore the
 * params bundle.
 */
package com.cylavik.nc.core.widget.compoment.titlebar;

import android.content.Context;
import android.os.Bundle;

import com.cylavik.nc.core.widget.compoment.titlebar.view.CommonTitleView;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;

import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.IViewModel;

public class CommonComponemntCreater implements ComponentCreator {

    @Override
    public IViewModel createViewModel(Bundle params) {
        return new CommonTitleViewModel();
    }

    @Override
    public IChildView createView(Context context, Bundle params) {
        return new CommonTitleView(context);
    }
}
