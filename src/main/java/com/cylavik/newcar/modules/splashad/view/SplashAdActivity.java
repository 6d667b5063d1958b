/*
 * Shows the cached splash ad from the "splash_ad_model" preference and counts down loadTime
 * seconds before opening the main screen. getContentView parses and binds the model. The countdown
 * starts only when the bound image reports onImageLoad; onLoadFailed or a null model goes straight
 * to the main screen. Tapping the image opens the ad link instead, and tapping skip stores the
 * skip time under the ad id. Every exit calls stopTimer before finish.
 */
package com.cylavik.newcar.modules.splashad.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.core.city.CityManager;
import com.cylavik.nc.core.image.ImageLoader;
import com.cylavik.nc.core.util.FastClickUtils;
import com.cylavik.newcar.MainActivity;
import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.ActivitySplashAdBinding;
import com.cylavik.newcar.modules.splash.SplashActivity;
import com.cylavik.newcar.modules.splashad.viewmodel.SplashAdViewModel;
import com.cylavik.newcar.network.model.SplashAdModel;
import com.cylavik.newcar.statistic.track.splashad.SplashAdClickTrack;
import com.cylavik.newcar.statistic.track.splashad.SplashAdShowTrack;
import com.cylavik.newcar.statistic.track.splashad.SplashAdSkipTrack;

import common.core.mvvm.components.BaseUiFragment;
import common.core.utils.GsonUtils;
import common.core.utils.StatusBarUtils;
import common.core.utils.preference.SharedPrefs;

/**
 * 闪屏广告
 */
public class SplashAdActivity extends RawActivity implements View.OnClickListener, ImageLoader.OnImageLoadListener {
    private static final String TAG = "SplashAdActivity";

    private ActivitySplashAdBinding mBinding;
    /**
     * Countdown in seconds; it keeps the default 3 unless loadTime parses as an integer.
     */
    private int skipTime = 3;

    private SplashAdModel model;

    private SplashAdViewModel viewModel;
    private String cityId;
    private String cityName;

    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each tick lowers skipTime and reposts after 1000 ms. With skipTime 3, ticks run at 0 s, 1 s
     * and 2 s (3 to 2, 2 to 1, 1 to 0), and the tick at 3 s opens the main screen.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //倒计时
            if (skipTime > 0) {
                skipTime--;
                handler.postDelayed(this, 1000);
            } else {
                go2MainActivity("show");
                handler.removeCallbacks(this);
            }
        }
    };

    @Override
    protected BaseUiFragment onCreateFragment() {
        return null;
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected View getContentView() {
        // City is read once here and passed to every tracking event below.
        cityId = CityManager.getInstance().getCityId();
        cityName = CityManager.getInstance().getCityName();
        mBinding = ActivitySplashAdBinding.inflate(LayoutInflater.from(this));
        String json = SharedPrefs.getInstance().getString("splash_ad_model", "");
        model = GsonUtils.getInstance().fromJson(json, SplashAdModel.class);
        // If loadTime is empty or not an integer, skipTime stays 3, no view model is created and
        // the model is not bound to the layout.
        if (model != null && !TextUtils.isEmpty(model.loadTime)) {
            try {
                skipTime = Integer.parseInt(model.loadTime);
                viewModel = new SplashAdViewModel(this, model.id);
                mBinding.setModel(model);
            } catch (Exception e) {
                // ignore
            }

        }
        // Listeners are attached even when the model failed to parse.
        mBinding.setOnClickListener(this);
        mBinding.setImageLoadListener(this);
        return mBinding.getRoot();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        StatusBarUtils.setStatusBar(this, true, false);
        // Nothing can be shown without a parsed model, so the main screen opens at once.
        if (model == null) {
            go2MainActivity();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer before super.onDestroy so that no pending tick opens the main screen
        // after the activity is gone.
        stopTimer();
        super.onDestroy();
    }

    /**
     * Opens the main screen first, then reports the exit reason to the view model; any reason
     * other than "skipClick" or "show", such as "other", reports nothing.
     */
    private void go2MainActivity(String string) {
        go2MainActivity();
        switch (string) {
            case "skipClick":
                viewModel.onSkipClicked();
                break;
            case "show":
                viewModel.onShowFinished();
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_ad:
                // A repeated fast tap is ignored, so the link opens only once.
                if (FastClickUtils.isFastClick()) {
                    return;
                } else {
                    stopTimer();
                    new SplashAdClickTrack(this, cityId, cityName, model).send();
                    // Opens the ad link and finishes without launching the main screen.
                    viewModel.openLink(model.clickLink);
                    finish();
                }
                break;
            case R.id.ll_skip:
                new SplashAdSkipTrack(this, cityId, cityName, model).send();
                go2MainActivity("skipClick");
                // Stores the skip moment in epoch seconds, keyed by the ad id.
                SharedPrefs.getInstance().putLong(model.id, System.currentTimeMillis() / 1000);
                break;
            default:
                break;
        }
    }

    @Override
    public void onImageLoad() {
        new SplashAdShowTrack(this, cityId, cityName, model).send();
        // The skip button appears only after the image has loaded, together with the show tracking
        // event and the start of the countdown.
        mBinding.llSkip.setVisibility(View.VISIBLE);
        handler.postDelayed(runnable, SplashActivity.SPLASH_SHOW_TIME);
    }

    @Override
    public void onLoadFailed() {
        // Image failure goes to the main screen with a reason the view model does not receive.
        go2MainActivity("other");
    }

    private void stopTimer() {
        //取消倒计时
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    private void go2MainActivity() {
        stopTimer();
        MainActivity.launchMainActivityByCheckCity();
        finish();
    }

}
