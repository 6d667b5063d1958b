/*
 * Shows a popup of order action buttons in which each row opens its link when tapped. initPopup
 * inflates and binds the container layout and makes it the content, with wrap-content size, a
 * transparent background, and neither focus nor outside touch. bindMoreButtons then rebuilds the
 * container's rows from a list of button models, inflating and binding one row for each non-null
 * entry. It must run after construction, and each later call replaces the rows.
 */
package com.cylavik.nc.mine.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.databinding.NcMineItemMorePopupLayoutBinding;
import com.cylavik.nc.mine.databinding.NcMineMorePopupLayoutBinding;
import com.cylavik.nc.mine.network.model.OrderStatusInSaleModel;

import java.util.List;

/**
 * description: 更多弹窗
 */
public class OrderMorePopup extends PopupWindow {

    private Context context;
    private NcMineMorePopupLayoutBinding binding;

    public OrderMorePopup(Context context) {
        // This constructor calls super() with no context; initPopup still keeps the context for
        // the inflation done later.
        super();
        initPopup(context);
    }

    public OrderMorePopup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPopup(context);
    }

    private void initPopup(Context context) {
        this.context = context;
        // 需要给宽高赋值：否则PopupWindow 将不会显示
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 外部不可点击
        setOutsideTouchable(false);
        // 没有焦点
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View popView = LayoutInflater.from(context).inflate(R.layout.nc_mine_more_popup_layout, null, false);
        // The binding of the root layout is what bindMoreButtons uses to reach the container.
        binding = DataBindingUtil.bind(popView);
        setContentView(popView);
    }

    public void bindMoreButtons(List<OrderStatusInSaleModel.VoData.BtnBean> btnBeans) {
        // An empty list returns at once and keeps the rows from the previous call.
        if (Utils.isEmpty(btnBeans)) {
            return;
        }

        // Clearing first keeps repeated calls from stacking rows.
        binding.container.removeAllViews();

        for (int i = 0; i < btnBeans.size(); i++) {
            OrderStatusInSaleModel.VoData.BtnBean btn = btnBeans.get(i);
            // Null entries are skipped, so three entries with one null give two rows.
            if (btn == null) {
                continue;
            }
            View item = LayoutInflater.from(context).inflate(R.layout.nc_mine_item_more_popup_layout, null);
            // This local binding hides the field; the field is reached below as this.binding.
            NcMineItemMorePopupLayoutBinding binding = DataBindingUtil.bind(item);
            if (binding != null) {
                binding.setBtn(btn);
            }
            item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // btn is a new variable on each pass of the loop, so each row opens its own
                    // link.
                    DirectManager.getInstance().openUri(btn.link);
                }
            });
            this.binding.container.addView(item);
            this.binding.executePendingBindings();
        }
    }

}
