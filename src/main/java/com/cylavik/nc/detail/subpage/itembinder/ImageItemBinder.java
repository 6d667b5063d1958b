/*
 * Renders Body rows whose type is 3 with the image item layout, passing each row to the generated
 * binding.
 */
package com.cylavik.nc.detail.subpage.itembinder;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.BaseFullDialogImageBinding;
import com.cylavik.nc.detail.network.model.FullDialogModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * 详情页 底部弹窗 Image Item
 */
public class ImageItemBinder implements ItemViewDelegate<FullDialogModel.Body> {

    @Override
    public int getItemViewType() {
        return R.layout.nc_detail_full_dialog_img_item_layout;
    }

    @Override
    public boolean isForViewType(FullDialogModel.Body item, int position) {
        if (item == null) {
            return false;
        }
        // Only type 3 matches, and a null row never does.
        return item.type == 3;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, FullDialogModel.Body itemData, int position) {
        if (holder == null || itemData == null) {
            return;
        }
        // The tag keeps the row on the holder. Pending bindings run at once so a recycled view
        // does not show the previous row.
        holder.setTag(itemData);
        BaseFullDialogImageBinding binding = (BaseFullDialogImageBinding) holder.getBinding();
        binding.setBody(itemData);
        binding.executePendingBindings();
    }

}
