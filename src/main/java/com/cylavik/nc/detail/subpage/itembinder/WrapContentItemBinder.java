/*
 * Renders Body rows whose type is 4 with the wrap-content layout, binding each row both as a
 * variable and to the contentText view.
 */
package com.cylavik.nc.detail.subpage.itembinder;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.FullDialogBinding;
import com.cylavik.nc.detail.network.model.FullDialogModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * 详情页 底部弹窗 WrapContent Item
 */
public class WrapContentItemBinder implements ItemViewDelegate<FullDialogModel.Body> {

    @Override
    public int getItemViewType() {
        return R.layout.nc_detail_full_dialog_wrap_content_item_layout;
    }

    @Override
    public boolean isForViewType(FullDialogModel.Body item, int position) {
        if (item == null) {
            return false;
        }
        // Only type 4 matches, and a null row never does.
        return item.type == 4;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, FullDialogModel.Body itemData, int position) {
        if (holder == null || itemData == null) {
            return;
        }
        holder.setTag(itemData);
        FullDialogBinding binding = (FullDialogBinding) holder.getBinding();
        binding.setBody(itemData);
        // Besides the binding variable, the row is also given straight to the contentText view.
        binding.contentText.setFullDialogModel(itemData);
        binding.executePendingBindings();
    }

}
