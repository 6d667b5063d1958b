/*
 * Hands the "radarValues" list to a RadarView, but only when the list has entries.
 */
package com.cylavik.nc.detail.binding;

import android.databinding.BindingAdapter;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.detail.modules.configdetail.modules.radar.view.RadarView;
import com.cylavik.nc.detail.network.model.RadarModel;

import java.util.List;

public class RadarBindingAdapter {
    @BindingAdapter({"radarValues"})
    public static void setRadarValues(RadarView view, List<RadarModel.RadarItemBean> items) {
        // A null or empty list skips the call, so the view keeps whatever values it held before.
        if (!CommonUtils.isEmpty(items))
            view.setRadarValueList(items);
    }
}
