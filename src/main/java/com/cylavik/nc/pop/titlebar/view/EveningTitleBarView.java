/*
 * Builds the single-title evening title bar from its layout and binds it to the view model's popup
 * state during init. When the status bar utilities report support, it also stretches the bar
 * underneath the status bar.
 */
package com.cylavik.nc.pop.titlebar.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.pop.PopResources;
import com.cylavik.nc.pop.databinding.SingleLayoutBinding;
import com.cylavik.nc.pop.action.PopupActions;

import common.core.mvvm.components.BaseView;
import common.core.utils.StatusBarUtils;

/**
 * 夜间模式title bar -- 单title
 */
public class EveningTitleBarView extends BaseView<PopupActions> {

    private String title;
    private SingleLayoutBinding binding;

    @Override
    public View getView() {
        return binding.getRoot();
    }

    public EveningTitleBarView(Context context, String title) {
        super(context);
        this.title = title;
        binding = (SingleLayoutBinding) DataBindingUtil.bind(LayoutInflater.from(context).inflate(PopResources.PopLayouts.nc_pop_layout_title_bar_evening, null));
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        applyStatusBarPadding();
        // viewModel is read here, after super.onInitExecute, so it must be set by that point.
        binding.setViewModel(viewModel.popupState);
    }

    /**
     * 安全区域调整
     */
    private void applyStatusBarPadding() {
        if (!StatusBarUtils.isSupported()) {
            return;
        }
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.root.getLayoutParams();
        // Height and top padding grow by the same amount, so the content keeps its size below the
        // status bar. For example, a bar 120 high with a status bar of 60 becomes 180 high with 60
        // of top padding.
        layoutParams.height += statusBarHeight;
        binding.root.setLayoutParams(layoutParams);
        binding.root.setPadding(0, statusBarHeight, 0, 0);
    }
}
