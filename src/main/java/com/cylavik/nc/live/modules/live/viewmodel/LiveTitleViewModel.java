/*
 * Turns LiveModel anchor and share data into state for the title bar. updateAnchorInfo fills the
 * observables of LiveTitleViewHolder, updateViewerCount formats the viewer count according to the
 * live state, and updateShareData builds the ShareHelper.ShareData that getShareData returns.
 * Showing and hiding the guide, and its visibility flag, are passed on to LiveWeChatGuideHelper.
 */
package com.cylavik.nc.live.modules.live.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.cylavik.nc.core.util.MiniShareUtils;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.ShareHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.modules.live.pojo.LiveTitleViewHolder;
import com.cylavik.nc.live.modules.live.utils.LiveWeChatGuideHelper;
import com.cylavik.nc.live.network.model.LiveModel;

import common.core.mvvm.components.IViewModel;

public class LiveTitleViewModel implements IViewModel {

    public LiveTitleViewHolder holder = new LiveTitleViewHolder();

    private Context context;
    private LiveWeChatGuideHelper wechatGuideHelper;
    private ShareHelper.ShareData shareData;
    public LiveModel.AnchorInfo anchorInfo;

    public LiveTitleViewModel(Context context) {
        this.context = context;
        wechatGuideHelper = new LiveWeChatGuideHelper();
    }

    /**
     * 更新分享数据
     */
    public void updateShareData(LiveModel.ShareInfo shareInfo) {
        // A context is needed to decode the thumbnail. If either check fails, shareData keeps its
        // previous value, which is null before the first successful call.
        if (context == null) {
            return;
        }
        if (shareInfo == null) {
            return;
        }
        shareData = new ShareHelper.ShareData();
        shareData.setImageUrl(shareInfo.icon);
        shareData.setTargetUrl(shareInfo.link);
        shareData.setTitle(shareInfo.title);
        shareData.setDescription(shareInfo.content);
        shareData.setShareType(2);
        shareData.setMiniProgramType(shareInfo.miniprogramType);
        shareData.setMiniProgramUserName(shareInfo.userName);
        // The mini-program path goes through MiniShareUtils.appendShareParams with an empty second
        // argument.
        shareData.setMiniProgramPath(MiniShareUtils.appendShareParams(shareInfo.path, ""));
        // The thumbnail always comes from a bundled resource, not from shareInfo.icon, and it is
        // decoded again on each call.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.nc_core_ic_download);
        shareData.setThumbnail(bitmap);
    }

    public ShareHelper.ShareData getShareData() {
        return shareData;
    }

    /**
     * 更新主播信息
     */
    public void updateAnchorInfo(LiveModel.AnchorInfo anchorInfo) {
        // The avatar goes into title and the nickname into subtitle. visible uses the same
        // non-empty wechatAccount test as hasGuideUrl, so the two always agree for the stored
        // anchor.
        if (holder != null && anchorInfo != null) {
            this.anchorInfo = anchorInfo;
            holder.title.set(anchorInfo.avatar);
            holder.subtitle.set(anchorInfo.nickname);
            holder.tag.set(anchorInfo.wechatGuideText);
            holder.visible.set(!TextUtils.isEmpty(anchorInfo.wechatAccount));
            holder.desc.set(anchorInfo.wechatButtonText);
        }
    }

    public boolean hasGuideUrl() {
        return anchorInfo != null && !TextUtils.isEmpty(anchorInfo.wechatAccount);
    }

    /**
     * @param liveState 直播状态，5为回放，3和4显示在线人数
     * @param count     展示的人数
     */
    public void updateViewerCount(int liveState, int count) {
        if (holder == null) {
            return;
        }
        // For states other than 3, 4 and 5, the time text keeps its previous value.
        if (liveState == 5) { //回放
            holder.time.set(String.format(ResourceUtil.getString(R.string.nc_live_backplay_num), Utils.formatCount(count)));
        } else if (liveState == 3 || liveState == 4) {
            holder.time.set(String.format(ResourceUtil.getString(R.string.nc_live_online_num), Utils.formatCount(count)));
        }
    }

    /**
     * 显示微信引导
     */
    public void startWechatGuide() {
        if (wechatGuideHelper != null) {
            wechatGuideHelper.showGuideIfNeeded();
        }
    }

    /**
     * 隐藏引导
     */
    public void stopWechatGuide() {
        if (wechatGuideHelper != null) {
            wechatGuideHelper.dismissGuide();
        }
    }

    public ObservableBoolean getWechatGuideVisible() {
        if (wechatGuideHelper != null) {
            return wechatGuideHelper.getShowGuide();
        }
        return null;
    }

    public boolean isLandscape(final Activity activity) {
        // Only SCREEN_ORIENTATION_LANDSCAPE counts; sensor and reverse landscape requests return
        // false.
        return activity != null
                && activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }
}
