/*
 * Decides whether to show the WeChat guide, allowing at most three shows per calendar day, and
 * hides it 5 seconds after each show. The count and last-show date are stored as JSON under one
 * shared-preferences key. They are loaded once into frequency and written back after each show or
 * dismissal. showGuide is the observable flag the UI binds to, and dismissGuide uses up the day's
 * remaining shows.
 */
package com.cylavik.nc.live.modules.live.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.live.modules.live.bean.LiveWeChatFrequency;

import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

/**
 * 微信指引帮助类
 */
public class LiveWeChatGuideHelper {

    private ObservableBoolean showGuide;
    private Handler handler;
    private LiveWeChatFrequency frequency;
    /**
     * Checked by the handler before hiding. cancelAutoHideTimer sets it false along with removing
     * the queued message.
     */
    private boolean timerActive;

    public LiveWeChatGuideHelper() {
        this.showGuide = new ObservableBoolean(false);
    }

    public ObservableBoolean getShowGuide() {
        return showGuide;
    }

    public void showGuideIfNeeded() {
        if (shouldShowGuide()) {
            // The show is counted and saved before showGuide turns true.
            recordShow();
            startAutoHideTimer();
            showGuide.set(true);
        }
    }

    public void dismissGuide() {
        if (frequency != null) {
            cancelAutoHideTimer();
            // Setting the count to the daily limit makes shouldShowGuide return false for the rest
            // of today, until a new date resets it. Nothing happens if no check has loaded or
            // created frequency yet.
            frequency.count = 3;
            saveFrequency(frequency);
            if (showGuide != null) {
                showGuide.set(false);
            }
        }
    }

    private void startAutoHideTimer() {
        if (handler == null) {
            initHandler();
        }
        timerActive = true;
        // Sends message 0 after 5000 ms; handleMessage ignores the message contents and only
        // checks the flags.
        handler.sendEmptyMessageDelayed(0, 5000);
    }

    private void cancelAutoHideTimer() {
        if (handler != null) {
            timerActive = false;
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void recordShow() {
        if (frequency == null) {
            frequency = new LiveWeChatFrequency();
        }
        // Example: on the first show of a new day shouldShowGuide has reset the count to 0, so
        // this stores 1 with today's date. The third show stores 3.
        int count = frequency.count + 1;
        frequency.date = Utils.getCurrentDate();
        frequency.count = count;
        saveFrequency(frequency);
    }

    @Nullable
    private LiveWeChatFrequency loadFrequency() {
        // A missing key, or JSON that fails to parse, yields null, which shouldShowGuide treats as
        // never shown.
        String result = SharePreferenceManager.getInstance().getStringOrDefault("sp_key_live_wechat_frequency", "");
        if (!TextUtils.isEmpty(result)) {
            try {
                return GsonUtil.getInstance().fromJson(result, LiveWeChatFrequency.class);
            } catch (Exception e) {
                //ignore
            }
        }
        return null;
    }

    private void saveFrequency(LiveWeChatFrequency frequency) {
        if (frequency == null) {
            return;
        }
        String content = GsonUtil.getInstance().toJson(frequency);
        SharePreferenceManager.getInstance().putString("sp_key_live_wechat_frequency", content);
    }

    private boolean shouldShowGuide() {
        boolean ret = true;
        // Reads preferences only once; later calls use the in-memory copy that recordShow and
        // dismissGuide keep up to date.
        if (frequency == null) {
            frequency = loadFrequency();
        }
        if (frequency == null) {
            return true;
        }

        String lastDate = frequency.date;
        if (TextUtils.isEmpty(lastDate)) {
            return true;
        }

        String today = Utils.getCurrentDate();
        boolean sameDay = lastDate.equals(today);
        // On a new day the reset happens only in memory; the recordShow that follows in
        // showGuideIfNeeded persists it.
        if (!sameDay) {
            frequency.count = 0;
            return true;
        }
        // Example: on the same day a count of 2 allows one more show, while 3, after three shows
        // or a dismissal, returns false.
        if (sameDay && frequency.count < 3) {
            return true;
        } else {
            ret = false;
        }
        return ret;
    }

    private void initHandler() {
        // Runs on the main looper, so the ObservableBoolean change reaches bound views on the UI
        // thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (showGuide != null && timerActive) {
                    showGuide.set(false);
                }
            }
        };
    }
}
