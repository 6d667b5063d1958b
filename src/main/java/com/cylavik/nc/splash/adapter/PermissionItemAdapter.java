/*
 * Supplies PermissionDescItem rows to a recycler list by inflating nc_splash_permission_item for
 * each row. Each item is handed to that row's NcSplashPermissionItemBinding, which draws the row.
 */
package com.cylavik.nc.splash.adapter;

import android.content.Context;

import com.cylavik.nc.permission.pojo.PermissionDescItem;
import com.cylavik.nc.splash.R;
import com.cylavik.nc.splash.databinding.NcSplashPermissionItemBinding;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class PermissionItemAdapter extends SingleTypeAdapter<PermissionDescItem> {

    public PermissionItemAdapter(Context context) {
        super(context, R.layout.nc_splash_permission_item);
    }

    @Override
    protected void convert(ViewHolder holder, PermissionDescItem item, int position) {
        if (holder == null || item == null) {
            return;
        }
        // Tags the holder with its item and binds it. executePendingBindings applies the binding
        // at once, so a reused row never shows its previous item, even briefly.
        holder.setTag(item);
        NcSplashPermissionItemBinding binding = (NcSplashPermissionItemBinding) holder.getBinding();
        binding.setPermissionItem(item);
        holder.getBinding().executePendingBindings();
    }
}
