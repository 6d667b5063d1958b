/*
 * Binds each brand filter entry to its row in a single-type list, tags the row for page statistics
 * and exposure, and on tap records a click event before opening the entry's link through the
 * routing manager. The layout passed to the superclass must produce a
 * NcHomeItemBrandFilterBinding, because convert casts the holder's binding to that type.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.homeheader.view.adapter;

import android.content.Context;
import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.track.common.CommonClickTrack;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.databinding.NcHomeItemBrandFilterBinding;
import com.cylavik.nc.home.wlk.modulesecommerce.homeheader.model.HomeHeaderModel;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class BrandFilterItemAdapter extends SingleTypeAdapter<HomeHeaderModel.BrandFilterItem> {

    public BrandFilterItemAdapter(Context context) {
        super(context, R.layout.nc_home_item_brand_filter);
    }

    @Override
    protected void convert(ViewHolder holder, final HomeHeaderModel.BrandFilterItem item, int position) {
        // Rows with no holder, binding or item are left unbound, so a recycled row may keep
        // showing its previous content.
        if (holder == null || holder.getBinding() == null || item == null) {
            return;
        }
        NcHomeItemBrandFilterBinding binding = (NcHomeItemBrandFilterBinding) holder.getBinding();
        binding.setItem(item);
        //统计
        IndexStatisticUtils.statisticIndexForPage(binding.getRoot(), item.mti, PageKey.INDEX4.getPageKeyCode());
        IndexExposureInfoUtils.exposeEmptyA(binding.getRoot());

        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommonClickTrack(0, "", PageType.INDEX)
                        .bindView(binding.getRoot())
                        .commit();
                DirectManager.getInstance().openUri(item.link);
            }
        });
        // Applies the new item to the views now rather than on the next frame, so a recycled row
        // does not briefly show old data.
        holder.getBinding().executePendingBindings();
    }

}
