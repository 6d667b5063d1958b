/*
 * Limits the topic PK popup to one display per interval. It needs the base find-tab check and a
 * valid unexpired model. The time since the last show, which show stores in index_topic_show_time,
 * must also exceed the model's spaceTime.
 */
package com.cylavik.nc.pop.popup.factory;

import androidx.databinding.ObservableField;

import com.cylavik.nc.core.network.model.HomePopupModel;

import common.core.utils.preference.SharePreferenceManager;

public class TopicPkPopupControl extends BaseHomePopupControl {

    public TopicPkPopupControl(HomePopupModel model, long startTime, ObservableField<HomePopupModel> field) {
        super(model, field);
    }

    @Override
    public boolean canShow() {
        return super.canShow() && isMainPageResumed();
    }

    /**
     * 投票pk显示逻辑
     *
     * @return True可显示, False不可显示
     */
    private boolean isMainPageResumed() {
        if (!model.isValid()) { return false; }
        if (isExpired()) { return false; }
        return markShown();
    }

    private boolean markShown() {
        try {
            long currentTime = System.currentTimeMillis();
            long showTime = SharePreferenceManager.getInstance().getLongOrDefault("index_topic_show_time", 0L);
            long spaceTime = Long.parseLong(model.spaceTime);
            // 间隔为0时默认一周
            spaceTime = spaceTime == 0L ? 604800000L : spaceTime * 1000L;
            if (currentTime - showTime <= spaceTime) {
                return false;
            }
        } catch (Exception e) { }
        return true;
    }

    /**
     * 记录本次显示时间
     */
    @Override
    public void show() {
        super.show();
        SharePreferenceManager.getInstance().putLong2("index_topic_show_time", System.currentTimeMillis());
    }
}
