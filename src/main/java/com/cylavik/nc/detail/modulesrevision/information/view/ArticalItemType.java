/*
 * Renders "article" entries of the information list with the nc_detail_item_information_artical
 * layout. It is registered on the adapter next to VideoItemType, and each entry is routed by its
 * type string. A bind sets the data, attaches exposure tracking with the entry's mti, and installs
 * a click handler that records a click before opening the entry's link.
 */
package com.cylavik.nc.detail.modulesrevision.information.view;

import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemInformationArticalBinding;
import com.cylavik.nc.detail.modulesrevision.information.model.InformationModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickTrack;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 类型：图文类型
 */
public class ArticalItemType implements ItemViewType<InformationModel.InfoList> {


    @Override
    public int getViewType() {
        return R.layout.nc_detail_item_information_artical;
    }

    @Override
    public boolean isForViewType(InformationModel.InfoList data, int position) {
        // Compares with the constant first, so a null type is simply not matched.
        return "article".equals(data.type);
    }

    @Override
    public void convert(ViewHolder holder, final InformationModel.InfoList data, int position) {
        // Skips binding when the holder, data or binding is missing, so such a row keeps whatever
        // it showed before.
        if (holder != null && data != null && holder.getBinding() != null) {
            final NcDetailItemInformationArticalBinding binding = (NcDetailItemInformationArticalBinding) holder.getBinding();
            binding.setInfo(data);
            // update mti
            DetailStatisticUtils.trackInfoList(binding.container, data.mti);
            // A new listener is made on each bind and captures this bind's data, so a recycled row
            // opens the link of the entry it currently shows.
            binding.setClickHandler(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is recorded before navigation, bound to the same container that
                    // carries the exposure tracking.
                    new ClickTrack(PageType.INFO_LIST, 0, "").bindView(binding.container).commit();
                    DirectManager.getInstance().openUri(data.link);
                }
            });
            // 立即刷新变更
            binding.executePendingBindings();
        }
    }
}
