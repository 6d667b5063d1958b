/*
 * Reports a click event from either a fragment page or an activity page. Both constructors pass
 * the page's hash code and simple class name to the base track. Only the fragment form attaches a
 * title parameter.
 */
package com.cylavik.nc.login.track;

import android.app.Activity;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class FragmentTitleClickTrack extends PageStatisticTrack {
    public FragmentTitleClickTrack(Fragment fragment, String title, StatisticTrack.IPageType listener) {
        super(StatisticTrack.StatisticTrackType.CLICK, listener, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", title);
    }

    /**
     * No title is added here, so clicks reported through this constructor carry no title
     * parameter.
     */
    public FragmentTitleClickTrack(Activity activity, StatisticTrack.IPageType listener) {
        super(StatisticTrack.StatisticTrackType.CLICK, listener, activity.hashCode(), activity.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95541480";
    }
}
