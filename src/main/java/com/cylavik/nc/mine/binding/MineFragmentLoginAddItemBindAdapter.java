/*
 * Fills a LinearLayout with in-sale order buttons, walking the list from its end so the buttons
 * appear in reverse order. Each button takes its text and background colors from strings in its
 * bean and gets a rounded solid background. On click it opens the bean's link and commits a click
 * track with its 1-based list position and a tracking id built from the container's page key,
 * module id and the bean's component position. Null beans and views that fail to bind are skipped.
 * A button whose setup throws is logged and left out without stopping the others.
 */
package com.cylavik.nc.mine.binding;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ShapeUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.databinding.NcMineItemInSaleButtonLayoutBinding;
import com.cylavik.nc.mine.network.model.OrderStatusInSaleModel;
import com.cylavik.nc.mine.track.insale.OrderStatusInSaleClickTrack;
import com.cylavik.nc.mti.app.Mti;

import java.util.List;

public class MineFragmentLoginAddItemBindAdapter {

    public static void addButtons(@NonNull final LinearLayout container, @Nullable final List<OrderStatusInSaleModel.VoData.BtnBean> data) {
        // A null container or empty data returns before clearing, so the earlier buttons stay.
        if (container == null || Utils.isListEmpty(data)) {
            return;
        }
        String pageKey = Mti.getInstance().getPageKey(container);
        String moduleId = Mti.getInstance().getModuleId(container);
        container.removeAllViews();

        // With three buttons, index 2 is added first and index 0 last.
        for (int i = data.size() - 1; i >= 0; i--) {
            final OrderStatusInSaleModel.VoData.BtnBean btn = data.get(i);
            if (btn == null) {
                continue;
            }
            View buttonRoot = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.nc_mine_item_in_sale_button_layout, null);
            NcMineItemInSaleButtonLayoutBinding binding = DataBindingUtil.bind(buttonRoot);
            if (binding == null) {
                continue;
            }
            // The position keeps the original list order: index 0 reports 1 even though that
            // button is added last.
            final int position = i + 1;
            try {
                trackButtonView(binding.button, pageKey, moduleId, btn);

                binding.setBtnItem(btn);
                // Color.parseColor throws on a null or malformed string. The catch then skips this
                // button, which has not been added yet.
                binding.button.setTextColor(Color.parseColor(btn.textColor));
                binding.button.setBackground(ShapeUtil.createSolidShape(Color.parseColor(btn.bgColor), DisplayUtil.dpToPx(14.0F)));
                binding.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DirectManager.getInstance().openUri(btn.link);
                        String mti = Mti.getInstance().buildMti(pageKey, moduleId, btn.componentPosition);
                        new OrderStatusInSaleClickTrack(position, mti).commit();
                    }
                });

                // The view is added before executePendingBindings, so the bound text is applied
                // once the view is already in the container.
                container.addView(buttonRoot);

                binding.executePendingBindings();
            } catch (Exception e) {
                // 捕获所有异常
                Log.w("MineFragmentLoginAddItemBindAdapter", "Failed to add button at index " + i, e);
            }
        }
    }

    /**
     * A null bean is tagged with an empty position.
     */
    private static void trackButtonView(View view, String pageKey, String moduleId, OrderStatusInSaleModel.VoData.BtnBean buttonBean) {
        String position = buttonBean == null ? "" : buttonBean.componentPosition;
        Mti.getInstance().setViewTags(view, pageKey, moduleId, position);
    }
}
