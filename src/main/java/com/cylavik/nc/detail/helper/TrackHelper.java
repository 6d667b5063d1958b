/*
 * Static helpers that tag a view with an ExposureInfo for the exposure engine. Each method builds
 * a new ExposureInfo, sets the event id, fills its own set of params and ends with
 * ExposureEngine.tagExposure. Most of them read the car id stored in shared preferences under
 * "detail_car_id". trackWithAb also adds the AB solution, device id and selected city, then merges
 * the MVVM track data.
 */
package com.cylavik.nc.detail.helper;

import android.view.View;

import com.google.gson.JsonElement;
import com.cylavik.nc.core.location.CitySelectionStore;
import com.cylavik.nc.core.exposure.ExposureEngine;
import com.cylavik.nc.core.exposure.ExposureInfo;
import com.cylavik.nc.core.exposure.ExposureInfoFiller;
import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.core.util.CommonUtils;
import common.core.mvvm.model.TrackParams;
import common.core.utils.preference.SharePreferenceManager;

import tech.cylavik.component.network.PhoneInfoHelper;

public class TrackHelper {

    /**
     * 默认添加carid
     */
    public static void trackSimple(View exposureView, String eventId) {
        ExposureInfo info = new ExposureInfo();
        info.eventId = eventId;
        info.params.put("carid", getCarId());
        ExposureEngine.tagExposure(exposureView, info);
    }

    /** The same with the position of the item's mti, as the older discount rows hand it. */
    public static void trackWithPosition(View exposureView, String eventId, String title, common.core.mvvm.agent.model.MTIModel mti) {
        // A null mti gives a null position instead of failing.
        trackWithPosition(exposureView, eventId, title, mti == null ? null : mti.getPosition());
    }

    public static void trackWithPosition(View exposureView, String eventId, String title, String position) {
        ExposureInfo info = new ExposureInfo();
        info.eventId = eventId;
        info.params.put("position", position);
        info.params.put("carid", getCarId());
        info.params.put("title", title);
        ExposureEngine.tagExposure(exposureView, info);
    }

    /**
     * Uses the caller's carId instead of the stored one; the JSON entries of extra are copied into
     * the params after position and carid.
     */
    public static void trackWithExtras(View exposureView, JsonElement extra,
                                       String eventId, String position, String carId) {
        ExposureInfo info = new ExposureInfo();
        info.eventId = eventId;
        info.params.put("position", position);
        info.params.put("carid", carId);
        CommonUtils.putJsonIntoMap(info.params, extra);
        ExposureEngine.tagExposure(exposureView, info);
    }

    public static void trackWithPositionOnly(View exposureView, String eventId, String position) {
        ExposureInfo info = new ExposureInfo();
        info.eventId = eventId;
        info.params.put("position", position);
        info.params.put("carid", getCarId());
        ExposureEngine.tagExposure(exposureView, info);
    }

    public static void trackWithTitle(View exposureView, String eventId, String title, String position) {
        ExposureInfo info = new ExposureInfo();
        info.eventId = eventId;
        info.params.put("position", position);
        info.params.put("title", title);
        info.params.put("carid", getCarId());
        ExposureEngine.tagExposure(exposureView, info);
    }

    /**
     * Unlike most helpers here, this one attaches no carid.
     */
    public static void trackWithSaler(View exposureView, String eventId, String title, String position) {
        ExposureInfo info = new ExposureInfo();
        info.eventId = eventId;
        info.params.put("position", title);
        info.params.put("saler_id", position);
        ExposureEngine.tagExposure(exposureView, info);
    }

    /**
     * 详情页的曝光统一上报方法
     */
    public static void trackWithAb(View exposureView, String eventId, String ubc, TrackParams trackParams) {

        // Only this method guards against a null view; the other helpers pass the view on
        // unchecked.
        if (exposureView == null) {
            return;
        }

        ExposureInfo info = new ExposureInfo();
        info.eventId = eventId;
        // The AB solution number is sent as text, so 1 becomes "1".
        info.params.put("detailAb", String.valueOf(ConfigRepository.getDetailAbSolution()));
        info.params.put("carid", getCarId());
        info.params.put("guid", PhoneInfoHelper.IMEI);
        info.params.put("cityid", String.valueOf(CitySelectionStore.getInstance().getSelectCityId()));
        // The ubc string and track params are merged last, after the fixed detail params.
        ExposureInfoFiller.fillFromMvvm(info, ubc, trackParams);
        ExposureEngine.tagExposure(exposureView, info);
    }


    private static String getCarId() {
        // Falls back to an empty string when no car id is stored.
        return SharePreferenceManager.getInstance().getString("detail_car_id", "");
    }

    /**
     * 使用固定的eventId上报，不带其他参数
     *
     * @param exposureView
     */
    public static void trackDefault(View exposureView) {
        ExposureInfo info = new ExposureInfo();
        // Uses a fixed event id and adds no params at all, not even carid.
        info.eventId = "901545646020";
        ExposureEngine.tagExposure(exposureView, info);
    }


}
