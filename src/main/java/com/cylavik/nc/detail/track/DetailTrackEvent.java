/*
 * Base class for detail-page statistic events. Construction puts the car id, device id, selected
 * city and detail AB solution into the params. The with* methods then add an mti label and JSON
 * extras and return the event for chaining. The subclasses shown supply a fixed event id through
 * getEventId.
 */
package com.cylavik.nc.detail.track;

import android.view.View;

import com.google.gson.JsonElement;
import com.cylavik.nc.core.location.CitySelectionStore;
import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

import common.core.utils.preference.SharePreferenceManager;
import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * 详情页埋点
 */

public abstract class DetailTrackEvent extends PageStatisticTrack {

    public DetailTrackEvent(StatisticTrack.StatisticTrackType eventType, StatisticTrack.IPageType pageType, String customPageName) {
        // Uses 0 as the identifier when none is given.
        this(eventType, pageType, 0, customPageName);
    }

    public DetailTrackEvent(StatisticTrack.StatisticTrackType eventType, StatisticTrack.IPageType pageType, int carIdentifier, String customPageName) {
        super(eventType, pageType, carIdentifier, customPageName);
        // The page params are put in the constructor, so every event already has them before any
        // with* call adds its own.
        putPageParams();
    }

    private void putPageParams() {
        // Falls back to an empty string when no car id is stored.
        putParams("carid", SharePreferenceManager.getInstance().getString("detail_car_id", ""));
        putParams("guid", PhoneInfoHelper.IMEI);
        putParams("cityid", String.valueOf(CitySelectionStore.getInstance().getSelectCityId()));
        // AB分桶
        putParams("detailAb", String.valueOf(ConfigRepository.getDetailAbSolution()));
    }

    public DetailTrackEvent withLabel(String label) {
        putMti(label);
        return this;
    }

    public DetailTrackEvent withLabelAndParams(String label, JsonElement params) {
        putMti(label);
        putJsonParams(params);
        return this;
    }

    public DetailTrackEvent withView(View view) {
        // The label and extras are read from tags set earlier on the view through Mti.
        String label = Mti.getInstance().buildMtiFromView(view);
        JsonElement params = Mti.getInstance().getExtras(view);
        putMti(label);
        putJsonParams(params);
        return this;
    }

    public boolean addPreMtiParam() {
        // Returns true only for AB solution 1; for example, 2 or 0 gives false.
        return ConfigRepository.getDetailAbSolution() == 1;
    }
}
