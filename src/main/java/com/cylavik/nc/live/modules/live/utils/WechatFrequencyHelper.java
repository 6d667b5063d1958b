/*
 * Controls a WeChat-id prompt that may be shown at most three times per calendar day, exposed
 * through the observable wechatShown. tryShow checks the daily count, stamps today's date and
 * raises the count, then saves the stats as JSON in preferences. It also schedules an automatic
 * hide after five seconds on the main looper. dismiss cancels any pending hide, hides the prompt
 * and sets the count to the cap, so it stays hidden for the rest of that day.
 */
package com.cylavik.nc.live.modules.live.utils;

import android.databinding.ObservableBoolean;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.live.modules.live.model.WechatStats;
import common.core.utils.GsonUtils;
import common.core.utils.preference.PreferenceHelper;

public class WechatFrequencyHelper {
    private static final String SP_KEY_LIVE_WECHAT_FREQUENCY = "sp_key_live_wechat_frequency";

    private ObservableBoolean wechatShown = new ObservableBoolean(false);
    /**
     * Cached stats, loaded lazily from preferences by the first canShow. Until then it stays null,
     * which makes dismiss a no-op.
     */
    private WechatStats frequency;
    private Handler handler;
    /**
     * Checked by the handler before hiding; cancelHide clears it along with the queued messages.
     */
    private boolean hideScheduled;

    public ObservableBoolean getWechatShown() {
        return wechatShown;
    }

    /**
     * 打开微信号
     * 五秒后自动隐藏
     */
    public void tryShow() {
        if (canShow()) {
            recordShow();
            scheduleHide();
            wechatShown.set(true);
        }
    }

    /**
     * 关闭微信号
     */
    public void dismiss() {
        if (frequency != null) {
            cancelHide();
            // Setting the count to the cap of 3 makes canShow refuse for the rest of the day; a
            // new date resets it.
            frequency.wechatCount = 3;
            saveFrequency(frequency);
            if (wechatShown != null) {
                wechatShown.set(false);
            }
        }
    }

    /**
     * 五秒后自动隐藏
     */
    private void scheduleHide() {
        if (handler == null) {
            initHandler();
        }

        hideScheduled = true;
        // Each call queues its own message; cancelHide removes all of them at once.
        handler.sendEmptyMessageDelayed(0, 5000);
    }

    /**
     * 取消隐藏
     */
    private void cancelHide() {
        if (handler != null) {
            hideScheduled = false;
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 记录显示记录
     */
    private void recordShow() {
        if (frequency == null) {
            frequency = new WechatStats();
        }
        // For example, stats saved today with count 2 become count 3, so the next canShow on the
        // same date refuses.
        int wechatCount = frequency.wechatCount + 1;
        frequency.wechatDate = CommonUtils.getCurrentDate();
        frequency.wechatCount = wechatCount;

        saveFrequency(frequency);
    }

    private WechatStats loadFrequency() {
        // The empty default means no stats have been saved yet; unreadable JSON is also treated as
        // none, so the prompt may show.
        String freq = PreferenceHelper.getInstance().getString(SP_KEY_LIVE_WECHAT_FREQUENCY, "");
        if (!TextUtils.isEmpty(freq)) {
            try {
                return GsonUtils.getInstance().fromJson(freq, WechatStats.class);
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }

    private void saveFrequency(WechatStats frequency) {
        if (frequency == null) {
            return;
        }

        String freq = GsonUtils.getInstance().toJson(frequency);
        PreferenceHelper.getInstance().putString2(SP_KEY_LIVE_WECHAT_FREQUENCY, freq);
    }

    /**
     * 是否可以显示
     */
    private boolean canShow() {
        if (frequency == null) {
            frequency = loadFrequency();
        }

        if (frequency == null) {
            return true;
        }

        String savedDate = frequency.wechatDate;

        if (TextUtils.isEmpty(savedDate)) {
            return true;
        }

        String currentDate = CommonUtils.getCurrentDate();

        boolean isSameDate = savedDate.equals(currentDate);

        // On a new day the count is reset in memory only; recordShow then increments it from 0 and
        // persists it.
        if (!isSameDate) {
            frequency.wechatCount = 0;
            return true;
        }

        // On the same day showing is allowed while fewer than three shows are recorded: counts 0,
        // 1 and 2 pass, and 3 fails.
        return isSameDate && frequency.wechatCount < 3;
    }

    private void initHandler() {
        // Bound to the main looper, so the hide runs on the UI thread whichever thread called
        // tryShow.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (wechatShown != null && hideScheduled) {
                    wechatShown.set(false);
                }
            }
        };
    }
}
