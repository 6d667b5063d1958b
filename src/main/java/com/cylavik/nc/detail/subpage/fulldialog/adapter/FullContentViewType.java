/*
 * Binds list entries whose type field is 2 to the content item layout, as one of the view types
 * registered with the dialog's multi-type adapter. The layout resource id serves as the view type
 * key, and convert passes the body to the generated data binding.
 */
package com.cylavik.nc.detail.subpage.fulldialog.adapter;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFullDialogContentItemLayoutBinding;
import com.cylavik.nc.detail.network.model.FullDialogModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class FullContentViewType implements ItemViewType<FullDialogModel.Body> {
    @Override
    public int getViewType() {
        return R.layout.nc_detail_full_dialog_content_item_layout;
    }

    @Override
    public boolean isForViewType(FullDialogModel.Body body, int position) {
        if (body == null) {
            return false;
        }
        // A null body never matches, so this type claims only non-null bodies with type 2.
        return body.type == 2;
    }

    @Override
    public void convert(ViewHolder holder, FullDialogModel.Body body, int position) {
        if (holder == null || body == null) {
            return;
        }
        holder.setTag(body);

        // The cast relies on the holder having been created from this layout's binding;
        // executePendingBindings applies the body now rather than on the next frame.
        NcDetailFullDialogContentItemLayoutBinding binding = (NcDetailFullDialogContentItemLayoutBinding) holder.getBinding();
        binding.setBody(body);
        binding.executePendingBindings();
    }
}
