/*
 * Displays the fixed bottom logo layout; it needs no model data, so setItemData ignores its
 * argument.
 */
package com.cylavik.nc.home.wlk.modules.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.NcHomeLayoutHomeBottomLogoBinding;

import common.core.mvvm.agent.model.BaseHomeItemModel;

public class FooterView extends BaseFrameLayout<BaseHomeItemModel> {
    public FooterView(Context context) {
        // The shorter constructors chain to the three-argument one with null attributes and style
        // 0, so the layout is inflated exactly once.
        this(context, null);
    }

    public FooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        NcHomeLayoutHomeBottomLogoBinding.inflate(
                LayoutInflater.from(getContext()), this,
                true);
    }

    @Override
    public void setItemData(BaseHomeItemModel model) {

    }
}
