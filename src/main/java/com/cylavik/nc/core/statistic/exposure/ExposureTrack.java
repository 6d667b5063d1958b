/*
 * A SHOW statistic track built from a fragment, an activity or a page type alone; applyInfo fills
 * it with an ExposureInfo before commit. Its identity pairs hashCode with the fragment's simple
 * class name or the activity's fully qualified name.
 */
package com.cylavik.nc.core.statistic.exposure;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

import java.util.Map;

public class ExposureTrack extends BaseStatisticTrack {
    public ExposureTrack(Fragment fragment, StatisticTrack.IPageType pageType){
        super(StatisticTrack.StatisticTrackType.SHOW, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    public ExposureTrack(Activity activity, StatisticTrack.IPageType pageType){
        super(StatisticTrack.StatisticTrackType.SHOW, pageType, activity.hashCode(), activity.getClass().getName());
    }

    /**
     * With no page object, the identity falls back to hash 0 and an empty name.
     */
    public ExposureTrack(StatisticTrack.IPageType pageType){
        super(StatisticTrack.StatisticTrackType.SHOW, pageType, 0, "");
    }

    /**
     * The event id is set even when null; params are added one by one through putParam, and an
     * empty map adds none.
     */
    public ExposureTrack applyInfo(ExposureInfo info){
        setEventId(info.eventId);
        if(Utils.isMapEmpty(info.params)){
            return this;
        }
        for (Map.Entry<String, String> entry : info.params.entrySet()){
            putParam(entry.getKey(), entry.getValue());
        }
        return this;
    }

    @Override
    public String getOwner() {
        return null;
    }
}
