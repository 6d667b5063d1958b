/*
 * Binds each PermissionDescItem to one row inflated from nc_permission_desc_dialog_item, through
 * the single-type base adapter that calls convert once for each row.
 */
package com.cylavik.nc.permission.dialog.adapter;

import android.content.Context;

import com.cylavik.nc.permission.R;
import com.cylavik.nc.permission.databinding.NcPermissionDescDialogItemBinding;
import com.cylavik.nc.permission.pojo.PermissionDescItem;

public class PermissionDescDialogAdapter extends common.core.adapter.recyclerview.SingleTypeAdapter<PermissionDescItem> {
    public PermissionDescDialogAdapter(Context context) {
        super(context, R.layout.nc_permission_desc_dialog_item);
    }

    @Override
    protected void convert(common.core.adapter.recyclerview.ViewHolder viewHolder, PermissionDescItem item, int postion) {
        // A null holder or item leaves the row as it is; otherwise the item is stored as the row's
        // tag and bound, and executePendingBindings applies it at once rather than on the next
        // frame.
        if (viewHolder != null && item != null) {
            viewHolder.setTag(item);
            ((NcPermissionDescDialogItemBinding)viewHolder.getBinding()).setItem(item);
            ((NcPermissionDescDialogItemBinding)viewHolder.getBinding()).executePendingBindings();
        }
    }
}
