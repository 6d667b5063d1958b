/*
 * Sets up exposure statistics for index-page views, with one static method per kind of view. Every
 * method builds a new ExposureInfo, sets its fixed event id, fills the remaining fields from the
 * view through ExposureUtils.fillFromView, and then hands it on. All of them except
 * exposeFeedCeilingByTrack attach the info to the view with ExposureEngine.setExposureInfo, which
 * leaves reporting to the engine. exposeFeedCeilingByTrack instead sends the info at once through
 * an ExposureTrack. The methods keep no state of their own, so repeated calls on one view simply
 * replace what is attached.
 */
package com.cylavik.nc.home.wlk.statistic;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.core.statistic.exposure.ExposureTrack;
import com.cylavik.nc.core.statistic.exposure.ExposureUtils;
import com.cylavik.nc.track.PageType;

public class IndexExposureInfoUtils {

    /**
     * The event id is set before fillFromView, and setExposureInfo comes last, so the engine
     * receives an info already filled from this view.
     */
    public static void exposeFeedItem(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545646163";
        ExposureUtils.fillFromView(exposureInfo, view);
        ExposureEngine.setExposureInfo(view, exposureInfo);
    }

    public static void exposePromotionResource(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545646171";
        ExposureUtils.fillFromView(exposureInfo, view);
        ExposureEngine.setExposureInfo(view, exposureInfo);
    }

    public static void exposeKingKong(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545646152";
        ExposureUtils.fillFromView(exposureInfo, view);
        ExposureEngine.setExposureInfo(view, exposureInfo);
    }

    public static void exposeQuickSelect(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545646118";
        ExposureUtils.fillFromView(exposureInfo, view);
        ExposureEngine.setExposureInfo(view, exposureInfo);
    }

    public static void exposeCustomEntry(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545646120";
        ExposureUtils.fillFromView(exposureInfo, view);
        ExposureEngine.setExposureInfo(view, exposureInfo);
    }

    public static void exposeIndividuation(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545646154";
        ExposureUtils.fillFromView(exposureInfo, view);
        ExposureEngine.setExposureInfo(view, exposureInfo);
    }

    public static void exposeGeneric(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545646156";
        ExposureUtils.fillFromView(exposureInfo, view);
        ExposureEngine.setExposureInfo(view, exposureInfo);
    }

    public static void exposeHotCollage(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545646158";
        ExposureUtils.fillFromView(exposureInfo, view);
        ExposureEngine.setExposureInfo(view, exposureInfo);
    }

    public static void exposeBargin(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545646161";
        ExposureUtils.fillFromView(exposureInfo, view);
        ExposureEngine.setExposureInfo(view, exposureInfo);
    }

    /**
     * Unlike the others, nothing is attached to the view. An ExposureTrack is created for the
     * given fragment with PageType.INDEX, the filled info is applied, and track is called right
     * away. Each call therefore sends one record, however the view is shown later, and the caller
     * must pass the fragment that owns the view.
     */
    public static void exposeFeedCeilingByTrack(Fragment page, View view){
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545646173";
        ExposureUtils.fillFromView(exposureInfo, view);
        new ExposureTrack(page, PageType.INDEX).applyInfo(exposureInfo).track();
    }

    /**
     * The three module variants differ only in their event ids, and each keeps the attach-to-view
     * pattern rather than tracking directly.
     */
    public static void exposeIndexModuleA(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901577070989";
        ExposureUtils.fillFromView(exposureInfo, view);
        ExposureEngine.setExposureInfo(view, exposureInfo);
    }

    public static void exposeIndexModuleB(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901577070987";
        ExposureUtils.fillFromView(exposureInfo, view);
        ExposureEngine.setExposureInfo(view, exposureInfo);
    }

    public static void exposeIndexModuleC(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901577070992";
        ExposureUtils.fillFromView(exposureInfo, view);
        ExposureEngine.setExposureInfo(view, exposureInfo);
    }

    public static void exposeEmptyA(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "";
        ExposureUtils.fillFromView(exposureInfo, view);
        ExposureEngine.setExposureInfo(view, exposureInfo);
    }

    public static void exposeEmptyB(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "";
        ExposureUtils.fillFromView(exposureInfo, view);
        ExposureEngine.setExposureInfo(view, exposureInfo);
    }
}
