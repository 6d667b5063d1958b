/*
 * Handles actions from a salesman panel on the comparison detail screen. Index 2 records a click
 * track and opens a consultation for the given data, and index 1 records only a close track.
 * Entering state 1 or 2 records a show track. The panel reports that it can always show, can never
 * hide, and starts in state 2.
 */
package com.cylavik.nc.carcompare.modules.detail.salesman;

import android.view.View;

import com.cylavik.nc.arouter.navigation.RouteNavigator;
import com.cylavik.nc.carcompare.track.CompareDetailShowTrack;
import com.cylavik.nc.carcompare.track.CompareDetailTitleClickTrack;
import com.cylavik.nc.core.widget.salesmanview.view.SalesmanView;

import common.core.mvvm.components.BaseUiFragment;

public class SalesmanCallback extends com.cylavik.nc.core.widget.salesmanview.callback.SalesmanCallback<String> {
    private BaseUiFragment fragment;
    private SalesmanView viewHandler;

    public SalesmanCallback(BaseUiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewAttached(SalesmanView viewHandler) {
        this.viewHandler = viewHandler;
    }

    @Override
    public void onItemAction(View view, int index, String data) {
        // Other indices do nothing. Tracking is skipped when no fragment was given, but the
        // consultation still opens.
        if (index == 2) {
            if (fragment != null) {
                new CompareDetailTitleClickTrack(fragment, "咨询").asyncCommit();
            }
            RouteNavigator.openConsult(data, false);
        } else if (index == 1) {
            // 关闭
            if (fragment != null) {
                new CompareDetailTitleClickTrack(fragment, "关闭").asyncCommit();
            }
        }
    }

    @Override
    public boolean canShow() {
        return true;
    }

    @Override
    public boolean canHide() {
        return false;
    }

    @Override
    public int getState() {
        return 2;
    }

    @Override
    public void onStateChanged(int state) {
        // The show track is committed on every change into state 1 or 2, so repeated changes
        // record it more than once.
        if (state == 1 || state == 2) {
            if (fragment != null) {
                new CompareDetailShowTrack(fragment).asyncCommit();
            }
        }
    }
}
