/*
 * Claims rows whose model type is 4 and inflates a fixed spacer layout. convert binds nothing, so
 * the row's look comes entirely from the layout and the model's fields are ignored.
 */
package com.cylavik.nc.detail.modules.discount.view.item;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.DiscountItemModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class PaddingTopItemTypeView implements ItemViewType<DiscountItemModel> {

    @Override
    public int getViewType() {
        return R.layout.nc_detail_item_type_padding_top;
    }

    @Override
    public boolean isForViewType(DiscountItemModel data, int position) {
        return data != null && 4 == data.type;
    }

    @Override
    public void convert(ViewHolder holder, DiscountItemModel model, int position) {
    }
}
