/*
 * Adapter that binds each CityPickModel to a row of the city list item layout and shows its label
 * in the row's text view.
 */
package com.cylavik.nc.citylist.modules.citypick.view;

import android.content.Context;
import android.widget.TextView;

import com.cylavik.nc.citylist.R;
import com.cylavik.nc.core.network.model.city.CityPickModel;
import com.cylavik.nc.core.util.ResourceUtil;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class CityPickAdapter extends SingleTypeAdapter<CityPickModel> {
    CityPickAdapter(Context context) {
        super(context, R.layout.nc_citylist_item_city_list_content_layout);
    }

    @Override
    protected void convert(ViewHolder viewHolder, CityPickModel item, int position) {
        // A null holder or a null item leaves the row unchanged.
        if (viewHolder == null || item == null) {
            return;
        }
        TextView cityNameTextView = viewHolder.itemView.findViewById(R.id.text);
        // A null label shows as empty text, and the color is set on every bind, so a recycled row
        // always ends up with this one color.
        cityNameTextView.setText(item.label == null ? "" : item.label);
        cityNameTextView.setTextColor(ResourceUtil.getColor3(R.color.nc_core_color_ff333333));
    }
}
