/*
 * Renders highlight items whose type maps to 2 as title rows. Each bind sets only the item and
 * then records a list exposure keyed by the row position.
 */
package com.cylavik.nc.detail.modules.carhighlight.view;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemTitleViewtypeBinding;
import com.cylavik.nc.detail.network.model.CarHighLightModel;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class DetailTitleItemViewType implements ItemViewType<CarHighLightModel.ListBean> {


    @Override
    public int getViewType() {
        return R.layout.nc_detail_item_title_viewtype;
    }

    @Override
    public boolean isForViewType(CarHighLightModel.ListBean item, int position) {
        if (item == null) {
            return false;
        }
        // Claims only a getType result of 2; for example, results 1 and 3 go to the picture and
        // content types registered alongside it.
        return 2 == CarHighLightModel.getType(item.type);
    }

    @Override
    public void convert(ViewHolder holder, CarHighLightModel.ListBean item, int position) {
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);
        NcDetailItemTitleViewtypeBinding binding =  (NcDetailItemTitleViewtypeBinding) holder.getBinding();
        binding.setListBean(item);
        // Binds at once so the title is set before the exposure call, which passes the position as
        // a string, such as "0" for the first row.
        holder.getBinding().executePendingBindings();

        //列表曝光
        DetailListExposureInfoUtils.exposePosition(holder.itemView,
                "95571886", String.valueOf(position));
    }
}
