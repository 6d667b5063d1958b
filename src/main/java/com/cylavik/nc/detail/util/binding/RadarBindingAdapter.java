/*
 * Passes the list bound through android:radarvalue to a RadarView; an empty list is ignored, so
 * the view keeps the values it last received.
 */
package com.cylavik.nc.detail.util.binding;

import androidx.databinding.BindingAdapter;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.model.RadarModel;
import com.cylavik.nc.detail.subpage.configdetail.modules.radar.view.RadarView;

import java.util.List;

public class RadarBindingAdapter {
    @BindingAdapter("android:radarvalue")
    public static void bindRadarValues(RadarView radarView, List<RadarModel.RadarItemBean> values) {
        if (Utils.isListEmpty(values)) {
            return;
        }
        radarView.setRadarValueList(values);
    }
}
