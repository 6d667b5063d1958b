/*
 * Red-packet banner popup gated on the home tab through canShowInMain, on the model being valid,
 * on its end time not yet passed, and on at most three seconds having elapsed since startTime.
 * show also stores false under "is_red_packet_pop" after the base show starts.
 */
package com.cylavik.nc.pop.popup.display;

import android.databinding.ObservableField;

import com.cylavik.nc.core.network.model.BannerItem;

import java.util.Calendar;

import common.core.utils.preference.PreferenceHelper;

/**
 * 红包时间窗弹窗
 */
public class RedPacketPopupRule extends BasePopupRule {

    /**
     * Milliseconds since the epoch, compared against the current time in milliseconds.
     */
    private long startTime;

    public RedPacketPopupRule(BannerItem model, long startTime, ObservableField<BannerItem> modelField) {
        super(model, modelField);
        this.startTime = startTime;
    }

    @Override
    public boolean canShow() {
        return super.canShowInMain() && checkActivityTime();
    }

    /**
     * model is non-null here because canShowInMain short-circuits on the base model check first.
     */
    private boolean checkActivityTime() {
        // 活动无效
        if (!model.isValid()) {
            return false;
        }

        // 活动已结束
        if (isExpired()) {
            return false;
        }

        // 距开始时间超过3秒不再弹出
        if (isStartTimeout()) {
            return false;
        }

        return true;
    }

    private boolean isExpired() {
        long nowSecond = System.currentTimeMillis() / 1000;
        // endTime is in seconds; e.g. now 12,500 ms becomes 12 s, so with endTime 12 it is not yet
        // expired, since only a strictly later second counts.
        return nowSecond > model.endTime;
    }

    private boolean isStartTimeout() {
        long now = Calendar.getInstance().getTime().getTime();
        // E.g. startTime 10,000 and now 13,000 give 3,000, not over 3,000, so it may still show;
        // at 13,001 it has timed out.
        return (now - startTime) > 3 * 1000;
    }

    @Override
    public void show() {
        super.show();
        PreferenceHelper.getInstance().putBoolean2("is_red_packet_pop", false);
    }
}
