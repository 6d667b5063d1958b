/*
 * Declares exposure callbacks for the KingKongModel, QuickSelectModel, LiveModel and TofuItem
 * modules, each taking the exposed View, its model and an int module type; StatisticManager
 * implements them by forwarding each call to the ExposureTrack its factory supplied.
 */
package com.cylavik.nc.home.ab.statistic;

import android.view.View;

import com.cylavik.nc.home.agent.kingkong.model.KingKongModel;
import com.cylavik.nc.home.agent.live.model.LiveModel;
import com.cylavik.nc.home.agent.quickselect.model.QuickSelectModel;
import com.cylavik.nc.home.net.model.TofuItem;

public interface ExposureTrack {

    /**
     * 曝光金刚位
     */
    void exposeKingKong(View view, KingKongModel kingKongModel, int position, int moduleType);


    /**
     * 曝光快车
     */
    void exposeQuickSelect(View view, QuickSelectModel.Item item, int index, int moduleType);

    /**
     * 曝光直播样式
     */
    void exposeLive(View view, LiveModel.DataBean dataBean, int moduleType);

    /**
     * 曝光豆腐块
     */
    void exposeTofu(View view, String moduleTitle, TofuItem item, int moduleType);
}
