/*
 * Click statistic for the unbind dialog on the account binding list. The clicked title is stored
 * under the title parameter.
 */
package com.cylavik.nc.set.track.bind;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class UnbindDialogClickTrack extends BaseStatisticTrack {
    public UnbindDialogClickTrack(Fragment fragment,String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.ACCOUNT_BIND_LIST, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("title",title);
    }

    @Override
    public String getEventId() {
        return "901577071052";
    }
}
