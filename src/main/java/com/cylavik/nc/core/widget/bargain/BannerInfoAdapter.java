/*
 * Binds each BargainInfo to one row of the multiline info layout in a RecyclerView list, with the
 * title as secondary text and the description as primary text.
 */
package com.cylavik.nc.core.widget.bargain;

import android.content.Context;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.databinding.NcCoreItemMultilineInfoBinding;
import com.cylavik.nc.core.network.model.BargainInfo;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class BannerInfoAdapter extends SingleTypeAdapter<BargainInfo>{
    public BannerInfoAdapter(Context _context) {
        super(_context, R.layout.nc_core_item_multiline_info);
    }

    @Override
    protected void convert(ViewHolder holder, BargainInfo item, int position) {

        // A null holder or item leaves the row's previous content in place.
        if (holder == null){
            return;
        }
        if (item == null){
            return;
        }

        NcCoreItemMultilineInfoBinding binding = (NcCoreItemMultilineInfoBinding) holder.getBinding();

        binding.setSecondaryText(item.title);
        binding.setPrimaryText(item.desc);

        // Applies the bindings now rather than on a later frame, so the row shows its data
        // immediately.
        binding.executePendingBindings();
    }
}
