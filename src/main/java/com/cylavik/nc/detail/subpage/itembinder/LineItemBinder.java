/*
 * Matches Body rows whose type is 5 to the line layout, which needs no data from the row.
 */
package com.cylavik.nc.detail.subpage.itembinder;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.FullDialogModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * 详情页 底部弹窗 Line Item
 */
public class LineItemBinder implements ItemViewDelegate<FullDialogModel.Body> {

    @Override
    public int getItemViewType() {
        return R.layout.nc_detail_full_dialog_line_layout;
    }

    @Override
    public boolean isForViewType(FullDialogModel.Body item, int position) {
        if(item == null) {
            return false;
        }
        // Only type 5 matches, and a null row is refused before the field is read.
        return item.type == 5;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, FullDialogModel.Body itemData, int position) {
        // 分割线无需绑定数据
    }

}
