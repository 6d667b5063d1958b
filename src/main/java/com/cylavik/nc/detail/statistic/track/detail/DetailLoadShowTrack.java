/*
 * Records a detail page show event when loading finishes, sending load time and cache flag as
 * text. For example, 250 and true become "250" and "true".
 */
package com.cylavik.nc.detail.statistic.track.detail;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailLoadShowTrack extends BaseDetailStatisticTrack{
    public DetailLoadShowTrack(Fragment fragment,long loadTime,boolean isCache){
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL,fragment.hashCode(), fragment.getClass().getSimpleName());
        // 数据加载时间
        putParam("loadtime",String.valueOf(loadTime));
        // 是否是缓存数据
        putParam("isCache",String.valueOf(isCache));
    }

    @Override
    public String getTrackId() {
        return "95339572";
    }
}
