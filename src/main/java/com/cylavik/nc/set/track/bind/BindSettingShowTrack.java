/*
 * Show statistic for the bound-account settings view. It records the given title, and the type as
 * its decimal string, along with the fragment's hash code and simple class name.
 */
package com.cylavik.nc.set.track.bind;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 设置中心: 已绑定设置展示
 */
public class BindSettingShowTrack extends BaseStatisticTrack {
    public BindSettingShowTrack(Fragment fragment,String title,int type) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.ACCOUNT_BIND, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("title",title);
        putParam("type",String.valueOf(type));
    }

    @Override
    public String getEventId() {
        return "901577071159";
    }
}
