/*
 * Drives the settings screen. Rows are added to viewState together with their click handlers, and
 * logout requests go through a SettingViewModel whose LiveData carries the result. A local logout
 * clears the session and announces it through EventBus. The class also switches the server
 * environment, opens the app-share sheet and forwards cache-clearing taps to a detector created on
 * first use.
 */
package com.cylavik.nc.set.viewmodel2;

import androidx.lifecycle.MutableLiveData;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.apm.APMManager;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.service.IRegisterPushService;
import com.cylavik.nc.core.e.CancelSignal;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.core.util.EnvironmentUtil;
import com.cylavik.nc.core.util.FileUtils;
import com.cylavik.nc.core.util.RapidClickDetector;
import com.cylavik.nc.core.util.ShareHelper;
import com.cylavik.nc.set.R;
import com.cylavik.nc.set.item.SettingItem;
import com.cylavik.nc.set.item.SettingsViewState;
import com.cylavik.nc.set.viewmodel.SettingViewModel;
import com.cylavik.nc.set.track.ShareClickEvent;
import com.cylavik.statistic.StatisticManager;
import com.mobile.base.Environment;

import common.core.model.Marker;
import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.StringUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.internetenvsetting.HostChangedManager;
import tech.cylavik.component.internetenvsetting.OnHostChangedListener;

/**
 * ViewModel for Settings
 */

public class SettingsViewModel implements ViewModelMarker {
    /**
     * Shared with the bound layout, and items added through addItem appear in its row list.
     */
    public final SettingsViewState viewState;
    private RapidClickDetector cleaner;
    /**
     * Sends the logout request and owns the LiveData that getResultLiveData returns.
     */
    private SettingViewModel repository;

    public SettingsViewModel() {
        viewState = new SettingsViewState();
        repository = new SettingViewModel();
    }

    public void startHostSelection() {
        HostChangedManager.getInstance().startSelectHostActivity(new OnHostChangedListener() {
            @Override
            public void onHostChanged(Environment environment, String url) {
                // Clears the user session first, then switches the environment and posts
                // CancelSignal on the default EventBus for its subscribers.
                logout();
                EnvironmentUtil.setEnvironment(environment);
                EventBus.getDefault().post(new CancelSignal());
            }
        });
    }

    /**
     * Attaches the listener before adding the item, so the row already has its handler when the
     * list change reaches the layout.
     */
    public void addItem(SettingItem item, View.OnClickListener clickListener) {
        item.setClickListener(clickListener);
        viewState.items.add(item);
    }

    public MutableLiveData<Resource<CommonModel>> getResultLiveData() {
        return repository.getLogoutLiveData();
    }

    /**
     * 登出
     * @param clickStr
     */
    public void loadData(String clickStr) {
        // Only starts the request; the outcome arrives through the LiveData returned by
        // getResultLiveData.
        repository.requestLogout();
    }

    /**
     * 清除用户信息
     */
    public void logout() {
        //清除用户信息和userId
        UserSession.getInstance().clearUserInfo();
        // Sets the statistic and APM user ids to empty, matching the cleared session.
        StatisticManager.getInstance().setUserId("");
        APMManager.getInstance().setUserId("");
        //更新推送的userId
        IRegisterPushService mRegisterPushService = (IRegisterPushService) ARouter.getInstance().build("/service/regPush").navigation();
        if (mRegisterPushService != null) {
            mRegisterPushService.registerPush();
        }
        //发送登出的EventBus
        EventBus.getDefault().post(new Marker());
    }

    public void shareApp(String pageId, RawFragment fragment) {
        // Commits the click event asynchronously before building the share content.
        new ShareClickEvent(pageId, fragment).asyncCommit();
        ShareHelper shareHelper = new ShareHelper();
        shareHelper.setPageName(pageId);
        shareHelper.setTrackParam("95995476");
        shareHelper.setResultTrackParam("95038567");
        ShareHelper.ShareContent content = new ShareHelper.ShareContent();
        content.setUrl("https://m.exampleapp.example/www/download/app");
        content.setTitle(StringUtils.getString4(R.string.nc_set_share_app_title));
        content.setShareMode(2);
        content.setContent(" ");
        Bitmap bp = BitmapFactory.decodeResource(fragment.getContext().getResources(), R.mipmap.nc_core_ic_download);
        File file = FileUtils.getNestedCacheDir("exampleapp", "share_icon.png");
        // The local image path is set only if saving the bitmap to the cache file succeeds, while
        // the bitmap itself is always attached.
        if (FileUtils.saveBitmap(bp, file, Bitmap.CompressFormat.PNG)) {
            content.setTargetUrl(file.getAbsolutePath());
        }
        content.setImage(bp);
        shareHelper.setFragment(fragment);
        shareHelper.show(fragment.getActivity(), content, null);
    }

    public void clearLocalCache() {
        // Created on first use and then kept, so every tap goes to the same detector.
        if (cleaner == null) {
            cleaner = new RapidClickDetector();
        }
        cleaner.onTap();
    }

}
