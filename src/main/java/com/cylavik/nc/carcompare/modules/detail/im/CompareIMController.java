/*
 * Controller for a salesman view's buttons that commits click and show tracking events against the
 * owning fragment and opens a consult page. bindView only stores the view. onItemClick and
 * notifyState act on the position or state numbers passed in.
 */
package com.cylavik.nc.carcompare.modules.detail.im;

import android.view.View;

import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.carcompare.statistic.CompareDetailIMClickTrack;
import com.cylavik.nc.carcompare.statistic.CompareDetailIMShowTrack;
import com.cylavik.nc.core.widget.salesmanview.controller.SalesmanController;
import com.cylavik.nc.core.widget.salesmanview.view.SalesmanView;

import common.core.mvvm.components.BaseUiFragment;

/**
 * 车款对比在线私信按钮Controller 实现Controller的方法
 */
public class CompareIMController extends SalesmanController<String> {

    private BaseUiFragment fragment;
    private SalesmanView salesmanView;

    public CompareIMController(BaseUiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindView(SalesmanView salesmanView) {
        this.salesmanView = salesmanView;
    }

    @Override
    public void onItemClick(View view, int position, String extra) {
        // 点击了咨询按钮
        if (position == 2) {
            // With no fragment, tracking is skipped, but the consult page still opens with extra
            // as its argument.
            if (fragment != null) {
                new CompareDetailIMClickTrack(fragment, "咨询").commit();
            }
            ArouterUtil.openConsultPage(extra, false);
        } else if (position == 1){
            if (fragment != null) {
                new CompareDetailIMClickTrack(fragment, "关闭").commit();
            }
        }
    }

    @Override
    public boolean isDisabled() {
        return false;
    }

    @Override
    public int getState() {
        return 2;
    }

    @Override
    public void notifyState(int state) {
        // With no braces, the inner if is the whole body: a show event is committed only for state
        // 1 or 2 with a non-null fragment, and any other state does nothing.
        if(state == 1 || state == 2)
        if (fragment != null) {
            new CompareDetailIMShowTrack(fragment).commit();
        }
    }

    @Override
    public boolean isAnimated() {
        return true;
    }

}
