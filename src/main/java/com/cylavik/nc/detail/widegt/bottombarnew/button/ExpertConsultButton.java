/*
 * Inflates a data-binding layout for an expert-consult button, fills its title, colors and expert
 * info from the bean, then sizes it for either a circle-style or a normal bar. The binding field
 * is set in drawButton and read by buildCircle and buildNormal, so those helpers depend on
 * drawButton having inflated it first. The binding's root becomes rootView and is returned by
 * getView. Clicks and action matching go through the view model.
 */
package com.cylavik.nc.detail.widegt.bottombarnew.button;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.detail.databinding.NcDetailBottomBarItemExpertConsultBinding;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarButton;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarButtonViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.helper.BottomBarUtil;
import com.cylavik.nc.track.PageType;

import common.core.utils.UiUtils;

public class ExpertConsultButton<WH extends BottomBarButtonViewModel> extends
        BottomBarButton<WH> {

    /**
     * Holds the most recent inflation; each drawButton call replaces it with a fresh binding.
     */
    private NcDetailBottomBarItemExpertConsultBinding binding;

    public ExpertConsultButton(Context context) {
        super(context);
    }

    @Override
    public void drawButton() {
        // Only the view model and its data are checked here. parent is read directly below, so it
        // must already be set when drawButton runs.
        if (mViewModel == null || mViewModel.getData() == null) {
            return;
        }
        Misc.BtnListBean bean = mViewModel.getData();

        binding = NcDetailBottomBarItemExpertConsultBinding.inflate(LayoutInflater.from(context));
        binding.btnTitle.setText(bean.title);
        BottomBarUtil.setTextViewColor(binding.btnTitle, bean.title_color);
        BottomBarUtil.setViewBackgroundColor(binding.getRoot(), bean.bg_color);
        // setExpertInfo only schedules the bound values. executePendingBindings below applies them
        // at once, so the view is filled before it is handed out as rootView.
        binding.setExpertInfo(bean.expertInfo);

        if (parent.isCircle) {
            buildCircle();
        } else {
            buildNormal();
        }

        binding.executePendingBindings();

        bindMti(binding.getRoot());
        rootView =  binding.getRoot();
    }


    private void buildCircle() {
        Misc.BtnListBean bean = mViewModel.getData();

        // In circle mode the root is then given a rounded bg_color background with radius argument
        // 3, after the plain one set in drawButton.
        UiUtils.setCornerBackground(binding.getRoot(), bean.bg_color, 3);
        int twoDp = DisplayUtil.dpToPx(10);
        int oneDp = DisplayUtil.dpToPx(5);
        int cornerSize = DisplayUtil.dpToPx(context, 5);

        // Both horizontal margins are subtracted from parent width × scale so the cell plus its
        // margins fill its share. For example, with a parent width of 1000, scale 0.4, an empty
        // leftType, alignRight set and dpToPx(10) = 30, the width is 400 − 30 − 30 = 340.
        double value = parent.getParentWidth() * bean.scale - (TextUtils.isEmpty(bean.leftType) ? twoDp : oneDp);
        int cell = bean.alignRight ? twoDp : oneDp;
        value = value - cell;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) value,
                ViewGroup.LayoutParams.MATCH_PARENT);

        params.setMargins(TextUtils.isEmpty(bean.leftType) ? twoDp : oneDp, cornerSize,
                !bean.alignRight ? oneDp : twoDp, cornerSize);
        // Here the layout params go on binding.rootLayout, whereas buildNormal sets them on the
        // binding root.
        binding.rootLayout.setLayoutParams(params);
    }

    private void buildNormal() {
        Misc.BtnListBean bean = mViewModel.getData();

        // Only VR pages get the styled corner background (arguments 4 and 2). Elsewhere, the plain
        // bg_color from drawButton stays.
        if (parent != null && PageType.VR.getPageType().equals(parent.getPageType())) {
            UiUtils.setCornerBackgroundStyle(binding.getRoot(), bean.bg_color, 4, 2);
        }

        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                (int) (parent.getParentWidth() * bean.scale),
                ViewGroup.LayoutParams.MATCH_PARENT);

        binding.getRoot().setLayoutParams(linearLayoutParams);
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        if (mViewModel != null) {
            mViewModel.onClick(view);
        }

    }

    @Override
    public boolean isMatchAction(String action) {
        if (mViewModel != null && mViewModel.getData() != null &&
                !TextUtils.isEmpty(mViewModel.getData().action)) {
            return mViewModel.getData().action.equals(action);
        }

        return false;
    }
}
