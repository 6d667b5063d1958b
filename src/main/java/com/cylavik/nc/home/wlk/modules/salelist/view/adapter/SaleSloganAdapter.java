/*
 * Renders each label tag of a sale item as text in a rounded, outlined box. The text, border and
 * fill colors come from the label's own color strings. SaleListAdapter creates one of these
 * adapters for each bound row, using that item's label list.
 */
package com.cylavik.nc.home.wlk.modules.salelist.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.databinding.NcHomeItemAdviserSloganBinding;
import com.cylavik.nc.home.wlk.modules.salelist.model.SaleItemModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

import tech.cylavik.component.log.GLog;

public class SaleSloganAdapter extends SingleTypeAdapter<SaleItemModel.LabelListBean> {
    /**
     * 1dp outline and 2dp corners, converted to pixels once per adapter.
     */
    private int strokeWidth = DisplayUtil.dpToPx(1.0F);
    private int cornerRadius = DisplayUtil.dpToPx(2.0F);

    public SaleSloganAdapter(Context context, List<SaleItemModel.LabelListBean> items) {
        super(context, items, R.layout.nc_home_item_adviser_slogan);
    }

    @Override
    protected void convert(ViewHolder holder, SaleItemModel.LabelListBean item, int position) {
        if (holder == null || item == null) {
            return;
        }
        final NcHomeItemAdviserSloganBinding binding = (NcHomeItemAdviserSloganBinding) holder.getBinding();
        binding.titleView.setText(item.text);
        // All four style steps share one try. If textColor parses but borderColor or
        // backgroundColor does not, the text color is already applied but no background is set.
        // The exception is only logged at verbose level, and the binding is still flushed below.
        try {
            binding.titleView.setTextColor(Color.parseColor(item.textColor));
            GradientDrawable gd = new GradientDrawable();//创建drawable
            gd.setStroke(strokeWidth, Color.parseColor(item.borderColor));
            gd.setCornerRadius(cornerRadius);
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setColor(Color.parseColor(item.backgroundColor));
            binding.titleView.setBackground(gd);
        } catch (Exception e) {
            GLog.v("SaleSloganAdapter", e.getMessage());
        }
        binding.executePendingBindings();
    }
}
