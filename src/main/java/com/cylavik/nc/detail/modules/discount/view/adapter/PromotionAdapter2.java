/*
 * Shows promotion beans in a single-type list, writing each promotion's title and description into
 * the two text views of the TwoTextBinding row layout.
 */
package com.cylavik.nc.detail.modules.discount.view.adapter;

import android.content.Context;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.TwoTextBinding;
import com.cylavik.nc.detail.network.model.SpecialActivityBean;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

public class PromotionAdapter2 extends SingleTypeAdapter<SpecialActivityBean.PromotionBean> {

    public PromotionAdapter2(Context context, List<SpecialActivityBean.PromotionBean> items) {
        super(context, items, DetailResources.LayoutIds.nc_detail_item_discount_activity_show);
    }

    @Override
    protected void convert(ViewHolder holder, SpecialActivityBean.PromotionBean item, int position) {
        // Rows with a missing holder, bean or binding are skipped, which keeps the cast and the
        // view access below from failing on null.
        if (holder == null || item == null || (holder.getBinding() == null)) {
            return;
        }
        TwoTextBinding promotionItemBinding = (TwoTextBinding) holder.getBinding();
        // The texts are set directly on the views rather than through a binding variable, so
        // executePendingBindings only flushes any other expressions in the layout.
        promotionItemBinding.titleView.setText(item.title);
        promotionItemBinding.contentView.setText(item.desc);
        promotionItemBinding.executePendingBindings();
    }
}
