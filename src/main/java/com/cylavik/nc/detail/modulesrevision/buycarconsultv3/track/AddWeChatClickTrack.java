/*
 * Defines a click statistic event on the detail page. The base track receives the click type, the
 * detail page type, the fragment's identity hash and its simple class name.
 */
package com.cylavik.nc.detail.modulesrevision.buycarconsultv3.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class AddWeChatClickTrack extends BaseDetailStatisticTrack {
    public AddWeChatClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "";
    }
}
