package com.cylavik.nc.live.modules.live.viewmodel3;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.core.util.ShareHelper;
import com.cylavik.nc.live.LiveResources;
import com.cylavik.nc.live.modules.live.state.PopupState;
import com.cylavik.nc.live.modules.live.utils.WechatFrequencyHelper;
import com.cylavik.nc.live.network.model.LiveModel;

import common.core.mvvm.components.ViewModelMarker;

/**
 * Prepares the title state of a live room: share content from the share info, the anchor's avatar,
 * name and WeChat guide texts in a PopupState, an online or replay count text, and a WeChat prompt
 * whose visibility comes from WechatFrequencyHelper. bindLiveInfo must run before hasNotice can
 * return true.
 */
public class LiveTitleViewModel implements ViewModelMarker {
    private ShareHelper.ShareContent shareBuilder;
    /**
     * startProgress and stopProgress call its tryShow and dismiss, and getProgressVisible exposes
     * its shown flag.
     */
    private WechatFrequencyHelper progressController;
    private Context context;

    public PopupState titleState = new PopupState();

    public LiveModel.Anchor liveInfo;

    public LiveTitleViewModel(Context application) {
        this.context = application;
        this.progressController = new WechatFrequencyHelper();
    }

    /**
     * 分享Model
     */
    public void buildShareInfo(LiveModel.ShareInfo shareInfo) {
        if (context == null || shareInfo == null) {
            return;
        }
        // Each call replaces the previous share content; the icon goes into the target url and the
        // link into the url, with share mode 2 and the decoded app icon as image.
        shareBuilder = new ShareHelper.ShareContent();
        shareBuilder.setTargetUrl(shareInfo.icon);
        shareBuilder.setUrl(shareInfo.link);
        shareBuilder.setTitle(shareInfo.title);
        shareBuilder.setContent(shareInfo.content);
        shareBuilder.setShareMode(2);
        Bitmap b = BitmapFactory.decodeResource(context.getResources(), LiveResources.DrawableResource.nc_core_icon);
        shareBuilder.setImage(b);
    }

    public ShareHelper.ShareContent getShareBuilder() {
        return shareBuilder;
    }

    /**
     * A null anchor or state keeps the previous anchor. The prompt is visible only when the anchor
     * has a WeChat account.
     */
    public void bindLiveInfo(LiveModel.Anchor liveInfo) {
        if (titleState == null || liveInfo == null) return;
        this.liveInfo = liveInfo;
        titleState.headline.set(liveInfo.avatar);
        titleState.content.set(liveInfo.nickname);
        titleState.confirmText.set(liveInfo.wechatGuideText);
        titleState.visible.set(!TextUtils.isEmpty(liveInfo.wechatAccount));
        titleState.footer.set(liveInfo.wechatButtonText);
    }

    public boolean hasNotice() {
        return (liveInfo != null && !TextUtils.isEmpty(liveInfo.wechatAccount));
    }

    public void updateOnlineText(int liveStatus, int onlineCount) {
        if (titleState == null) {
            return;
        }
        // Status 5 uses the replay count text and 3 or 4 the online count text, each filled with
        // the formatted count; any other status leaves the text unchanged.
        if (liveStatus == 5) {
            titleState.cancelText.set(String.format(ResourceUtils.getString2(LiveResources.LiveResourceStrings.nc_live_backplay_num), CommonUtils.formatCountWithUnit(onlineCount)));
        } else if (liveStatus == 3 || liveStatus == 4) {
            titleState.cancelText.set(String.format(ResourceUtils.getString2(LiveResources.LiveResourceStrings.nc_live_online_num), CommonUtils.formatCountWithUnit(onlineCount)));
        }
    }

    public void startProgress() {
        if (progressController != null) {
            progressController.tryShow();
        }
    }

    public void stopProgress() {
        if (progressController != null) {
            progressController.dismiss();
        }
    }

    public ObservableBoolean getProgressVisible() {
        if (progressController != null) {
            return progressController.getWechatShown();
        }
        // Null without a frequency helper, so callers must handle it.
        return null;
    }
}
