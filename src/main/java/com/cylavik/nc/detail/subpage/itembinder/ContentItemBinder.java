/*
 * Renders Body rows whose type is 2 with the content item layout, passing the row to the generated
 * binding.
 */
package com.cylavik.nc.detail.subpage.itembinder;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.BaseFullDialogContentBinding;
import com.cylavik.nc.detail.network.model.FullDialogModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * 详情页 底部弹窗 Content Item
 */
public class ContentItemBinder implements ItemViewDelegate<FullDialogModel.Body> {

    @Override
    public int getItemViewType() {
        return R.layout.nc_detail_full_dialog_content_item_layout;
    }

    @Override
    public boolean isForViewType(FullDialogModel.Body item, int position) {
        // Null rows are rejected here so they never reach onBindItem's cast.
        if (item == null) {
            return false;
        }
        return item.type == 2;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, FullDialogModel.Body itemData, int position) {
        if (holder == null || itemData == null) {
            return;
        }
        // The tag keeps the row on the holder. Executing pending bindings applies the new row
        // right away, so a recycled view does not show old data for a frame.
        holder.setTag(itemData);
        BaseFullDialogContentBinding binding = (BaseFullDialogContentBinding) holder.getBinding();
        binding.setBody(itemData);
        binding.executePendingBindings();
    }

}
