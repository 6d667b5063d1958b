/*
 * Helpers that build an ExposureInfo for a detail-page view and attach it with
 * ExposureEngine.setExposureInfo. Each method sets the event id and a different set of params.
 * Most read the car id from the detail_car_id preference, while exposeWithJson takes it from the
 * caller, and exposeSalerPosition and exposeDefault add no car id. The two model-based methods
 * also add the AB solution, device id and city, then pass the info to ExposureUtils.fillFromModel.
 */
package com.cylavik.nc.detail.statistic.list;

import android.view.View;

import com.google.gson.JsonElement;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.core.statistic.exposure.ExposureUtils;
import com.cylavik.nc.core.util.Utils;

import common.core.mvvm.agent.model.MTIModel;
import common.core.utils.preference.SharePreferenceManager;

import java.util.Map;
import java.util.Set;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * 用于详情页列表曝光.
 */

public class DetailListExposureInfoUtils {

    // Carid -> detail carid
    public static void exposeWithCarId(View targetView, String eventId) {

        // Attaches only the event id and car id; a car id that was never stored is sent as an
        // empty string.
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = eventId;
        exposureInfo.params.put("carid", getDetailCarId());
        ExposureEngine.setExposureInfo(targetView, exposureInfo);
    }

    // Title -> title, Position -> position, Carid -> detail carid
    public static void exposeWithTitle(View targetView, String eventId, String title, String position) {

        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = eventId;
        exposureInfo.params.put("position", position);
        exposureInfo.params.put("carid", getDetailCarId());
        exposureInfo.params.put("title", title);
        ExposureEngine.setExposureInfo(targetView, exposureInfo);
    }

    // 将JsonElement额外参数 -> exposeInfo
    public static void exposeWithJson(View targetView, JsonElement data, String eventId, String position, String carId) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = eventId;
        exposureInfo.params.put("position", position);
        exposureInfo.params.put("carid", carId);
        // The JSON fields are added after position and carid; the caller's carId is used as given,
        // and the stored detail car id is not read here.
        Utils.putJsonElements(exposureInfo.params, data);
        ExposureEngine.setExposureInfo(targetView, exposureInfo);
    }

    // Position -> value, Carid -> detail carid
    public static void exposePosition(View targetView, String eventId, String value) {

        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = eventId;
        exposureInfo.params.put("position", value);
        exposureInfo.params.put("carid", getDetailCarId());
        ExposureEngine.setExposureInfo(targetView, exposureInfo);
    }

    // Position -> position, Title -> title, Carid -> detail carid
    public static void exposeTitledPosition(View targetView, String eventId, String title, String position) {

        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = eventId;
        exposureInfo.params.put("position", position);
        exposureInfo.params.put("title", title);
        exposureInfo.params.put("carid", getDetailCarId());
        ExposureEngine.setExposureInfo(targetView, exposureInfo);
    }

    // 详情页默认
    public static void exposeDefault(View targetView) {

        ExposureInfo exposureInfo = new ExposureInfo();
        // Sets only the fixed event id; no car id or other params are attached.
        exposureInfo.eventId = "901545646020";
        ExposureEngine.setExposureInfo(targetView, exposureInfo);
    }

    // Position -> value, Saler_id -> id
    public static void exposeSalerPosition(View targetView, String eventId, String value, String id) {
        // Unlike the other position helpers, this adds no car id, only position and saler_id.
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = eventId;
        exposureInfo.params.put("position", value);
        exposureInfo.params.put("saler_id", id);
        ExposureEngine.setExposureInfo(targetView, exposureInfo);
    }

    // 带model, carid
    public static void exposeWithModel(View targetView, String eventId, String pageName, MTIModel mtiModel) {
        // A null view returns before any preference or config read, so nothing is built.
        if (targetView == null) {
            return;
        }
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = eventId;
        exposureInfo.params.put("detailAb", String.valueOf(ConfigRepository.getDetailAbSolution()));
        exposureInfo.params.put("carid", getDetailCarId());
        exposureInfo.params.put("guid", PhoneInfoHelper.IMEI);
        exposureInfo.params.put("cityid", String.valueOf(CityInfoHelper.getInstance().getSelectCityId()));
        // fillFromModel runs after the four common params are set, so anything it writes is
        // applied after them.
        ExposureUtils.fillFromModel(exposureInfo, pageName, mtiModel);
        ExposureEngine.setExposureInfo(targetView, exposureInfo);
    }

    /**
     * Works like exposeWithModel, but also copies caller params in after the common values and
     * before fillFromModel.
     */
    public static void exposeWithModelAndMap(View targetView, String eventId, String pageName, MTIModel mtiModel, Map<String, String> params) {
        if (targetView == null) {
            return;
        }
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = eventId;
        exposureInfo.params.put("detailAb", String.valueOf(ConfigRepository.getDetailAbSolution()));
        exposureInfo.params.put("carid", getDetailCarId());
        exposureInfo.params.put("guid", PhoneInfoHelper.IMEI);
        exposureInfo.params.put("cityid", String.valueOf(CityInfoHelper.getInstance().getSelectCityId()));
        // Null or empty params skip the copy. Caller keys overwrite common ones: a map of
        // {"carid": "123"} replaces the stored car id with 123.
        if (params != null && !params.isEmpty()) {
            Set<String> keys = params.keySet();
            for (String key : keys) {
                exposureInfo.params.put(key, params.get(key));
            }
        }
        ExposureUtils.fillFromModel(exposureInfo, pageName, mtiModel);
        ExposureEngine.setExposureInfo(targetView, exposureInfo);
    }

    /**
     * Reads the detail car id again on each call, defaulting to an empty string.
     */
    private static String getDetailCarId() {
        return SharePreferenceManager.getInstance().getStringOrDefault("detail_car_id", "");
    }
}
