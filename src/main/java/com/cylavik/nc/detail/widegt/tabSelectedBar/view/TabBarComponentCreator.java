/*
 * Factory for the tab bar component: each call makes a new TabSelectedView for the given context
 * or a new SelectedViewModel, and neither method reads the Bundle.
 */
package com.cylavik.nc.detail.widegt.tabSelectedBar.view;

import android.content.Context;
import android.os.Bundle;

import com.cylavik.nc.core.widget.compoment.titlebar.ComponentCreator;
import com.cylavik.nc.detail.widegt.tabSelectedBar.viewmodel.SelectedViewModel;

/**
 * Tab工具条创建工厂
 */
public class TabBarComponentCreator implements ComponentCreator {
    @Override
    public TabSelectedView createView(Context context, Bundle bundle) {
        return new TabSelectedView(context);
    }

    @Override
    public SelectedViewModel createViewModel(Bundle bundle) {
        return new SelectedViewModel();
    }
}
