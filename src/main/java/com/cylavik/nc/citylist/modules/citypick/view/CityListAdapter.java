/*
 * Binds a list of CityLabel items to rows of one layout, filling each row's text view with the
 * item's label in a fixed dark color.
 */
package com.cylavik.nc.citylist.modules.citypick.view;

import android.content.Context;
import android.widget.TextView;

import com.cylavik.nc.citylist.R;
import com.cylavik.nc.core.network.model.city.CityLabel;
import com.cylavik.nc.core.util.ResourceUtils;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class CityListAdapter extends SingleTypeAdapter<CityLabel> {

    /**
     * 构造
     */
    CityListAdapter(Context context) {
        super(context, R.layout.nc_citylist_item_city_list_content_layout);
    }

    @Override
    protected void convert(ViewHolder holder, CityLabel item, int position) {
        // Rows with a null holder or item are left unbound, so they keep whatever text the view
        // last showed.
        if (holder == null || item == null) {
            return;
        }
        TextView tv = (TextView) holder.itemView.findViewById(R.id.text);
        tv.setText(item.label == null ? "" : item.label);
        tv.setTextColor(ResourceUtils.getColor2(R.color.nc_core_color_ff333333));
    }
}
