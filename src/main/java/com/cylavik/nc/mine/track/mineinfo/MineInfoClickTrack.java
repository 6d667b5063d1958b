/*
 * Builds the My-page click event for the do-not-disturb toggle, keyed to the fragment; isToBlock
 * true is sent as status "0" and false as "1", along with the mti.
 */
package com.cylavik.nc.mine.track.mineinfo;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 登录免打扰切换按钮的埋点
 */
public class MineInfoClickTrack extends BaseStatisticTrack {
    public MineInfoClickTrack(Fragment fragment, boolean isToBlock, String mti) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("status", isToBlock ? "0" : "1"); //  0为免打扰，1为取消免打扰
        putMti(mti);
    }

    @Override
    public String getTrackId() {
        return "95756020";
    }
}
