/*
 * Hosts one web page in a bridged WebView and ties it to native screens. On view creation it reads
 * the url and title from the arguments, adds a tk_p_mti parameter, reports odd urls to Sentry, and
 * optionally hands loading to a WebOptSession; it then installs the bridge client and registers
 * the JS action handlers. The shared mStatus (1 loading, 2 failed, other values loaded, as
 * getWebViewStatus reads them) is set by progress, session state, load errors and
 * HideLoadingEvent, and it gates back navigation. File requests from the page pass through a
 * chooser dialog, runtime permissions and camera or gallery intents, and onActivityResult answers
 * the pending ValueCallback. EventBus handlers, live from onCreatePage until onDestroyImpl,
 * forward login, city, pay and photo results to the matching action objects.
 */
package com.cylavik.nc.html;

import org.aspectj.lang.JoinPoint;
import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.cylavik.apm.capture.listener.WebViewLoadListener;
import com.cylavik.nc.arouter.api.OpenApiUtils;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.event.LoginCancelEvent;
import com.cylavik.nc.arouter.util.dialog.SimpleDialogManager;
import com.cylavik.nc.core.base.TitleBarInfo;
import com.cylavik.nc.core.crashreport.CrashReportHelper;
import com.cylavik.nc.core.event.DialogActivityDismissEvent;
import com.cylavik.nc.core.event.HtmlBeginnerUrlEvent;
import com.cylavik.nc.core.event.OpenCheckoutBackResultEvent;
import com.cylavik.nc.core.event.SplashPermissionActionEvent;
import com.cylavik.nc.core.event.WeexBackToNativeEvent;
import com.cylavik.nc.core.fresco.FrescoUtils;
import com.cylavik.nc.core.jsaction.JSActionHelper;
import com.cylavik.nc.core.jsaction.MyDeviceInfo;
import com.cylavik.nc.core.sentry.SentryTrackManager;
import com.cylavik.nc.core.statistic.share.ShareBtnClickTrack;
import com.cylavik.nc.core.track.web.H5InterceptedTrack;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.AsyncImageLoader;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.H5RegexHelper;
import com.cylavik.nc.core.util.ImageUtil;
import com.cylavik.nc.core.util.MiniShareUtils;
import com.cylavik.nc.core.util.NetWorkUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.ShareHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.util.WebUtil;
import com.cylavik.nc.core.util.WhiteListUtil;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.core.widget.dialog.SimpleDialogModel;
import com.cylavik.nc.html.action.AQVideoRecordAction;
import com.cylavik.nc.html.action.AppointmentConsultationAction;
import com.cylavik.nc.html.action.BaseShowShareDialogAction;
import com.cylavik.nc.html.action.BtnVerifyAction;
import com.cylavik.nc.html.action.CollectUserMsgAction;
import com.cylavik.nc.html.action.FragmentBackAction;
import com.cylavik.nc.html.action.FragmentBaseSetTitleBarAction;
import com.cylavik.nc.html.action.FragmentCreateWebViewAction;
import com.cylavik.nc.html.action.FragmentHideLoadingAction;
import com.cylavik.nc.html.action.GetLocationAction;
import com.cylavik.nc.html.action.GuaGuaUidAction;
import com.cylavik.nc.html.action.KmpOperateAction;
import com.cylavik.nc.html.action.LoginAction;
import com.cylavik.nc.html.action.MyUploadImageAction;
import com.cylavik.nc.html.action.NetworkStatusAction;
import com.cylavik.nc.html.action.NickNameAction;
import com.cylavik.nc.html.action.OpenCheckoutAction;
import com.cylavik.nc.html.action.OpenNativePageAction;
import com.cylavik.nc.html.action.PageTypeChangeAction;
import com.cylavik.nc.html.action.PayPlatformAction;
import com.cylavik.nc.html.action.PermissionStatusAction;
import com.cylavik.nc.html.action.PhoneForClueAction;
import com.cylavik.nc.html.action.PickCityAction;
import com.cylavik.nc.html.action.RevertPrivacyRightAction;
import com.cylavik.nc.html.action.SelectCityAction;
import com.cylavik.nc.html.action.SelectPhotoAction;
import com.cylavik.nc.html.action.ShowPdfAction;
import com.cylavik.nc.html.action.WechatAuthorizeAction;
import com.cylavik.nc.html.databinding.LayoutHtml5Binding;
import com.cylavik.nc.html.event.HideLoadingEvent;
import com.cylavik.nc.html.face.FaceChromClientListener;
import com.cylavik.nc.html.track.WebViewOptTrack;
import com.cylavik.nc.html.viewmodel.H5ViewModel;
import com.cylavik.nc.permission.PermissionUtils;
import com.cylavik.nc.permission.pojo.PermissionDescItem;
import com.cylavik.nc.track.PageType;
import com.cylavik.nc.webviewopt.WebOptEngine;
import com.cylavik.nc.webviewopt.session.SessionClient;
import com.cylavik.nc.webviewopt.session.SessionConfig;
import com.cylavik.nc.webviewopt.session.WebOptSession;
import com.cylavik.nc.webviewopt.util.EngineLog;
import com.cylavik.statistic.StatisticHelper;
import com.cylavik.tech.permission.Action;
import com.cylavik.tech.permission.Action2;
import com.cylavik.tech.permission.GzPermission;
import com.cylavik.tech.permission.runtime.PermissionModel;

import common.core.base.Common;
import common.core.base.LogHelper;
import common.core.base.ThreadManager;
import common.core.config.Config;
import common.core.event.CitySelectEvent;
import common.core.event.H5CityPickEvent;
import common.core.event.H5CitySelectEvent;
import common.core.event.LoginEvent;
import common.core.event.LogoutEvent;
import common.core.event.SelectPhotoEvent;
import common.core.location.LocationInfoHelper;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.SystemBarUtils;
import common.core.utils.TextUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.gpay.WebPayResult;
import tech.cylavik.component.internetenvsetting.HostChangedManager;
import tech.cylavik.component.log.GLog;
import tech.cylavik.component.webviewbridge.ComWebView;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;
import tech.cylavik.component.webviewbridge.api.GetUserInfoAction;
import tech.cylavik.component.webviewbridge.api.StorageAction;

/**
 * The view model comes from onCreateTopViewModel, and the title bar comes from a TitleBarComponent
 * added as a child in initComponent.
 */
public class Html5Fragment extends RawFragment<H5ViewModel> {

    /**
     * Starts as the HTML page type. A SetTitleBarAction call with a non-empty pagetype replaces
     * it, and the current value feeds Sentry reports, share tracking and getPageType.
     */
    protected String pagetype = PageType.HTML.getPageType();
    /**
     * Built in steps: the trimmed "url" argument, then the tk_p_mti parameter, then whatever
     * mWebView.getRegisterUrl returns. The WebOptSession is keyed by this value, and a cancelled
     * login closes the page only when its url equals this one.
     */
    String url;
    /**
     * Changed only when the arguments contain "back_button", so pages opened without that key show
     * the back arrow.
     */
    private boolean backButtonExist = true;
    /**
     * The explicit title from the arguments or from setupTitleBar. While it is non-empty, the
     * document's own title from onReceivedTitle is not applied.
     */
    private String mTitle;
    /**
     * Read from the "title_bar_info" argument. When present, it owns the right button and skip
     * behaviour, and title bar styling requested later by the page is ignored.
     */
    private TitleBarInfo customTitleBarInfo;
    private boolean isHiddenTitleBar;// 针对一些特定url隐藏标题栏
    private static final String STATUS_APPEAR = "appear";
    private static final String STATUS_DISAPPEAR = "disappear";
    /**
     * Bound to the layout as its loading state in onCreateViewIpl. It starts at 1 so the loading
     * view shows before the first progress callback.
     */
    private ObservableInt mStatus = new ObservableInt(1);
    protected ComWebView mWebView;
    private FaceChromClientListener faceChromClientListener;
    protected LayoutHtml5Binding mBinding;
    private TitleBarComponent mTitleComponent;
    public CommonTitleViewModel mTitleViewModel;
    private GetLocationAction getLocationAction;
    private SelectPhotoAction selectPhotoAction;
    /**
     * Set by HideLoadingEvent. It keeps the progress bar and the loading state hidden until the
     * next 100% progress clears it again.
     */
    private boolean mIsHideLoading = false;
    /**
     * Written from the WebView client callbacks, hence volatile. Only the two error callbacks
     * assign it, so once set it stays true and every later back press closes the page without
     * asking it.
     */
    private volatile boolean mIsError = false;
    private MyUploadImageAction mMyUploadImageAction;
    private PayPlatformAction mPayPlatformAction;
    private OpenCheckoutAction openCheckoutAction;
    private SelectCityAction selectCityAction;
    private PickCityAction pickCityAction;
    private LoginAction mLoginAction;
    private PermissionStatusAction mPermissionAction;
    private OpenNativePageAction mOpenNativePageAction;
    /**
     * Time of the most recent 100% progress, used to skip the loading view for navigations that
     * start within 100 ms of a finished load.
     */
    private long mLast100Percent = 0;
    /**
     * Set by the first onPageFinished. Before that, back closes the page instead of consulting
     * page history.
     */
    private boolean isPageFinished = false;
    /**
     * From "is_prehot". It makes doFinish remove this fragment from its activity rather than
     * finish the activity.
     */
    private boolean isPreHot = false;

    /**
     * Opens a web page from an older screen: the url under the title, through this page's route
     * (/nc_html/html). False, and nothing opens, when there is no url.
     */
    public static boolean start(androidx.fragment.app.Fragment from, String title, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        // The url and title travel inside a nested Bundle under "params", and navigation uses the
        // calling fragment's context.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/nc_html/html")
                .withBundle("params", bundle).navigation(from.getContext());
        return true;
    }

    /**
     * Lifts the root layout by the keyboard height through its bottom margin; a height of 0
     * restores it. The cast assumes the root layout sits in a FrameLayout, and dialog hosts skip
     * the adjustment entirely.
     */
    protected void onKeyboard(int height) {
        if (isDialog()) {
            return;
        }
        GLog.fatal(TAG, "onKeyboardListener:height" + height);
        ViewGroup.LayoutParams params = mBinding.rootLayout.getLayoutParams();
        ((FrameLayout.LayoutParams) params).bottomMargin = height;
        mBinding.rootLayout.setLayoutParams(params);
    }

    /**
     * True only when the host is an Html5DialogActivity; a fragment not attached to an activity
     * counts as not a dialog.
     */
    private boolean isDialog() {
        if (getActivity() == null) {
            return false;
        }
        if (getActivity() instanceof Html5DialogActivity) {
            return true;
        }
        return false;
    }

    /**
     * Added in onCreateViewIpl and removed in onDestroyImpl, so keyboard callbacks reach
     * onKeyboard only while the view exists.
     */
    private BaseActivity.KeyboardListener mKeyboardListener = new BaseActivity.KeyboardListener() {
        @Override
        public void onKeyboardListener(int height) {
            onKeyboard(height);
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {
            // Location is granted only to origins whose host passes WhiteListUtil; an origin
            // without a host is denied. The retain flag is false, so the same origin is asked
            // again on its next request.
            String host = Uri.parse(origin).getHost();
            boolean allowed = !TextUtils.isEmpty(host) && WhiteListUtil.isInWhiteList(host);
            callback.invoke(origin, allowed, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // A finished load clears the hide-loading flag, stamps the time, marks the state
            // loaded and hides the bar.
            if (newProgress == 100) {
                mIsHideLoading = false;
                mLast100Percent = System.currentTimeMillis();
                mStatus.set(0);
                mBinding.progressBar.setVisibility(View.GONE);
            } else {
                if (!mIsHideLoading) {
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    mBinding.progressBar.setProgress(newProgress);
                    // 100ms内加载完毕的网页不需要显示loading
                    if (System.currentTimeMillis() - mLast100Percent > 100) {
                        mStatus.set(1);
                    }
                }
            }

        }

        // Single-Uri chooser entry point. A listener set through setFaceChromClientListener takes
        // over completely. Otherwise a request that arrives while an earlier one is still pending
        // returns at once, and the new callback is left untouched.
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            if (faceChromClientListener != null) {
                faceChromClientListener.openFileChooser(valueCallback, acceptType);
            } else {
                if (mUploadMessage != null) {
                    return;
                }
                mUploadMessage = valueCallback;

                showPrePhotoDialog(acceptType);
            }
        }

        // The capture hint is dropped; both branches behave like the two-argument form.
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            if (faceChromClientListener != null) {
                faceChromClientListener.openFileChooser(valueCallback, acceptType);
            } else {
                openFileChooser(valueCallback, acceptType);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            if (faceChromClientListener != null) {
                faceChromClientListener.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            } else {
                // Any earlier multi-file callback is discarded and the new one kept. The first
                // accept type selects the chooser form. Both branches return true, telling the
                // WebView the callback will be answered later.
                if (mUploadMessages != null) {
                    mUploadMessages = null;
                }

                mUploadMessages = filePathCallback;
                showPrePhotoDialog(WebUtil.getFirstAcceptType(fileChooserParams));
            }
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            setReceivedTitle(title);
        }
    };

    /**
     * Used by showWarnPerDialog. Pending file callbacks are answered with null before the user
     * leaves for the app settings screen.
     */
    private SimpleDialogManager.RightBtnClickListener rightListener = () -> {
        reset();
        Utils.openAppDetailsSettings();
    };

    private SimpleDialogManager.LeftBtnClickListener leftListener = () -> {
        reset();
    };


    public void setReceivedTitle(String title) {
        if (!TextUtils.isEmpty(title) && !isUrlTitle(title)) {
            if (TextUtils.isEmpty(mTitle)) {
                mTitleViewModel.setTitle(title);
            }
        }
    }

    public void setFaceChromClientListener(FaceChromClientListener faceChromClientListener) {
        this.faceChromClientListener = faceChromClientListener;
    }

    public static final String EXTRA_FIRST_ENTRACE = "extra_first_entrace";
    public static final String SCHEME_HTTP = "http";
    public static final String SCHEME_HTTPS = "https";
    public static final String TAG = "Html5Fragment";
    private static final boolean IS_WEB_VIEW_DEBUG = true;
    /**
     * Request codes for the chooser: 10001 answers the single-Uri callback, 10002 the Uri-array
     * callback, and 10003 is the video capture, which answers whichever callback is pending.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10001;
    private static final int FILE_CHOOSER_RESULT_CODE_API21 = 10002;
    /**
     * At most one pending callback of each kind. Every path must pass a value or null to
     * onReceiveValue exactly once and then clear the field, through reset or onActivityResult, or
     * later file requests from the page are not served.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessages;
    /**
     * Target file of the most recent camera intent. onActivityResult falls back to it when the
     * camera returns no data Uri.
     */
    private File mPhotoFile;
    private static final int FILE_CHOOSER_VIDEO_RESULT = 10003;
    /**
     * The url of the page now loading, updated in onPageStarted. It feeds getPageLoadParams and
     * the HtmlBeginnerUrlEvent posted on exit.
     */
    private String nowUrl;

    /**
     * Item 0 runs the camera through the permission flow; item 1 opens the gallery picker.
     * Cancelling the dialog answers pending callbacks with null through reset; dismiss() after a
     * launch does not fire the cancel listener, so the callback stays pending for
     * onActivityResult.
     */
    private void createChooserDialog() {
        new AlertDialog.Builder(getActivity()).setTitle("选择")
                .setItems(new String[]{
                        "相机",
                        "相册",
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                openCamera(dialog);
                                break;
                            case 1:
                                Intent intentLib = createImageIntent();
                                startActivityResult(intentLib, dialog);
                                break;
                        }
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                reset();
            }
        }).create().show();
    }

    /**
     * Answers both pending callbacks with null and clears them, so the page sees an empty
     * selection and can ask again.
     */
    private void reset() {
        Log.e(TAG, "reset: ");
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }

        if (mUploadMessages != null) {
            mUploadMessages.onReceiveValue(null);
            mUploadMessages = null;
        }
    }

    /**
     * A pick-activity chooser with the gallery intent as main choice and the camera intent as an
     * extra entry. Building the camera intent also replaces mPhotoFile.
     */
    private Intent createChooserIntent() {
        List<Intent> intentList = new ArrayList<>();
        String title = "选择文件";
        Intent chooserIntent = new Intent(Intent.ACTION_PICK_ACTIVITY);
        Intent imgIntent = createImageIntent();
        chooserIntent.putExtra(Intent.EXTRA_INTENT, imgIntent);

        Intent cameraIntent = createCameraIntent();
        intentList.add(cameraIntent);

        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Intent[0]));

        chooserIntent.putExtra(Intent.EXTRA_TITLE, title);

        return chooserIntent;
    }

    /**
     * Openable image content only, so the picker returns a streamable Uri.
     */
    private Intent createImageIntent() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        return i;
    }

    private void showPrePhotoDialog(String acceptType) {
        GLog.debug(TAG, "acceptType:" + acceptType);
        if (TextUtils.isEmpty(acceptType) || acceptType.contains("image")) {
            createChooserDialog();
        } else if (acceptType.contains("video")) {
            openCameraForVideo();
        } else {
            createChooserDialog();
        }
    }

    /**
     * The body of openCamera, as the woven build's OpenCameraAroundClosure runs it.
     */
    static void openCamera_aroundBody0(Html5Fragment fragment, DialogInterface dialog, JoinPoint joinPoint) {
        fragment.openCamera(dialog);
    }

    /**
     * Asks for CAMERA with custom rationale strings. On grant it launches the photo intent, which
     * also dismisses the choice dialog. On refusal it answers the pending callback with null, so
     * the page is not left waiting.
     */
    private void openCamera(DialogInterface dialog) {
        StringBuffer format = new StringBuffer();
        PermissionDescItem cameraItem = PermissionUtils.permissionDescMap.get(Manifest.permission.CAMERA);
        if (cameraItem != null) {
            if (!GzPermission.hasPermissions(
                    Html5Fragment.this, Manifest.permission.CAMERA)) {
                format.append(cameraItem.title);
                format.append("\n");
                format.append(cameraItem.content);
                format.append("\n");
            }
        }
        if (TextUtils.isEmpty(format.toString())) {
            format.append(PermissionUtils.getDefaultDescItem().title);
        }

        GzPermission.runtimeFor(Html5Fragment.this).addPermissions(
                new PermissionModel(Manifest.permission.CAMERA,
                        ResourceUtil.getString(R.string.nc_permission_custom_camera_title),
                        ResourceUtil.getString(R.string.nc_permission_custom_camera_content)))
            .setClickListener((View.OnClickListener) null).request(new Action<List<PermissionModel>>() {

            @Override
            public void accept(List<PermissionModel> list) {
                Intent intentPhoto = createCameraIntent();
                startActivityResult(intentPhoto, dialog);
            }
        }, new Action2<List<PermissionModel>>() {
            @Override
            public void accept(List<PermissionModel> list, List<PermissionModel> rejectList) {
                reset();
            }
        });
    }

    /**
     * Needs both CAMERA and RECORD_AUDIO. On grant the capture starts at once, with no dialog to
     * close; if any permission is refused, pending callbacks are answered with null.
     */
    private void openCameraForVideo() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.RECORD_AUDIO);

        StringBuffer format = new StringBuffer();

        for (String permission : permissionList) {
            PermissionDescItem cameraItem = PermissionUtils.permissionDescMap.get(permission);
            if (cameraItem != null) {
                if (!GzPermission.hasPermissions(
                        Html5Fragment.this, permission)) {
                    format.append(cameraItem.title);
                    format.append("\n");
                    format.append(cameraItem.content);
                    format.append("\n");
                }
            }
        }
        if (TextUtils.isEmpty(format.toString())) {
            format.append(PermissionUtils.getDefaultDescItem().title);
        }
        GzPermission.runtimeFor(Html5Fragment.this).addPermissions(
                new PermissionModel(Manifest.permission.CAMERA,
                        ResourceUtil.getString(R.string.nc_permission_custom_camera_title),
                        ResourceUtil.getString(R.string.nc_permission_custom_camera_content)),
                new PermissionModel(Manifest.permission.RECORD_AUDIO,
                        ResourceUtil.getString(R.string.nc_permission_custom_audio_title),
                        ResourceUtil.getString(R.string.nc_permission_custom_audio_content)))
            .setClickListener((View.OnClickListener) null).request(new Action<List<PermissionModel>>() {

            @Override
            public void accept(List<PermissionModel> list) {
                createCameraVideoIntent();
            }
        }, new Action2<List<PermissionModel>>() {
            @Override
            public void accept(List<PermissionModel> list, List<PermissionModel> rejectList) {
                reset();
            }
        });
    }

    /**
     * With a null intent or dialog nothing launches and the callback stays pending. The request
     * code depends on the platform level and decides which callback field onActivityResult
     * answers: the single-Uri one below Lollipop, the array one from Lollipop on.
     */
    private void startActivityResult(Intent intent, DialogInterface dialog) {
        if (intent == null || dialog == null) {
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE);
        } else {
            startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE_API21);
        }
        dialog.dismiss();
    }

    private Intent createCameraIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // A new timestamped file under the external storage root on every call; its parent folders
        // are created on first use.
        mPhotoFile = new File(Environment.getExternalStorageDirectory(),
                "/cylavik/.webview/.images/" + System.currentTimeMillis() + ".jpg");
        if (!mPhotoFile.getParentFile().exists()) {
            mPhotoFile.getParentFile().mkdirs();
        }
        Uri cameraImageUri;
        // Above KitKat the camera gets a content Uri from the FileProvider authority, and on older
        // platforms a plain file Uri. Either way EXTRA_OUTPUT makes the camera write into
        // mPhotoFile.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            cameraImageUri = FileProvider.getUriForFile(getActivity(), "com.cylavik.newcar.fileprovider", mPhotoFile);
        } else {
            cameraImageUri = Uri.fromFile(mPhotoFile);
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

        return cameraIntent;
    }

    private void createCameraVideoIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // 画质0为低，1为高
        cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // 临时的访问文件的权限
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);

        // No output Uri is given, so the recorded video's Uri is read back from the result
        // intent's data.
        startActivityForResult(cameraIntent, FILE_CHOOSER_VIDEO_RESULT);
    }

    /**
     * Adds tk_p_mti from getPreMti. getUrl re-reads the raw argument before every call, so a
     * refresh rebuilds the url rather than adding the parameter twice.
     */
    private void addBasicParameters() {
        String preMti = getPreMti();
        Map<String, String> data = new HashMap<>();
        data.put("tk_p_mti", preMti);
        url = WebUtil.buildWebUrl(url, data);
    }

    /**
     * Explains a refused CAMERA or RECORD_AUDIO permission. Any other permission gets an empty
     * name and message in the formatted title. The right button opens app settings and the left
     * button only answers pending callbacks; both first answer them with null.
     */
    public void showWarnPerDialog(String permission) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        SimpleDialogManager dialogManager = new SimpleDialogManager();
        dialogManager.setRightBtnClickListener(rightListener);
        dialogManager.setLeftBtnClickListener(leftListener);
        SimpleDialogModel model = new SimpleDialogModel();
        String permissionName;
        String permissionContent;
        if (Manifest.permission.CAMERA.equals(permission)) {
            permissionName = TextUtil.getString(com.cylavik.nc.permission.R.string.nc_permission_camera_title);
            permissionContent = TextUtil.getString(com.cylavik.nc.permission.R.string.nc_permission_camera_content);
        } else if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
            permissionName = TextUtil.getString(com.cylavik.nc.permission.R.string.nc_permission_audio_title);
            permissionContent = TextUtil.getString(com.cylavik.nc.permission.R.string.nc_permission_audio_content);
        } else {
            permissionName = "";
            permissionContent = "";
        }
        model.title = String.format(TextUtil.getString(com.cylavik.nc.permission.R.string.nc_permission_request_title), permissionName);
        model.message = permissionContent;
        model.hint = TextUtil.getString(com.cylavik.nc.permission.R.string.nc_permission_request_not_permit);
        model.positiveText = TextUtil.getString(com.cylavik.nc.permission.R.string.nc_core_search_cancel);
        dialogManager.showDialog(activity, model);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Video capture ignores results when nothing is pending. A cancel or an empty intent
        // yields null, and the array callback is preferred when both are set.
        if (requestCode == FILE_CHOOSER_VIDEO_RESULT) {
            if (mUploadMessage == null && mUploadMessages == null) {
                return;
            }
            Uri result = (intent == null || resultCode != Activity.RESULT_OK)
                    ? null
                    : intent.getData();
            Uri[] results = result == null ? null : new Uri[]{result};
            if (mUploadMessages != null) {
                mUploadMessages.onReceiveValue(results);
                mUploadMessages = null;
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }

            return;
        }
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (mUploadMessage == null) {
                return;
            }
            Uri result = (intent == null || resultCode != Activity.RESULT_OK)
                    ? null
                    : intent.getData();

            // The camera wrote to EXTRA_OUTPUT and returned no data, so the saved photo becomes
            // the result, and a media-scan broadcast makes it visible to other apps.
            if (result == null && resultCode == Activity.RESULT_OK) {
                if (mPhotoFile != null && mPhotoFile.exists()) {
                    result = Uri.fromFile(mPhotoFile);
                    getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                }
            }

            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;

        } else if (requestCode == FILE_CHOOSER_RESULT_CODE_API21) {
            if (mUploadMessages == null) {
                return;
            }

            Uri[] results = null;

            // Example: choosing three gallery images gives a ClipData of 3 and a 3-element array;
            // a single pick gives its data string; an OK result with no intent or no data means
            // the camera wrote mPhotoFile. Any other result code sends null.
            if (resultCode == Activity.RESULT_OK) {
                if (intent == null) {
                    if (mPhotoFile != null) {
                        results = new Uri[]{Uri.fromFile(mPhotoFile)};
                    }
                } else {
                    String dataString = intent.getDataString();
                    ClipData clipData = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        clipData = intent.getClipData();
                    }
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    } else if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    } else {
                        if (mPhotoFile != null) {
                            results = new Uri[]{Uri.fromFile(mPhotoFile)};
                        }
                    }
                }
            }

            mUploadMessages.onReceiveValue(results);
            mUploadMessages = null;
        } else {
            // Other request codes go to the base class, so results started by other parts of the
            // fragment still arrive.
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public void onCreatePage(Bundle data) {
        super.onCreatePage(data);
        GLog.fatal(TAG, "onCreateImpl");
        initFromBundleData();
        EventBus.getDefault().register(this);
    }

    /**
     * Without arguments every field keeps its default. A true "from_login" flag posts the splash
     * permission request action once, at creation.
     */
    private void initFromBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString("title");
            isPreHot = bundle.getBoolean("is_prehot", false);
            if (bundle.containsKey("back_button")) {
                backButtonExist = bundle.getBoolean("back_button", true);
            }
            customTitleBarInfo = (TitleBarInfo) bundle.getSerializable("title_bar_info");
            boolean isFromLogin = bundle.getBoolean("from_login", false);
            if (isFromLogin) {
                SplashPermissionActionEvent.postRequestAction();
            }
        }
    }

    /**
     * mStatus is bound before the view is shown, so the loading view follows every later change to
     * it.
     */
    @Override
    public View onCreateViewIpl(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        GLog.fatal(TAG, "onCreateViewImpl");
        mBinding = LayoutHtml5Binding.inflate(layoutInflater);
        mBinding.setLoadingState(mStatus);
        addKeyboardListener(mKeyboardListener);
        return mBinding.getRoot();
    }

    /**
     * Each step needs the one before it: initUrl sets mWebView and the final url, the session is
     * keyed by that url, the title view model must exist before the title is set, and the bridge
     * client is installed before the handlers. A session reloads through its client's loadUrl;
     * without one the url loads directly.
     */
    @Override
    public void onViewCreatedImpl(View view, Bundle bundle) {
        super.onViewCreatedImpl(view, bundle);
        boolean isFinishing = isFinishing();
        GLog.fatal(TAG, "onViewCreatedImpl:isFinish=" + isFinishing);
        if (isFinishing) {
            return;
        }

        WebViewBridgeHelper.getsInstance().init(Common.getInstance().getApplication());

        //初始化url
        initUrl();

        doWebOptOperate();

        initComponent();

        setupCommonViews();

        if (isDialog()) {
            mBinding.titleBarLayout.setVisibility(View.GONE);
        }

        setupWebView();

        registerHandler();

        mBinding.setClickListener(this);

        mStatus.set(1);
        if (session != null) {
            session.reload();
        } else {
            mWebView.loadUrl(url);
        }
    }

    private void initUrl() {
        mWebView = mBinding.webView;
        Map<String, String> extrasMap = new HashMap<>();

        getUrl();

        addBasicParameters();

        mWebView.registerUrl(url);

        url = mWebView.getRegisterUrl();

        //此处用户上报sentry的数据
        extrasMap.put("url", url);

        if (!TextUtils.isEmpty(url)) {
            try {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                String authority = uri.getAuthority();
                if (TextUtils.isEmpty(scheme)) {
                    SentryTrackManager.captureErrorWithExtras(pagetype, "h5的url格式错误", extrasMap);
                } else {
                    if (!SCHEME_HTTPS.equals(scheme)) {
                        if (!TextUtils.isEmpty(authority)) {
                            if (WhiteListUtil.isInWhiteList(authority)) {
                                SentryTrackManager.captureErrorWithExtras(pagetype, "打开非https的H5链接", extrasMap);
                            }
                        }
                    }
                }

                if (!TextUtils.isEmpty(authority)) {
                    if (!WhiteListUtil.isInWhiteList(authority)) {
                        SentryTrackManager.captureErrorWithExtras(pagetype, "访问非公司域名的h5页面", extrasMap);
                    }
                }

                if (!TextUtils.isEmpty(scheme) && !SCHEME_HTTP.equals(scheme) && !SCHEME_HTTPS.equals(scheme)) {
                    SentryTrackManager.captureErrorWithExtras(pagetype, "h5的url格式错误", extrasMap);
                }
            } catch (Throwable e) {
            }
            CrashReportHelper.putUserData("url", url);

        } else {
            SentryTrackManager.captureErrorWithExtras(pagetype, "h5的url格式错误", extrasMap);
            doFinish();
        }
    }

    /**
     * Null when WebOptEngine has no session for the url. The page then loads directly, and
     * shouldInterceptRequest passes every request through.
     */
    private WebOptSession session;

    /**
     * Runs only while no session exists, so a refresh keeps the first session and just calls
     * changeUrl. Session state 97 sets mStatus to 1, 98 sets it to 2, and any other state sets it
     * to 0. The session's loadUrl requests are dropped once the WebView has been destroyed.
     */
    private void doWebOptOperate() {
        if (session == null) {
            session = WebOptEngine.getInstance().getSession(url,
                    new SessionConfig.Builder()
                            .setPreload(false).build());
            if (session == null) {
                return;
            }
            session.setClient(new SessionClient() {
                @Override
                public void onSessionStateChange(WebOptSession session, int oldState, int newState, Bundle bundle) {
                    if (newState == 97) {
                        mStatus.set(1);
                    } else if (newState == 98) {
                        mStatus.set(2);
                    } else {
                        mStatus.set(0);
                    }
                }

                @Override
                public void loadUrl(String s, Bundle bundle) {
                    if (mWebView == null) {
                        return;
                    }
                    mWebView.loadUrl(s);
                }

                @Override
                public String getExtraData() {
                    return null;
                }
            });
            session.startLoading();
        }

    }

    @Override
    protected H5ViewModel onCreateTopViewModel() {
        return new H5ViewModel();
    }

    /**
     * The right button has three outcomes. With a custom title bar marked skip, it behaves like
     * back. With a custom bar that is not marked skip, it fires the bar's own listener. Without a
     * custom bar, it is forwarded to the page as a right-button click.
     */
    private void initComponent() {
        mTitleComponent = new TitleBarComponent(1);
        mTitleComponent.bind(getContext(), this);
        mBinding.titleBarLayout.addView(mTitleComponent.getChildView().getView());
        addChild(mTitleComponent.getChildView());
        mTitleViewModel = (CommonTitleViewModel) mTitleComponent.getViewModel();
        mTitleViewModel.holder.iconColor.set(ResourceUtil.getColor(R.color.nc_core_iconm));//深色
        mTitleViewModel.setShowShadow(false);
        mTitleViewModel.setClickListener(new CommonTitleClickListener() {
            @Override
            public void onBackClick() {
                onBack();
            }

            @Override
            public void onRightClick() {
                if (customTitleBarInfo != null) {
                    if (isSkip()) {
                        onBack();
                    } else {
                        onCustomRightClick();
                    }
                } else {
                    mWebView.callHandlerRightBtnClick();
                }
            }
        });
        mTitleViewModel.setBackgroundDrawable(new ColorDrawable(ResourceUtil.getColor(R.color.nc_common_white)));
        mTitleViewModel.holder.showBack.set(backButtonExist);
        if (customTitleBarInfo != null) {
            setupTitleBar(customTitleBarInfo);
        }
        // isHiddenTitleBar was chosen from the url in getUrl, so that decision overrides the
        // visible default here.
        mBinding.titleBarLayout.setVisibility(isHiddenTitleBar ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        GLog.fatal(TAG, "onVisibilityImpl:visibility=" + visibility);
        if (visibility) {
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
        // The page is told about every visibility change, not only when it becomes visible.
        sendDisplayStatus(visibility);
    }

    /**
     * Sends {"status":"appear"} or {"status":"disappear"} to the page's webviewDisplayStatus
     * handler without waiting for a reply. Nothing is sent after the WebView has been destroyed.
     */
    private void sendDisplayStatus(boolean visibility) {
        String status = visibility ? STATUS_APPEAR : STATUS_DISAPPEAR;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (mWebView != null) {
            mWebView.callHandler("webviewDisplayStatus", jsonObject, null);
        }
    }

    /**
     * The loading state returns to 1 before a refresh, and the WebView is made visible again.
     */
    private void showLoading() {
        mStatus.set(1);
        mWebView.setVisibility(View.VISIBLE);
    }

    private void setupCommonViews() {
        mTitleViewModel.setTitle(mTitle);
    }

    /**
     * The session is reset before the base class tears down the page.
     */
    @Override
    public void onDestroyPage() {
        if (session != null) {
            session.reset();
        }
        super.onDestroyPage();
    }

    /**
     * Remote content debugging is enabled only in debug builds from KitKat on. The user info is a
     * snapshot taken at this moment; later logins and logouts reach the page by re-registering
     * JSActionHelper's userInfoAction. Location, by contrast, is read from LocationInfoHelper on
     * every call.
     */
    public void setupWebView() {
        Utils.hideKeyboard(getActivity());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Common.getInstance().isDebug() && IS_WEB_VIEW_DEBUG) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        tech.cylavik.component.webviewbridge.api.GetUserInfoAction.UserInfo userInfo = new GetUserInfoAction().new UserInfo();
        userInfo.phone = UserHelper.getInstance().getPhone();
        userInfo.token = UserHelper.getInstance().getToken();
        userInfo.userId = UserHelper.getInstance().getUserId();
        userInfo.enPhone = UserHelper.getInstance().getEnPhone();
        userInfo.maskPhone = UserHelper.getInstance().getMaskPhone();
        MyDeviceInfo myDeviceInfo = new MyDeviceInfo(HostChangedManager.getInstance().getEnvironment().toString(), String.valueOf(49), Config.channel);
        tech.cylavik.component.webviewbridge.api.GetLocationAction.LocationInfo locationInfo = new tech.cylavik.component.webviewbridge.api.GetLocationAction().new LocationInfo() {
            @Override
            public String getLongitude() {
                return LocationInfoHelper.getInstance().getLongitude();
            }

            @Override
            public String getLatitude() {
                return LocationInfoHelper.getInstance().getLatitude();
            }
        };
        mWebView.useBridge(userInfo, myDeviceInfo, locationInfo, new WVJBWebViewClient(getActivity(), mWebView) {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
                EngineLog.logVerbose("request url is " + webResourceRequest.getUrl().toString());
                if (session == null) {
                    return null;
                }
                return (WebResourceResponse) session.interceptRequest(webResourceRequest.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Media may autoplay, the user agent gets the app's suffix, and geolocation is enabled so
        // the chrome client's whitelist check is reached.
        WebSettings settings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        String ua = WebUtil.appendUserAgent(settings.getUserAgentString());
        settings.setUserAgentString(ua);
        settings.setGeolocationEnabled(true);
        mWebView.setWebChromeClient(mWebChromeClient);
        mWebView.getWVJBWebViewClient().setWVonPageFinishedListener(new WebViewPageListener());

        // The url is first rewritten by H5RegexHelper. When OpenApiUtils accepts the result, it is
        // opened natively, a tracking record keeps both the original and rewritten url, and true
        // stops the WebView from loading it. Otherwise false leaves it to the bridge client.
        mWebView.getWVJBWebViewClient().setOverrideUrlLoadingListener((view, url) -> {
            String rewrittenUrl = H5RegexHelper.applyRegexReplace(url);
            if (OpenApiUtils.isOpenApiOrHttpUrl(rewrittenUrl)) {
                DirectManager.getInstance().openApiCommand("", rewrittenUrl);
                new H5InterceptedTrack(true, url, rewrittenUrl).commit();
                return true;
            }
            return false;
        });

    }

    /**
     * Without arguments the page closes and url keeps its old value. nowUrl gets the argument url
     * here, so load params exist before any page starts.
     */
    private void getUrl() {
        if (getArguments() == null) {
            doFinish();
            return;
        }
        url = getArguments().getString("url");
        if (!TextUtils.isEmpty(url)) {
            url = url.trim();
            isHiddenTitleBar = WebUtil.shouldHideTitlebar(url);
        }
        nowUrl = url;
    }

    /**
     * JSActionHelper's shared actions are built on first use, detected by phoneCallAction being
     * null. Actions that later receive results from EventBus or onActivityResult are kept in
     * fields so those handlers can reach them.
     */
    private void registerHandler() {
        if (JSActionHelper.getInstance().phoneCallAction == null) {
            initJsAction();
        }
        mWebView.registerHandler(new StorageAction());
        mWebView.registerHandler(new FragmentCreateWebViewAction(this, mWebView));
        mWebView.registerHandler(JSActionHelper.getInstance().cityInfoAction);
        getLocationAction = new GetLocationAction(this);
        mWebView.registerHandler(getLocationAction);
        mWebView.registerHandler(new SetTitleBarAction(this));
        mWebView.registerHandler(new FragmentBackAction(this));
        mWebView.registerHandler(new CollectUserMsgAction());
        mMyUploadImageAction = new MyUploadImageAction(getActivity());
        mWebView.registerHandler(mMyUploadImageAction);
        mWebView.registerHandler(new ShowShareDialogAction());
        mLoginAction = new LoginAction(this);
        mWebView.registerHandler(mLoginAction);
        mWebView.registerHandler(new PageTypeChangeAction());
        mPayPlatformAction = new PayPlatformAction(this);
        openCheckoutAction = new OpenCheckoutAction(this);
        selectCityAction = new SelectCityAction(this);
        this.pickCityAction = new PickCityAction(this);
        selectPhotoAction = new SelectPhotoAction(this);
        mPermissionAction = new PermissionStatusAction(this);
        mOpenNativePageAction = new OpenNativePageAction(this);
        mWebView.registerHandler(mPayPlatformAction);
        mWebView.registerHandler(openCheckoutAction);
        mWebView.registerHandler(selectCityAction);
        mWebView.registerHandler(pickCityAction);
        mWebView.registerHandler(selectPhotoAction);
        mWebView.registerHandler(mPermissionAction);
        mWebView.registerHandler(mOpenNativePageAction);
        mWebView.registerHandler(new NetworkStatusAction(this));
        mWebView.registerHandler(new GuaGuaUidAction(this));
        mWebView.registerHandler(new FragmentHideLoadingAction(this));
        mWebView.registerHandler(new AppointmentConsultationAction(this));
        mWebView.registerHandler(new PhoneForClueAction(this));
        mWebView.registerHandler(new ShowPdfAction());
        mWebView.registerHandler(new NickNameAction());
        mWebView.registerHandler(new BtnVerifyAction(this));
        mWebView.registerHandler(new KmpOperateAction(this));
        mWebView.registerHandler(new WechatAuthorizeAction(this));
        mWebView.registerHandler(new AQVideoRecordAction());
        mWebView.registerHandler(new RevertPrivacyRightAction(this));
        // From Lollipop on, mixed http content inside https pages loads in compatibility mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }

    /**
     * Device info carries the current host environment and the build channel; it seeds
     * JSActionHelper's shared actions.
     */
    public void initJsAction() {
        MyDeviceInfo myDeviceInfo = new MyDeviceInfo(HostChangedManager.getInstance().getEnvironment().toString(), String.valueOf(49), Config.channel);
        JSActionHelper.getInstance().initActions(myDeviceInfo);
    }

    /**
     * Empty urls are ignored, so a login event without a url does not blank the page.
     */
    private void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onStartPage() {
        super.onStartPage();
        // Statistic failures are logged and swallowed so the page lifecycle goes on.
        try {
            StatisticHelper.getInstance().onPageStart();
        } catch (Exception e) {
            GLog.error(TAG, e.toString());
        }
    }

    @Override
    public void onStopPage() {
        super.onStopPage();
        try {
            StatisticHelper.getInstance().onPageStop();
        } catch (Exception e) {
            GLog.error(TAG, e.toString());
        }
    }

    /**
     * User info is refreshed and the login handler registered again on each resume. The permission
     * state is resent too, so a page learns of a change made in the system settings that
     * rightListener opens.
     */
    @Override
    public void onResumePage() {
        super.onResumePage();
        GLog.fatal(TAG, "onResumeImpl");
        JSActionHelper.getInstance().initUserInfo();
        if (mWebView != null) {
            mWebView.registerHandler(mLoginAction);
            mWebView.onResume();
        }
        if (mPermissionAction != null) {
            mPermissionAction.sendResult(mPermissionAction.isPermissionGranted());
        }
    }

    @Override
    public void onPausePage() {
        super.onPausePage();
        GLog.fatal(TAG, "onPauseImpl");
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    /**
     * Always consumes the back press. Once the WebView has been destroyed, the page closes
     * directly.
     */
    @Override
    public boolean onBackPressed() {
        if (mWebView == null) {
            doFinish();
        } else {
            onBack();
        }
        return true;
    }

    /**
     * A pre-hot fragment is removed with a state-loss-tolerant commit, and the activity's
     * android.R.id.custom view is detached from its parent; the activity stays open. Every other
     * case finishes the host.
     */
    private void doFinish() {
        if (isPreHot && getActivity() != null && !getActivity().isFinishing()) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commitAllowingStateLoss();
            View view = getActivity().findViewById(android.R.id.custom);
            if (view != null && view.getParent() != null) {
                ((ViewGroup)view.getParent()).removeView(view);
            }
        } else {
            finish();
        }
    }

    /**
     * The login action hears of success even when the fragment is detached; the WebView is touched
     * only while added. Type 2 from this class is the login that onPageStarted started for a
     * login-required url, so that url is loaded again after login.
     */
    @Subscribe
    public void onEvent(LoginEvent event) {
        if (mLoginAction != null) {
            mLoginAction.sendLoginResult(true);
        }
        JSActionHelper.getInstance().initUserInfo();
        if (!isAdded()) {
            return;
        }
        mWebView.registerHandler(JSActionHelper.getInstance().userInfoAction);
        String fromPage = event.mFromPage;
        if (!TextUtils.isEmpty(fromPage) && fromPage.equals(Html5Fragment.class.getName())) {
            if (event.mFromType == 2) {
                loadUrl(event.mUrl);
            }
        }
    }

    /**
     * Clears the shared user info and re-registers it so the page reads the logged-out state.
     */
    @Subscribe
    public void onEvent(LogoutEvent event) {
        JSActionHelper.getInstance().resetUserInfo();
        mWebView.registerHandler(JSActionHelper.getInstance().userInfoAction);
    }

    /**
     * When the cancelled login was the one started by this page's own url, the page closes. A
     * cancel for a later page inside the WebView leaves the user where they are.
     */
    @Subscribe
    public void onEvent(LoginCancelEvent event) {
        if (mLoginAction != null) {
            mLoginAction.sendLoginResult(false);
        }
        String fromPage = event.mFromPage;
        if (!TextUtils.isEmpty(fromPage) && fromPage.equals(Html5Fragment.class.getName())) {
            if (event.mFromType == 2) {
                String lastWebUrl = event.mUrl;
                if (url.equals(lastWebUrl)) {
                    doFinish();
                }
            }
        }
    }

    @Subscribe
    public void onEvent(OpenCheckoutBackResultEvent event) {
        openCheckoutAction.sendStatus(event.result);
    }

    /**
     * Hides the loading view until the next 100% progress, even while the page is still loading.
     */
    @Subscribe
    public void onEvent(HideLoadingEvent event) {
        mIsHideLoading = true;
        mStatus.set(0);
    }

    @Subscribe
    public void onEvent(H5CitySelectEvent event) {
        selectCityAction.onCitySelected(event);
    }

    /**
     * Re-registering hands the page the updated city info.
     */
    @Subscribe
    public void onEvent(CitySelectEvent event) {
        JSActionHelper.getInstance().updateCityInfo();
        mWebView.registerHandler(JSActionHelper.getInstance().cityInfoAction);
    }

    @Subscribe
    public void onEvent(WeexBackToNativeEvent event) {
        if (mOpenNativePageAction != null) {
            mOpenNativePageAction.respondWithJson(event.resultData);
        }
    }

    @Subscribe
    public void onEvent(tech.cylavik.component.gpay.WebPayResult event) {
        if (mPayPlatformAction != null) {
            mPayPlatformAction.sendResult(event);
        }
    }

    @Subscribe
    public void onEvent(H5CityPickEvent event) {
        pickCityAction.onH5CityPick(event);
    }

    @Subscribe
    public void onEvent(SelectPhotoEvent event) {
        selectPhotoAction.onSelectPhoto(event);
    }


    @Override
    public boolean onClickImpl(View view) {
        // Only the refresh button has special handling; every click still goes to the base class.
        if (view.getId() == R.id.tv_refresh) {
            refresh();
        }
        return super.onClickImpl(view);
    }

    /**
     * With a network, initUrl rebuilds the url from the arguments (repeating the Sentry checks)
     * and it is loaded through the session or the WebView. Without one, the state becomes 2 so the
     * failure view shows.
     */
    public void refresh() {
        showLoading();
        if (NetWorkUtil.isNetworkAvailable()) {
            initUrl();
            if (session != null) {
                session.changeUrl(url);
            } else {
                mWebView.loadUrl(url);
            }
        } else {
            mStatus.set(2);
        }
    }

    /**
     * The page's load state as the login guide reports it: "loading", "fail" or "success".
     */
    public String getWebViewStatus() {
        int status = mStatus.get();
        // Any value other than 1 or 2, such as the 0 set after a finished load, reads as
        // "success".
        return status == 1 ? "loading" : status == 2 ? "fail" : "success";
    }

    /**
     * Hides the title bar's text button, the guide's skip.
     */
    public void hideSkipButton() {
        if (mTitleViewModel != null) {
            mTitleViewModel.setShowRight(false);
        }
    }

    public void reloadUrlAndRefresh() {
        // 清缓存刷新.
        mWebView.clearCache(true);
        refresh();
    }

    /**
     * Back closes the page at once after an error, while loading or failed, or before the first
     * page finishes; a skip-marked title bar fires its action first. Otherwise the page decides,
     * and canGoBack is captured now because the replies arrive later. The history check closes the
     * page when there is no history; the "back" handler's reply closes it unless it asks to block,
     * or it prevents default while history exists.
     */
    protected void onBack() {
        if (mIsError) {
            skipClickBeforeFinish();
            doFinish();
        } else {
            if (mStatus.get() == 1 ||
                    mStatus.get() == 2) {
                skipClickBeforeFinish();
                doFinish();
                return;
            }

            if (!isPageFinished) {
                skipClickBeforeFinish();
                doFinish();
                return;
            }
            Utils.hideKeyboard(getActivity());
            final boolean canGoBack = mWebView.canGoBack();
            isPreventBack(new ComWebView.HasBack() {
                @Override
                public void hasBack(boolean has) {
                    GLog.info(TAG, " - hasBack : %s", has);
                    if (!has) {
                        ThreadManager.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                skipClickBeforeFinish();
                                doFinish();
                                postUpdateIndex();
                            }
                        });
                    }
                }
            }, new Html5PreventBack() {
                @Override
                public void setPreventBack(boolean hasPrevent, boolean blockUp) {
                    GLog.info(TAG, " - hasPrevent: %s, blockUp: %s", hasPrevent, blockUp);
                    if (blockUp) {
                        return;
                    }

                    if (!hasPrevent || !canGoBack) {
                        ThreadManager.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                skipClickBeforeFinish();
                                doFinish();
                                postUpdateIndex();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Asks two things at once: the WebView's history through checkHasBack and the page's "back"
     * handler. A reply that is not a JSON object leaves both flags false, and that closes the
     * page.
     */
    public void isPreventBack(ComWebView.HasBack has, final Html5PreventBack preventBack) {
        mWebView.checkHasBack(has);
        mWebView.getWVJBWebViewClient().callHandler("back", null, new WVJBWebViewClient.WVJBResponseCallback() {
            @Override
            public void callback(Object data) {
                boolean hasPrevent = false;
                boolean blockUp = false;
                try {
                    JSONObject jsonObject = new JSONObject(data.toString());
                    hasPrevent = jsonObject.optBoolean("preventDefault");
                    blockUp = jsonObject.optBoolean("blockUp");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                preventBack.setPreventBack(hasPrevent, blockUp);
            }
        });
    }

    /**
     * A custom title bar marked skip gets its right-button action before the page closes, so
     * leaving counts as skipping.
     */
    private void skipClickBeforeFinish() {
        if (isSkip()) {
            onCustomRightClick();
        }
    }

    private boolean isSkip() {
        return customTitleBarInfo != null && customTitleBarInfo.isSkip;
    }

    private void onCustomRightClick() {
        if (customTitleBarInfo != null) {
            if (customTitleBarInfo.onRightClick != null) {
                customTitleBarInfo.onRightClick.onRightClick();
            }
        }
    }

    /**
     * Only for logged-in users, and it carries the url shown last rather than the initial one.
     */
    private void postUpdateIndex() {
        if (UserHelper.getInstance().isLoggedIn()) {
            EventBus.getDefault().post(new HtmlBeginnerUrlEvent(nowUrl));
        }
    }

    /**
     * EventBus is unregistered before the WebView is destroyed, because several handlers use
     * mWebView without a null check.
     */
    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        GLog.fatal(TAG, "onDestroyImpl");
        if (mMyUploadImageAction != null) {
            mMyUploadImageAction.destroy();
        }
        if (selectPhotoAction != null) {
            selectPhotoAction.shutdown();
        }
        if (getLocationAction != null) {
            getLocationAction.unregister();
        }
        EventBus.getDefault().post(new DialogActivityDismissEvent());
        Utils.hideKeyboard(getActivity());
        EventBus.getDefault().unregister(this);
        removeKeyboardListener(mKeyboardListener);
        destroyWebView();
    }

    /**
     * The WebView is detached from its parent before destroy(). mWebView is set to null
     * afterwards, and onBackPressed and sendDisplayStatus check for that.
     */
    private void destroyWebView() {
        try {
            if (mWebView != null) {
                ViewGroup parent = (ViewGroup) mWebView.getParent();
                if (parent != null) {
                    parent.removeView(mWebView);
                }
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Exception e) {
            GLog.error(TAG, "webview destroy exception " + e.toString());
        }
    }

    public static String decode1(String str) {
        Matcher matcher = Pattern.compile("\\\\u([0-9a-fA-F]{4})").matcher(str);
        StringBuffer sb = new StringBuffer(str.length());
        while (matcher.find()) {
            try {
                matcher.appendReplacement(sb, Matcher.quoteReplacement(Character.toString((char) Integer.parseInt(matcher.group(1), 16))));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        matcher.appendTail(sb);
        return sb.toString();

    }

    /**
     * A decoded non-empty title replaces mTitle. A text right button shows the right slot, hides
     * the title and passes rightButtonText to setLeftText. Icon buttons use the phone or share
     * drawable, or an image fetched from rightButtonIconUrl whose failure hides the title. The
     * divider shows only when a right button exists.
     */
    private void setupTitleBar(TitleBarInfo titleBarInfo) {
        String titleTemp = decode1(titleBarInfo.title);
        if (!TextUtils.isEmpty(titleTemp)) {
            mTitle = titleTemp;
            mTitleViewModel.setTitle(mTitle);
        }

        if (titleBarInfo.hasRightBtn()) {
            if (titleBarInfo.useText()) {
                mTitleViewModel.setShowRight(true);
                mTitleViewModel.setShowTitle(false);
                mTitleViewModel.setLeftText(titleBarInfo.rightButtonText);
            } else {
                mTitleViewModel.setShowRight(false);
                if (titleBarInfo.isPhoneRightBtn()) {
                    mTitleViewModel.setRightIcon(DisplayUtil.getDrawable2(R.drawable.nc_core_phone_black_icon));
                    mTitleViewModel.setShowTitle(true);
                } else if (titleBarInfo.isShareRightBtn()) {
                    mTitleViewModel.setRightIcon(DisplayUtil.getDrawable2(R.drawable.nc_core_share_icon));
                    mTitleViewModel.setShowTitle(true);
                } else if (titleBarInfo.isImageRightBtn()) {
                    FrescoUtils.fetchBitmap(Uri.parse(titleBarInfo.rightButtonIconUrl), new FrescoUtils.BitmapRequestListener() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            mTitleViewModel.setRightIcon(new BitmapDrawable(getResources(), bitmap));
                            mTitleViewModel.setShowTitle(true);
                        }

                        @Override
                        public void onFailure() {
                            mTitleViewModel.setShowTitle(false);
                        }
                    });
                } else {
                    mTitleViewModel.setShowTitle(false);
                }
            }
            mTitleViewModel.setShowDivider(true);
        } else {
            mTitleViewModel.setShowDivider(false);
        }

        if (titleBarInfo.hasBackGroundColor()) {
            try {
                // Any leading '#' is stripped and one added back, so "ff0000" and "#ff0000" parse
                // alike; an unparsable color is logged and the background stays as it was.
                int color = Color.parseColor("#" + titleBarInfo.backGroundColor.replace("#", ""));
                ColorDrawable drawable = new ColorDrawable(color);
                mTitleViewModel.setBackgroundDrawable(drawable);
            } catch (Exception e) {
                GLog.error(TAG, e.toString());
            }
        }
    }

    /**
     * Page callbacks from the bridge client. They set the error flag, the finished flag and nowUrl
     * that onBack and the page-load parameters read.
     */
    class WebViewPageListener extends WebViewLoadListener {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            mIsError = true;
            // A load error shows the failure state; an SSL error below only sets mIsError, leaving
            // mStatus as it was.
            mStatus.set(2);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            try {
                super.onReceivedSslError(view, handler, error);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                GLog.debug(TAG, "ssl error Throwable");
            }
            mIsError = true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // A url that needs login stops loading and opens the login screen with a type 2 event
            // naming this class, which the LoginEvent and LoginCancelEvent handlers recognise.
            if (OpenApiUtils.isLoginRequiredUrl(url)) {
                mWebView.stopLoading();
                LoginEvent loginEvent = new LoginEvent(2,
                        Html5Fragment.class.getName(), url, "");
                DirectManager.getInstance().openLogin(loginEvent);
            }

            // nowUrl follows every started page, including one stopped for login.
            nowUrl = url;
            LogHelper.debug(TAG + ",WebViewPageListener:onPageStarted():nowUrl:%s", nowUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            isPageFinished = true;
        }

        @Override
        public void onPageCompleted(WebView view, String url) {
            super.onPageCompleted(view, url);
            // Tracks the completed load. The cache is saved under the fragment's own url rather
            // than the completed one, and the hit and cache flags read false when no session
            // exists.
            boolean hit = session != null && session.config != null ? session.config.isHit : false;
            boolean isAsyncSaveWhenLoadingDone = WebOptEngine.getInstance().saveIfNew(Html5Fragment.this.url);
            boolean hasValidCache = session != null ? session.isCacheValid() : false;
            new WebViewOptTrack(Html5Fragment.this.url, isAsyncSaveWhenLoadingDone, hasValidCache, hit, url, WebOptEngine.getInstance().getGlobalConfig()).commit();
        }
    }

    public static boolean containUrl(String dst, String url) {
        if (dst == null || url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        String path = uri.getPath();
        String urlPath = host + path;
        LogHelper.debug(TAG + ",containUrl():dst:%s,url:%s,urlPath:%s", dst, url, urlPath);
        return dst.contains(urlPath);
    }

    private static final String PAGELOAD_PARAM_URL = "load_url";

    @Override
    public String getPageType() {
        return pagetype;
    }

    @Override
    public Map<String, String> getPageLoadParams() {
        // No params are reported until a url is known; after that, load_url carries the url shown
        // last.
        if (TextUtils.isEmpty(nowUrl)) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        params.put(PAGELOAD_PARAM_URL, nowUrl);
        return params;
    }

    public String getNowUrl() {
        return nowUrl;
    }

    /**
     * A thumbnail is set before the sheet opens: the bundled icon first, then a better one. With
     * captureScreen, the content view is captured scaled to 480 by 800 and swapped in; a failed
     * capture reports false to the page. Otherwise the share image loads asynchronously and
     * replaces the icon on the UI thread, and a failed load keeps the icon.
     */
    class ShowShareDialogAction extends BaseShowShareDialogAction {
        @Override
        public void showDialog(final Activity baseActivity) {
            new ShareBtnClickTrack(pagetype, Html5Fragment.this).commit();
            final ShareHelper shareHelper = new ShareHelper();
            shareHelper.setPageName(pagetype);
            shareHelper.setTrackParam("05698742");
            shareHelper.setResultTrackParam("05425771");
            final ShareHelper.ShareData data = new ShareHelper.ShareData();
            data.setTargetUrl(shareData.url);
            data.setTitle(shareData.title);
            data.setShareType(1);
            data.setImageUrl(shareData.img);
            data.setDescription(shareData.content);
            data.setTitle(shareData.title);
            data.setMiniProgramPath(shareData.miniPath);
            data.setMiniProgramUserName(MiniShareUtils.appendShareParams(shareData.miniUserName, ""));
            data.setThumbnail(BitmapFactory.decodeResource(getResources(), R.mipmap.nc_core_ic_download));
            shareHelper.setFragment(Html5Fragment.this);
            shareHelper.show(baseActivity, data, null);
            if (shareData.captureScreen) {
                Bitmap bitmap = ImageUtil.captureScaledView(baseActivity.getWindow().getDecorView().
                        getRootView().findViewById(android.R.id.content), 480, 800);

                if (bitmap != null) {
                    data.setThumbnail(bitmap);
                    baseActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            shareHelper.setShareData(data);
                        }
                    });
                } else {
                    sendResult(false);
                }
            } else {
                AsyncImageLoader.loadImage(shareData.img, new AsyncImageLoader.CallBackListener() {
                    @Override
                    public void onCallBack(Bitmap thumb) {
                        if (thumb != null) {
                            baseActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    data.setThumbnail(thumb);
                                    shareHelper.setShareData(data);
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    /**
     * Title bar requests from the page arrive off the UI thread and are posted to it. A detached
     * fragment ignores them.
     */
    class SetTitleBarAction extends FragmentBaseSetTitleBarAction {
        SetTitleBarAction(RawFragment rawFragment) {
            super(rawFragment);
        }

        @Override
        public void applyTitleBar(final RawFragment rawFragment, final TitleBarInfo titleBarInfo) {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Html5Fragment fragment = (Html5Fragment) rawFragment;
                    if (titleBarInfo != null && !TextUtils.isEmpty(titleBarInfo.pagetype)) {
                        fragment.pagetype = titleBarInfo.pagetype;
                    }
                    // The page can change the page type but cannot restyle a title bar that came
                    // from the arguments.
                    if (customTitleBarInfo == null) {
                        setupTitleBar(titleBarInfo);
                    }
                }
            });
        }
    }

    public boolean isUrlTitle(String text) {
        Pattern urlPattern = Pattern.compile("((([A-Za-z]{3,9}:(?:\\/\\/)?)(?:[-;:&=\\+\\$,\\w]+@)?[A-Za-z0-9.-]+(:[0-9]+)?|(?:www.|[-;:&=\\+\\$,\\w]+@)[A-Za-z0-9.-]+)((?:\\/[\\+~%\\/.\\w-_]*)?\\??(?:[-\\+=&;%@.\\w_]*)#?(?:[\\w]*))?)");
        return Pattern.matches(urlPattern.pattern(), text);
    }
}
