/*
 * Chooses and binds items for the first column of each row of three; the layout id doubles as the
 * view type, and convert sets the item on that layout's binding.
 */
package com.cylavik.nc.detail.weex.component.view;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceLeftBinding;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class MatchFullLeftType implements ItemViewType<FinanceDetailModel.ContentItemBean> {
    @Override
    public int getViewType() {
        return R.layout.nc_detail_item_full_price_left;
    }

    @Override
    public boolean isForViewType(FinanceDetailModel.ContentItemBean item, int position) {
        // (position + 1) % 3 is 1 only when position % 3 is 0, e.g. position 3 gives 4 % 3 = 1, so
        // positions 0, 3, 6 and so on match.
        return ((position + 1) % 3) == 1;
    }

    @Override
    public void convert(ViewHolder holder, FinanceDetailModel.ContentItemBean t, int position) {

        if (holder != null && t != null && holder.getBinding() != null) {
            ((NcDetailItemFullPriceLeftBinding) holder.getBinding()).setContentItem(t);
            ((NcDetailItemFullPriceLeftBinding) holder.getBinding()).executePendingBindings();
        }
    }
}
