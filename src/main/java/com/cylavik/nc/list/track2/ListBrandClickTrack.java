/*
 * Click event on the list page carrying the chosen brand's title and value under "brand_title" and
 * "brand"; the page is identified by the fragment's hash code and simple class name, so a null
 * fragment throws.
 */
package com.cylavik.nc.list.track2;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ListBrandClickTrack extends PageStatisticTrack {

    public ListBrandClickTrack(Fragment fragment, String brandTitle, String brand) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.LIST, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("brand_title", brandTitle);
        putParams("brand", brand);
    }

    @Override
    public String getEventId() {
        return "110210001000003";
    }
}
