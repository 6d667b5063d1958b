/*
 * Renders highlight items whose type maps to 3 as content rows. Each bind sets both the item and
 * the whole highlight model, then records a list exposure with the row position.
 */
package com.cylavik.nc.detail.modules.carhighlight.view;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemContentViewtypeBinding;
import com.cylavik.nc.detail.network.model.CarHighLightModel;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class DetailContentItemViewType implements ItemViewType<CarHighLightModel.ListBean> {

    /**
     * Set by the hosting fragment before items are added; until then, rows bind a null model.
     */
    private CarHighLightModel model;

    @Override
    public int getViewType() {
        return R.layout.nc_detail_item_content_viewtype;
    }

    @Override
    public boolean isForViewType(CarHighLightModel.ListBean item, int position) {
        if (item == null) {
            return false;
        }
        // The raw type goes through CarHighLightModel.getType, and only a result of 3 claims the
        // row; 1 and 2 belong to the picture and title types.
        return 3 == CarHighLightModel.getType(item.type);
    }

    public void setModel(CarHighLightModel model) {
        this.model = model;
    }

    @Override
    public void convert(ViewHolder holder, CarHighLightModel.ListBean item, int position) {
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);
        NcDetailItemContentViewtypeBinding binding =  (NcDetailItemContentViewtypeBinding) holder.getBinding();
        binding.setListItem(item);
        binding.setCarHighLight(model);
        // Forces the pending bindings now, so the row shows this item before the exposure call
        // below rather than on a later frame.
        holder.getBinding().executePendingBindings();

        //列表曝光
        DetailListExposureInfoUtils.exposePosition(holder.itemView,
                "95571886", String.valueOf(position));
    }
}
