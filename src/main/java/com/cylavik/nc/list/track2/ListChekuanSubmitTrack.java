/*
 * Submit event that records the given id under "chekuan_id". Unlike the other list tracks, the
 * caller chooses the page type, while the fragment's hash code and class name identify the page.
 */
package com.cylavik.nc.list.track2;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ListChekuanSubmitTrack extends PageStatisticTrack {

    public ListChekuanSubmitTrack(Fragment fragment, String chexiId, PageType pageType) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("chekuan_id", chexiId);
    }

    @Override
    public String getEventId() {
        return "95926241";
    }
}
