/*
 * Records a click on an operation picture on the home index, with the operation id, target URL,
 * picture id, type and position.
 */
package com.cylavik.nc.home.tracking3;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 运营点击
 */
public class OperatePictureClickTrack extends PageStatisticTrack {

    /**
     * picId is stored under "picture_id" and targetUrl under "target_url". Position is the only
     * value converted, so 2 becomes "2". fragment must be non-null.
     */
    public OperatePictureClickTrack(Fragment fragment, String operateId, String targetUrl,
                                    String picId, String type, int position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(),
                fragment.getClass().getSimpleName());
        putParams("operate_id", operateId);
        putParams("target_url", targetUrl);
        putParams("picture_id", picId);
        putParams("type", type);
        putParams("position", String.valueOf(position));
    }

    @Override
    public String getEventId() {
        return "95674854";
    }
}
