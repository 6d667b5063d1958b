/*
 * Abstract base for one bottom-bar button. A subclass draws its view in drawButton, and the bar
 * then calls drawButtonForParent, which binds mti tracking data to rootView, sends clicks to
 * onViewClick and reports a show track through the view model. setViewModel must run before
 * drawButtonForParent, because the show track and the mti binding both read from mViewModel.
 */
package com.cylavik.nc.detail.widegt.bottombarnew.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;

/**
 * 底部按钮抽象类
 */
public abstract class BottomBarButton<WH extends BottomBarButtonViewModel> {
    public BottomBarView parent;
    public Context context;
    public View rootView;
    public WH mViewModel;

    public BottomBarButton(Context context) {
        this.context = context;
    }


    public void setParent(BottomBarView parent) {
        this.parent = parent;
    }

    protected abstract void drawButton();

    public abstract View getView();

    /**
     * 底部bar调用
     */
    public void drawButtonForParent() {
        // Drawing comes first so the subclass can set rootView, which the next check needs before
        // mti binding and the click listener are attached.
        drawButton();
        if (rootView != null) {
            bindMti(rootView);
            rootView.setOnClickListener(this::onViewClick);
        }
        mViewModel.commitShowTrack(rootView);
    }

    public void setViewModel(WH vm) {
        mViewModel = vm;
    }

    /**
     * 按钮点击事件
     */
    public void onViewClick(View v) {
        if (parent != null) {
            parent.hideAllPopups();
        }
    }

    public boolean isMatchAction(String action) {
        return false;
    }

    public void showPopupWindow() {
    }

    public void hidePopupWindow() {
    }

    /**
     * 绑定按钮控件mti信息
     */
    public void bindMti(View view) {
        // Returns early unless the view model, its button data, its argument bundle and the data's
        // mti are all present; a missing page key is passed as an empty string.
        if (mViewModel == null
                || mViewModel.getData() == null
                || mViewModel.getArgumentData() == null
                || mViewModel.getData().mti == null) {
            return;
        }
        Bundle bundle = mViewModel.getArgumentData();
        Misc.BtnListBean data = mViewModel.getData();
        DetailStatisticUtils.trackPage(view,
                bundle.getString("pagekey", ""), data.mti);
    }
}
