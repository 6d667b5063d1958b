/*
 * Click event for a search field on the search page, accepting either a support or an AndroidX
 * fragment. Both public constructors reduce the fragment to its hash code and class simple name.
 * They then delegate to the private constructor, which records CLICK under PageType.SEARCH and
 * adds field_name, text, value, cityid and cityname as parameters.
 */
package com.cylavik.nc.search.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SearchFieldClickTrack extends PageStatisticTrack {

    public SearchFieldClickTrack(Fragment fragment, String fieldName, String text, String value, String cityid, String cityname) {
        this(fragment.hashCode(), fragment.getClass().getSimpleName(), fieldName, text, value, cityid, cityname);
    }

    /** The same track for a page on AndroidX fragments. */
    public SearchFieldClickTrack(androidx.fragment.app.Fragment fragment, String fieldName, String text, String value, String cityid, String cityname) {
        this(fragment.hashCode(), fragment.getClass().getSimpleName(), fieldName, text, value, cityid, cityname);
    }

    /**
     * Shared by both public constructors, so either fragment type produces the same parameters
     * under the same event id.
     */
    private SearchFieldClickTrack(int flag, String action, String fieldName, String text, String value, String cityid, String cityname) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.SEARCH, flag, action);
        putParams("field_name", fieldName);
        putParams("text", text);
        putParams("value", value);
        putParams("cityid", cityid);
        putParams("cityname", cityname);
    }

    @Override
    public String getEventId() {
        return "95844990";
    }
}
