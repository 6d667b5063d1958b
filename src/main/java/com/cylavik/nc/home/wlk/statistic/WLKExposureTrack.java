/*
 * Routes home-page exposure callbacks to IndexExposureInfoUtils, passing on only the view; the
 * model, index and size arguments are ignored, and quick-select exposures are dropped.
 */
package com.cylavik.nc.home.wlk.statistic;

import android.view.View;

import com.cylavik.nc.home.ab.statistic.ExposureTrack;
import com.cylavik.nc.home.agent.kingkong.model.KingKongModel;
import com.cylavik.nc.home.agent.live.model.LiveModel;
import com.cylavik.nc.home.agent.quickselect.model.QuickSelectModel;
import com.cylavik.nc.home.net.model.TofuItem;

public class WLKExposureTrack implements ExposureTrack {
    @Override
    public void exposeKingKong(View view, KingKongModel kingKongModel, int index, int size) {
        IndexExposureInfoUtils.exposeKingKong(view);
    }

    @Override
    public void exposeLive(View view, LiveModel.DataBean dataBean, int index) {
        // Live items are reported through the hot-collage exposure call.
        IndexExposureInfoUtils.exposeHotCollage(view);
    }

    /**
     * Empty body, so quick-select items produce no exposure from this implementation.
     */
    @Override
    public void exposeQuickSelect(View view, QuickSelectModel.Item item, int index, int size) {
    }

    @Override
    public void exposeTofu(View view, String navTitle, TofuItem tofuData, int index) {
        IndexExposureInfoUtils.exposeCustomEntry(view);
    }
}
