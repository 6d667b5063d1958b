/*
 * Time-limited banner popup with the same validity, end-time and three-second start checks as the
 * red-packet rule, but gated on the find tab through the base canShow and with no extra state
 * saved on show.
 */
package com.cylavik.nc.pop.popup.display;

import android.databinding.ObservableField;

import com.cylavik.nc.core.network.model.BannerItem;

import java.util.Calendar;

/**
 * 限时弹窗
 */
public class TimeWindowPopupRule extends BasePopupRule {

    private long startTime;

    public TimeWindowPopupRule(BannerItem model, long startTime, ObservableField<BannerItem> modelField) {
        super(model, modelField);
        this.startTime = startTime;
    }

    @Override
    public boolean canShow() {
        return super.canShow() && checkActivityTime();
    }

    /**
     * Runs only after super.canShow has passed, so model is non-null.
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
        // Integer division truncates to whole seconds before the strict comparison with endTime.
        long now = Calendar.getInstance().getTime().getTime() / 1000;
        return now > model.endTime;
    }

    private boolean isStartTimeout() {
        long now = Calendar.getInstance().getTime().getTime();
        return (now - startTime) > 3 * 1000;
    }
}
