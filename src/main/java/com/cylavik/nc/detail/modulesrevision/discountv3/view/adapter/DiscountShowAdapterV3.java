/*
 * Shows promotion beans as rows and controls a visibility flag per row. The flag can only be true
 * for the first row, and the constructor argument can turn it off for all rows.
 */
package com.cylavik.nc.detail.modulesrevision.discountv3.view.adapter;

import android.content.Context;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemDiscountActivityShowV3Binding;
import com.cylavik.nc.detail.network.model.SpecialActivityBean;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

public class DiscountShowAdapterV3 extends SingleTypeAdapter<SpecialActivityBean.PromotionBean> {

    /**
     * Set once at construction; to change it, create a new adapter.
     */
    private boolean hideFirstTag;

    public DiscountShowAdapterV3(Context context, List<SpecialActivityBean.PromotionBean> items, boolean hideFirstTag) {
        super(context, items, R.layout.nc_detail_item_discount_activity_show_v3);
        this.hideFirstTag = hideFirstTag;
    }

    @Override
    protected void convert(ViewHolder holder, SpecialActivityBean.PromotionBean bean, int position) {
        if (holder == null || bean == null || holder.getBinding() == null) {
            return;
        }
        NcDetailItemDiscountActivityShowV3Binding binding = (NcDetailItemDiscountActivityShowV3Binding) holder.getBinding();
        // 只有首个条目可见，且仅在未设置隐藏首位标签时可见
        if (!hideFirstTag &&  position == 0) {
            binding.setVisible(true);
        } else {
            binding.setVisible(false);
        }
        binding.setPromotion(bean);

        binding.executePendingBindings();
    }
}
