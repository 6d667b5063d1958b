/*
 * Click statistic for the cancel-account dialog on the safety page. The constructor records the
 * clicked title, and withNum can add a count.
 */
package com.cylavik.nc.set.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 设置中心: 注销账号dialog点击统计
 */
public class CancelAccountDialogClickTrack extends BaseStatisticTrack {

    public CancelAccountDialogClickTrack(Fragment fragment,String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.SAFE, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("title",title);

    }

    /**
     * Stores num as a decimal string and returns this so it chains onto the constructor; for
     * example withNum(3) puts "3".
     */
    public CancelAccountDialogClickTrack withNum(int num){
        putParam("num", String.valueOf(num));
        return this;
    }

    @Override
    public String getEventId() {
        return "901577072871";
    }
}
