/*
 * Binds list entries whose type field is 3 to the image item layout for the dialog's multi-type
 * adapter. The layout resource id serves as the view type key, and convert passes the body to the
 * generated data binding.
 */
package com.cylavik.nc.detail.subpage.fulldialog.adapter;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFullDialogImgItemLayoutBinding;
import com.cylavik.nc.detail.network.model.FullDialogModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class FullImageViewType implements ItemViewType<FullDialogModel.Body> {
    @Override
    public int getViewType() {
        return R.layout.nc_detail_full_dialog_img_item_layout;
    }

    @Override
    public boolean isForViewType(FullDialogModel.Body body, int position) {
        if (body == null) {
            return false;
        }
        // A null body is rejected first, so only non-null bodies with type 3 reach this layout.
        return body.type == 3;
    }

    @Override
    public void convert(ViewHolder holder, FullDialogModel.Body body, int position) {
        if (holder == null || body == null) {
            return;
        }
        holder.setTag(body);

        // The cast relies on the holder having been built from the image layout's binding;
        // executePendingBindings pushes the body into the views at once.
        NcDetailFullDialogImgItemLayoutBinding binding = (NcDetailFullDialogImgItemLayoutBinding) holder.getBinding();
        binding.setBody(body);
        binding.executePendingBindings();
    }
}
