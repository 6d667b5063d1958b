/*
 * Connects a banner on a fragment page to exposure reporting. Each constructor builds or accepts a
 * banner engine and gives a built engine a submitter that turns ExposureInfo into an ExposureTrack
 * for the fragment and page type. It then installs the provider, which tags slide 0 at once.
 * exposeBannerAt lets callers tag another slide by hand, and the static createSubmitter gives the
 * same reporting to engines built elsewhere.
 */
package com.cylavik.nc.core.exposure;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.cylavik.nc.core.widget.banner.ConvenientBanner;
import com.cylavik.nc.core.widget.maodoubanner.MaodouBanner;
import com.cylavik.nc.track.PageType;

/**
 * 以fragment页面上报banner曝光
 */

public class FragmentExposureBinder {

    private Fragment fragment;
    private PageType pageType;

    /**
     * Non-null after either constructor, which exposeBannerAt relies on.
     */
    private BannerExposureEngine engine;

    public FragmentExposureBinder(Fragment fragment, PageType pageType,
                                  ConvenientBanner view,
                                  BannerExposureEngine.ExposureProvider exposureProvider) {
        this.fragment = fragment;
        this.pageType = pageType;
        this.engine = new ConvenientExposureEngine(view, createSubmitter());
        // With no provider, the engine has nothing to tag and exposeBannerAt has no effect.
        if (exposureProvider != null) {
            engine.setExposureProvider(exposureProvider);
        }
    }

    public FragmentExposureBinder(Fragment fragment, PageType pageType,
                                  MaodouBanner view,
                                  BannerExposureEngine.ExposureProvider exposureProvider) {
        this(fragment, pageType, view, exposureProvider, null);
    }

    public FragmentExposureBinder(Fragment fragment, PageType pageType,
                                  MaodouBanner view,
                                  BannerExposureEngine.ExposureProvider exposureProvider,
                                  BannerExposureEngine engine) {
        this.fragment = fragment;
        this.pageType = pageType;
        // A passed-in engine keeps its own submitter, so its exposures do not go through this
        // binder's submitExposure.
        if (null != engine) {
            this.engine = engine;
        } else {
            this.engine = new MaodouExposureEngine(view, createSubmitter());
        }
        if (exposureProvider != null) {
            this.engine.setExposureProvider(exposureProvider);
        }
    }

    public void exposeBannerAt(int index) {
        engine.exposeBanner(index);
    }

    private ExposureEngine.ExposureSubmitter createSubmitter() {
        return this::submitExposure;
    }

    private void submitExposure(ExposureInfo exposureInfo) {
        if (exposureInfo == null) {
            return;
        }
        // Infos without an event id are dropped, as in the static variant.
        if (TextUtils.isEmpty(exposureInfo.eventId)) {
            return;
        }
        // fragment and pageType are read when an exposure arrives, not at construction.
        if (null != fragment && null != pageType) {
            ExposureTrack exposureTrack = new ExposureTrack(fragment, pageType);
            exposureTrack.withExposureInfo(exposureInfo).asyncCommit();
        }
    }

    public static ExposureEngine.ExposureSubmitter createSubmitter(Fragment fragment, PageType pageType) {
        // The lambda captures fragment and pageType, so the returned submitter keeps that fragment
        // referenced.
        return info -> submitExposure(fragment, pageType, info);
    }

    private static void submitExposure(Fragment fragment, PageType pageType, ExposureInfo exposureInfo) {
        if (exposureInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(exposureInfo.eventId)) {
            return;
        }
        if (fragment == null || pageType == null) {
            return;
        }
        ExposureTrack exposureTrack = new ExposureTrack(fragment, pageType);
        exposureTrack.withExposureInfo(exposureInfo).asyncCommit();
    }
}
