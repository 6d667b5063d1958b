/*
 * Binds list rows whose priority is 0 to the ad layout. isForViewType claims those rows, then
 * convert pushes the item into the data binding, flushes it at once and reports an exposure keyed
 * by the promotion id.
 */
package com.cylavik.nc.live.modules.live.widget.adapter;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveItemAdViewBinding;
import com.cylavik.nc.live.modules.live.pojo.LiveCarListItemModel;
import com.cylavik.nc.live.track.LiveCarExposureInfoUtils;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class AdItemViewType implements ItemViewType<LiveCarListItemModel> {

    private RawFragment fragment;

    public AdItemViewType(RawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_live_item_ad_view;
    }

    @Override
    public boolean isForViewType(LiveCarListItemModel item, int position) {
        if(item == null){
            return false;
        }
        // Priority 0 selects this type, while the car, coupon, empty and divider types claim 2, 1,
        // 3 and 4, so each of these priorities maps to one layout.
        return item.priority == 0;
    }

    @Override
    public void convert(ViewHolder holder, LiveCarListItemModel data, int position) {
        // Rows without a promotion are left unbound and unreported, because the exposure report
        // reads promotion.id.
        if (holder == null || data == null || data.promotion == null) {
            return;
        }

        holder.setTag(data);
        ((NcLiveItemAdViewBinding) holder.getBinding()).setItem(data);
        // The binding is flushed before the report so the row's views already hold this item when
        // its exposure is recorded.
        holder.getBinding().executePendingBindings();

        // 上报
        LiveCarExposureInfoUtils.reportExposure(holder.getRootView(), "活动", data.promotion.id);
    }
}
