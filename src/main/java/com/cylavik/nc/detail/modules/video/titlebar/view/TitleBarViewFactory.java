/*
 * Builds the two halves of the disappearing video title bar for the component framework: a new
 * TitleBarPresenter as view model and a DisappearTitleView as view.
 */
package com.cylavik.nc.detail.modules.video.titlebar.view;

import android.content.Context;
import android.os.Bundle;

import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarFactory;
import com.cylavik.nc.detail.modules.video.titlebar.viewmodel.TitleBarPresenter;

import common.core.mvvm.components.ChildComponent;
import common.core.mvvm.components.ViewModelMarker;

/**
 * 视频-消失导航
 */
public class TitleBarViewFactory implements TitleBarFactory {
    @Override
    public ViewModelMarker createComponent(Bundle argument) {
        // Each call gives a fresh presenter; the argument bundle is not read.
        return new TitleBarPresenter();
    }

    @Override
    public ChildComponent createView(Context context, Bundle argument) {
        // Only the context reaches the view; the bundle is ignored.
        return new DisappearTitleView(context);
    }
}
