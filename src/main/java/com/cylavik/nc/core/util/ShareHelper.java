/*
 * Shows a share panel, either as a bottom sheet or sliding in from the right, and sends each
 * tapped channel to ShareUtil, QQHelper or the clipboard. Each show call stores the activity,
 * ShareData and listener and builds a DialogPlus. initViews then binds one click listener to every
 * channel view, checks which apps are installed and displays the dialog. The click handler reads
 * those installed flags, sends a click track, names the channel to the IShareListener, starts the
 * share and dismisses. Share callbacks send ShareChannelResultTrack with 1 for success and 2 for
 * failure or cancel.
 */
package com.cylavik.nc.core.util;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.socialize.QQHelper;
import com.cylavik.nc.core.socialize.ShareResponseListener;
import com.cylavik.nc.core.socialize.ShareUtil;
import com.cylavik.nc.core.track.share.ShareChannelBtnClickTrack;
import com.cylavik.nc.core.track.share.ShareChannelResultTrack;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import common.core.base.Common;
import common.core.utils.ToastUtil;

import tech.cylavik.component.log.GLog;

/**
 * 分享辅助类
 */
public class ShareHelper {

    private static final String TAG = "share log";

    /**
     * Replaced on every show call and null until the first one, which is why dismiss checks it
     * before use.
     */
    private DialogPlus dialog;

    private LinearLayout friendsCircleLayout;
    private LinearLayout wechatLayout;
    private LinearLayout sinaLayout;
    private LinearLayout qzoneLayout;
    private LinearLayout qqLayout;
    private ImageView friendsCircleIcon;
    private ImageView wechatIcon;
    private ImageView sinaIcon;
    private ImageView qzoneIcon;
    private ImageView qqIcon;

    private Activity activity;
    private ShareData shareData;
    /**
     * Filled by updateChannelStates each time a dialog opens and read by clickListener to choose
     * between starting a share and showing a not-installed toast.
     */
    private boolean wechatInstalled;
    private boolean sinaInstalled;
    private boolean qqInstalled;
    /**
     * Passed to every click and result track; stays null unless setFragment is called.
     */
    private Fragment fragment;
    /**
     * Both tracking strings start empty, so tracks sent before the setters run carry an empty page
     * name and extra.
     */
    private String pageName = "";
    /**
     * Extra attached to channel click tracks, while resultTrackParam goes on the success or
     * failure tracks sent from share callbacks.
     */
    private String trackParam = "";
    private String resultTrackParam = "";
    /**
     * Set by each show call; notifyShareChannel and the cancel button both skip it when null.
     */
    private IShareListener shareListener;

    /** The WeChat and QQ app ids that a page gives for its share; kept with the helper. */
    private String appId;
    private String qqAppId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setQqAppId(String qqAppId) {
        this.qqAppId = qqAppId;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setTrackParam(String trackParam) {
        this.trackParam = trackParam;
    }

    public void setResultTrackParam(String resultTrackParam) {
        this.resultTrackParam = resultTrackParam;
    }

    /**
     * Called from clickListener before the share starts, so the listener learns the chosen channel
     * even if the share later fails.
     */
    private void notifyShareChannel(String channel) {
        if (shareListener != null) {
            shareListener.onChannelShared(channel);
        }
    }

    /**
     * 分享模板数据
     */
    public static class ShareData {
        private String title;           // 分享标题
        private String description;     // 分享描述信息
        private Bitmap thumbnail;       // 分享图片Bitmap
        private String imageUrl;        // 分享图片的链接
        private String targetUrl;       // 分享跳转的链接
        private int shareType;          // 分享类型
        private int miniProgramType;    // 微信小程序类型
        private String miniProgramPath;  //拉起的小程序页面的可带参路径
        private String miniProgramUserName;  // 小程序原始id

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setShareType(int type) {
            this.shareType = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Bitmap getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(Bitmap thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        public int getMiniProgramType() {
            // The first read in a non-online environment with the type still 0 writes 2 back into
            // the field, so later reads return 2 without checking again; an explicitly set nonzero
            // type is returned unchanged.
            if(ConfigHostUtil.isNotOnline(Common.getInstance().getContext()) && miniProgramType == 0) {
                // 非线上环境默认使用预览版小程序
                miniProgramType = 2;
            }
            return miniProgramType;
        }

        public void setMiniProgramType(int miniProgramType) {
            this.miniProgramType = miniProgramType;
        }

        public String getMiniProgramPath() {
            return miniProgramPath;
        }

        public void setMiniProgramPath(String miniProgramPath) {
            this.miniProgramPath = miniProgramPath;
        }

        public String getMiniProgramUserName() {
            return miniProgramUserName;
        }

        public void setMiniProgramUserName(String miniProgramUserName) {
            this.miniProgramUserName = miniProgramUserName;
        }
    }

    /**
     * 分享点击监听
     */
    /**
     * The older share content's builder: the link, its icon's address, the title and text, the
     * share mode and the thumbnail, kept as {@link ShareData}'s.
     */
    public static class ShareContent extends ShareData {
        /** The address of the share's icon. */
        @Override
        public void setTargetUrl(String iconUrl) {
            // So setTargetUrl on a ShareContent fills imageUrl, which the QQ and Qzone shares
            // read, and leaves the share link untouched.
            setImageUrl(iconUrl);
        }

        /** The page that the share opens. */
        public void setUrl(String url) {
            // Calling super bypasses the override above and writes the real target link that
            // WeChat, Weibo and copy-link use.
            super.setTargetUrl(url);
        }

        public void setContent(String content) {
            setDescription(content);
        }

        public void setShareMode(int mode) {
            setShareType(mode);
        }

        public void setImage(Bitmap image) {
            setThumbnail(image);
        }
    }

    public interface IShareListener {
        /**
         * 选择分享渠道时回调
         *
         * @param channel 分享渠道名称
         */
        void onChannelShared(String channel);

        void onCancel();
    }

    /**
     * Activity中展示底部分享弹窗
     *
     * @param activity  宿主Activity
     * @param shareData ShareData
     */
    public void show(Activity activity, ShareData shareData, IShareListener shareListener) {
        // Each call overwrites the previous activity, data and listener, so the helper serves only
        // the most recently shown dialog.
        this.shareData = shareData;
        this.activity = activity;
        this.shareListener = shareListener;
        ViewGroup container = (ViewGroup) activity.getLayoutInflater()
                .inflate(R.layout.nc_core_share_dialog_layout, null);
        dialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(container))
                .setGravity(Gravity.BOTTOM)
                .setExpanded(false)
                .create();
        // The dialog must exist before initViews, which finds every channel view through its
        // holder view.
        initViews();
    }

    /**
     * 在Activity中弹出分享框（右侧弹出）
     *
     * @param activity        宿主Activity
     * @param statusBarHeight 偏移量(dp)
     * @param shareData       要分享的数据
     */
    public void showWithOffset(Activity activity, int statusBarHeight,
                               ShareData shareData, IShareListener shareListener) {
        this.shareData = shareData;
        this.activity = activity;
        this.shareListener = shareListener;
        ViewGroup container = (ViewGroup) activity.getLayoutInflater()
                .inflate(R.layout.nc_core_share_dialog_right, null);
        // The statusBarHeight argument becomes the panel's content width, treated as dp and
        // converted to pixels.
        dialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(container))
                // 设置位置
                .setGravity(Gravity.RIGHT)
                .setContentWidth(DisplayUtil.dpToPx((float) statusBarHeight))
                // 进出动画
                .setInAnimation(R.anim.nc_core_slide_in_right)
                .setOutAnimation(R.anim.nc_core_slide_out_right)
                // 弹出点击其它区域不消失
                .setExpanded(false)
                .create();
        // The right-side layout must contain every id that initViews looks up, because each found
        // view is used directly.
        initViews();
    }

    /**
     * Binds the channel, copy-link and cancel views to one shared clickListener that tells them
     * apart by view id, then sets the icon states before showing, so the dialog first appears with
     * gray or colored icons already in place.
     */
    private void initViews() {
        // 分享内容
        friendsCircleLayout = (LinearLayout) dialog.getHolderView().findViewById(R.id.ll_share_friends_circle);
        wechatLayout = (LinearLayout) dialog.getHolderView().findViewById(R.id.ll_share_wechat);
        sinaLayout = (LinearLayout) dialog.getHolderView().findViewById(R.id.ll_share_sina);
        qzoneLayout = (LinearLayout) dialog.getHolderView().findViewById(R.id.ll_share_kongjian);
        qqLayout = (LinearLayout) dialog.getHolderView().findViewById(R.id.ll_share_qq);
        friendsCircleIcon = (ImageView) dialog.getHolderView().findViewById(R.id.iv_share_friends_circle);
        wechatIcon = (ImageView) dialog.getHolderView().findViewById(R.id.iv_share_wechat);
        sinaIcon = (ImageView) dialog.getHolderView().findViewById(R.id.iv_share_sina);
        qzoneIcon = (ImageView) dialog.getHolderView().findViewById(R.id.iv_share_kongjian);
        qqIcon = (ImageView) dialog.getHolderView().findViewById(R.id.iv_share_qq);

        // A channel's row and its icon both get the listener, so a tap on either takes the same
        // branch. Setting a click listener also makes a view clickable, so taps on gray channels
        // still reach clickListener and its install toast.
        friendsCircleLayout.setOnClickListener(clickListener);
        wechatLayout.setOnClickListener(clickListener);
        sinaLayout.setOnClickListener(clickListener);
        qzoneLayout.setOnClickListener(clickListener);
        qqLayout.setOnClickListener(clickListener);
        friendsCircleIcon.setOnClickListener(clickListener);
        wechatIcon.setOnClickListener(clickListener);
        sinaIcon.setOnClickListener(clickListener);
        qzoneIcon.setOnClickListener(clickListener);
        qqIcon.setOnClickListener(clickListener);
        // 复制链接
        dialog.getHolderView().findViewById(R.id.ll_share_link).setOnClickListener(clickListener);
        dialog.getHolderView().findViewById(R.id.iv_share_link).setOnClickListener(clickListener);
        // 取消分享
        dialog.getHolderView().findViewById(R.id.tv_share_cancle).setOnClickListener(clickListener);
        // Runs before show so the installed flags are ready before any tap can arrive.
        updateChannelStates();

        dialog.show();
    }

    private void updateChannelStates() {
        // Each check queries the package state again, so reopening the panel after installing an
        // app shows that channel in color.
        updateWechatState();
        updateQqState();
        updateWeiboState();
    }

    private void updateWechatState() {
        // One WeChat check controls both the friend entry and the friends-circle entry.
        if (AppUtil.isWechatInstalled(Common.getInstance().getContext())) {
            wechatInstalled = true;
            wechatLayout.setClickable(true);
            friendsCircleLayout.setClickable(true);
            wechatIcon.setClickable(true);
            friendsCircleIcon.setClickable(true);
            wechatIcon.setBackgroundResource(R.drawable.nc_core_share_wechat);
            friendsCircleIcon.setBackgroundResource(R.drawable.nc_core_share_friends_circlepng);
        } else {
            // Clickability is left as the listener binding set it; the false flag is what makes
            // clickListener show the install toast instead of sharing.
            wechatInstalled = false;
            wechatIcon.setBackgroundResource(R.drawable.nc_core_share_wechat_gray);
            friendsCircleIcon.setBackgroundResource(R.drawable.nc_core_share_friends_circlepng_gray);
        }
    }

    private void updateQqState() {
        // QQ presence controls both the QQ entry and the Qzone entry, in the same way as the
        // WeChat case.
        if (AppUtil.isQQInstalled(Common.getInstance().getContext())) {
            qqInstalled = true;
            qqLayout.setClickable(true);
            qzoneLayout.setClickable(true);
            qqIcon.setClickable(true);
            qzoneIcon.setClickable(true);
            qqIcon.setBackgroundResource(R.drawable.nc_core_share_qq);
            qzoneIcon.setBackgroundResource(R.drawable.nc_core_share_qzone);
        } else {
            qqInstalled = false;
            qqIcon.setBackgroundResource(R.drawable.nc_core_share_qq_gray);
            qzoneIcon.setBackgroundResource(R.drawable.nc_core_share_qzone_gray);
        }
    }

    private void updateWeiboState() {
        // Weibo has a single entry, so only one row and one icon change.
        if (AppUtil.isWeiboInstalled(Common.getInstance().getContext())) {
            sinaInstalled = true;
            sinaLayout.setClickable(true);
            sinaIcon.setClickable(true);
            sinaIcon.setBackgroundResource(R.drawable.nc_core_share_weibo);
        } else {
            sinaInstalled = false;
            sinaIcon.setBackgroundResource(R.drawable.nc_core_share_weibo_gray);
        }
    }

    public void setShareData(ShareData data) {
        // Later share and copy calls read the new data; the open dialog itself shows none of it,
        // so nothing needs refreshing.
        this.shareData = data;
    }

    /**
     * 关闭对话框
     */
    public void dismiss() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    /**
     * 分享到微信好友或朋友圈
     *
     * @param friendsCircle 是否分享朋友圈
     */
    public void shareToWeixin(boolean friendsCircle) {
        // With no data nothing is sent and no result track is recorded.
        if (shareData == null) {
            return;
        }

        // Friends circle takes priority. Otherwise a mini-program share is chosen only when both
        // the path and the user name are non-empty; failing that, a plain link is shared to a
        // friend.
        if (friendsCircle) {
            ShareUtil.shareToWeixinFriendsCircle(activity, new ShareResponseListener() {
                @Override
                public void onShareResponse(int code, String msg) {
                    // Any code other than 1 counts as failure; friends-circle results are tracked
                    // as channel 1 with status 1 or 2.
                    if (code == 1) {
                        GLog.e(TAG, "toWeiXinFriendsCircle share success");
                        new ShareChannelResultTrack(pageName, fragment, 1, 1)
                                .setExtra(resultTrackParam)
                                .send();
                    } else {
                        new ShareChannelResultTrack(pageName, fragment, 1, 2)
                                .setExtra(resultTrackParam)
                                .send();
                    }
                }
            }, shareData.getTitle(), shareData.getDescription(), shareData.getThumbnail(),
                    shareData.getTargetUrl());
        } else if (!TextUtils.isEmpty(shareData.getMiniProgramPath()) &&
                !TextUtils.isEmpty(shareData.getMiniProgramUserName())) {
            // Mini-program results are tracked as channel 2, the same as the friend link share, so
            // result tracks do not tell the two apart.
            ShareUtil.shareToWeixinMiniProgram(activity, new ShareResponseListener() {
                @Override
                public void onShareResponse(int code, String msg) {
                    if (code == 1) {
                        GLog.e(TAG, "toWeiXinMiniprogram share success");
                        new ShareChannelResultTrack(pageName, fragment, 2, 1)
                                .setExtra(resultTrackParam)
                                .send();
                    } else {
                        new ShareChannelResultTrack(pageName, fragment, 2, 2)
                                .setExtra(resultTrackParam)
                                .send();
                    }
                }
            }, shareData.getMiniProgramType(), shareData.getMiniProgramUserName(), shareData.getMiniProgramPath(),
                    shareData.getTitle(), shareData.getDescription(), shareData.getThumbnail(),
                    shareData.getTargetUrl());
        } else {
            ShareUtil.shareToWeixinFriend(activity, new ShareResponseListener() {
                @Override
                public void onShareResponse(int code, String msg) {
                    if (code == 1) {
                        GLog.e(TAG, "toWeiXinFriend share success");
                        new ShareChannelResultTrack(pageName, fragment, 2, 1)
                                .setExtra(resultTrackParam)
                                .send();
                    } else {
                        new ShareChannelResultTrack(pageName, fragment, 2, 2)
                                .setExtra(resultTrackParam)
                                .send();
                    }
                }
            }, shareData.getTitle(), shareData.getDescription(), shareData.getThumbnail(),
                    shareData.getTargetUrl());
        }
    }

    public void shareToSinaWeibo() {
        // Does nothing when no share data is set.
        if (shareData != null) {
            // Uses channel 3 for result tracks. An empty description is replaced by a fixed
            // default text, and ?weibo=1 is appended to the target, so /car/1 is shared as
            // /car/1?weibo=1.
            ShareUtil.shareToSinaWeibo(activity, new ShareResponseListener() {
                @Override
                public void onShareResponse(int code, String msg) {
                    if (code == 1) {
                        GLog.e(TAG, "toSinaWeibo share success");
                        new ShareChannelResultTrack(pageName, fragment, 3, 1)
                                .setExtra(resultTrackParam)
                                .send();
                    } else {
                        new ShareChannelResultTrack(pageName, fragment, 3, 2)
                                .setExtra(resultTrackParam)
                                .send();
                    }
                }
            }, shareData.getTitle(),
                    TextUtils.isEmpty(shareData.getDescription()) ? "大家帮忙看看这辆车怎么样吧？" : shareData.getDescription(),
                    shareData.getThumbnail(), shareData.getTargetUrl() + "?weibo=1");
        }
    }

    public void shareToQq() {
        // Sends imageUrl rather than the thumbnail bitmap, and channel code 5 goes to the listener
        // for result tracks.
        new QQHelper().shareToQQ(activity, shareData.getTitle(), shareData.getDescription(),
                shareData.getImageUrl(), shareData.getTargetUrl(), new QQShareListener(5));

    }

    public void shareToQzone() {
        // Channel code 4 matches the code that clickListener uses for the Qzone click track.
        new QQHelper().shareToQzone(activity, shareData.getTitle(), shareData.getDescription(),
                shareData.getImageUrl(), shareData.getTargetUrl(), new QQShareListener(4));

    }

    public void copyLink() {
        // Copies the target URL as plain text and confirms with a short toast; this channel sends
        // no result track.
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(shareData.getTargetUrl());
        ToastUtil.showShortToastRes(R.string.nc_core_copied_to_clipboard);
    }

    /**
     * Turns QQ SDK callbacks into result tracks for the channel code it was built with: completion
     * counts as success (1), and both error and cancel count as failure (2).
     */
    class QQShareListener implements IUiListener {

        private int channelType;

        public QQShareListener(int channelType) {
            this.channelType = channelType;
        }

        @Override
        public void onComplete(Object o) {
            new ShareChannelResultTrack(pageName, fragment, channelType, 1)
                    .setExtra(resultTrackParam)
                    .send();
        }

        @Override
        public void onError(UiError uiError) {
            // Only the error path logs, adding the SDK's error message.
            GLog.e(TAG, "toQQ share fail" + uiError.errorMessage);
            new ShareChannelResultTrack(pageName, fragment, channelType, 2)
                    .setExtra(resultTrackParam)
                    .send();
        }

        @Override
        public void onCancel() {
            new ShareChannelResultTrack(pageName, fragment, channelType, 2)
                    .setExtra(resultTrackParam)
                    .send();
        }
    }

    /**
     * Dispatches by view id. Each app channel checks its installed flag first and, if the app is
     * missing, shows a toast and returns with the dialog still open. Otherwise it sends a click
     * track with its channel code (1 friends circle, 2 WeChat, 3 Weibo, 4 Qzone, 5 QQ, 6 copy
     * link), notifies the listener with the channel name, starts the share and then dismisses.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_share_friends_circle || id == R.id.iv_share_friends_circle) {
                if (!wechatInstalled) {
                    ToastUtil.showShortToast("尚未安装微信，请先安装微信");
                    return;
                }
                new ShareChannelBtnClickTrack(pageName, fragment, 1)
                        .setExtra(trackParam)
                        .send();
                notifyShareChannel("微信朋友圈");
                // The share starts before dismiss, and dismiss only closes the dialog, so the
                // stored activity and data stay in place for the share callbacks.
                shareToWeixin(true);
                dismiss();
            } else if (id == R.id.ll_share_wechat || id == R.id.iv_share_wechat) {
                if (!wechatInstalled) {
                    ToastUtil.showShortToast("尚未安装微信，请先安装微信");
                    return;
                }
                new ShareChannelBtnClickTrack(pageName, fragment, 2)
                        .setExtra(trackParam)
                        .send();
                notifyShareChannel("微信好友");
                shareToWeixin(false);
                dismiss();
            } else if (id == R.id.ll_share_sina || id == R.id.iv_share_sina) {
                if (!sinaInstalled) {
                    ToastUtil.showShortToast("尚未安装新浪，请先安装新浪");
                    return;
                }
                new ShareChannelBtnClickTrack(pageName, fragment, 3)
                        .setExtra(trackParam)
                        .send();
                notifyShareChannel("新浪微博");
                shareToSinaWeibo();
                dismiss();
            } else if (id == R.id.ll_share_kongjian || id == R.id.iv_share_kongjian) {
                if (!qqInstalled) {
                    ToastUtil.showShortToast("尚未安装QQ，请先安装QQ");
                    return;
                }
                new ShareChannelBtnClickTrack(pageName, fragment, 4)
                        .setExtra(trackParam)
                        .send();
                notifyShareChannel("QQ空间");
                shareToQzone();
                dismiss();
            } else if (id == R.id.ll_share_qq || id == R.id.iv_share_qq) {
                if (!qqInstalled) {
                    ToastUtil.showShortToast("尚未安装QQ，请先安装QQ");
                    return;
                }
                new ShareChannelBtnClickTrack(pageName, fragment, 5)
                        .setExtra(trackParam)
                        .send();
                notifyShareChannel("QQ");
                shareToQq();
                dismiss();
            } else if (id == R.id.ll_share_link || id == R.id.iv_share_link) {
                // Copying the link needs no installed app, so this branch has no install check.
                new ShareChannelBtnClickTrack(pageName, fragment, 6)
                        .setExtra(trackParam)
                        .send();
                notifyShareChannel("复制链接");
                copyLink();
                dismiss();
            } else if (id == R.id.tv_share_cancle) {
                // Cancel sends no track; it only informs the listener and closes the dialog.
                if (shareListener != null) {
                    shareListener.onCancel();
                }
                dismiss();
            }
        }
    };
}
