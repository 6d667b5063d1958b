/*
 * Static helpers that bind exposure data to list row views instead of building track objects. Each
 * builds a new ExposureInfo, sets the event id the caller supplies, puts fixed keys, hands the
 * parameter map and each JSON object to CommonUtils.putJsonIntoMap in argument order, and finally
 * attaches the result to the view through ExposureEngine.tagExposure. Overloads share names but
 * take their arguments in different orders, so callers must match them by type. Their keys mirror
 * those of the click tracks in this package.
 */
package com.cylavik.nc.list.track2;

import android.view.View;

import com.cylavik.nc.core.exposure.ExposureEngine;
import com.cylavik.nc.core.exposure.ExposureInfo;
import com.cylavik.nc.core.util.CommonUtils;

public class ListTrackHelper {

    /**
     * 为列表页车源视图绑定埋点参数（含页码）
     */
    public static void trackCarPositionFilter(View view, final com.google.gson.JsonObject organizeJsonParams, final com.google.gson.JsonObject jsonParamsFromList,
                                              final com.google.gson.JsonObject carSourceJsonParams,
                                              int position, int pageOn, String carId, String filterValue, String eventId) {
        // Here position and pageOn come before carId and filterValue, while the other overload of
        // this name takes carId and title first.
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = eventId;
        exposureInfo.params.put("carid", carId);
        // Ints become decimal strings, so pageOn 3 is stored as "3".
        exposureInfo.params.put("pageon", String.valueOf(pageOn));
        exposureInfo.params.put("filter", filterValue);
        exposureInfo.params.put("position", String.valueOf(position));
        // The three JSON objects go in after the fixed keys: organize first, list second, car
        // source last.
        CommonUtils.putJsonIntoMap(exposureInfo.params, organizeJsonParams);
        CommonUtils.putJsonIntoMap(exposureInfo.params, jsonParamsFromList);
        CommonUtils.putJsonIntoMap(exposureInfo.params, carSourceJsonParams);
        // Tagging comes last so the view receives the info with every key already set.
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    /**
     * 为列表页车型视图绑定埋点参数（含车名和页码）
     */
    public static void trackCarNameFilterPage(View view, final com.google.gson.JsonObject organizeJsonParams, final com.google.gson.JsonObject jsonParamsFromList,
                                              final com.google.gson.JsonObject carSourceJsonParams, int position, int pageOn, String carId, String carName, String filterValue, String eventId) {
        // Uses "carname" without an underscore, the same key ListCarNameClickTrack sends, unlike
        // trackCarNameFilter's "car_name".
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = eventId;
        exposureInfo.params.put("carid", carId);
        exposureInfo.params.put("carname", carName);
        exposureInfo.params.put("pageon", String.valueOf(pageOn));
        exposureInfo.params.put("filter", filterValue);
        exposureInfo.params.put("position", String.valueOf(position));
        // Merges organize, list and car source JSON in that order after the fixed keys.
        CommonUtils.putJsonIntoMap(exposureInfo.params, organizeJsonParams);
        CommonUtils.putJsonIntoMap(exposureInfo.params, jsonParamsFromList);
        CommonUtils.putJsonIntoMap(exposureInfo.params, carSourceJsonParams);
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    /**
     * 为列表页车型视图绑定埋点参数（含车名）
     */
    public static void trackCarNameFilter(View view, final com.google.gson.JsonObject organizeJsonParams, final com.google.gson.JsonObject jsonParamsFromList,
                                          int position, String carName, String carId, String filterValue, String eventId) {
        // Takes carName before carId, the reverse of trackCarNameFilterPage, and stores the name
        // under "car_name" as ListCarNameFilterClickTrack does.
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = eventId;
        exposureInfo.params.put("carid", carId);
        exposureInfo.params.put("car_name", carName);
        exposureInfo.params.put("filter", filterValue);
        exposureInfo.params.put("position", String.valueOf(position));
        // Only the organize and list JSON objects are merged; no car source object is taken here.
        CommonUtils.putJsonIntoMap(exposureInfo.params, organizeJsonParams);
        CommonUtils.putJsonIntoMap(exposureInfo.params, jsonParamsFromList);
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    /**
     * The older native list's car row: its clue id, title, position, span, price and filter, with
     * the list's filter parameters.
     */
    public static void trackCarPositionFilter(View view, final com.google.gson.JsonObject filterJson, String carId, String title,
                                              int position, int spanSize, String price, String filterValue, String eventId) {
        // Takes carId and title before position and spanSize, and records span and price but no
        // page number; span 2 is stored as "2".
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = eventId;
        exposureInfo.params.put("carid", carId);
        exposureInfo.params.put("title", title);
        exposureInfo.params.put("position", String.valueOf(position));
        exposureInfo.params.put("span", String.valueOf(spanSize));
        exposureInfo.params.put("price", price);
        exposureInfo.params.put("filter", filterValue);
        // One filter JSON object is merged after all fixed keys.
        CommonUtils.putJsonIntoMap(exposureInfo.params, filterJson);
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    /**
     * The older native list's recommended car row: its clue id, position, model name, price and
     * filter, with the list's filter parameters.
     */
    public static void trackCarNameFilter(View view, final com.google.gson.JsonObject filterJson, String carId, int position,
                                          String carName, String price, String filterValue, String eventId) {
        // Stores the model name under "car_name", matching the second ListCarNameFilterClickTrack
        // constructor, and records price but neither title nor span.
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = eventId;
        exposureInfo.params.put("carid", carId);
        exposureInfo.params.put("car_name", carName);
        exposureInfo.params.put("position", String.valueOf(position));
        exposureInfo.params.put("price", price);
        exposureInfo.params.put("filter", filterValue);
        CommonUtils.putJsonIntoMap(exposureInfo.params, filterJson);
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    /**
     * The older native list's hot car row: its clue id, title, position, span, price, model name
     * and filter, with the list's filter parameters.
     */
    public static void trackCarNameFilterPage(View view, final com.google.gson.JsonObject filterJson, String carId, String title,
                                              int position, int spanSize, String price, String carName, String filterValue, String eventId) {
        // Keeps "carname" without an underscore like the other overload of this name, and adds
        // title, span and price to the usual keys.
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = eventId;
        exposureInfo.params.put("carid", carId);
        exposureInfo.params.put("title", title);
        exposureInfo.params.put("carname", carName);
        exposureInfo.params.put("position", String.valueOf(position));
        exposureInfo.params.put("span", String.valueOf(spanSize));
        exposureInfo.params.put("price", price);
        exposureInfo.params.put("filter", filterValue);
        // The filter JSON object is merged only after every fixed key is in place.
        CommonUtils.putJsonIntoMap(exposureInfo.params, filterJson);
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    /**
     * 为列表页id视图绑定埋点参数
     */
    public static void trackIdClick(View view, String idType) {
        // Unlike the other helpers, the event id is fixed here instead of passed in; the id type
        // goes under "id", the same key ListIdClickTrack uses.
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545645415";
        exposureInfo.params.put("id", idType);
        ExposureEngine.tagExposure(view, exposureInfo);
    }
}
