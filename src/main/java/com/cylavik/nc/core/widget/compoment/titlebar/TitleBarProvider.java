/*
 * Supplies a TitleBarPresenter as the model and a CommonTitleView as the view, each created anew
 * on every call.
 */
package com.cylavik.nc.core.widget.compoment.titlebar;

import android.content.Context;
import android.os.Bundle;

import com.cylavik.nc.core.widget.compoment.titlebar.presenter.TitleBarPresenter;
import com.cylavik.nc.core.widget.compoment.titlebar.view.CommonTitleView;

import common.core.mvvm.components.ChildComponent;
import common.core.mvvm.components.ViewModelMarker;

public class TitleBarProvider implements TitleBarFactory {

    @Override
    public ViewModelMarker createComponent(Bundle arguments) {
        // The arguments are ignored, and each call returns a new presenter, so separate title bars
        // never share state.
        return new TitleBarPresenter();
    }

    @Override
    public ChildComponent createView(Context context, Bundle arguments) {
        // Only the context is used; the arguments are ignored.
        return new CommonTitleView(context);
    }
}
