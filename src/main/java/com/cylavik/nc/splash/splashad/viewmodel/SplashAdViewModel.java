/*
 * Keeps one running tally of show, click and skip counts and their times for the splash ad,
 * persisted as JSON under "splash_ad_params". The constructor loads that tally or starts a new
 * one. Each record method updates it, stamps whole seconds since the epoch and writes it straight
 * back, so counts add up across launches.
 */
package com.cylavik.nc.splash.splashad.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.base.SplashAdUploadModel;
import com.cylavik.nc.core.network.SplashAdRepository;

import common.core.mvvm.components.IViewModel;
import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

public class SplashAdViewModel implements IViewModel {

    private LifecycleOwner lifecycleOwner;
    private SplashAdRepository repository;
    private SplashAdUploadModel uploadModel;

    public SplashAdViewModel(LifecycleOwner lifecycleOwner, String actId) {
        this.lifecycleOwner = lifecycleOwner;
        repository = new SplashAdRepository();
        loadParams(actId);
    }

    private void loadParams(String actId) {
        String strParams = SharePreferenceManager.getInstance().getStringOrDefault("splash_ad_params", "");
        // A stored tally is reused as is, so actId is applied only when starting fresh.
        if (TextUtils.isEmpty(strParams)) {
            uploadModel = new SplashAdUploadModel();
            if (!TextUtils.isEmpty(actId)) {
                uploadModel.actId = actId;
            }
        } else {
            uploadModel = GsonUtil.getInstance().fromJson(strParams, SplashAdUploadModel.class);
        }
    }

    public void recordShow() {
        long now = System.currentTimeMillis() / 1000;
        uploadModel.showCount++;
        uploadModel.showTime = now;
        uploadModel.operationType = "show";
        saveParams(uploadModel);
    }

    /**
     * A click also counts as a show. From showCount 2 and clickCount 0, a click leaves 3 and 1,
     * with both times set to the same second. The link is opened only when it is non-empty.
     */
    public void recordClick(String link) {
        long now = System.currentTimeMillis() / 1000;
        uploadModel.clickCount++;
        uploadModel.showCount++;
        uploadModel.showTime = now;
        uploadModel.clickTime = now;
        uploadModel.operationType = "clickAdv";
        saveParams(uploadModel);

        if (!TextUtils.isEmpty(link)) {
            // 跳转落地页
            DirectManager.getInstance().openUri(link);
        }
    }

    /**
     * Like a click, a skip also increments showCount and stamps showTime along with skipTime.
     */
    public void recordSkip() {
        long now = System.currentTimeMillis() / 1000;
        uploadModel.skipCount++;
        uploadModel.showCount++;
        uploadModel.skipTime = now;
        uploadModel.showTime = now;
        uploadModel.operationType = "skipClick";
        saveParams(uploadModel);
    }

    private void saveParams(SplashAdUploadModel model) {
        if (model != null) {
            String strModel = GsonUtil.getInstance().toJson(model);
            SharePreferenceManager.getInstance().putString("splash_ad_params", strModel);
        }
    }
}
