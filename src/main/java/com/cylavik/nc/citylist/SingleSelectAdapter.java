/*
 * Shows a list of CityBean items in one row layout, nc_citylist_item_single_select_normal. Each
 * row stores its city as the holder's tag and as the binding's city variable, so a click handler
 * can read the city back from the holder.
 */
package com.cylavik.nc.citylist;

import android.content.Context;

import com.cylavik.nc.citylist.databinding.NcCitylistItemSingleSelectNormalBinding;
import com.cylavik.nc.core.network.model.city.CityModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class SingleSelectAdapter extends SingleTypeAdapter<CityModel.ListBean.CityBean> {

    public SingleSelectAdapter(Context context) {
        super(context, R.layout.nc_citylist_item_single_select_normal);
    }

    @Override
    protected void convert(ViewHolder holder, CityModel.ListBean.CityBean data, int position) {
        holder.setTag(data);
        NcCitylistItemSingleSelectNormalBinding itemSingleSelectNormalBinding = (NcCitylistItemSingleSelectNormalBinding) holder
                .getBinding();
        itemSingleSelectNormalBinding.setCity(data);
        // Applies the new city to the row's views right away, instead of on a later frame, so a
        // recycled row never shows the previous city.
        holder.getBinding().executePendingBindings();
    }

}
