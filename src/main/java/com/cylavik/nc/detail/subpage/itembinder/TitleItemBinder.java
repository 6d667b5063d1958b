/*
 * Renders Body rows whose type is 1 with the title layout, passing each row to the generated
 * binding.
 */
package com.cylavik.nc.detail.subpage.itembinder;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.BaseFullDialogTitleBinding;
import com.cylavik.nc.detail.network.model.FullDialogModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * 详情页 底部弹窗 Title Item
 */
public class TitleItemBinder implements ItemViewDelegate<FullDialogModel.Body> {

    @Override
    public int getItemViewType() {
        return R.layout.nc_detail_full_dialog_title_layout;
    }

    @Override
    public boolean isForViewType(FullDialogModel.Body item, int position) {
        if(item == null) {
            return false;
        }
        // Only type 1 matches, and a null row never does.
        return item.type == 1;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, FullDialogModel.Body itemData, int position) {
        if(holder == null || itemData == null) {
            return;
        }
        // The tag keeps the row on the holder. Pending bindings run at once so a recycled title
        // view does not show the old text.
        holder.setTag(itemData);
        BaseFullDialogTitleBinding binding = (BaseFullDialogTitleBinding) holder.getBinding();
        binding.setBody(itemData);
        binding.executePendingBindings();
    }

}
