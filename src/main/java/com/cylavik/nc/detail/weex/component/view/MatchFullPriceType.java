/*
 * Chooses and binds the middle-column items of a three-per-row grid, using its layout id as the
 * view type and setting each item on that layout's binding.
 */
package com.cylavik.nc.detail.weex.component.view;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceBinding;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class MatchFullPriceType implements ItemViewType<FinanceDetailModel.ContentItemBean> {
    @Override
    public int getViewType() {
        return R.layout.nc_detail_item_full_price;
    }

    @Override
    public boolean isForViewType(FinanceDetailModel.ContentItemBean item, int position) {
        // result is 2 only for positions 1, 4, 7 and so on, e.g. 4 gives 5 % 3 = 2; together with
        // the left and right types, each non-negative position matches exactly one type.
        int result = ((position + 1) % 3);
        return result!= 0 && result != 1;
    }

    @Override
    public void convert(ViewHolder holder, FinanceDetailModel.ContentItemBean t, int position) {
        if (holder != null && t != null && holder.getBinding() != null) {
            ((NcDetailItemFullPriceBinding) holder.getBinding()).setContentItem(t);
            ((NcDetailItemFullPriceBinding) holder.getBinding()).executePendingBindings();
        }
    }
}
