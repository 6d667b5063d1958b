package com.cylavik.nc.detail.widegt.bottombarnew.viewmodel;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.widget.salesmanview.DirectConnectUtils;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickInfo;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarButtonViewModel;

import common.core.utils.UiUtils;

/**
 * The bottom bar's "online-enquiry" button: a tap opens the dealer chat of its link with the
 * button's IM platform; a red point on its icon shows unread messages ("redPointChange").
 */
public class OnlineEnquiryViewModel extends BottomBarButtonViewModel {

    private View redPoint;
    private boolean hasUnread;

    public OnlineEnquiryViewModel(Misc.BtnListBean data, Bundle params) {
        super(data, params);
    }

    @Override
    public void onClickImpl(ClickInfo clickInfo) {
        ArouterUtil.openConsultPage(DirectConnectUtils.appendPlatformParams(mData.link, mData.iMParamsBean), false);
    }

    @Override
    public void doNextAction(String action, Bundle params) {
        if ("redPointChange".equals(action) && params != null) {
            hasUnread = params.getBoolean("red_point_is_change", false);
            if (redPoint != null) {
                redPoint.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Lays the icon out with the red point at its top right, then the title under it.
     */
    @Override
    public boolean helpDraw(ViewGroup container, TextView descriptionText, SimpleDraweeView imageView) {
        FrameLayout iconFrame = new FrameLayout(container.getContext());
        iconFrame.addView(imageView, new FrameLayout.LayoutParams(UiUtils.dpToPx(24), UiUtils.dpToPx(24)));
        redPoint = new View(container.getContext());
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFFF3B30);
        redPoint.setBackground(dot);
        redPoint.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
        FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(UiUtils.dpToPx(8), UiUtils.dpToPx(8));
        dotParams.gravity = Gravity.TOP | Gravity.END;
        iconFrame.addView(redPoint, dotParams);
        container.addView(iconFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(descriptionText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return true;
    }
}
