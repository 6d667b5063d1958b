/*
 * Builds a click event whose mti and extras are read from a View, for any page type the caller
 * supplies. Unlike the MtiCompatVideoTrack subclasses, it takes its data from the view rather than
 * from an MTIModel.
 */
package com.cylavik.nc.detail.modules.video.track;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class VideoClickTrack extends BaseStatisticTrack {

    public VideoClickTrack(StatisticTrack.IPageType pageType, Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    //构建点击事件
    public VideoClickTrack withView(View view) {
        // The mti is built from view data held by Mti, so the view must already carry its mti
        // information.
        String mti = Mti.getInstance().buildMtiFromView(view);
        putMti(mti);

        JsonElement elements = Mti.getInstance().getExtras(view);
        putJson(elements);
        return this;
    }

    @Override
    public BaseStatisticTrack putViewMti(View view) {
        // The inherited putViewMti is routed to withView so both names add the same mti and
        // extras.
        return withView(view);
    }

    @Override
    public String getTrackId() {
        // Returns an empty string rather than a fixed id.
        return "";
    }
}
