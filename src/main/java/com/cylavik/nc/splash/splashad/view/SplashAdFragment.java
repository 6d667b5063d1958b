/*
 * Shows the cached splash ad and counts down before moving on. It parses the same
 * "splash_ad_model" preference, takes the countdown length from loadTime and creates the view
 * model with the ad id. Once the image loads, the show track is committed and the runnable starts
 * on the main-looper handler; at zero it leaves and records a show. Clicking the image records a
 * click, and clicking skip records a skip. Every exit stops the timer first.
 */
package com.cylavik.nc.splash.splashad.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.service.ICheckCityService;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.fresco.FrescoControllerListener;
import com.cylavik.nc.core.network.model.SplashAdModel;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.splash.R;
import com.cylavik.nc.splash.databinding.ActivitySplashAdBinding;
import com.cylavik.nc.splash.splashad.viewmodel.SplashAdViewModel;
import com.cylavik.nc.splash.track.SplashAdClickSkipTrack;
import com.cylavik.nc.splash.track.SplashAdClickTrack;
import com.cylavik.nc.splash.track.SplashAdShowTrack;
import com.cylavik.nc.track.PageType;

import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

public class SplashAdFragment extends RawFragment<SplashAdViewModel> implements View.OnClickListener,
        FrescoControllerListener.OnImageLoadFinishListener {
    private ActivitySplashAdBinding mBinding;
    private SplashAdModel model;
    /**
     * Seconds left in the countdown; replaced by the parsed loadTime, and it stays 3 when parsing
     * fails.
     */
    private int skipTime = 3;
    Handler handler = new Handler(Looper.getMainLooper());
    private String cityId;
    private String cityName;
    /**
     * Ticks once per second on the main looper. With skipTime 3 it runs at 0, 1, 2 and 3 seconds,
     * counting down to 0, and leaves on the fourth run, about three seconds after the image
     * loaded.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (skipTime > 0) {
                skipTime--;
                handler.postDelayed(this, 1000L);
            } else {
                // 倒计时结束，跳转到主页
                go2MainActivity("show");
                handler.removeCallbacks(this);
            }
        }
    };

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = ActivitySplashAdBinding.inflate(inflater);
        cityId = CityInfoHelper.getInstance().getSelectCityIdString();
        cityName = CityInfoHelper.getInstance().getSelectCityName();

        String strModel = SharePreferenceManager.getInstance().getStringOrDefault("splash_ad_model", "");
        model = GsonUtil.getInstance().fromJson(strModel, SplashAdModel.class);

        // An absent ad or an empty loadTime leaves immediately, with no view model created and so
        // nothing recorded.
        if (model == null || TextUtils.isEmpty(model.loadTime)) {
            go2MainActivity();
        } else {
            try {
                // A non-numeric loadTime throws here, and the catch then skips creating the view
                // model and binding the model.
                skipTime = Integer.parseInt(model.loadTime);
                viewModel = new SplashAdViewModel(this, model.id);
                mBinding.setModel(model);
            } catch (Exception e) {
            }
        }

        mBinding.setClickListener(this);
        mBinding.setImageLoadFinishListener(this);
        return mBinding.getRoot();
    }

    @Override
    protected SplashAdViewModel onCreateTopViewModel() {
        return null;
    }

    @Override
    public String getPageType() {
        return PageType.SPLASH_AD.getPageType();
    }

    @Override
    public void onImageLoad() {
        // The show track is committed only after the image has loaded, and only then does the
        // countdown start.
        SplashAdShowTrack track = new SplashAdShowTrack(this, cityId, cityName, model);
        track.commit();
        // 图片加载完成之后开始倒计时
        handler.postDelayed(runnable, 0L);
    }

    /**
     * A failed image load leaves through the "other" path, which stops the timer and routes on
     * without recording a show or skip.
     */
    @Override
    public void onLoadFailed() {
        // 图片加载异常等其他情况直接跳转到主页
        go2MainActivity("other");
    }

    @Override
    public boolean onClickImpl(View v) {
        int id = v.getId();
        if (id == R.id.img_ad) {
            // Taps flagged by Utils.isFrequentClick are ignored. This exit finishes directly
            // instead of going through go2MainActivity, so the city-check service is not called;
            // recordClick opens the ad link when one is set.
            if (!Utils.isFrequentClick()) {
                stopTimer();
                SplashAdClickTrack track = new SplashAdClickTrack(this, cityId, cityName, model);
                track.commit();
                viewModel.recordClick(model.clickLink);
                finish();
            }
        } else if (id == R.id.ll_skip) {
            SplashAdClickSkipTrack skipTrack = new SplashAdClickSkipTrack(this, cityId, cityName, model);
            skipTrack.commit();
            go2MainActivity("skipClick");
            // After leaving, the current time in seconds is stored with the ad's id as the key.
            SharePreferenceManager.getInstance().putLong(model.id, System.currentTimeMillis() / 1000);
        }
        return true;
    }

    private void stopTimer() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        stopTimer();
    }

    /**
     * Routes onward first, then records. "show" and "skipClick" update the view model's counters;
     * any other type, such as "other", records nothing.
     */
    private void go2MainActivity(String type) {
        go2MainActivity();
        switch (type) {
            case "show":
                viewModel.recordShow();
                break;
            case "skipClick":
                viewModel.recordSkip();
                break;
        }
    }

    private void go2MainActivity() {
        stopTimer();
        ICheckCityService checkCityService = (ICheckCityService) ARouter
                .getInstance()
                .build("/service/checkCity")
                .navigation();

        if (checkCityService != null) {
            checkCityService.checkCity();
        }
        finish();
    }

    @Override
    protected String getLogTag() {
        return null;
    }
}
