/*
 * Rebuilds a LinearLayout of on-sale order buttons from a list of button beans. Each bean gets an
 * inflated, data-bound view whose text and background colors come from the bean's color strings,
 * on a 14 dp rounded background. Views are tagged through Mti with the container's page key and
 * module id. A click opens the bean's link and commits a click track carrying the button's 1-based
 * list position. A failure on one button is logged and skipped without stopping the others.
 */
package com.cylavik.nc.mine.binding2;

import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.DisplayUtil2;
import com.cylavik.nc.core.util.DrawableUtils;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.binding.BtnItemBinding;
import com.cylavik.nc.mine.network.model.OrderStatusInSaleModel;
import com.cylavik.nc.mine.tracking.order.OrderStatusSaleClickTrack;
import com.cylavik.nc.mti.app.Mti;

import java.util.List;

/**
 * 描述：个人中心-登录-按钮（在售）
 */

public class MineFragmentLoginAddItemBindAdapter {
    /**
     * 在售按钮绑定
     */
    public static void bindInSaleButtons(LinearLayout container, List<OrderStatusInSaleModel.VoData.BtnBean> targetList) {
        if (container == null || CommonUtils.isEmpty(targetList)) {
            return;
        }
        String pageType = Mti.getInstance().getPageKey(container);
        String referer = Mti.getInstance().getModuleId(container);
        container.removeAllViews();
        // Walks the list backwards, so the last bean becomes the first child and the list order
        // appears reversed in the container.
        for (int i = targetList.size() - 1; i >= 0; i--) {
            final OrderStatusInSaleModel.VoData.BtnBean btnBean = targetList.get(i);
            if (btnBean == null) {
                continue;
            }
            View item = LayoutInflater.from(container.getContext()).inflate(R.layout.nc_mine_item_in_sale_button_layout, null);
            final BtnItemBinding binding = DataBindingUtil.bind(item);
            if (binding == null) {
                continue;
            }
            // These are effectively final copies for the anonymous listener. The index keeps the
            // original list position, not the child position.
            final String trackPageType = pageType;
            final String trackReferer = referer;
            final int index = i;
            try {
                trackButtonView(binding.titleView, pageType, referer, btnBean);
                binding.setItem(btnBean);
                // Color.parseColor throws IllegalArgumentException on an unparsable color string.
                // The catch then drops this button before addView, although its tags and item were
                // already set.
                binding.titleView.setTextColor(Color.parseColor(btnBean.textColor));
                binding.titleView.setBackground(
                        DrawableUtils.createRoundRect(
                                Color.parseColor(btnBean.bgColor),
                                DisplayUtil2.dipToPxDefault(14.0F)));
                binding.titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 按钮点击跳转
                        DirectManager.getInstance().openUri(btnBean.link);
                        // 按钮点击事件打点
                        String componentPosition = Mti.getInstance().buildMti(trackPageType, trackReferer, btnBean.componentPosition);
                        // Reports the 1-based position in the original list: the third bean (i =
                        // 2) reports 3, even though it is added before the first two.
                        new OrderStatusSaleClickTrack(index + 1, componentPosition).asyncCommit();
                    }
                });
                container.addView(item);
                binding.executePendingBindings();
            } catch (Exception e) {
                Log.w("MineFragmentLoginAddItemBindAdapter", "Failed to add button at index " + i, e);
            }
        }
    }

    /**
     * 在售按钮打点
     */
    private static void trackButtonView(View view, String pageType, String refer, OrderStatusInSaleModel.VoData.BtnBean btnBean) {
        String position = btnBean == null ? "" : btnBean.componentPosition;
        Mti.getInstance().setViewTags(view, pageType, refer, position);
    }
}
