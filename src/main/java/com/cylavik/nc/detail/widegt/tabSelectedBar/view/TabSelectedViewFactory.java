/*
 * Builds the tab-selected bar under the TitleBarFactory contract. createComponent returns a new
 * TabSelectedViewModel, and createView returns a TabSelectedView for the given context.
 */
package com.cylavik.nc.detail.widegt.tabSelectedBar.view;

import android.content.Context;
import android.os.Bundle;

import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarFactory;
import com.cylavik.nc.detail.widegt.tabSelectedBar.viewmodel.TabSelectedViewModel;

import common.core.mvvm.components.ChildComponent;
import common.core.mvvm.components.ViewModelMarker;

public class TabSelectedViewFactory implements TitleBarFactory {
    /**
     * The Bundle is ignored here, so each call returns a fresh, unconfigured view model.
     */
    @Override
    public ViewModelMarker createComponent(Bundle data) {
        return new TabSelectedViewModel();
    }

    @Override
    public ChildComponent createView(Context context, Bundle data) {
        return new TabSelectedView(context);
    }
}
