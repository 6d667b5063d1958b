/*
 * Binds list entries whose type field is 4 to the wrap content item layout for the dialog's
 * multi-type adapter. Besides setting the binding variable, convert passes the same body directly
 * to the contentText view.
 */
package com.cylavik.nc.detail.subpage.fulldialog.adapter;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFullDialogWrapContentItemLayoutBinding;
import com.cylavik.nc.detail.network.model.FullDialogModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class FullWrapContentViewType implements ItemViewType<FullDialogModel.Body> {
    @Override
    public int getViewType() {
        return R.layout.nc_detail_full_dialog_wrap_content_item_layout;
    }

    @Override
    public boolean isForViewType(FullDialogModel.Body body, int position) {
        if (body == null) {
            return false;
        }
        // A null body is rejected first, so only non-null bodies with type 4 use this layout.
        return body.type == 4;
    }

    @Override
    public void convert(ViewHolder holder, FullDialogModel.Body body, int position) {
        if (holder == null || body == null) {
            return;
        }
        holder.setTag(body);

        NcDetailFullDialogWrapContentItemLayoutBinding binding = (NcDetailFullDialogWrapContentItemLayoutBinding) holder.getBinding();
        binding.setBody(body);
        // The body reaches contentText twice: through the binding variable and through this direct
        // call, which runs before executePendingBindings.
        binding.contentText.setFullDialogModel(body);
        binding.executePendingBindings();
    }
}
