/*
 * Reports a submit event that carries the entered telephone as a parameter, from either a fragment
 * or an activity page. Both constructors pass the page's hash code and simple class name to the
 * base track.
 */
package com.cylavik.nc.login.track;

import android.app.Activity;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class FragmentSubmitTrack extends PageStatisticTrack {
    public FragmentSubmitTrack(Fragment fragment, String telephone, StatisticTrack.IPageType listener) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, listener, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("telephone", telephone);
    }

    /**
     * The activity form also adds a title parameter before the telephone, while the fragment form
     * sends the telephone alone.
     */
    public FragmentSubmitTrack(Activity activity, String title, String telephone, StatisticTrack.IPageType listener) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, listener, activity.hashCode(), activity.getClass().getSimpleName());
        putParams("title", title);
        putParams("telephone", telephone);

    }

    @Override
    public String getEventId() {
        return "95804761";
    }
}
