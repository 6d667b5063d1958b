/*
 * Connects a banner to exposure tracking. It builds the engine that matches the banner type, or
 * uses one passed in, attaches the binder, and turns submitted infos into committed
 * ExposureTracks. Submission drops null infos, infos with no event id or "mti" param, and calls
 * made without a fragment or page type. The static createSubmiter gives the same filtering to
 * callers who build their own engine.
 */
package com.cylavik.nc.core.statistic.exposure;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.widget.banner.ConvenientBanner;
import com.cylavik.nc.core.widget.maodoubanner.MaodouBanner;
import com.cylavik.nc.track.PageType;

public class DefaultBannerExposureHelper {

    private BaseBannerExposureEngine engine;
    private PageType pageType;
    private Fragment fragment;

    public DefaultBannerExposureHelper(Fragment fragment, PageType type, ConvenientBanner view, BaseBannerExposureEngine.BannerExposureBinder binder) {
        this.fragment = fragment;
        pageType = type;
        // ConvenientBanner pages go through the engine that maps pager positions to item indexes.
        engine = new NestedBannerExposureEngine(view, createSubmiter());
        if (binder != null) {
            // setBinder tags page 0 right away.
            engine.setBinder(binder);
        }
    }

    public DefaultBannerExposureHelper(Fragment fragment, PageType type, MaodouBanner view, BaseBannerExposureEngine.BannerExposureBinder binder) {
        this(fragment, type, view, binder, null);
    }

    public DefaultBannerExposureHelper(Fragment fragment, PageType type, MaodouBanner view, BaseBannerExposureEngine.BannerExposureBinder binder, BaseBannerExposureEngine engine) {
        this.fragment = fragment;
        pageType = type;
        // A passed-in engine is used as is, so the view argument is ignored and submissions go
        // through whatever submitter that engine was built with.
        if (engine != null) {
            this.engine = engine;
        } else {
            this.engine = new MaodouBannerExposureEngine(view, createSubmiter());
        }
        if (binder != null) {
            this.engine.setBinder(binder);
        }
    }

    /**
     * Re-tags the banner for this page without scheduling a check.
     */
    public void exposePosition(int position) {
        engine.exposePosition(position);
    }

    private ExposureEngine.ExposureSubmiter createSubmiter() {
        return (info -> submitInfo(info));
    }

    private void submitInfo(ExposureInfo info){
        if(null == info){
            return;
        }
        if(TextUtils.isEmpty(info.eventId) && TextUtils.isEmpty(info.params.get("mti"))){
            return;
        }
        if(null == fragment || null == pageType){
            return;
        }
        new ExposureTrack(fragment, pageType).applyInfo(info).commit();
    }

    /**
     * The lambda captures fragment and page type and keeps them for as long as the engine holds
     * it.
     */
    public static ExposureEngine.ExposureSubmiter createSubmiter(Fragment fragment, PageType pageType) {
        return (info -> submitInfo(fragment, pageType, info));
    }

    private static void submitInfo(Fragment fragment, PageType pageType, ExposureInfo info){
        if(null == info){
            return;
        }
        if(TextUtils.isEmpty(info.eventId) && TextUtils.isEmpty(info.params.get("mti"))){
            return;
        }
        if(null == fragment || null == pageType){
            return;
        }
        new ExposureTrack(fragment, pageType).applyInfo(info).commit();
    }
}
