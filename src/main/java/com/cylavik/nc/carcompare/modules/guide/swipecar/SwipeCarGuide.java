/*
 * Shows a guide that highlights a band 117dp tall directly under the status bar and title bar. It
 * places a card 20dp below that band, dismisses on any click on either view, and records under the
 * swipe-car preference key that it has been shown. setupFocus runs from the constructor and uses
 * the bindings made in createView, so createView must run first.
 */
package com.cylavik.nc.carcompare.modules.guide.swipecar;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.carcompare.CarCompareIds;
import com.cylavik.nc.carcompare.binding.GuideSwipeLayoutBinding;
import com.cylavik.nc.carcompare.binding.SwipeGuideDialogBinding;
import com.cylavik.nc.carcompare.modules.guide.BaseGuideDialogHelper;
import com.cylavik.nc.core.util.DisplayUtil2;
import com.cylavik.nc.core.util.ResourceUtils;

import common.core.utils.StatusBarUtils;
import common.core.utils.preference.PreferenceHelper;

public class SwipeCarGuide extends BaseGuideDialogHelper {
    private GuideSwipeLayoutBinding cardBinding;
    private SwipeGuideDialogBinding binding;

    public SwipeCarGuide(Activity activity) {
        super(activity);
        setupFocus();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = SwipeGuideDialogBinding.inflate(inflater);
        cardBinding = GuideSwipeLayoutBinding.inflate(inflater);
        return binding.getRoot();
    }

    public void setupFocus() {
        // The status bar height counts only when StatusBarUtils reports support, otherwise it is
        // 0; the title bar height comes from a dimension resource. Take a 72px status bar and a
        // 144px title bar at a density of 3. Then contentTop is 216 and contentBottom is 216 + 351
        // = 567.
        int contentTop = (int) ((StatusBarUtils.isSupported() ? StatusBarUtils.getStatusBarHeight((Context) getActivity()) : 0)
                + ResourceUtils.getDimension2(CarCompareIds.dimen.nc_core_titlebar_height));
        int contentBottom = DisplayUtil2.dipToPxDefault(117.0F) + contentTop;

        // 顶部状态栏+top bar的高度
        binding.guideView.setLayout(contentTop, contentBottom, getContentHeight());

        binding.setClickListener(this);
        cardBinding.setClickListener(this);

        // The card is anchored to the band's bottom, not its top, so with the example values its
        // top margin is 567 + 60 = 627px.
        addCardBelow(contentBottom);
    }

    /**
     * The container is full width and centred horizontally. It is added to rootLayout after the
     * highlight is laid out, and its RelativeLayout params apply only inside a RelativeLayout.
     */
    private void addCardBelow(int top) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = top + DisplayUtil2.dipToPxDefault(20.0F);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        LinearLayout container = cardBinding.container;
        container.setLayoutParams(params);
        binding.rootLayout.addView(container);
    }

    @Override
    public void onGuideClick(View view) {
        dismiss();
    }

    @Override
    public void onShown() {
        super.onShown();
        // Written after the base class has finished its own show handling.
        PreferenceHelper.getInstance().putBoolean2("key_guide_swipe_car", true);
    }
}
