/*
 * Sends click and show tracking events: each non-empty method builds a track object from its
 * arguments and calls asyncCommit on it. trackTofuClick picks one of two track classes by the
 * item's type, and four overridden methods have empty bodies and record nothing.
 */
package com.cylavik.nc.home.ab.statistic;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.home.agent.kingkong.model.KingKongModel;
import com.cylavik.nc.home.agent.live.model.LiveModel;
import com.cylavik.nc.home.net.model.TofuItem;
import com.cylavik.nc.home.statistic.BeginnerClickTrack;
import com.cylavik.nc.home.statistic.BeginnerShowTrack;
import com.cylavik.nc.home.statistic.KongKimClickTrack;
import com.cylavik.nc.home.statistic.KongKimShowTrack;
import com.cylavik.nc.home.statistic.LiveItemClickTrack;
import com.cylavik.nc.home.statistic.QuickSelectItemClickTrack;
import com.cylavik.nc.home.statistic.Tofu61ItemClickTrack;
import com.cylavik.nc.home.statistic.TofuLiveClickTrack;

/**
 * 点击及展示埋点实现
 */
public class TBCPointTrack implements PointTrack {

    @Override
    public void trackKingKongClick(Fragment fragment, KingKongModel entity, boolean isObtainTag, String obtainTag) {
        // Row and column are read from the entity's view style, so getViewStyle must not return
        // null here.
        new KongKimClickTrack(fragment, entity.getTitle(), entity.getId(),
                isObtainTag, entity.getViewStyle().getRow(), entity.getViewStyle().getColumn()).asyncCommit();
    }

    public void trackKongKimShow(int type, String title, String id, String url, boolean isAd, int parentPos, int childPos) {
        new KongKimShowTrack(type, title, id, url, isAd, parentPos, childPos).asyncCommit();
    }

    public void trackQuickSelectClick(Fragment fragment, String title, String source, String contentId) {
        new QuickSelectItemClickTrack(fragment, title, source, contentId).asyncCommit();
    }

    public void trackBeginnerClick(Fragment fragment) {
        new BeginnerClickTrack(fragment).asyncCommit();
    }

    /**
     * A new track object is built and committed on every call, with no deduplication in this
     * method.
     */
    public void trackBeginnerShow(String taskId) {
        new BeginnerShowTrack(taskId).asyncCommit();
    }

    @Override
    public void trackLiveClick(Fragment fragment, LiveModel.DataBean entity, int position, String source, JsonElement location) {
        // The start time is turned into a decimal string for LiveItemClickTrack, which also gets
        // the live id, room id and position.
        new LiveItemClickTrack(fragment, entity.getLiveId(), String.valueOf(entity.getStartTime()), entity.getRoomId(), position).asyncCommit();
    }

    @Override
    public void trackTofuClick(Fragment fragment, TofuItem entity, String source, String versionName, int index, String position, JsonElement location) {
        // Type 0 goes to Tofu61ItemClickTrack with source, version name, title and index; other
        // types go to TofuLiveClickTrack with live id, start time, room id and index.
        if (entity.type == 0) {
            new Tofu61ItemClickTrack(fragment, source, versionName, entity.title, index).asyncCommit();
        } else {
            new TofuLiveClickTrack(fragment, entity.liveId, entity.startTime, entity.roomId, index).asyncCommit();
        }
    }

    @Override
    public void trackPoint(int fragment, String from, String item, String moduleType, boolean action, int state, int preOrderStatus) {
    }

    @Override
    public void trackEvent(String eventName) {
    }

    @Override
    public void trackPage(Fragment fragment) {
    }

    @Override
    public void trackFragmentEvent(Fragment fragment, String from, String item, String moduleType) {
    }
}
