package com.cylavik.nc.core.widget.compoment.titlebar;

import android.content.Context;
import android.os.Bundle;

import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.IViewModel;

/**
 * Represent Creator of MVVM Component, used to create View and ViewModel
 */
public interface ComponentCreator<V extends IChildView<VM>, VM extends IViewModel> {
    V createView(Context context, Bundle arguments);
    VM createViewModel(Bundle arguments);
}
