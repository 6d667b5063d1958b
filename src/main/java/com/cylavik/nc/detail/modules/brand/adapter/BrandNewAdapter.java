/*
 * Single-layout recycler adapter for brand content items that binds each item and reports an
 * exposure for each bound row. The exposure source is set together with the items in updateData.
 */
package com.cylavik.nc.detail.modules.brand.adapter;

import android.content.Context;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemBrandNewBinding;
import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

public class BrandNewAdapter extends SingleTypeAdapter<ContentListModel.ContentBean> {
    /**
     * Source string sent with every row exposure; it stays null until updateData is called.
     */
    private String exposureSource;

    public BrandNewAdapter(Context context) {
        super(context , R.layout.nc_detail_item_brand_new);
    }


    /**
     * The source is stored before the items are swapped, and the full refresh rebinds every row,
     * so each exposure uses the new source.
     */
    public void updateData(String exposureSource, List<ContentListModel.ContentBean> items) {
        this.exposureSource = exposureSource;
        setItems(items);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, ContentListModel.ContentBean item, int position) {
        if (holder == null || item == null || holder.getBinding() == null) {
            return;
        }
        ((NcDetailItemBrandNewBinding) holder.getBinding()).setContentBean(item);
        holder.getBinding().executePendingBindings();
        // Reported on every bind, with the position as text: the third row sends "2".
        DetailListExposureInfoUtils.exposeWithTitle(holder.itemView, "901545643941", exposureSource, String.valueOf(position));
    }
}
