/*
 * Chooses and binds the last item of each row of three, using its layout id as the view type and
 * pushing the item into that layout's binding.
 */
package com.cylavik.nc.detail.weex.component.view;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceRightBinding;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class MatchFullRightType implements ItemViewType<FinanceDetailModel.ContentItemBean> {
    @Override
    public int getViewType() {
        return R.layout.nc_detail_item_full_price_right;
    }

    @Override
    public boolean isForViewType(FinanceDetailModel.ContentItemBean item, int position) {
        // Position 2 gives 3 % 3 = 0, so positions 2, 5, 8 and so on match.
        return (position + 1) % 3 == 0;
    }

    @Override
    public void convert(ViewHolder holder, FinanceDetailModel.ContentItemBean t, int position) {

        // A null holder, item or binding skips binding; executePendingBindings applies the item
        // immediately.
        if (holder != null && t != null && holder.getBinding() != null) {
            ((NcDetailItemFullPriceRightBinding) holder.getBinding()).setContentItem(t);
            ((NcDetailItemFullPriceRightBinding) holder.getBinding()).executePendingBindings();
        }
    }
}
