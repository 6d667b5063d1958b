/*
 * Implements PointTrack for the index page: the king kong, tofu and live clicks each build a
 * BaseIndexTrack subclass and call track() on it, while the fragment-event, page, event and point
 * callbacks have empty bodies and record nothing.
 */
package com.cylavik.nc.home.wlk.statistic;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.home.ab.statistic.PointTrack;
import com.cylavik.nc.home.agent.kingkong.model.KingKongModel;
import com.cylavik.nc.home.agent.live.model.LiveModel;
import com.cylavik.nc.home.net.model.TofuItem;

public class WLKPointTrack implements PointTrack {
    @Override
    public void trackFragmentEvent(Fragment obj, String eventName, String moduleName, String eventData) {

    }

    @Override
    public void trackPage(Fragment fragment) {

    }

    @Override
    public void trackEvent(String eventName) {

    }

    @Override
    public void trackPoint(int position, String name, String style, String intent, boolean isFirst, int jumpType, int errorCode) {

    }

    @Override
    public void trackKingKongClick(Fragment fragment, KingKongModel kingKongModel, boolean isFirst, String type) {
        // Stays null when the model has no mti model, so the track is then built without extra
        // JSON.
        JsonElement jsonElement = null;
        if (kingKongModel.getMtiModel() != null) {
            jsonElement = kingKongModel.getMtiModel().getExtra();
        }
        KingKongClickTrack track = new KingKongClickTrack(fragment, type, jsonElement);
        track.track();
    }

    @Override
    public void trackTofuClick(Fragment fragment, TofuItem item, String tab, String title, int postion, String mti, JsonElement extra) {
        // Only mti and extra reach the event; the item, tab, title and position arguments are not
        // used.
        new TofuClickTrack(fragment, mti, extra).track();
    }

    @Override
    public void trackLiveClick(Fragment fragment, LiveModel.DataBean liveModel, int position, String mti, JsonElement extra) {
        // As with tofu clicks, only mti and extra are recorded; the live item and position are
        // ignored.
        new LiveActivityClickTrack(fragment, mti, extra).track();
    }
}
