/*
 * Turns the parsed banner model into observable display values in the holder, and runs a
 * once-per-second countdown on the main thread that refreshes the subtitle and then switches to
 * the end texts. parseModel fills the holder first and starts the countdown itself when the model
 * gives a positive number of seconds. The tick runnable and parseModel share countDownInSec and
 * the holder. releaseCallBack drops any pending ticks.
 */
package com.cylavik.nc.detail.modules.bannerlimit.viewmodel;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.databinding.ObservableInt;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.modules.bannerlimit.pojo.BannerLimitHolder;
import com.cylavik.nc.detail.network.model.BannerLimitModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import tech.cylavik.component.log.GLog;

public class BannerLimitViewModel extends BaseModuleViewModel<BannerLimitModel> {
    private final String TAG = "BannerLimitViewModel";
    private BannerLimitHolder holder = new BannerLimitHolder();
    /**
     * Remaining seconds, shared with the tick runnable: -1 selects the start texts, 0 the end
     * texts, and a positive value the start title with a live countdown subtitle.
     */
    private int countDownInSec = 0;
    /**
     * Bound to the main looper so every tick updates the holder on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * 解析model
     *
     * @param moduleArguments 模块参数
     * @param clsModel        model类型
     */
    @Override
    public void parseModel(Bundle moduleArguments, final Class<BannerLimitModel> clsModel) {
        super.parseModel(moduleArguments, clsModel);
        if (getModel() == null) {
            return;
        }
        BannerLimitModel model = getModel();
        // Maps the model progress to a percent: 0 becomes 1, a fraction in (0, 1] is scaled and
        // truncated (0.375 gives 37), and anything else stays -1.
        int progress = -1;
        if (model.getProgress() == 0) {
            progress = 1;
        } else if (model.getProgress() > 0 && model.getProgress() <= 1) {
            progress = (int) (model.getProgress() * 100);
        }
        holder.progress.set(progress);
        // A corner radius of 5 is used only when a progress value exists; -1 gets square corners.
        if (progress == -1) {
            holder.radius.set(0);
        } else {
            holder.radius.set(5);
        }
        countDownInSec = model.getCountdownInSec();
        // Negative values other than -1 match no branch, so the texts and their colours keep the
        // holder's previous values.
        if (countDownInSec == -1) {
            holder.progressText.set(model.getTimeTitleStart());
            holder.subtitle.set(model.getSubTimeTitleStart());
            setColor(holder.progressTextColor , model.getTimeTitleStartColor());
            setColor(holder.subtitleColor , model.getSubTimeTitleStartTextColor());
        } else if (countDownInSec == 0) {
            holder.progressText.set(model.getTimeTitleEnd());
            holder.subtitle.set(model.getSubTimeTitleEnd());
            setColor(holder.progressTextColor , model.getTimeTitleEndColor());
            setColor(holder.subtitleColor , model.getSubTimeTitleEndTextColor());
        } else if (countDownInSec > 0) {
            holder.progressText.set(model.getTimeTitleStart());
            holder.subtitle.set(Utils.formatDurationSeconds(countDownInSec));
            setColor(holder.progressTextColor , model.getTimeTitleStartColor());
            setColor(holder.subtitleColor , model.getCountdownTextColor());
        }
        // These four colours are applied in every countdown state, using the model fields exactly
        // as paired here.
        setColor(holder.backgroundColor , model.getTitleTextColor());
        setColor(holder.progressColor , model.getSubTitleTextColor());
        setColor(holder.progressBackgroundColor , model.getChargingTitleTextColor());
        setColor(holder.borderColor , model.getChargingLineColor());
        // Started only after the holder is filled, so the first tick decrements from the shown
        // value.
        if (countDownInSec > 0) {
            startCountDown();
        }
    }

    /**
     * Skips a null observable and a null or empty hex string; a string Color.parseColor rejects is
     * logged, and in every such case the observable keeps its previous colour.
     */
    private void setColor(ObservableInt holderColorObservableInt , String colorHex) {
        if (holderColorObservableInt == null) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(colorHex)) {
                holderColorObservableInt.set(Color.parseColor(colorHex));
            }
        } catch (Exception e) {
            GLog.v(TAG, e.getMessage());
        }
    }

    /**
     * Each tick runs 1000 ms after the last, decrements, reformats the subtitle and reposts
     * itself; with 2 seconds the ticks show 1, then 0, and a third tick sets the end texts, so
     * they appear one second after zero is shown.
     */
    public void startCountDown() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (countDownInSec > 0) {
                    countDownInSec--;
                    holder.subtitle.set(Utils.formatDurationSeconds(countDownInSec));
                    handler.postDelayed(this, 1000);
                } else {
                    if (getModel() != null) {
                        holder.progressText.set(getModel().getTimeTitleEnd());
                        setColor(holder.progressTextColor , getModel().getTimeTitleEndColor());
                        holder.subtitle.set(getModel().getSubTimeTitleEnd());
                        setColor(holder.subtitleColor , getModel().getSubTimeTitleEndTextColor());
                    }
                    // Clears everything queued on this handler, so the countdown stops here.
                    handler.removeCallbacksAndMessages(null);
                }
            }
        }, 1000);
    }

    /**
     * Removes pending ticks so a queued runnable does not keep updating the holder after the view
     * is gone.
     */
    public void releaseCallBack() {
        handler.removeCallbacksAndMessages(null);
    }

    public BannerLimitHolder getHolder() {
        return holder;
    }
}
