/*
 * Shows a guide overlay placed just under the status and title bars and records in shared
 * preferences that it was shown. initView derives both offsets from the bar heights and gives
 * them, with the content height, to the guide view. It also routes clicks of both bindings to
 * onClick and moves the second binding's container into the root layout. Any click dismisses the
 * overlay.
 */
package com.cylavik.nc.carcompare.modules.guide.swipe;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.databinding.NcCarcompareGuideSwipeLayoutBinding;
import com.cylavik.nc.carcompare.databinding.NcCarcompareSwipeGuideDialogBinding;
import com.cylavik.nc.carcompare.modules.guide.BaseGuideDialogHelper;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;

import common.core.utils.SystemBarUtils;
import common.core.utils.preference.SharePreferenceManager;

public class SwipeGuideDialog extends BaseGuideDialogHelper {

    private NcCarcompareSwipeGuideDialogBinding swipeDialogBinding;
    private NcCarcompareGuideSwipeLayoutBinding swipeLayoutBinding;

    public SwipeGuideDialog(Activity activity) {
        super(activity);
        initView();

    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        swipeDialogBinding = NcCarcompareSwipeGuideDialogBinding.inflate(layoutInflater);
        swipeLayoutBinding = NcCarcompareGuideSwipeLayoutBinding.inflate(layoutInflater);
        return swipeDialogBinding.getRoot();
    }

    public void initView() {
        // The status bar height counts as 0 when SystemBarUtils reports no support.
        int statusHeight = SystemBarUtils.isSupported() ? SystemBarUtils.getStatusBarHeight((Context) getActivity()) : 0;
        float titleBarHeight = ResourceUtil.getDimension(R.dimen.nc_core_titlebar_height);
        // The float sum is truncated toward zero; for example, status bar 75 and title bar 132.5
        // give 207.
        int startOffset = (int) (statusHeight + titleBarHeight);
        // Continuing the example, if dpToPx(117.0F) returns 351, topOffset is 558.
        int topOffset = startOffset + DisplayUtil.dpToPx(117.0F);
        swipeDialogBinding.mGuideView.setLayout(startOffset, topOffset, getContentHeight());
        swipeDialogBinding.setClickListener(this);
        swipeLayoutBinding.setOnClickListener(this);
        addGuideLayout(topOffset);
    }

    private void addGuideLayout(int topOffset) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The container starts a further dpToPx(20.0F) below topOffset, e.g. 558 + 60 = 618.
        layoutParams.topMargin = topOffset + DisplayUtil.dpToPx(20.0F);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        LinearLayout container = swipeLayoutBinding.container;
        container.setLayoutParams(layoutParams);
        // initView must run only once, since a second addView of a container that already has a
        // parent throws.
        swipeDialogBinding.mRootLayout.addView(container);
    }

    @Override
    public void onGuideClick(View view) {
        dismiss();
    }


    @Override
    public void onShown() {
        super.onShown();
        SharePreferenceManager.getInstance().putBoolean("key_guide_swipe_car", true);
    }
}
