/*
 * Records a click on the index page with id, modulename and position params, plus car fields or
 * extra JSON when provided.
 */
package com.cylavik.nc.home.statistic;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.home.net.model.ActivitiesItemModel;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class HomeActivitiesClickTrack extends BaseStatisticTrack {
    /**
     * Reads chekuanId and carName from model, so model must not be null.
     */
    public HomeActivitiesClickTrack(Fragment fragment, String id, String moduleName, ActivitiesItemModel model, int position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("id", id);
        putParams("car_id", model.chekuanId);
        putParams("car_name", model.carName);
        putParams("modulename", moduleName);
        putParams("position", String.valueOf(position));
    }

    /**
     * Leaves out car_id and car_name, and needs no model.
     */
    public HomeActivitiesClickTrack(Fragment fragment, String id, String moduleName, int position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("id", id);
        putParams("modulename", moduleName);
        putParams("position", String.valueOf(position));
    }
    /**
     * Merges a JSON element into this track's params after either constructor has run.
     */
    public void addParams(JsonElement element){
        putJson(element);
    }

    @Override
    public String getEventId() {
        return "";
    }
}
