/*
 * Backs the settings screen. It holds the list of setting rows, starts logout through
 * LogoutRepository, and exposes that repository's LiveData for the result. It also handles
 * switching the server environment, sharing the app, and counting quick taps. logoutUser performs
 * the local part of logout, and selectHost also calls it before the environment is switched.
 */
package com.cylavik.nc.set.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.apm.APMManager;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.service.IRegisterPushService;
import com.cylavik.nc.core.event.KillAppEvent;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.ConfigHostUtil;
import com.cylavik.nc.core.util.FileUtil;
import com.cylavik.nc.core.util.QuickTapManager;
import com.cylavik.nc.core.util.ShareHelper;
import com.cylavik.nc.set.R;
import com.cylavik.nc.set.model.LogoutRepository;
import com.cylavik.nc.set.pojo.SettingItemViewHolder;
import com.cylavik.nc.set.pojo.SettingViewHolder;
import com.cylavik.nc.set.track.AppShareBtnClickTrack;
import com.cylavik.statistic.StatisticHelper;
import com.mobile.base.Environment;

import common.core.event.LogoutEvent;
import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.TextUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.internetenvsetting.HostChangedManager;
import tech.cylavik.component.internetenvsetting.OnHostChangedListener;

public class SettingViewModel implements IViewModel {

    /**
     * Public so the layout can bind to it; addSettingItem appends rows to its items list.
     */
    public final SettingViewHolder viewHolder = new SettingViewHolder();

    /**
     * Created once in the constructor, so getLogoutLiveData always returns the same repository's
     * LiveData.
     */
    private LogoutRepository logoutRepository;

    /**
     * Created lazily by handleQuickTap and then kept, so taps add up across calls.
     */
    private QuickTapManager quickTapManager;

    public SettingViewModel() {
        logoutRepository = new LogoutRepository();
    }

    public void selectHost() {
        HostChangedManager.getInstance().startSelectHostActivity(new OnHostChangedListener() {
            @Override
            public void onHostChanged(Environment environment, String host) {
                // The current user is cleared before the environment is switched, then
                // KillAppEvent is posted.
                logoutUser();
                ConfigHostUtil.switchEnvironment(environment);
                EventBus.getDefault().post(new KillAppEvent());
            }
        });
    }

    /**
     * The listener is attached before the holder is added, so the row already has its click
     * handler when the list is rendered.
     */
    public void addSettingItem(SettingItemViewHolder settingItemView, View.OnClickListener onClick) {
        settingItemView.setClickListener(onClick);
        viewHolder.items.add(settingItemView);
    }

    /**
     * Observers receive the result of requestLogout here; requestLogout itself returns nothing.
     */
    public MutableLiveData<Resource<CommonModel>> getLogoutLiveData() {
        return logoutRepository.getLiveData();
    }

    public void requestLogout() {
        logoutRepository.logout();
    }

    /**
     * Local logout: clears stored user info, resets the statistics and APM user ids to empty,
     * re-registers push if the service is found, and broadcasts LogoutEvent.
     */
    public void logoutUser() {
        UserHelper.getInstance().clearUserInfo();
        StatisticHelper.getInstance().setUserId("");
        APMManager.getInstance().setUserId("");
        // The push service is looked up by its ARouter path; a null result skips re-registration
        // without failing.
        IRegisterPushService pushService = (IRegisterPushService) ARouter.getInstance().build("/service/regPush").navigation();
        if (pushService != null) {
            pushService.registerPush();
        }
        EventBus.getDefault().post(new LogoutEvent());
    }

    /**
     * The fragment must be attached to an activity, because its context and activity are both used
     * below.
     */
    public void shareApp(String pageName, RawFragment fragment) {
        new AppShareBtnClickTrack(pageName, fragment).asyncCommit();
        ShareHelper shareHelper = new ShareHelper();
        shareHelper.setPageName(pageName);
        shareHelper.setTrackParam("95995476");
        shareHelper.setResultTrackParam("95038567");

        final ShareHelper.ShareData shareData = new ShareHelper.ShareData();
        shareData.setTargetUrl("https://m.sampleapp.example/www/download/app");
        shareData.setTitle(TextUtil.getString(R.string.nc_set_share_app_title));
        shareData.setShareType(2);
        shareData.setDescription(" ");

        // The icon is decoded from resources on every call and written to a fixed cache file,
        // which a later share overwrites.
        Bitmap iconBmp = BitmapFactory.decodeResource(fragment.getContext().getResources(), R.mipmap.nc_core_ic_download);
        File iconFile = FileUtil.getCacheFile("sampleapp", "share_icon.png");
        // The image path is set only when the PNG was saved; if saving fails the share still goes
        // out with just the in-memory thumbnail.
        if (FileUtil.saveBitmap(iconBmp, iconFile, Bitmap.CompressFormat.PNG)) {
            shareData.setImageUrl(iconFile.getAbsolutePath());
        }
        shareData.setThumbnail(iconBmp);
        shareHelper.setFragment(fragment);
        shareHelper.show(fragment.getActivity(), shareData, null);
    }

    /**
     * Each call forwards a single tap to the shared QuickTapManager instance.
     */
    public void handleQuickTap() {
        if(quickTapManager == null){
            quickTapManager = new QuickTapManager();
        }
        quickTapManager.onTap();
    }
}
