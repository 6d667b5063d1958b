/*
 * Binds the step items of the selected tab into a single-layout list and reports an exposure for
 * each row it binds. The fragment calls setTabContent on each tab switch, which replaces the whole
 * list and stores the tab's key. convert then attaches that key and the row position to every
 * exposure.
 */
package com.cylavik.nc.detail.modules.buycarstep.view;

import android.content.Context;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemBuyCarStepBinding;
import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

public class BuyCarStepAdapter extends SingleTypeAdapter<ContentListModel.ContentBean> {

    /**
     * Starts empty, so rows bound before any setTabContent call report an empty tab key.
     */
    private String tabKey = "";

    public BuyCarStepAdapter(Context context) {
        super(context, R.layout.nc_detail_item_buy_car_step);
    }

    public void setTabContent(String key, List<ContentListModel.ContentBean> data) {
        tabKey = key;
        setItems(data);
        // Full refresh, because a tab switch replaces every row.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, ContentListModel.ContentBean item, final int position) {
        if (holder == null || item == null) {
            return ;
        }
        holder.setTag(item);
        NcDetailItemBuyCarStepBinding binding = (NcDetailItemBuyCarStepBinding) holder.getBinding();
        binding.setContentBean(item);
        // Applies the binding immediately so the row shows the new item before its exposure is
        // reported.
        binding.executePendingBindings();
        DetailListExposureInfoUtils.exposeWithTitle(holder.itemView, "95601085",
                tabKey, String.valueOf(position));
    }
}
