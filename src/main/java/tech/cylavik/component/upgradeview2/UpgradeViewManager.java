/*
 * Wraps the version check, download and install steps of an upgrade manager in dialogs, toasts and
 * a notification. `checkVersionWithLogic` stores the found version info and shows a confirm
 * dialog. On OK it first tries a local package, then checks the network and SD card, and then
 * starts a download. Forced updates get a modal progress dialog and optional ones get a progress
 * notification. A once-a-second ticker redraws either view, and on finish the APK is checked
 * against the model's MD5 before install. `mFailureCount` is shared: the retry listener raises it
 * and the confirm dialog reads it to decide whether to show the version URL.
 */
package tech.cylavik.component.upgradeview2;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.google.a.a.a.a.a.a_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import tech.cylavik.component.common.utils.MD5Utils;
import tech.cylavik.component.common.utils.NetworkUtils;
import tech.cylavik.component.common.utils.PackageUtils;
import tech.cylavik.component.common.utils.SDCardUtils;
import tech.cylavik.component.common.utils.XLog;
import tech.cylavik.component.upgrade2.OnUpgradeListener;
import tech.cylavik.component.upgrade2.UpgradeManager;
import tech.cylavik.component.upgrade2.download.DownloadStateListener;
import tech.cylavik.component.upgrade2.model.ResultModel;
import tech.cylavik.component.upgrade2.model.UpgradeInfoModel;

/**
 * Instances come only from `Builder.build`, because the constructor is private; all dialogs,
 * listeners and the failure counter belong to one instance.
 */
public final class UpgradeViewManager {
    public static final String TAG = "upgrade2_debug";
    /**
     * Every version check, download, install and stored-data call goes through this manager; this
     * class only adds the views around it.
     */
    private UpgradeManager mUpgradeManager;
    /**
     * Kept after construction because the dialog colours, backgrounds, app icon, auto mode and URL
     * flag are read from it each time a dialog or notification is built.
     */
    private Builder mBuilder;
    /**
     * Counts failed downloads reported to `MyDownloadStateListener` for the life of this instance;
     * nothing shown here resets it. Once it reaches 2 with `enableUrl` set, the confirm dialog
     * shows the version URL.
     */
    private int mFailureCount;

    /**
     * Only appId, userId and isAuto are passed on to the `UpgradeManager`; the style settings stay
     * in `mBuilder` and are read later.
     */
    private UpgradeViewManager(Context ctx, Builder builder) {
        mBuilder = builder;
        UpgradeManager.Builder upgradeBuilder = new UpgradeManager.Builder();
        mUpgradeManager = upgradeBuilder.setAppId(mBuilder.mAppId)
                .setUserId(mBuilder.mUserId)
                .setIsAuto(mBuilder.mIsAuto)
                .build(ctx);
    }

    /**
     * Plain check with no dialog: a found version is stored, then the caller is told; compare
     * `checkVersionWithLogic`, which also shows the confirm dialog.
     */
    public void checkVersion(final Activity activity, final OnUpgradeListener upgradeListener) {
        mUpgradeManager.checkVersion(activity, new OnUpgradeListener() {

            @Override
            public void onSuccess(boolean result, UpgradeInfoModel upgradeInfo) {
                // The info is stored before the caller's callback runs, so the caller sees the
                // stored state already updated.
                if (result) {//如果有新版本,则把版本信息存到本地
                    mUpgradeManager.storeVersionNotifyData(upgradeInfo);
                }
                if (upgradeListener != null) {
                    upgradeListener.onSuccess(result, upgradeInfo);
                }
            }

            @Override
            public void onFailure(int errorNo, String message) {
                if (upgradeListener != null) {
                    upgradeListener.onFailure(errorNo, message);
                } else {
                    // With no caller listener, the error number and message are filled into the
                    // string resource and toasted; `activity` must not be null on this path.
                    toast(activity, activity.getString(R.string.check_version_error, String.valueOf(errorNo), message));
                }
            }
        });
    }

    /**
     * 新版本提示信息是否被设置禁止
     *
     * @return true 表示禁止，false 表示启用
     */
    public boolean isNewVersionNotifyDisabled() {
        // The flag read here is written by the confirm dialog's checkbox through
        // `storeVersionNotifyDisableData`.
        return mUpgradeManager.isVersionNotifyDisabled();
    }

    /**
     * 显示升级确认弹框
     */
    public void showUpgradeDialog(Activity activity, UpgradeInfoModel updateInfo,
                                  OnButtonClickListener buttonClickListener, DialogInterface.OnDismissListener dismissListener,
                                  OnCheckChangedListener checkChangedListener) {
        // Returns quietly when there is no activity or it is finishing, so no dialog is attached
        // to a window that is going away.
        if (null == activity || activity.isFinishing()) {
            return;
        }
        // `updateInfo` is dereferenced without a null check, so callers must pass a non-null
        // model.
        final String upgradeContent = updateInfo.mUpdateText;
        // 是否可选升级
        boolean isChoiceUpgrade = !updateInfo.mIsForceUpdate && mBuilder.mIsAuto;
        // 是否显示多选框
        boolean isCheckBoxVisible = !updateInfo.mIsForceUpdate;
        UpgradeConfirmDialog upgradeDialog = new UpgradeConfirmDialog(activity,
                "发现新版本", upgradeContent, buttonClickListener, isCheckBoxVisible, isChoiceUpgrade);
        upgradeDialog.setOKButtonText("去更新");
        upgradeDialog.setCancelButtonText("取消");
        // Both outside touches and the back key are blocked, so only the dialog's buttons can
        // close it.
        upgradeDialog.setCanceledOnTouchOutside(false);
        upgradeDialog.setCancelable(false);
        upgradeDialog.setTitleBackground(mBuilder.mDialogTitleBgResId);
        upgradeDialog.setTitleTextColor(mBuilder.mDialogTitleTextColor);
        upgradeDialog.setButtonTextColor(mBuilder.mDialogButtonTextColor);
        upgradeDialog.setButtonBackground(mBuilder.mDialogButtonBgResId);
        upgradeDialog.setOnDismissListener(dismissListener);
        upgradeDialog.setOnCheckChangeListener(checkChangedListener);
        // Example: enableUrl=true and two failed downloads give a count of 2, so the URL is
        // enabled; after one failure it stays disabled. The URL is passed either way; the flag
        // alone decides.
        if (mBuilder.mEnableUrl && mFailureCount >= 2) {
            upgradeDialog.setEnableUrl(true, updateInfo.getVersionUrl());
        } else {
            upgradeDialog.setEnableUrl(false, updateInfo.getVersionUrl());
        }
        upgradeDialog.show();
    }

    /**
     * 本地工程版本是否包含新版本
     */
    public boolean doLocalUpgrade(Activity activity) {
        // Callers treat true as "a local package is there and its install was started" and then
        // show the install dialog instead of downloading.
        return mUpgradeManager.checkLocalVersionAndInstall(activity);
    }

    /**
     * 下载新版本
     */
    public void doOnlineUpgrade(Activity activity, UpgradeInfoModel updateInfo, DownloadStateListener listener) {
        // Does nothing when the model is null or has no download URL; the given listener is then
        // never called.
        if (updateInfo != null && !TextUtils.isEmpty(updateInfo.mDownloadUrl)) {
            // Hashing the URL together with the current time gives each attempt a new file name,
            // so two downloads of the same URL never share a file.
            String outFileName = MD5Utils.toMD5(updateInfo.mDownloadUrl + System.currentTimeMillis()) + ".apk";
            String storePath = SDCardUtils.getStorageDirectoryPath() + "/cylavik/upgrade2/" + outFileName;
            // The joined path is passed through `formatDirPath` before use as the download target.
            storePath = SDCardUtils.formatDirPath(storePath);
            DownloadStateListener downloadListener;

            //如果强制更新则显示Dialog形式的提示框,否则显示通知栏形式的提示栏
            if (updateInfo.mIsForceUpdate) {
                VersionDownloadDialogListener dialogListener = new VersionDownloadDialogListener(activity, updateInfo, storePath);
                downloadListener = dialogListener;
                dialogListener.setDownloadStateListener(listener);
            } else {
                VersionDownloadNotificationListener notificationListener = new VersionDownloadNotificationListener(activity,
                        updateInfo, storePath);
                downloadListener = notificationListener;
                notificationListener.setDownloadStateListener(listener);
            }
            // The wrapper's total size comes from the model's `mFileSize`; its ticker multiplies
            // it by the percent to estimate bytes done and speed.
            downloadListener.setTotalSize(updateInfo.mFileSize);
            XLog.d(TAG, "inUri=" + updateInfo.mDownloadUrl + ", outUri=" + storePath + ", totalSize=" + downloadListener.getTotalSize());
            // The chosen wrapper, not the caller's listener, is registered with the manager, so
            // every callback passes through the wrapper's UI handling first.
            mUpgradeManager.download(activity, updateInfo.mDownloadUrl, storePath, downloadListener);
        }
    }

    /**
     * 取消下载
     */
    public void cancelUpgradeVeresion(DownloadStateListener listener) {
        // Cancels the download registered under exactly this listener instance.
        mUpgradeManager.cancelDownload(listener);
    }

    /**
     * 重置版本数据
     */
    public void resetVersionData() {
        mUpgradeManager.clearLocalVersionData();
    }

    /**
     * 软件升级带逻辑判断的检测方法
     */
    public void checkVersionWithLogic(Activity activity, OnUpgradeListener upgradeListener) {
        // Overload without button or dismiss callbacks; both are passed as null.
        checkVersionWithLogic(activity, upgradeListener, null, null);
    }

    /**
     * 软件升级带逻辑判断的检测方法
     */
    public void checkVersionWithLogic(Activity activity) {
        // Overload with no callbacks at all; a failed check then ends in a toast.
        checkVersionWithLogic(activity, null, null, null);
    }

    /**
     * 软件升级带逻辑判断的检测方法
     */
    public void checkVersionWithLogic(final Activity activity, final OnUpgradeListener upgradeListener,
                                      final OnButtonClickListener buttonClickListener, final DialogInterface.OnDismissListener dismissListener) {
        // Main flow: check, store the info, show the confirm dialog if allowed, then tell the
        // caller.
        mUpgradeManager.checkVersion(activity, new OnUpgradeListener() {
            @Override
            public void onSuccess(boolean result, UpgradeInfoModel upgradeInfo) {
                XLog.d(TAG, "[checkVersionWithLogic()] <hasNewVersion=" + result + ", info=" + upgradeInfo + ">");
                if (result) {
                    // A new retry listener is made for each check, bound to this activity and
                    // model. It is handed on as the inner listener of any download started from
                    // the dialog.
                    DownloadStateListener downloadStateListener = new MyDownloadStateListener(activity, upgradeInfo,
                            dismissListener);
                    //如果有新版本,则把版本信息存到本地
                    mUpgradeManager.storeVersionNotifyData(upgradeInfo);
                    // Read after the store above, so it reflects the state saved with the newest
                    // info.
                    boolean disabled = mUpgradeManager.isVersionNotifyDisabled();
                    // Reduces to `!isAuto || !disabled`. Manual checks always show the dialog;
                    // auto checks show it unless the user ticked the checkbox. Example:
                    // isAuto=true with disabled=true shows nothing.
                    if (!mBuilder.mIsAuto || (mBuilder.mIsAuto && !disabled)) {
                        showUpgradeDialogWithLogic(activity, upgradeInfo, buttonClickListener,
                                new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        if (dismissListener != null) {
                                            dismissListener.onDismiss(dialog);
                                        }
                                    }
                                }, downloadStateListener);
                    }
                }

                // The caller hears the result after the dialog decision, for both "new version"
                // and "no new version".
                if (upgradeListener != null) {
                    upgradeListener.onSuccess(result, upgradeInfo);
                }
            }

            @Override
            public void onFailure(int errorNo, String message) {
                if (upgradeListener != null) {
                    upgradeListener.onFailure(errorNo, message);
                } else {
                    toast(activity, activity.getString(R.string.check_version_error, String.valueOf(errorNo), message));
                }
            }
        });
    }

    /*强制更新状态下下载取消或失败时,重新显示升级弹窗*/
    private class MyDownloadStateListener implements DownloadStateListener {

        /**
         * Keeps what is needed to rebuild the confirm dialog for the same activity and model after
         * a forced download stops.
         */
        private Activity mActivity;
        private UpgradeInfoModel mUpgradeInfo;
        private DialogInterface.OnDismissListener mOnDismissListener;

        public MyDownloadStateListener(Activity activity, UpgradeInfoModel upgradeInfo,
                                       DialogInterface.OnDismissListener onDismissListener) {
            this.mActivity = activity;
            this.mUpgradeInfo = upgradeInfo;
            this.mOnDismissListener = onDismissListener;
        }

        /**
         * Start, progress, finish and size are ignored, and `getTotalSize` returns 0; only cancel
         * and failure matter here.
         */
        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(int percent) {

        }

        @Override
        public void onFinish(String localUri) {

        }

        @Override
        public void onCancel() {
            // A cancelled forced update re-shows the confirm dialog. It passes itself as the
            // download listener, so the next attempt reports back here too. Button callbacks are
            // null, so the caller's own button handling is not repeated.
            if (mUpgradeInfo != null && mUpgradeInfo.mIsForceUpdate) {
                showUpgradeDialogWithLogic(mActivity, mUpgradeInfo, null, mOnDismissListener, this);
            }
        }

        @Override
        public void onFailure(int errorNo, Object message) {
            // 下载失败，增加失败次数，失败次数足够时弹框显示版本URL
            mFailureCount += 1;
            // The counter is raised first, so a re-shown dialog sees the new count. Example: on
            // the second failure the count becomes 2, and the dialog shown here offers the URL if
            // `enableUrl` is set.
            if (mUpgradeInfo != null && mUpgradeInfo.mIsForceUpdate)
                showUpgradeDialogWithLogic(mActivity, mUpgradeInfo, null, mOnDismissListener, this);
        }

        @Override
        public void setTotalSize(long size) {

        }

        @Override
        public long getTotalSize() {
            return 0;
        }
    }

    /**
     * Shows nothing unless the model is non-null and `mIsNeedUpgrade` is true. The OK handler
     * tries, in order, a local package, the network check, the SD card check, and finally a
     * download.
     */
    public void showUpgradeDialogWithLogic(final Activity activity, final UpgradeInfoModel upgradeInfo,
                                           final OnButtonClickListener buttonClickListener, final DialogInterface.OnDismissListener dismissListener,
                                           final DownloadStateListener listener) {
        if (upgradeInfo != null && upgradeInfo.mIsNeedUpgrade) {
            showUpgradeDialog(activity, upgradeInfo, new OnButtonClickListener() {
                @Override
                public void onOkButtonClick(Dialog dialog, View v) {
                    //本地工程是否包含新版本,如果包含则进行安装操作
                    if (doLocalUpgrade(activity)) {
                        // A local package takes priority: the install dialog appears and no
                        // download starts.
                        showForceInstallDialog(activity, upgradeInfo);
                    } else if (!NetworkUtils.isNetworkAvailable(activity)) { // 网络不可用
                        // On a network failure a forced update gets the same dialog again with the
                        // same listeners, so it cannot be left behind. An optional update just
                        // ends with the toast.
                        toast(activity, "网络连接异常，请检查后重试");
                        if (upgradeInfo.mIsForceUpdate) {
                            showUpgradeDialogWithLogic(activity, upgradeInfo, buttonClickListener, dismissListener,
                                    listener);
                        }
                    } else if (!SDCardUtils.isSDCardMounted()) {
                        // Same retry rule as the network case, for an unmounted SD card.
                        toast(activity, "SD卡状态异常，请检查后重试");
                        if (upgradeInfo.mIsForceUpdate) {
                            showUpgradeDialogWithLogic(activity, upgradeInfo, buttonClickListener, dismissListener,
                                    listener);
                        }
                    } else {//下载新版本并进行覆盖安装
                        // Only this branch starts a download and forwards OK to the caller. The
                        // local-install and failed-check branches do not call the caller's
                        // `onOkButtonClick`.
                        doOnlineUpgrade(activity, upgradeInfo, listener);
                        if (buttonClickListener != null) {
                            buttonClickListener.onOkButtonClick(dialog, v);
                        }
                    }
                }

                @Override
                public void onCancelButtonClick(Dialog dialog, View v) {
                    // Cancel first stops any download registered under `listener`, then forwards
                    // to the caller.
                    cancelUpgradeVeresion(listener);
                    if (buttonClickListener != null) {
                        buttonClickListener.onCancelButtonClick(dialog, v);
                    }
                }
            }, dismissListener, new OnCheckChangedListener() {
                @Override
                public void onCheckedChanged(boolean checked) {
                    // The checkbox state is saved as the notify-disabled flag, which later auto
                    // checks read to skip the dialog.
                    mUpgradeManager.storeVersionNotifyDisableData(checked);
                }
            });
        }
    }

    private void toast(final Context context, final String message) {
        // Uses the long duration for every message, including check errors and download failures.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Offers to (re)start installing a package already on the device. For forced updates it cannot
     * be cancelled and has no cancel button or checkbox; it stays until install or reopens on
     * dismiss.
     */
    public void showForceInstallDialog(final Activity activity, final UpgradeInfoModel upgradeInfo) {
        OnButtonClickListener buttonClickListener = new OnButtonClickListener() {
            @Override
            public void onOkButtonClick(Dialog dialog, View v) {
                // Forced updates keep this dialog and start the install again. If the local package
                // no longer qualifies, a full version check with its own dialog logic runs again.
                // Other updates close the dialog and start the install.
                if (upgradeInfo.mIsForceUpdate) {
                    // If the local package no longer qualifies, a full version check runs, which
                    // may show the confirm dialog again.
                    if (!doLocalUpgrade(activity)) {
                        checkVersionWithLogic(activity);
                    }
                } else {
                    // Optional updates close the dialog themselves before installing, because
                    // automatic dismiss after a click is turned off below.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    doLocalUpgrade(activity);
                }
            }

            @Override
            public void onCancelButtonClick(Dialog dialog, View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        };

        final UpgradeConfirmDialog upgradeDialog = new UpgradeConfirmDialog(activity,
                "更新完成", "尚未安装应用", buttonClickListener, !upgradeInfo.mIsForceUpdate, false);
        upgradeDialog.setOKButtonText("去安装");
        if (upgradeInfo.mIsForceUpdate) {
            upgradeDialog.setCanceledOnTouchOutside(false);
            upgradeDialog.setCancelable(false);
        } else {
            upgradeDialog.setCancelButtonText("取消");
            upgradeDialog.setCancelable(true);
            upgradeDialog.setCanceledOnTouchOutside(true);
        }
        upgradeDialog.setOnDismissListener(null);
        upgradeDialog.setOnCheckChangeListener(null);
        // Buttons no longer close the dialog by themselves; the handlers above dismiss it where
        // needed, which lets the forced OK keep it open.
        upgradeDialog.setIsDismissAfterClick(false);

        upgradeDialog.setTitleBackground(mBuilder.mDialogTitleBgResId);
        upgradeDialog.setTitleTextColor(mBuilder.mDialogTitleTextColor);
        upgradeDialog.setButtonTextColor(mBuilder.mDialogButtonTextColor);
        upgradeDialog.setButtonBackground(mBuilder.mDialogButtonBgResId);

        // The listener cleared earlier is replaced here. When a forced install dialog is dismissed
        // and a local package still qualifies, a new install dialog is opened, so the prompt keeps
        // coming back.
        upgradeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (upgradeInfo.mIsForceUpdate) {
                    //本地工程是否包含新版本
                    if (doLocalUpgrade(activity)) {
                        showForceInstallDialog(activity, upgradeInfo);
                    }
                }
            }
        });
        upgradeDialog.show();
    }

    /**
     * Collects settings for `build`. Unset ints stay 0, booleans stay false and the user ID stays
     * null.
     */
    public static final class Builder {
        private int mAppId;
        private String mUserId;

        private boolean mIsAuto;
        private boolean mEnableUrl;
        /**
         * Resource IDs and colours are passed to the dialogs as they are. `mAppIconResId` of 0 or
         * below makes the notification fall back to its default icon.
         */
        private int mDialogButtonBgResId;
        private int mDialogButtonTextColor;
        private int mDialogTitleBgResId;
        private int mDialogTitleTextColor;
        private int mAppIconResId;

        /**
         * Auto mode makes non-forced dialogs optional and lets the saved notify-disabled flag
         * suppress the confirm dialog.
         */
        public Builder setIsAuto(boolean isAuto) {
            mIsAuto = isAuto;
            return this;
        }

        public Builder setUserId(String userId) {
            this.mUserId = userId;
            return this;
        }

        public Builder setAppId(int appId) {
            this.mAppId = appId;
            return this;
        }

        public Builder setDialogButtonStyle(int buttonBgResId, int buttonTxtColor) {
            mDialogButtonBgResId = buttonBgResId;
            mDialogButtonTextColor = buttonTxtColor;
            return this;
        }

        public Builder setDialogTitleStyle(int titleBgResId, int titleTxtColor) {
            mDialogTitleBgResId = titleBgResId;
            mDialogTitleTextColor = titleTxtColor;
            return this;
        }

        public Builder setAppIconResId(int appIconResId) {
            this.mAppIconResId = appIconResId;
            return this;
        }

        /**
         * Only has an effect after two failed downloads; see `showUpgradeDialog`.
         */
        public Builder setEnableUrl(boolean enableUrl) {
            this.mEnableUrl = enableUrl;
            return this;
        }

        public UpgradeViewManager build(Context ctx) {
            // Rejects any appId of 0 or below, including the default 0 when `setAppId` was never
            // called.
            if (mAppId <= 0) {
                throw new IllegalArgumentException("appId must be not zero");
            }
            return new UpgradeViewManager(ctx, this);
        }
    }

    /**
     * Download listener for optional updates. It shows progress in notification 1001 with a cancel
     * button, validates and installs on finish, and forwards every callback to an optional inner
     * listener. The `isFailure` and `isCanceled` flags stop later redraws and the finish handling.
     */
    private class VersionDownloadNotificationListener implements DownloadStateListener {
        /**
         * The same action string is used for the cancel button's broadcast and for the receiver's
         * filter, so a click reaches `mCancelReceiver`.
         */
        private static final String UPGRADE_NOTIFICATION_CANCEL_ACTION = "com_upgrade_notification_cancel_action";
        private DownloadStateListener mDownloadStateListener;

        private Activity mContext;
        private UpgradeInfoModel mUpgradeInfo;
        /**
         * Target path of the download; the finished notification's tap intent installs from it.
         */
        private String mLocalUri;

        /**
         * Set once and never cleared. After cancel or failure, `updateNotification` draws nothing
         * and `onFinish` skips validation and install.
         */
        private boolean isFailure;
        private boolean isCanceled;
        private boolean isFinished;
        private long mTotalSize;
        /**
         * Estimated bytes at the previous tick; the next tick subtracts it to get the speed.
         */
        private long mPreDownloadSize;
        private int mPercent;
        private int mSpeed;

        private NotificationManager mNotificationManager;
        private Notification mNotification;
        private Notification.Builder mNotificationBuilder;

        /**
         * The ticker runs on a pool thread and posts here, so the fields and notification views
         * are touched on the main thread.
         */
        private Handler mHandler = new Handler(Looper.getMainLooper());
        private ScheduledExecutorService mExecutorService;
        /**
         * Prevents the receiver being registered twice and lets `unregisterCancelReceiver` run
         * safely more than once.
         */
        private boolean mReceiverRegistered;

        public VersionDownloadNotificationListener(Activity context, UpgradeInfoModel upgradeInfo, String localUril) {
            this.mContext = context;
            this.mUpgradeInfo = upgradeInfo;
            this.mLocalUri = localUril;
        }

        public void setDownloadStateListener(DownloadStateListener downloadStateListener) {
            this.mDownloadStateListener = downloadStateListener;
        }

        @Override
        public void onStart() {
            XLog.d(TAG, "notification.onStart()");
            // The notification is built before the ticker starts, so the first tick finds
            // `mNotificationManager` set and can redraw.
            initNotification();
            initService();
            onProgress(0);
            if (mDownloadStateListener != null) {
                mDownloadStateListener.onStart();
            }
        }

        @Override
        public void onProgress(int percent) {
            XLog.d(TAG, "notification.onProgress(" + percent + ")");
            // Only the percent is stored; the ticker redraws the notification at most once a
            // second.
            mPercent = percent;
            if (mDownloadStateListener != null) {
                mDownloadStateListener.onProgress(percent);
            }
        }

        @Override
        public void onFinish(String localUri) {
            XLog.d(TAG, "notification.onFinish(" + localUri + ")");
            // The field is set before the redraw. When `updateNotification` rebuilds through
            // `initNotification` at 100%, the field check then skips registering the cancel
            // receiver again.
            isFinished = true;
            shutdownService();
            updateNotification();
            unregisterCancelReceiver();
            // A download already cancelled or failed is not validated or installed even if a
            // finish is reported.
            if (!isFailure && !isCanceled) {
                // The file is checked against the model's MD5. On success it is installed, its
                // path is saved and the inner listener hears the finish; otherwise the failure
                // path runs.
                ResultModel result = mUpgradeManager.checkApkValidity(mUpgradeInfo.mMD5, localUri);
                if (result.mFlag) {
                    mUpgradeManager.installAPK(mContext, localUri);
                    mUpgradeManager.storeVersionLocalUrl(localUri);

                    if (mDownloadStateListener != null) {
                        mDownloadStateListener.onFinish(localUri);
                    }
                } else {
                    // Goes through this listener's own `onFailure`, so the notification is
                    // removed, the stored path is cleared, the inner listener is told and a toast
                    // is shown.
                    onFailure(606, result.mMessage);
                }
            }
        }

        @Override
        public void onCancel() {
            XLog.d(TAG, "notification.onCancel()");
            // Set first, so a tick already posted to the handler finds the flag and draws nothing.
            isCanceled = true;
            unregisterCancelReceiver();
            shutdownService();
            if (mNotificationManager != null) {
                // Same ID as the `notify` calls, so this removes the progress notification.
                mNotificationManager.cancel(1001);
            }
            // For an unfinished download the tap intent is dropped and an empty local URL is
            // stored, so no partial file is remembered as the package.
            if (!isFinished) {
                if (mNotificationBuilder != null) {
                    mNotificationBuilder.setContentIntent(null);
                }
                mUpgradeManager.storeVersionLocalUrl("");
            }
            if (mDownloadStateListener != null) {
                mDownloadStateListener.onCancel();
            }
        }

        @Override
        public void onFailure(int errorNo, Object message) {
            XLog.d(TAG, "notification.onFailure(" + errorNo + "," + message + ")");
            // Same cleanup as `onCancel`, plus a toast with the error number and message after the
            // inner listener has been told.
            isFailure = true;
            unregisterCancelReceiver();
            shutdownService();
            if (mNotificationManager != null) {
                mNotificationManager.cancel(1001);
            }
            if (!isFinished) {
                if (mNotificationBuilder != null) {
                    mNotificationBuilder.setContentIntent(null);
                }
                mUpgradeManager.storeVersionLocalUrl("");
            }
            if (mDownloadStateListener != null) {
                mDownloadStateListener.onFailure(errorNo, message);
            }
            toast(mContext, "升级异常[" + errorNo + "][" + message + "]");
        }

        @Override
        public void setTotalSize(long totalSize) {
            mTotalSize = totalSize;
        }

        @Override
        public long getTotalSize() {
            return mTotalSize;
        }

        private void initService() {
            shutdownService();
            // A previous ticker is shut down first, so a repeated `onStart` still leaves one
            // ticker. It runs every 1000 ms, starting at once.
            mExecutorService = Executors.newScheduledThreadPool(1);
            mExecutorService.scheduleAtFixedRate(mUpdateRunnable, 0, 1000, TimeUnit.MILLISECONDS);
        }

        private void shutdownService() {
            if (mExecutorService != null && !mExecutorService.isShutdown()) {
                mExecutorService.shutdownNow();
            }
        }

        private Runnable mUpdateRunnable = new Runnable() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: total 10,485,760 bytes going from 20% to 25% in one tick gives
                        // 2,621,440 - 2,097,152 = 524,288 bytes, or 512 KB/S, since ticks are one
                        // second apart.
                        long downloadSize = (long) (mPercent / 100.0f * mTotalSize);
                        mSpeed = (int) ((downloadSize - mPreDownloadSize) / 1024);
                        mPreDownloadSize = downloadSize;
                        updateNotification();
                    }
                });
            }
        };

        /**
         * Builds the custom notification from scratch. The tap intent installs from `mLocalUri`
         * but is attached only at 100%. Any exception is caught, so a notification error does not
         * break the download callbacks.
         */
        private void initNotification() {
            try {
                Intent installIntent = PackageUtils.getInstallIntent(mContext, mLocalUri);
                PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, installIntent, PendingIntent
                        .FLAG_UPDATE_CURRENT);
                mNotificationBuilder = new Notification.Builder(mContext);
                mNotificationBuilder.setContentIntent(isFinished() ? contentIntent : null)
                        .setSmallIcon(R.drawable.com_upgradeview2_app_icon)
                        .setWhen(System.currentTimeMillis())
                        .setAutoCancel(true);
                mNotification = mNotificationBuilder.getNotification();
                mNotification.contentView = new RemoteViews(mContext.getPackageName(), R.layout.com_upgradeview2_notification_view);

                //App ICON
                int appIconResId = mBuilder.mAppIconResId > 0 ? mBuilder.mAppIconResId : R.drawable.com_upgradeview2_app_icon;
                mNotification.contentView.setImageViewResource(R.id.iv_upgradeview2_icon, appIconResId);

                //下载文件名称
                String fileName = mUpgradeInfo.mDownloadUrl.substring(mUpgradeInfo.mDownloadUrl.lastIndexOf('/') + 1);
                mNotification.contentView.setTextViewText(R.id.tv_upgradeview2_name, fileName);

                //下载进度
                if (isFinished()) {
                    mNotification.contentView.setViewVisibility(R.id.pb_upgradeview2_progress, View.GONE);
                } else {
                    mNotification.contentView.setProgressBar(R.id.pb_upgradeview2_progress, 100, 0, false);
                }

                //设置视图
                mNotification.contentView.setTextViewText(R.id.tv_upgradeview2_size, getSizeStr());
                mNotification.contentView.setTextViewText(R.id.tv_upgradeview2_speed, getSpeedStr());
                mNotification.contentView.setTextViewText(R.id.tv_upgradeview2_percent, getPercentStr());

                //发送通知
                mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.notify(1001, mNotification);

                // Tapping the cancel icon sends the broadcast that `mCancelReceiver` handles.
                Intent cancelIntent = new Intent(UPGRADE_NOTIFICATION_CANCEL_ACTION);
                PendingIntent pi = PendingIntent.getBroadcast(mContext, 0, cancelIntent, 0);
                mNotification.contentView.setOnClickPendingIntent(R.id.iv_upgradeview2_cancel, pi);

                // Registered only once and only while the download is unfinished; the finish-time
                // rebuild skips it.
                if (!mReceiverRegistered && !isFinished) {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(UPGRADE_NOTIFICATION_CANCEL_ACTION);
                    mContext.registerReceiver(mCancelReceiver, filter);
                    mReceiverRegistered = true;
                }

            } catch (Exception e) {
                a_2.a(e);
            }
        }

        /**
         * Draws nothing after cancel or failure. At 100% it rebuilds the whole notification;
         * otherwise it updates views in place only once `initNotification` has set the manager.
         */
        private void updateNotification() {
            try {
                if (!isCanceled && !isFailure) {
                    if (isFinished()) {
                        initNotification();
                    } else {
                        if (mNotificationManager != null) {
                            mNotification.contentView.setTextViewText(R.id.tv_upgradeview2_size, getSizeStr());
                            mNotification.contentView.setProgressBar(R.id.pb_upgradeview2_progress, 100, mPercent, false);
                            mNotification.contentView.setTextViewText(R.id.tv_upgradeview2_speed, getSpeedStr());
                            mNotification.contentView.setTextViewText(R.id.tv_upgradeview2_percent, getPercentStr());
                            mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                            mNotificationManager.notify(1001, mNotification);
                        }
                    }
                }
            } catch (Exception e) {
                a_2.a(e);
            }
        }

        private void unregisterCancelReceiver() {
            if (mReceiverRegistered) {
                // The flag is cleared before unregistering, so a second call does nothing even if
                // the first unregister throws.
                mReceiverRegistered = false;
                try {
                    mContext.unregisterReceiver(mCancelReceiver);
                } catch (Exception e) {
                    a_2.a(e);
                }
            }
        }

        private BroadcastReceiver mCancelReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Stops the ticker, then asks the manager to cancel the download registered under
                // this listener.
                shutdownService();
                mUpgradeManager.cancelDownload(VersionDownloadNotificationListener.this);
                mNotificationBuilder.setContentIntent(null);
            }
        };

        private String getSizeStr() {
            // Example: `mFileSize` 5,242,880 and 40% give "2.0M/5.0M"; a percent above 100 is
            // clamped to the total.
            float totalSizeMb = mUpgradeInfo.mFileSize / (1024.0F * 1024.0F);
            float downloadSizeMb = totalSizeMb * (mPercent / 100.0F);
            if (downloadSizeMb > totalSizeMb) {
                downloadSizeMb = totalSizeMb;
            }
            return String.format("%.1f", downloadSizeMb) + "M/" + String.format("%.1f", totalSizeMb) + "M";
        }

        private String getPercentStr() {
            // At 100% the percent text becomes the "download complete, tap to install" message.
            return isFinished() ? "下载完成，点击安装" : mPercent + "%";
        }

        private String getSpeedStr() {
            return isFinished() ? "" : mSpeed + "KB/S";
        }

        private boolean isFinished() {
            // Completion is judged by the percent reaching 100, not by the `isFinished` field;
            // views switch as soon as progress says so.
            return mPercent >= 100;
        }
    }

    /**
     * Download listener for forced updates. It shows a progress dialog that cannot be dismissed,
     * validates and installs on finish, then opens the install dialog. It forwards callbacks to an
     * optional inner listener, which is the retry listener in the logic flow.
     */
    private class VersionDownloadDialogListener implements DownloadStateListener {
        private DownloadStateListener mDownloadStateListener;
        private UpgradeProgressDialog mProgressDialog = null;
        private Activity mContext;
        private UpgradeInfoModel mUpgradeInfo;

        private boolean isFailure;
        private boolean isCanceled;
        private boolean isFinished;
        private long mTotalSize;

        private Handler mHandler = new Handler(Looper.getMainLooper());
        private long mPreDownloadSize;

        private int mPercent;
        private int mSpeed;
        private ScheduledExecutorService mExecutorService;

        public VersionDownloadDialogListener(Activity context, UpgradeInfoModel upgradeInfo, String localUril) {
            this.mContext = context;
            this.mUpgradeInfo = upgradeInfo;
        }

        public void setDownloadStateListener(DownloadStateListener downloadStateListener) {
            this.mDownloadStateListener = downloadStateListener;
        }

        @Override
        public void onStart() {
            XLog.d(TAG, "dialog.onStart()");
            // A new progress dialog is made for each start; cancel and failure dismiss it.
            mProgressDialog = new UpgradeProgressDialog(mContext);
            mProgressDialog.setMessage("更新中");
            mProgressDialog.setMax(100);
            mProgressDialog.setProgress(0);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();

            initService();
            // Resets the percent so the first tick shows 0 before any real progress arrives.
            onProgress(0);
            if (mDownloadStateListener != null) {
                mDownloadStateListener.onStart();
            }
        }

        @Override
        public void onProgress(int percent) {
            // Only stored; the ticker pushes it to the dialog once a second.
            mPercent = percent;
            if (mDownloadStateListener != null) {
                mDownloadStateListener.onProgress(percent);
            }
        }

        @Override
        public void onFinish(String localUri) {
            XLog.d(TAG, "dialog.onFinish()");
            isFinished = true;
            shutdownService();

            // A finish reported after cancel or failure is ignored.
            if (!isFailure && !isCanceled) {
                ResultModel result = mUpgradeManager.checkApkValidity(mUpgradeInfo.mMD5, localUri);
                //检查apk的有效性(MD5)
                if (result.mFlag) {
                    mUpgradeManager.installAPK(mContext, localUri);
                    mUpgradeManager.storeVersionLocalUrl(localUri);

                    // `mContext` is typed as `Activity`, so this returns once the activity is
                    // finishing. The install has already started by then; the dialog, the inner
                    // listener and the install dialog are skipped.
                    if (mContext instanceof Activity && mContext.isFinishing()) {
                        return;
                    }
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }

                    if (mDownloadStateListener != null) {
                        mDownloadStateListener.onFinish(localUri);
                    }
                    // After the install starts, the install dialog lets the user launch it again.
                    // For forced updates it stays or reopens until the install is done.
                    showForceInstallDialog(mContext, mUpgradeInfo);
                } else {
                    // An invalid package goes through `onFailure`, which dismisses the progress
                    // dialog. The retry listener then raises the failure count and re-shows the
                    // confirm dialog.
                    onFailure(606, result.mMessage);
                }

            }
        }

        @Override
        public void onCancel() {
            XLog.d(TAG, "dialog.onCancel()");
            // The flag blocks a later `onFinish`; the dialog is closed and the inner listener can
            // re-show the confirm dialog.
            isCanceled = true;
            shutdownService();
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            if (!isFinished) {
                mUpgradeManager.storeVersionLocalUrl("");
            }
            if (mDownloadStateListener != null) {
                mDownloadStateListener.onCancel();
            }
        }

        @Override
        public void onFailure(int errorNo, Object message) {
            XLog.d(TAG, "dialog.onFailure(" + errorNo + ", " + message + ")");
            // Same cleanup as `onCancel`, then a toast with the error number and message.
            isFailure = true;
            shutdownService();
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            if (!isFinished) {
                mUpgradeManager.storeVersionLocalUrl("");
            }
            if (mDownloadStateListener != null) {
                mDownloadStateListener.onFailure(errorNo, message);
            }
            toast(mContext, "升级异常[" + errorNo + "][" + message + "]");
        }

        @Override
        public void setTotalSize(long totalSize) {
            mTotalSize = totalSize;
        }

        @Override
        public long getTotalSize() {
            return mTotalSize;
        }

        private String getSizeStr() {
            // Example: `mFileSize` 5,242,880 and 40% give "2.0M/5.0M"; values above 100% are
            // clamped to the total.
            float totalSizeMb = mUpgradeInfo.mFileSize / (1024.0F * 1024.0F);
            float downloadSizeMb = totalSizeMb * (mPercent / 100.0F);
            if (downloadSizeMb > totalSizeMb) {
                downloadSizeMb = totalSizeMb;
            }
            return String.format("%.1f", downloadSizeMb) + "M/" + String.format("%.1f", totalSizeMb) + "M";
        }

        private String getSpeedStr() {
            // At 100% the speed text is empty.
            return isFinished() ? "" : mSpeed + "KB/S";
        }

        private boolean isFinished() {
            return mPercent >= 100;
        }

        private void initService() {
            shutdownService();
            // Shut down first so only one ticker runs; it fires every 1000 ms from the start.
            mExecutorService = Executors.newScheduledThreadPool(1);
            mExecutorService.scheduleAtFixedRate(mUpdateRunnable, 0, 1000, TimeUnit.MILLISECONDS);
        }

        private void shutdownService() {
            if (mExecutorService != null && !mExecutorService.isShutdown()) {
                mExecutorService.shutdownNow();
            }
        }

        private Runnable mUpdateRunnable = new Runnable() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Same per-tick speed estimate as the notification listener. The dialog is
                        // skipped if it has not been created yet.
                        long downloadSize = (long) (mPercent / 100.0f * mTotalSize);
                        mSpeed = (int) ((downloadSize - mPreDownloadSize) / 1024);
                        mPreDownloadSize = downloadSize;
                        if (mProgressDialog != null) {
                            mProgressDialog.setProgress(mPercent);
                            mProgressDialog.setSize(getSizeStr());
                            mProgressDialog.setSpeed(getSpeedStr());
                        }
                    }
                });
            }
        };
    }
}
