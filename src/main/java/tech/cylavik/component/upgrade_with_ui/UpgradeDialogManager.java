/*
 * Wraps an UpgradeManager with Android UI for app self-updates. It runs a version check, shows a
 * confirm dialog, downloads the APK and hands it on for install. A result from
 * checkVersionWithLogic flows into showUpgradeDialogWithLogic, whose OK button first tries a local
 * package, then checks network and storage, and only then lets doOnlineUpgrade start a download.
 * doOnlineUpgrade picks a progress-dialog listener for forced versions and a notification listener
 * otherwise. Both sample progress every 500 ms on the main thread, check the file size when the
 * download finishes, and forward events to a caller listener. Style fields and the icon id set
 * through init and the setters apply to every dialog and notification built later.
 */
package tech.cylavik.component.upgrade_with_ui;

import android.app.Activity;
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
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.mobile.base.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import tech.cylavik.component.upgrade.UpgradeInfo;
import tech.cylavik.component.upgrade.UpgradeListener;
import tech.cylavik.component.upgrade.UpgradeManager;
import tech.cylavik.component.upgrade.utils.Md5Utils;
import tech.cylavik.component.upgrade.utils.NetworkUtils;
import tech.cylavik.component.upgrade.utils.PackageUtils;
import tech.cylavik.component.upgrade.utils.SDCardUtils;
import tech.cylavik.component.upgrade2.download.DownloadStateListener;
import tech.cylavik.component.upgrade_with_ui.UpgradeConfirmDialog.OnButtonClickListener;
import tech.cylavik.component.upgrade_with_ui.UpgradeConfirmDialog.OnCheckChangedListener;

/**
 * 升级管理器
 */
public final class UpgradeDialogManager{

    /**
     * Dialog style values stay 0 until setDialogButtonStyle or setDialogTitleStyle is called.
     * showUpgradeDialog and showForceInstallDialog pass them to each dialog they build, whether
     * set or not.
     */
    private int mDialogButtonBgResId;
    private int mDialogTitleTextColor;
    private int mDialogButtonTextColor;
    private int mDialogTitleBgResId;
    /**
     * The manager performs the checks, downloads, installs and stored state; this class only adds
     * dialogs, toasts and notifications around those calls.
     */
    private UpgradeManager mUpgradeManager = new UpgradeManager();
    /**
     * Notification icon override, used only when greater than 0; otherwise the bundled upgrade
     * icon is shown.
     */
    private int mAppIconResId;

    public static final String TAG = "upgrade_dialog_debug";
    public static final boolean DEBUG = true;


    /**
     * Must run before any check or download, since it initialises the wrapped manager with the app
     * id. The icon id is kept for the download notification.
     */
    public void init(Context context,int appId, int mAppIconResId) {
        mUpgradeManager.init(context,appId);
        this.mAppIconResId=mAppIconResId;

    }

    /**
     * 设置环境
     */
    public void setEnvironment(Environment environment) {
        mUpgradeManager.setEnvironment(environment);
    }

    /**
     * 普通升级提示设置按钮背景色和字体颜色
     */
    public void setDialogButtonStyle(int dialogButtonBgResId, int dialogButtonTextColor) {
        mDialogButtonBgResId = dialogButtonBgResId;
        mDialogButtonTextColor = dialogButtonTextColor;
    }

    /**
     * 普通升级提示设置标题背景色和字体颜色
     */
    public void setDialogTitleStyle(int dialogTitleBgResId, int dialogTitleTextColor) {
        mDialogTitleBgResId = dialogTitleBgResId;
        mDialogTitleTextColor = dialogTitleTextColor;
    }

    /**
     * 检查版本
     *
     * @param context         必须为Activity类型,否则升级不会自动进行下去
     * @param isAuto          auto为true表示软件启动后执行的检测逻辑,auto为false表示用户点击触发的检测逻辑
     * @param upgradeListener 检测逻辑执行回调
     */
    public void checkVersion(final Activity context, final boolean isAuto, final UpgradeListener upgradeListener) {
        // Stores the notify data for a new version before the caller's listener runs, so
        // silent-period state is already written when the caller sees the result. The callback's
        // own context is forwarded unchanged.
        mUpgradeManager.checkVersion(context, isAuto, new UpgradeListener() {
            @Override
            public void onUpgrade(Context context, boolean hasNewVersion, UpgradeInfo upgradeInfo) {
                //存在新版本，存贮更新时期和内容，主要用于静默期判断及更新后用户未操作判断
                if (hasNewVersion) {
                    mUpgradeManager.storeVersionNotifyData(isAuto, upgradeInfo);
                }

                if (upgradeListener != null) {
                    upgradeListener.onUpgrade(context, hasNewVersion, upgradeInfo);
                }
            }
        });
    }

    /**
     * 是否为禁用静默提示提交
     */
    public boolean isNewVersionNotifyDisabled() {
        return mUpgradeManager.isVersionNotifyDisabled();
    }

    /**
     * 显示普通升级提示
     *
     * @param context            必须为Activity类型,否则升级不会自动进行下去
     * @param isAuto             是否为自动检测进入
     * @param upgradeInfo        升级信息
     * @param buttonClickListener 升级提示对话框的取消和确定按钮回调接口
     * @param dismissListener    升级提示对话框取消回调监听
     * @param checkChangeListener 升级提示对话框中新版本静默提示选中后回调
     */
    public void showUpgradeDialog(Activity context, boolean isAuto, UpgradeInfo upgradeInfo,
                                  OnButtonClickListener buttonClickListener,
                                  DialogInterface.OnDismissListener dismissListener,
                                  OnCheckChangedListener checkChangeListener) {
        // A missing or finishing activity cannot host a dialog, so nothing is shown and no
        // listener is called.
        if (context == null || context.isFinishing()) {
            return;
        }
        String content = upgradeInfo.getVersionText();
        // The deny-all checkbox appears only for automatic checks of non-forced versions, and a
        // forced version also hides cancel. For example, a forced version with isAuto true shows
        // only the OK button, while a non-forced one with isAuto false shows OK and cancel but no
        // checkbox.
        boolean isShowDenyAllUpgrade = !upgradeInfo.isForceVersion() && isAuto;
        boolean isShowCancle = !upgradeInfo.isForceVersion();
        UpgradeConfirmDialog dialog = new UpgradeConfirmDialog(context, "发现新版本", content, buttonClickListener, isShowCancle, isShowDenyAllUpgrade);
        dialog.setOKButtonText("去更新");
        dialog.setCancelButtonText("取消");
        // Neither the back key nor an outside touch closes the dialog, so it ends only through its
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setTitleBackground(mDialogTitleBgResId);
        dialog.setTitleTextColor(mDialogTitleTextColor);
        dialog.setButtonTextColor(mDialogButtonTextColor);
        dialog.setButtonBackground(mDialogButtonBgResId);
        dialog.setOnDismissListener(dismissListener);
        dialog.setOnCheckChangeListener(checkChangeListener);
        dialog.show();
    }

    /**
     * 处理未完成升级逻辑
     *
     * @param context
     * @return 是否有未完成升级
     */
    public boolean doLocalUpgrade(Activity context) {
        // Returns the manager's local-package check as is. Callers treat true as a pending local
        // package and false as a reason to go online again.
        return mUpgradeManager.checkLocalVersionAndInstall(context);
    }

    /**
     * 显示安装完成对话框,只能通过点击去安装按钮完成安装升级
     */
    public void showForceInstallDialog(final Activity context, final boolean isAuto, final UpgradeInfo upgradeInfo) {
        // OK retries the local install. If that reports no local package, it starts a fresh
        // version check with the same isAuto flag.
        OnButtonClickListener buttonClickListener = new OnButtonClickListener() {
            @Override
            public void onOkButtonClick(View view) {
                if (!doLocalUpgrade(context)) {
                    checkVersionWithLogic(context, isAuto);
                }
            }

            @Override
            public void onCancleButtonClick(View view) {

            }

        };
        // No cancel button and no deny checkbox: this dialog offers only the install action.
        UpgradeConfirmDialog dialog = new UpgradeConfirmDialog(context, "更新完成", "尚未安装应用", buttonClickListener, false, false);
        dialog.setOKButtonText("去安装");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(null);
        dialog.setOnCheckChangeListener(null);
        // Stays open after the OK click, so the user can tap again to retry while the package is
        // still pending.
        dialog.setIsDismissAfterClick(false);
        dialog.setTitleBackground(mDialogTitleBgResId);
        dialog.setTitleTextColor(mDialogTitleTextColor);
        dialog.setButtonTextColor(mDialogButtonTextColor);
        dialog.setButtonBackground(mDialogButtonBgResId);
        // Replaces the null listener set above. Each dismissal while a local package is still
        // pending opens a new copy of this same dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (doLocalUpgrade(context)) {
                    showForceInstallDialog(context, isAuto, upgradeInfo);
                }
            }
        });
        dialog.show();
    }

    /**
     * 在线下载升级版本
     *
     * @param context
     * @param isAuto            是否为自动检测进入
     * @param upgradeInfo       升级信息
     * @param downloadStateListener 下载信息过程进度监听器
     */
    public void doOnlineUpgrade(Activity context, final boolean isAuto, final UpgradeInfo upgradeInfo,
                                DownloadStateListener downloadStateListener) {
        //非法升级信息
        if (upgradeInfo == null || TextUtils.isEmpty(upgradeInfo.getVersionUrl())) {
            // Without a download URL there is nothing to fetch, so no listener is created and the
            // caller's listener gets no events.
            return;
        }
        String inUri = upgradeInfo.getVersionUrl();
        // The file name is the MD5 of the URL bytes, so one URL always maps to one path under the
        // storage directory's upgrade folder, whatever the version text says.
        String outUri = SDCardUtils.formatDirPath(SDCardUtils.getStoregeDirectoryPath()
                + "/cylavik/upgrade/" + Md5Utils.toMd5(inUri.getBytes()) + ".apk");
        DownloadStateListener listener = null;
        // Forced versions get a blocking progress dialog and others a notification. In both cases
        // the caller's listener is chained behind the chosen one and sees the same events.
        if (upgradeInfo.isForceVersion()) {
            listener =new VersionDownloadDialogListener(context,isAuto,upgradeInfo,outUri);
            ((VersionDownloadDialogListener)listener).setDownloadStateListener(downloadStateListener);
        } else {
            listener = new VersionDownloadNotiListener(context, upgradeInfo, outUri);
            ((VersionDownloadNotiListener)listener).setDownloadStateListener(downloadStateListener);
        }
        // The expected size from the version info is later used by the size check after download
        // and by the speed estimate.
        listener.setTotalSize(upgradeInfo.getVersionSize());
        Log.d("upgrade_debug", "inUri=" + inUri + ", outUri=" + outUri + ", totalSize=" + listener.getTotalSize());
        mUpgradeManager.download(context, inUri, outUri, listener);
    }

    /**
     * 取消下载升级版本
     */
    public void cancelUpgradeVeresion(DownloadStateListener downloadStateListener){
        // Delegates to the manager, with the given listener identifying the download to cancel.
        mUpgradeManager.cancelDownload(downloadStateListener);
    }

    /**
     * 重置版本信息
     */
    public void resetVersionData(){
        // Delegates clearing of the locally stored version data to the manager.
        mUpgradeManager.clearLocalVersionData();
    }

    /**
     * 升级接口封装-简便调用方式
     *
     * @param context 必须为Activity类型,否则升级不会自动进行下去
     * @param isAuto  是否为自动升级监测逻辑触发还是手动触发（点击升级相关按钮）
     */
    public void checkVersionWithLogic(final Activity context, final boolean isAuto, final UpgradeListener listener) {
        // Shortcut without dialog callbacks; the full overload accepts null for each listener.
        checkVersionWithLogic(context, isAuto, listener, null, null);
    }

    /**
     * Shortest form; the install dialog also uses it to restart a check after its OK click finds
     * no local package.
     */
    public void checkVersionWithLogic(final Activity context, final boolean isAuto) {
        checkVersionWithLogic(context, isAuto, null, null, null);
    }

    /**
     * 升级接口封装-带业务方回调的常用调用方式（建议使用）
     *
     * @param context         必须为Activity类型,否则升级不会自动进行下去
     * @param isAuto          -true，自动升级逻辑触发(此时静默期逻辑，不重复弹提示逻辑才有效果）
     *                        -false,手动升级逻辑触发,弹提示与下载安装到用户完成操作止
     * @param upgradeListener 检测结果回调
     *                        -context 当前业务Activity对象
     *                        -hasNewversion-true-有新版本 false-没有管理版本或其它导致的升级失败
     *                        -upgradeInfo-有新版本时的版本信息
     * @param onButtonClickListener 升级提示对话框（用户手动点取消和去升级按钮回调）
     * @param dismissListener 升级提示对话框关闭回调监听
     */
    public void checkVersionWithLogic(final Activity context, final boolean isAuto, final UpgradeListener upgradeListener,
                                      final OnButtonClickListener onButtonClickListener, final DialogInterface.OnDismissListener dismissListener) {
        // All UI decisions are made in this callback, once the manager reports a result.
        mUpgradeManager.checkVersion(context, isAuto, new UpgradeListener() {
            @Override
            public void onUpgrade(Context callbackContext, boolean hasNewVersion, UpgradeInfo upgradeInfo) {
                if (DEBUG)
                    Log.d("upgrade_debug", "[checkVersionWithLogic()] <hasNewVersion=" + hasNewVersion + ", info=" + upgradeInfo + ">");
                if (hasNewVersion) {
                    //下载升级版本过程监听 ps：监听顺序为
                    //初始化任务时 -> 下载状态变化 ->任务失败异常处理 / 处理下载完成
                    DownloadStateListener downloadListener =
                            new MyDownloadStateListener(context,isAuto,upgradeInfo,dismissListener);
                    //存在新版本，存贮更新时期和内容，主要用于静默期判断及更新后用户未操作判断
                    mUpgradeManager.storeVersionNotifyData(isAuto, upgradeInfo);
                    //是否为斥禁静默提示
                    boolean isNewVersionNotifyDisabled = mUpgradeManager.isVersionNotifyDisabled();
                    //先执行豁免规则, 若不为豁免规则,则执行静默期逻辑
                    if (!isAuto || (isAuto && !isNewVersionNotifyDisabled)) {
                        // Manual checks always show the dialog. Automatic ones show it only while
                        // notices are not disabled; for example, isAuto true with the flag set
                        // shows nothing but still reports the result below. The flag is read after
                        // the notify data is stored.
                        showUpgradeDialogWithLogic(context, upgradeInfo, isAuto, onButtonClickListener,
                                new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        // Wrapping lets the caller pass a null dismiss listener.
                                        if(dismissListener!=null){
                                            dismissListener.onDismiss(dialog);
                                        }
                                    }
                                },downloadListener);
                    }
                }
                // Runs whether or not a dialog was shown, and passes the Activity rather than the
                // callback's context.
                if (upgradeListener != null) {
                    upgradeListener.onUpgrade(context, hasNewVersion, upgradeInfo);
                }
            }
        });
    }

    /**
     * 显示普通更新提示对话框
     *
     * @param activity              当前需要显示的上下文
     * @param upgradeInfo           新版本信息
     * @param isAuto                自动检测更新 / 手动检测更新
     * @param buttonClickListener   升级提示对话框（用户手动点取消和去升级按钮回调）
     * @param dismissListener       升级提示对话框（用户关闭提示对话框回调）
     * @param downloadStateListener 下载进行时及结果回调
     */
    public void showUpgradeDialogWithLogic(final Activity activity, final UpgradeInfo upgradeInfo,
                                           final boolean isAuto,
                                           final OnButtonClickListener buttonClickListener,
                                           final DialogInterface.OnDismissListener dismissListener,
                                           final DownloadStateListener downloadStateListener) {
        // No dialog when the info is missing or not marked as a newer version.
        if (upgradeInfo == null || !upgradeInfo.isNewVersion()) {
            return;
        }
        //用户提示更新,显示用户升级提示对话框
        showUpgradeDialog(activity, isAuto, upgradeInfo,
                new OnButtonClickListener() {
                    @Override
                    public void onOkButtonClick(View view) {
                        // Checks run in order: local package, then network, then storage. The
                        // download and the caller's OK callback run only when all three pass.
                        if (doLocalUpgrade(activity)) { //优先处理本地版本,提供去安装对话框(优先级最高)
                            showForceInstallDialog(activity, isAuto, upgradeInfo);
                        } else if (!NetworkUtils.isNetworkAvailable(activity)) {
                            toast(activity, "网络连接异常，请检查后重试");
                            // For a forced version the prompt is offered again after the toast; a
                            // non-forced version just stops here.
                            if(upgradeInfo.isForceVersion()){
                                showUpgradeDialogWithLogic(activity, upgradeInfo, isAuto, buttonClickListener,
                                        dismissListener,downloadStateListener);
                            }
                        } else if (!SDCardUtils.isSDCardMounted()) {
                            toast(activity, "SD卡状态异常，请检查后重试");
                            if(upgradeInfo.isForceVersion()){
                                showUpgradeDialogWithLogic(activity, upgradeInfo, isAuto, buttonClickListener,
                                        dismissListener,downloadStateListener);
                            }
                        } else {
                            doOnlineUpgrade(activity, isAuto, upgradeInfo, downloadStateListener);
                            if (buttonClickListener != null) {
                                buttonClickListener.onOkButtonClick(view);
                            }
                        }

                    }

                    @Override
                    public void onCancleButtonClick(View view) {
                        // Asks the manager to cancel the download identified by this listener
                        // before the caller hears of the cancel.
                        cancelUpgradeVeresion(downloadStateListener);
                        if (buttonClickListener != null) {
                            buttonClickListener.onCancleButtonClick(view);
                        }
                    }

                }, dismissListener, new OnCheckChangedListener() {
                    @Override
                    public void onCheckedChanged(boolean isDenyAllUpgrade) {
                        // Persists the deny-all checkbox state through the manager, whatever
                        // direction it changed.
                        mUpgradeManager.storeVersionNotifyDisableData(isDenyAllUpgrade);
                    }
                }
        );
    }

    /**
     * 用于显示提示信息
     */
    private void toast(Context context, String msg) {
        // Long duration, so the error texts built by the callers stay on screen longer.
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 检查APK
     */
    private boolean doCheckApk(Context context, long apkSize, String apkPath) {
        if (DEBUG)
            Log.d(TAG, "[doCheckApk()] <fileSize=" + apkSize + ", " + "apkPath=" + apkPath + ">");
        // Stays false for an empty path, a missing or unreadable file, or any exception while
        // opening the file.
        boolean result = false;
        if (!TextUtils.isEmpty(apkPath)) {
            FileInputStream fis = null;
            try {
                File file = new File(apkPath);
                if (!file.exists() || !file.canRead()) {
                    if (DEBUG)
                        Log.e(TAG, "[doCheckApk()] -0- <" + apkPath + ">");
                    return result;
                }
                fis = new FileInputStream(file);
                // available() on a freshly opened stream is taken as the file length here.
                long size = fis.available();
                // A file fails only when it is smaller than expected by at least 5%. For example,
                // with apkSize 10,000,000 the allowance is 500,000: 9,600,000 passes, 9,400,000
                // fails, and any size from 10,000,000 up passes. With apkSize 0, any readable file
                // passes.
                if (size < apkSize && !(Math.abs(size - apkSize) < apkSize * 0.05f)) {
                    if (DEBUG)
                        Log.e(TAG, "[doCheckApk()] -1- ERROR:apk damage. <fileSize=" + apkSize + ", apkFileSize=" + size + ">");
                } else {
                    result = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing happens on every path after opening, including the failed size check and
                // exceptions.
                if (null != fis) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Used by checkVersionWithLogic as the download listener. For a forced version it reopens the
     * confirm dialog after a cancel or failure, passing itself again so later attempts behave the
     * same way. Start, progress and finish do nothing here, and the reported total size is 0.
     */
    private class MyDownloadStateListener implements DownloadStateListener {
        private Activity mActivity;
        private boolean mIsAuto;
        private UpgradeInfo mUpgradeInfo;
        private DialogInterface.OnDismissListener mOnDismissListener;

        public MyDownloadStateListener(Activity activity, boolean isAuto, UpgradeInfo upgradeInfo ,DialogInterface.OnDismissListener onDismissListener) {
            mActivity = activity;
            mIsAuto = isAuto;
            mUpgradeInfo = upgradeInfo;
            mOnDismissListener = onDismissListener;
        }

        @Override
        public void setTotalSize(long totalSize) {

        }

        @Override
        public long getTotalSize() {
            return 0;
        }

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
            if(mUpgradeInfo!=null&&mUpgradeInfo.isForceVersion()){
                    showUpgradeDialogWithLogic(mActivity, mUpgradeInfo, mIsAuto,
                            null, mOnDismissListener,this);

            }
        }

        @Override
        public void onFailure(int code, Object extra) {

            if(mUpgradeInfo!=null&&mUpgradeInfo.isForceVersion()){
                showUpgradeDialogWithLogic(mActivity, mUpgradeInfo, mIsAuto,
                        null, mOnDismissListener,this);
            }
        }
    }

    /**
     * 使用进度对话框显示升级进度
     */
    private class VersionDownloadDialogListener implements DownloadStateListener {
        /**
         * mDownloadSize and mPreDownloadSize hold the estimated bytes at the last two 500 ms
         * samples, and their difference gives the speed text.
         */
        private long mTotalSize;
        private long mDownloadSize;
        private long mPreDownloadSize;
        private int mPercent;
        /**
         * Each flag is set once by its callback. onFinish checks isFailure and isCanceled to skip
         * the install.
         */
        private boolean isFailure;
        private boolean isFinished;
        private boolean isCanceled;
        private Activity mContext;
        private UpgradeInfo mUpgradeInfo;
        private ScheduledExecutorService mExecutorService;
        private DownloadStateListener mDownloadStateListener;
        private boolean isAuto;
        /**
         * The sampler posts here, so the byte counters are written on the main thread.
         */
        private Handler mHandler = new Handler(Looper.getMainLooper());
        private UpgradeProgressDialog mProgressDialog = null;//对话框

        public VersionDownloadDialogListener(Activity context,boolean isAuto,UpgradeInfo mUpgradeInfo ,String uri) {
            mContext = context;
            this.mUpgradeInfo=mUpgradeInfo;
            this.isAuto=isAuto;

        }

        public void setDownloadStateListener(DownloadStateListener listener) {
            mDownloadStateListener = listener;
        }

        @Override
        public void onStart() {
            // Builds a non-cancellable 0 to 100 progress dialog, starts the 500 ms sampler and
            // pushes an initial 0% update before the chained listener hears onStart.
            if (DEBUG)
                Log.d(TAG, "dialog.onStart()");
            //初始化下载对话框 ------------>
            mProgressDialog = new UpgradeProgressDialog(mContext);
            mProgressDialog.setMessage("更新中");
            mProgressDialog.setMax(100);
            mProgressDialog.setProgress(0);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
            initService();
            // Fills in the size and speed text before the first real progress event arrives.
            onProgress(0);
            if (mDownloadStateListener != null) {
                mDownloadStateListener.onStart();
            }
        }

        @Override
        public void onProgress(int percent) {
            mPercent = percent;
            if (mProgressDialog != null) {
                mProgressDialog.setProgress(percent);
                // Speed comes from the sampler's counters, so it changes at most every 500 ms,
                // however often progress arrives.
                mProgressDialog.setSize(getSizeStr());
                mProgressDialog.setSpeed(getSpeedStr());
            }
            if (mDownloadStateListener != null) {
                mDownloadStateListener.onProgress(percent);
            }
        }

        @Override
        public void onFinish(String localUri) {
            if (DEBUG)
                Log.d(TAG, "dialog.onFinish()");
            isFinished = true;
            shutdownService();
            // The install is attempted only when no failure or cancel was reported before this
            // finish.
            if (!isFailure && !isCanceled) {//不存在异常,正常提供apk安装
                //检查
                boolean success = doCheckApk(mContext, mTotalSize, localUri);
                if (success) {
                    mUpgradeManager.installAPK(mContext, localUri);
                    // Records the file path with the manager after handing the file to install.
                    mUpgradeManager.storeVersionLocalUrl(localUri);
                } else {
                    toast(mContext, "升级异常[apk损坏]");
                }
                if (DEBUG)
                    Log.d("upgrade_debug", "dialog.onFinish(), doCheckApk()=" + success);
                // When the activity is finishing, this returns at once. The progress dialog stays
                // as is, no install prompt opens, and the chained listener is not told about the
                // finish.
                if (mContext instanceof Activity && mContext.isFinishing()) {
                    return;
                }
                // The progress dialog closes before the forced install prompt takes over.
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }

                //处理强制升级,下载完毕后弹主动弹出对话框,不允许操作
                showForceInstallDialog(mContext, isAuto, mUpgradeInfo);
            }
            if (mDownloadStateListener != null) {
                mDownloadStateListener.onFinish(localUri);
            }
        }

        @Override
        public void onCancel() {
            if (DEBUG)
                Log.d(TAG, "dialog.onCancel()");
            // Marks the cancel first, so a later onFinish skips the install.
            isCanceled = true;
            shutdownService();
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            // The stored package path is cleared unless the download already finished.
            if (!isFinished) {
                mUpgradeManager.storeVersionLocalUrl(""); //置空
            }
            if (mDownloadStateListener != null) {
                mDownloadStateListener.onCancel();
            }
        }

        @Override
        public void onFailure(int code, Object extra) {
            if (DEBUG)
                Log.d(TAG, "dialog.onFailure(" + code + ", " + extra + ")");
            // Marks the failure first, so a later onFinish skips the install.
            isFailure = true;
            shutdownService();
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            if (!isFinished) {
                mUpgradeManager.storeVersionLocalUrl(""); //置空
            }
            if (mDownloadStateListener != null) {
                mDownloadStateListener.onFailure(code, extra);
            }
            // The toast follows the forwarding, so the chained listener has already reacted, for
            // example by reopening a forced prompt.
            toast(mContext, "升级异常[" + code + "][" + extra + "]");
        }

        @Override
        public void setTotalSize(long totalSize) {
            mTotalSize = totalSize;
        }

        @Override
        public long getTotalSize() {
            return mTotalSize;
        }

        /**
         * Derives both figures from the expected size and the percent. For example, 20,971,520
         * bytes at 50% gives "10.0M/20.0M"; a percent above 100 is clamped to the full size.
         */
        private String getSizeStr() {
            final float mb = 1024 * 1024.0f;
            float size = mUpgradeInfo.getVersionSize() / mb;
            float percent = mPercent / 100.0f * size;
            if (percent > size) {
                percent = size;
            }
            return String.format("%.1f", percent) + "M/" + String.format("%.1f", size) + "M";
        }

        /**
         * Bytes gained over one 500 ms sample, scaled to KB per second. For example, a gain of
         * 512,000 bytes gives 512000*1000/500/1024 = 1000 KB/S. At 100% the text is empty.
         */
        private String getSpeedStr() {
            //采样间隔为500毫秒
            return (isFinished() ? "" : ((int) ((mDownloadSize - mPreDownloadSize) * 1000 / 500 / 1024)) + "KB/S");
        }

        /**
         * Based on the percent, not the isFinished field, so it turns true at 100% even before
         * onFinish runs.
         */
        private boolean isFinished() {
            return mPercent >= 100;
        }

        /**
         * Any previous sampler is shut down first, so repeated starts leave only one scheduled
         * task.
         */
        private void initService() {
            shutdownService();
            mExecutorService = Executors.newScheduledThreadPool(1);
            mExecutorService.scheduleAtFixedRate(mUpdateRunnalbe, 0, 500, TimeUnit.MILLISECONDS);
        }

        private void shutdownService() {
            if (mExecutorService != null && !mExecutorService.isShutdown()) {
                // shutdownNow stops the periodic task, and the isShutdown guard makes repeated
                // calls do nothing.
                mExecutorService.shutdownNow();
            }
        }

        /**
         * Runs on the pool thread every 500 ms and only posts to the main thread. There the
         * downloaded bytes are estimated as percent times total size; for example, 40% of
         * 10,000,000 gives 4,000,000.
         */
        private Runnable mUpdateRunnalbe = new Runnable() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mPreDownloadSize = mDownloadSize;
                        mDownloadSize = (long) (mPercent / 100.0f * mTotalSize);
                    }
                });
            }
        };
    }

    /**
     * 使用通知形式显示升级进度
     */
    private class VersionDownloadNotiListener implements DownloadStateListener {
        private long mTotalSize;
        private long mDownloadSize;
        private long mPreDownloadSize;
        private int mPercent;
        private boolean isFailure;
        private boolean isFinished;
        private boolean isCanceled;
        private Activity mContext;
        private UpgradeInfo mUpgradeInfo;
        private ScheduledExecutorService mExecutorService;
        private Handler mHandler = new Handler(Looper.getMainLooper());
        private DownloadStateListener mDownloadStateListener;
        /**
         * Set when initNotification posts the notification. While it is null, updateNotification
         * skips the progress refresh.
         */
        private NotificationManager mNotificationManager;
        private Notification.Builder mNotificationBuilder;
        private android.app.Notification mNotification;
        /**
         * Broadcast action fired by the notification's cancel button and handled by
         * mCancelReceiver.
         */
        private static final String UPGRADE_NOTIFICATION_CANCEL_ACTION = "com_upgrade_notification_cancel_action";

        /**
         * Target APK path, used for the install intent behind a tap on the finished notification.
         */
        private String mLocalUri;
        /**
         * Keeps register and unregister of mCancelReceiver paired, so each happens at most once
         * while the flag tracks it.
         */
        private boolean mReceiverRegistered;

        public VersionDownloadNotiListener(Activity context, UpgradeInfo info, String uri) {
            mContext = context;
            mUpgradeInfo = info;
            mLocalUri = uri;
        }

        public void setDownloadStateListener(DownloadStateListener listener) {
            mDownloadStateListener = listener;
        }

        @Override
        public void onStart() {
            if (DEBUG)
                Log.d(TAG, "notification.onStart()");
            // The notification is posted before the sampler starts, so the first tick already has
            // something to refresh.
            initNotification();
            initService();
            onProgress(0);
            if (mDownloadStateListener != null) {
                mDownloadStateListener.onStart();
            }
        }

        @Override
        public void onProgress(int percent) {
            // Only records the percent; the notification is redrawn by the next sampler tick, not
            // here.
            mPercent = percent;
            if (mDownloadStateListener != null) {
                mDownloadStateListener.onProgress(percent);
            }
        }

        @Override
        public void onFinish(String localUri) {
            if (DEBUG)
                Log.d(TAG, "notification.onFinish(" + localUri + ")");
            isFinished = true;
            shutdownService();
            // Draws the final state, which is rebuilt once the percent has reached 100, before the
            // cancel receiver is removed.
            updateNotification();
            unregisterCancelReceiver();
            // Install runs only when no failure or cancel came first; the chained listener hears
            // the finish either way.
            if (!isFailure && !isCanceled) {//不存在异常
                //执行检查
                boolean success = doCheckApk(mContext, mTotalSize, localUri);
                if (success) {
                    mUpgradeManager.installAPK(mContext, localUri);
                    mUpgradeManager.storeVersionLocalUrl(localUri);
                } else {
                    toast(mContext, "升级异常[apk损坏]");
                }
                if (DEBUG)
                    Log.d("upgrade_debug", "notification.onFinish(), doCheckApk()=" + success);
            }
            if (mDownloadStateListener != null) {
                mDownloadStateListener.onFinish(localUri);
            }
        }

        @Override
        public void onCancel() {
            if (DEBUG)
                Log.d(TAG, "notification.onCancel()");
            isCanceled = true;
            shutdownService();
            unregisterCancelReceiver();
            // Removes the notification posted under id 1001.
            if (mNotificationManager != null) {
                mNotificationManager.cancel(1001);
            }
            if (!isFinished) {
                // When the download has not finished, the builder's tap intent is cleared and the
                // stored package path is reset.
                if (mNotificationBuilder != null) {
                    mNotificationBuilder.setContentIntent(null);
                }
                mUpgradeManager.storeVersionLocalUrl(""); //置空
            }
            if (mDownloadStateListener != null) {
                mDownloadStateListener.onCancel();
            }
        }

        @Override
        public void onFailure(int code, Object extra) {
            if (DEBUG)
                Log.d(TAG, "notification.onFailure(" + code + "," + extra + ")");
            // Same teardown as onCancel, followed by a toast that shows the code and extra.
            isFailure = true;
            if (mNotificationManager != null) {
                mNotificationManager.cancel(1001);
            }
            shutdownService();
            unregisterCancelReceiver();
            if (!isFinished) {
                if (mNotificationBuilder != null) {
                    mNotificationBuilder.setContentIntent(null);
                }
                mUpgradeManager.storeVersionLocalUrl(""); //置空
            }
            if (mDownloadStateListener != null) {
                mDownloadStateListener.onFailure(code, extra);
            }
            toast(mContext, "升级异常[" + code + "][" + extra + "]");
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
            mExecutorService = Executors.newScheduledThreadPool(1);
            mExecutorService.scheduleAtFixedRate(mUpdateRunnalbe, 0, 500, TimeUnit.MILLISECONDS);
        }

        private void shutdownService() {
            if (mExecutorService != null && !mExecutorService.isShutdown()) {
                mExecutorService.shutdownNow();
            }
        }

        private Runnable mUpdateRunnalbe = new Runnable() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mPreDownloadSize = mDownloadSize;
                        mDownloadSize = (long) (mPercent / 100.0f * mTotalSize);
                        updateNotification();
                    }
                });
            }
        };

        private void initNotification() {
            try {
                // The tap intent opens the install for mLocalUri, but it is attached only once the
                // percent reaches 100. While downloading, the notification has no tap action.
                Intent intent = PackageUtils.getInstallIntent(mContext, mLocalUri); //点击跳转意图
                PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                mNotificationBuilder = new Notification.Builder(mContext);
                mNotificationBuilder.setContentIntent(isFinished() ? pendingIntent : null)
                        .setSmallIcon(R.drawable.com_upgrade_app_icon)
                        .setWhen(System.currentTimeMillis())
                        .setAutoCancel(true);
                // A custom RemoteViews layout replaces the default content, holding icon, name,
                // progress, size, speed and percent.
                mNotification = mNotificationBuilder.getNotification();
                mNotification.contentView = new RemoteViews(mContext.getPackageName(), R.layout.com_upgrade_notification_view);
                int iconId=R.drawable.com_upgrade_app_icon;
                if(mAppIconResId >0) iconId=mAppIconResId;
                mNotification.contentView.setImageViewResource(R.id.icon_view,iconId);
                String url = mUpgradeInfo.getVersionUrl();
                // The shown name is the URL part after the last '/': "a/b/app.apk" gives
                // "app.apk". With no '/', lastIndexOf returns -1 and the whole URL is used.
                String name = url.substring(mUpgradeInfo.getVersionUrl().lastIndexOf('/') + 1);
                mNotification.contentView.setTextViewText(R.id.name_view, name);
                // At 100% the progress bar is hidden; otherwise it starts empty on a 0 to 100
                // scale.
                if (isFinished()) {
                    mNotification.contentView.setViewVisibility(R.id.progress_view, View.GONE);
                } else {
                    mNotification.contentView.setProgressBar(R.id.progress_view, 100, 0, false);
                }
                mNotification.contentView.setTextViewText(R.id.size_view, getSizeStr());
                mNotification.contentView.setTextViewText(R.id.speed_view, getSpeedStr());
                mNotification.contentView.setTextViewText(R.id.percent_view, getPercentStr());
                mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                // The fixed id 1001 makes each later notify replace this notification instead of
                // adding another.
                mNotificationManager.notify(1001, mNotification);

                Intent notifyIntent = new Intent(UPGRADE_NOTIFICATION_CANCEL_ACTION);
                PendingIntent onClickIntent = PendingIntent.getBroadcast(mContext, 0, notifyIntent, 0);
                // The cancel click intent is attached after notify, so it shows up from the next
                // notify of this same object, that is the next sampler tick.
                mNotification.contentView.setOnClickPendingIntent(R.id.iv_cancel, onClickIntent);

                // Uses the isFinished field set by onFinish, not the percent-based method. The
                // receiver is registered once per listener, only while the download is still
                // running.
                if (!mReceiverRegistered && !isFinished) {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(UPGRADE_NOTIFICATION_CANCEL_ACTION);
                    mContext.registerReceiver(mCancelReceiver, filter);
                    mReceiverRegistered = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void updateNotification() {
            try {
                // No redraw after a cancel or failure, since those paths remove the notification.
                if (isCanceled || isFailure) {
                    return;
                }
                //下载完成时重建通知
                if (isFinished()) {
                    // At 100% the whole notification is rebuilt, gaining the install tap intent
                    // and losing the bar. This repeats on each tick until onFinish stops the
                    // sampler.
                    initNotification();
                } else if (mNotificationManager != null) { //仅在通知有效显示期间刷新
                    // Updates the views in place on the existing notification object and posts it
                    // again under the same id.
                    mNotification.contentView.setTextViewText(R.id.size_view, getSizeStr());
                    mNotification.contentView.setProgressBar(R.id.progress_view, 100, mPercent, false);
                    mNotification.contentView.setTextViewText(R.id.speed_view, getSpeedStr());
                    mNotification.contentView.setTextViewText(R.id.percent_view, getPercentStr());
                    mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                    mNotificationManager.notify(1001, mNotification);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same derivation as the dialog listener: expected size in megabytes, and the downloaded
         * part clamped to it.
         */
        private String getSizeStr() {
            final float mb = 1024 * 1024.0f;
            float size = mUpgradeInfo.getVersionSize() / mb;
            float percent = mPercent / 100.0f * size;
            if (percent > size) {
                percent = size;
            }
            return String.format("%.1f", percent) + "M/" + String.format("%.1f", size) + "M";
        }

        private String getPercentStr() {
            // Shows the percent until 100, then a finished, tap-to-install label.
            return (isFinished() ? "下载完成，点击安装" : (mPercent + "%"));
        }

        /**
         * Same formula as the dialog listener: byte gain per 500 ms sample scaled to KB per
         * second, and empty once the percent reaches 100.
         */
        private String getSpeedStr() {
            //采样间隔为500毫秒
            return (isFinished() ? "" : ((int) ((mDownloadSize - mPreDownloadSize) * 1000 / 500 / 1024)) + "KB/S");
        }

        private boolean isFinished() {
            return mPercent >= 100;
        }

        private void unregisterCancelReceiver() {
            if (mReceiverRegistered) {
                // The flag is cleared before unregistering, so a second call, or one after a
                // failed unregister, does nothing.
                mReceiverRegistered = false;
                try {
                    mContext.unregisterReceiver(mCancelReceiver);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Tapping cancel stops the sampler and asks the manager to cancel the download identified
         * by this listener. The builder used here was created by initNotification, which also
         * attached the button.
         */
        private BroadcastReceiver mCancelReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                shutdownService();
                mUpgradeManager.cancelDownload(VersionDownloadNotiListener.this);
                mNotificationBuilder.setContentIntent(null);
            }
        };
    }

}
