/*
 * Binds each Coupon to a row of nc_core_item_get_ticket through data binding, and skips a null
 * holder or item.
 */
package com.cylavik.nc.detail.modules.getticket.view;

import android.content.Context;

import com.cylavik.nc.core.databinding.NcCoreItemGetTicketBinding;
import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.detail.R;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class GetTicketAdapter extends SingleTypeAdapter<Coupon>{

    public GetTicketAdapter(Context context){
        super(context, R.layout.nc_core_item_get_ticket);
    }

    @Override
    protected void convert(ViewHolder holder, Coupon item, int position) {
        if(holder == null || item == null){
            return;
        }
        holder.setTag(item);
        ((NcCoreItemGetTicketBinding)holder.getBinding()).setCoupon(item);
        // Applies the new coupon to the views now rather than at the next frame, so a reused row
        // does not briefly show its previous coupon.
        holder.getBinding().executePendingBindings();
    }
}
