/*
 * Hosts an H5 page in a bridge-enabled ComWebView, wires it to native features, and closes the
 * host activity when the page is done. The url argument is rewritten (trimmed, environment host
 * swap, tk_p_mti parameter, registerUrl normalisation), then either served through a WebOptSession
 * that can answer requests from cache or loaded directly. Setup runs in a fixed order in
 * handleViewCreated, and a JS action registered there starts a native flow whose result comes back
 * as an EventBus event routed to that same action instance. A shared loadingState (0 success, 1
 * loading, 2 fail) is written by progress updates, session state changes, page errors and
 * HideLoadingEvent. Back presses, tracking and the title bar read it. File-chooser requests from
 * the page open camera, video or gallery intents, and onActivityResult hands the resulting URIs
 * back to the pending WebView callback.
 */
package com.cylavik.nc.html;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.databinding.ObservableInt;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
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

import com.cylavik.apm.capture.listener.WebViewLoadListener;
import com.cylavik.nc.arouter.api.OpenApiUtils;
import com.cylavik.nc.arouter.base.RawFragmentForNormal;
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
import com.cylavik.nc.core.track.chosencar.ChosenCarTrack;
import com.cylavik.nc.core.track.web.H5InterceptedTrack;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.AsyncImageLoader;
import com.cylavik.nc.core.util.ConfigHostUtil;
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
import com.cylavik.nc.core.util.tech.TechConfigUtils;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.core.widget.dialog.SimpleDialogModel;
import com.cylavik.nc.html.action.AQVideoRecordAction;
import com.cylavik.nc.html.action.BaseShowShareDialogAction;
import com.cylavik.nc.html.action.CollectUserMsgAction;
import com.cylavik.nc.html.action.MyUploadImageAction;
import com.cylavik.nc.html.action.NickNameAction;
import com.cylavik.nc.html.action.PageTypeChangeAction;
import com.cylavik.nc.html.action.ShowPdfAction;
import com.cylavik.nc.html.actionfornormal.AppointConsultActionForNormal;
import com.cylavik.nc.html.actionfornormal.BtnVerifyActionForNormal;
import com.cylavik.nc.html.actionfornormal.FragmentBaseSetTitleBarActionForNormal;
import com.cylavik.nc.html.actionfornormal.FragmentCreateWebViewActionForNormal;
import com.cylavik.nc.html.actionfornormal.FragmentHideLoadingActionForNormal;
import com.cylavik.nc.html.actionfornormal.GetLocationActionForNormal;
import com.cylavik.nc.html.actionfornormal.GuaGuaUidActionForNormal;
import com.cylavik.nc.html.actionfornormal.KmpOperateActionForNormal;
import com.cylavik.nc.html.actionfornormal.LoginActionForNormal;
import com.cylavik.nc.html.actionfornormal.NetworkStatusActionForNormal;
import com.cylavik.nc.html.actionfornormal.OpenCheckoutActionForNormal;
import com.cylavik.nc.html.actionfornormal.OpenNativePageActionForNormal;
import com.cylavik.nc.html.actionfornormal.PayPlatformActionForNormal;
import com.cylavik.nc.html.actionfornormal.PermissionStatusActionForNormal;
import com.cylavik.nc.html.actionfornormal.PhoneForClueActionForNormal;
import com.cylavik.nc.html.actionfornormal.PickCityActionForNormal;
import com.cylavik.nc.html.actionfornormal.SelectCityActionForNormal;
import com.cylavik.nc.html.actionfornormal.SelectPhotoActionForNormal;
import com.cylavik.nc.html.actionfornormal.WechatAuthorizeActionForNormal;
import com.cylavik.nc.html.databinding.LayoutHtml5Binding;
import com.cylavik.nc.html.event.HideLoadingEvent;
import com.cylavik.nc.html.face.FaceChromClientListener;
import com.cylavik.nc.html.track.WebViewOptTrack;
import com.cylavik.nc.html.viewmodel.H5ViewModel;
import com.cylavik.nc.permission.PermissionUtils;
import com.cylavik.nc.permission.annotation.PermissionCheck;
import com.cylavik.nc.track.PageType;
import com.cylavik.nc.webviewopt.WebOptEngine;
import com.cylavik.nc.webviewopt.session.SessionClient;
import com.cylavik.nc.webviewopt.session.SessionConfig;
import com.cylavik.nc.webviewopt.session.WebOptSession;
import com.cylavik.nc.webviewopt.util.EngineLog;
import com.cylavik.statistic.StatisticHelper;
import com.cylavik.statistic.StatisticTrack;

import common.core.base.Common;
import common.core.base.LogHelper;
import common.core.base.ThreadManager;
import common.core.config.Config;
import common.core.event.H5CityPickEvent;
import common.core.event.H5CitySelectEvent;
import common.core.event.LoginEvent;
import common.core.event.LogoutEvent;
import common.core.event.SelectPhotoEvent;
import common.core.location.LocationInfoHelper;
import common.core.mvvm.components.IViewModel;
import common.core.mvvm.view.activity.BaseActivityFromNormal;
import common.core.utils.SystemBarUtils;
import common.core.utils.TextUtil;

import java.io.File;
import java.util.HashMap;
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
import tech.cylavik.component.webviewbridge.api.GetLocationAction;
import tech.cylavik.component.webviewbridge.api.GetUserInfoAction;
import tech.cylavik.component.webviewbridge.api.StorageAction;

/**
 * Subclasses can supply a different view model by overriding createH5ViewModel, and they can reach
 * the binding and webView through the protected fields below.
 */
public class Html5FragmentForNormal extends RawFragmentForNormal {

    private static final String TAG = "Html5FragmentForNormal";

    /**
     * Created in createView. Every later view access (root layout, title bar container, progress
     * bar) assumes createView has already run.
     */
    protected LayoutHtml5Binding binding;
    /**
     * Taken from the binding in initWebView and set to null by releaseWebView, so callbacks that
     * can arrive after destroy (session loads, visibility changes) check it for null first.
     */
    protected ComWebView webView;
    public CommonTitleViewModel titleViewModel;
    /**
     * Holds the final page URL after parseUrlArgument, appendMtiToUrl and registerUrl. It is the
     * key for the WebOptSession and is compared against in the LoginCancelEvent handler.
     */
    String url;
    private MyUploadImageAction uploadImageAction;

    private String title;
    /**
     * Holds the URL most recently started in the WebView, beginning with the trimmed argument URL.
     * It feeds getReportParams and the HtmlBeginnerUrlEvent posted when the page is left.
     */
    private String currentUrl;

    // 是否隐藏title bar
    private boolean firstEntrance = false;
    private TitleBarComponent titleBarComponent;

    // 打点的pagetype
    protected String pageType = PageType.HTML.getPageType();

    // 上传图片需要
    private ValueCallback<Uri> filePathCallback;
    /**
     * Multi-file chooser callback. Each path that delivers a value to it (or to filePathCallback
     * above) then sets it to null, so a later result for the same request code finds nothing
     * pending and returns early.
     */
    private ValueCallback<Uri[]> filePathsCallback;
    /**
     * Destination file for a camera shot, created by createCaptureIntent. onActivityResult uses it
     * as the result when the camera returns no data URI.
     */
    private File cameraImageFile;
    /**
     * When this is non-null, every file-chooser entry point in chromeClient delegates to it, and
     * the built-in camera and gallery handling is skipped.
     */
    private FaceChromClientListener chromeClientListener;

    /**
     * Defaults to true. It is overridden only when the arguments contain the back_button key, so
     * an absent key never hides the back arrow.
     */
    private boolean backButtonEnabled = true;

    // 0 成功, 1 加载中, 2 失败
    private ObservableInt loadingState = new ObservableInt(1);
    /**
     * Set by HideLoadingEvent so that later partial progress updates cannot show the progress bar
     * or switch back to state 1. A progress value of 100 clears it.
     */
    private boolean hideLoadingFlag = false;

    /**
     * Set by the WebView error and SSL error callbacks, and assigned nowhere else in this class.
     * Once true, getLoadingStatus reports fail and a back press finishes the host at once.
     */
    private volatile boolean loadError = false;
    /**
     * Time of the last progress value of 100. onProgressChanged uses it to avoid flipping back to
     * state 1 within 100 ms of a finished load.
     */
    private long lastProgressTime = 0;

    /**
     * Title bar configuration from the arguments. While it is non-null it also decides
     * right-button behaviour and skip mode, and SetTitleBarAction from the page cannot replace it.
     */
    private TitleBarInfo titleBarInfo;

    /**
     * These actions are kept in fields because EventBus results (login, checkout, city, photo,
     * pay, native page) are routed back to the same instance that was registered with the WebView.
     */
    private LoginActionForNormal loginAction;
    private OpenCheckoutActionForNormal checkoutAction;
    private PayPlatformActionForNormal payPlatformAction;
    private SelectCityActionForNormal selectCityAction;
    private PickCityActionForNormal pickCityAction;
    private SelectPhotoActionForNormal selectPhotoAction;
    private PermissionStatusActionForNormal permissionStatusAction;
    private OpenNativePageActionForNormal openNativePageAction;
    private GetLocationActionForNormal getLocationAction;

    /**
     * Becomes true on the first onPageFinished. Until then a back press finishes the host instead
     * of asking the page about history.
     */
    private boolean pageFinished = false;
    // webview 缓存会话
    private WebOptSession webOptSession;

    /**
     * Delegates to createH5ViewModel so subclasses override that hook rather than this base
     * method.
     */
    @Override
    protected IViewModel createViewModel() {
        return createH5ViewModel();
    }

    /**
     * Moves the bottom of the root layout up by the keyboard height so the page is not covered.
     * For example, a 780 px keyboard gives bottomMargin 780. The cast expects the root layout to
     * sit in a FrameLayout.
     */
    protected void adjustBottomMargin(int adjustHeight) {
        // Inside Html5DialogActivity no margin is applied.
        if (isInDialogActivity()) {
            return;
        }

        GLog.f(TAG, "onKeyboardListener:height" + adjustHeight);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.rootLayout.getLayoutParams();
        layoutParams.bottomMargin = adjustHeight;
        binding.rootLayout.setLayoutParams(layoutParams);
    }

    /**
     * Returns false while detached, because getActivity() is null then.
     */
    private boolean isInDialogActivity() {
        if (getActivity() == null) {
            return false;
        }
        if (getActivity() instanceof Html5DialogActivity) {
            return true;
        }
        return false;
    }

    /**
     * Kept in a field so that handleDestroy can remove the same listener instance that createView
     * added.
     */
    private BaseActivityFromNormal.KeyboardListener keyboardListener = new BaseActivityFromNormal.KeyboardListener() {
        @Override
        public void onKeyboardChanged(int height) {
            adjustBottomMargin(height);
        }
    };

    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        super.onCreatePage(savedInstanceState);
        GLog.f(TAG, "onCreateImpl");
        readArguments();
        EventBus.getDefault().register(this);
    }

    /**
     * Reads the plain fields from the arguments. The url itself is read later by parseUrlArgument.
     * A true from_login flag posts a splash permission request once per creation.
     */
    private void readArguments() {
        Bundle argument = getArguments();
        if (argument != null) {
            firstEntrance = argument.getBoolean("extra_first_entrace", false);
            title = argument.getString("title");
            if (argument.containsKey("back_button")) {
                backButtonEnabled = argument.getBoolean("back_button", true);
            }

            // Null when the key is absent. In that case the page may configure the title bar
            // itself through SetTitleBarAction.
            titleBarInfo = (TitleBarInfo) argument.getSerializable("title_bar_info");

            boolean fromLogin = argument.getBoolean("from_login", false);
            if (fromLogin) {
                SplashPermissionActionEvent.postRequestAction();
            }
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GLog.f(TAG, "onCreateViewImpl");
        binding = LayoutHtml5Binding.inflate(inflater);
        binding.setLoadingState(loadingState);
        addKeyboardListener(keyboardListener);
        return binding.getRoot();
    }

    @Override
    public void handleViewCreated(View view, Bundle savedInstanceState) {
        super.handleViewCreated(view, savedInstanceState);
        boolean isFinish = isActivityUnavailable();
        GLog.f(TAG, "onViewCreatedImpl:isFinish=" + isFinish);
        if (isFinish) {
            return;
        }

        // The bridge helper is initialised with the application before any ComWebView bridge call
        // below.
        WebViewBridgeHelper.getsInstance().init(Common.getInstance().getApplication());
        initWebView();
        initWebOptSession();
        initTitleBar();
        updateTitle();
        if (isInDialogActivity()) {
            // 在dialog里面不显示title bar
            binding.titleBarLayout.setVisibility(View.GONE);
        }
        // Installs the bridge, the request-intercepting web view client, the chrome client and the
        // page listeners.
        dispatchPause();
        registerActions();

        binding.setClickListener(this);
        // Loading state is forced to 1 before either load path starts. With a session, reload lets
        // the session choose cache or network through its client's loadUrl.
        loadingState.set(1);
        if (webOptSession != null) {
            webOptSession.reload();
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Also called on refresh from dispatchDestroy. Because parseUrlArgument re-reads the argument
     * each time, url is rebuilt from scratch rather than getting tk_p_mti appended twice.
     */
    private void initWebView() {
        webView = binding.webView;
        Map<String, String> params = new HashMap<>();
        parseUrlArgument();
        appendMtiToUrl();
        // url is replaced by whatever the WebView returns for the registered URL, so later
        // comparisons and the session key use that form.
        webView.registerUrl(url);
        url = webView.getRegisterUrl();
        params.put("url", url);
        // The checks are independent and only report to Sentry; none blocks loading. For example,
        // a non-whitelisted http host produces one non-company-domain report, while a whitelisted
        // host with scheme ftp produces both the non-https report and a format-error report.
        if (!TextUtils.isEmpty(url)) {
            try {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                String host = uri.getAuthority();
                if (TextUtils.isEmpty(scheme)) {
                    SentryTrackManager.captureErrorWithExtras(pageType, "h5的url格式错误", params);
                } else if (!"https".equals(scheme) && !TextUtils.isEmpty(host) && WhiteListUtil.isInWhiteList(host)) {
                    SentryTrackManager.captureErrorWithExtras(pageType, "打开非https的H5链接", params);
                }
                if (!TextUtils.isEmpty(host) && !WhiteListUtil.isInWhiteList(host)) {
                    SentryTrackManager.captureErrorWithExtras(pageType, "访问非公司域名的h5页面", params);
                }
                if (!TextUtils.isEmpty(scheme) && !"http".equals(scheme) && !"https".equals(scheme)) {
                    SentryTrackManager.captureErrorWithExtras(pageType, "h5的url格式错误", params);
                }
            } catch (Throwable e) {
                // do nothing.
            }
            CrashReportHelper.putUserData("url", url);
        } else {
            // An empty URL is reported and the host activity is asked to finish.
            SentryTrackManager.captureErrorWithExtras(pageType, "h5的url格式错误", params);
            finishHostActivity();
        }
    }

    /**
     * Reuses an existing session. getSession may return null, in which case handleViewCreated and
     * dispatchDestroy fall back to webView.loadUrl. Preload is disabled, so loading begins with
     * startLoading below.
     */
    private void initWebOptSession() {
        // 存在复用
        if (webOptSession == null) {
            webOptSession = WebOptEngine.getInstance().getSession(url, new SessionConfig.Builder().setPreload(false).build());
            if (webOptSession == null) {
                return;
            }
            webOptSession.setClient(new SessionClient() {
                @Override
                public String getExtraData() {
                    return null;
                }

                @Override
                public void onSessionStateChange(WebOptSession session, int sessionId, int state, Bundle bundle) {
                    // Maps session states onto loadingState: 97 gives 1, 98 gives 2, and any other
                    // value gives 0.
                    switch (state) {
                        case 97:
                            loadingState.set(1);
                            break;
                        case 98:
                            loadingState.set(2);
                            break;
                        default:
                            loadingState.set(0);
                            break;
                    }
                }

                @Override
                public void loadUrl(String url, Bundle bundle) {
                    if (webView == null) {
                        return;
                    }
                    webView.loadUrl(url);
                }
            });
            // Started only after the client is set, so the first state changes and load requests
            // reach this fragment.
            webOptSession.startLoading();
        }
    }

    /**
     * Override hook used by createViewModel.
     */
    protected H5ViewModel createH5ViewModel() {
        return new H5ViewModel();
    }

    /**
     * Builds the title bar component and adds it both as a view and as a child component. Back
     * clicks take the same path as onBackPressed. Right clicks use titleBarInfo when present (back
     * path in skip mode, its callback otherwise) and otherwise forward to the page through
     * callHandlerRightBtnClick.
     */
    private void initTitleBar() {
        // title bar
        titleBarComponent = new TitleBarComponent(1);
        titleBarComponent.init(getContext(), this);
        binding.titleBarLayout.addView(titleBarComponent.getChildView().getView());
        addChild(titleBarComponent.getChildView());
        titleViewModel = (CommonTitleViewModel) titleBarComponent.getViewModel();
        titleViewModel.holder.iconColor.set(ResourceUtil.getColor(R.color.nc_core_iconm));
        titleViewModel.setShowShadow(false);
        titleViewModel.setClickListener(new CommonTitleClickListener() {
            @Override
            public void onBackClick() {
                isMainThread();
            }

            @Override
            public void onRightClick() {
                if (titleBarInfo != null) {
                    if (isTitleBarSkip()) {
                        isMainThread();
                    } else {
                        performRightClick();
                    }
                } else {
                    webView.callHandlerRightBtnClick();
                }
            }
        });
        // The white background is set before applyTitleBarInfo, so a background color in the info
        // replaces it.
        titleViewModel.setBackgroundDrawable(new ColorDrawable(ResourceUtil.getColor(R.color.nc_common_white)));
        titleViewModel.holder.showBack.set(backButtonEnabled);
        if (titleBarInfo != null) {
            applyTitleBarInfo(titleBarInfo);
        }
    }

    @Override
    protected void onVisibilityUpdated(boolean visibility) {
        super.onVisibilityUpdated(visibility);
        GLog.f(TAG, "onVisibilityImpl:visibility=" + visibility);
        if (visibility) {
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
        onVisibilityChanged(visibility);
    }

    /**
     * Sends {"status":"appear"} or {"status":"disappear"} to the page's webviewDisplayStatus
     * handler. A JSON failure only prints, and the message is still sent.
     */
    private void onVisibilityChanged(boolean visible) {
        String status = visible ? "appear" : "disappear";
        JSONObject jo = new JSONObject();
        try {
            jo.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (webView != null) {
            webView.callHandler("webviewDisplayStatus", jo, null);
        }
    }

    /**
     * Used by refresh to show the WebView again in loading state before reloading.
     */
    private void showWebView() {
        loadingState.set(1);
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the argument title, which may be null. firstEntrance hides the title bar here, and
     * handleViewCreated hides it again inside a dialog activity.
     */
    private void updateTitle() {
        titleViewModel.setTitle(title);
        binding.titleBarLayout.setVisibility(firstEntrance ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyPage() {
        if (webOptSession != null) {
            webOptSession.reset();
        }
        super.onDestroyPage();
    }


    /**
     * Installs the JS bridge with a snapshot of user, device and location providers, a web view
     * client that intercepts requests, the chrome client, and the finish and URL-override
     * listeners. Remote WebView debugging is turned on only for debug builds on KitKat or later.
     */
    public void dispatchPause() {
        Utils.hideKeyboard(getActivity());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Common.getInstance().isDebug()) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        // Phone, token and user id are read once here. Later login and logout events refresh them
        // by re-registering userInfoAction.
        GetUserInfoAction.UserInfo userInfo = (new GetUserInfoAction()).new UserInfo();
        userInfo.phone = UserHelper.getInstance().getPhone();
        userInfo.token = UserHelper.getInstance().getToken();
        userInfo.userId = UserHelper.getInstance().getUserId();
        MyDeviceInfo info = new MyDeviceInfo(HostChangedManager.getInstance().getEnvironment().toString(), String.valueOf(49), Config.channel);
        // Unlike the user info, longitude and latitude are read from LocationInfoHelper on every
        // call.
        GetLocationAction.LocationInfo locationInfo = new GetLocationAction().new LocationInfo() {
            @Override
            public String getLongitude() {
                return LocationInfoHelper.getInstance().getLongitude();
            }

            @Override
            public String getLatitude() {
                return LocationInfoHelper.getInstance().getLatitude();
            }
        };
        webView.useBridge(userInfo, info, locationInfo, new WVJBWebViewClient(getActivity(), webView) {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                EngineLog.logVerbose("request url is " + request.getUrl().toString());
                if (webOptSession == null) {
                    return null;
                }
                return (WebResourceResponse) webOptSession.interceptRequest(request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Media can autoplay without a user gesture (API 17 and later), the user agent gains the
        // app's suffix through WebUtil, and geolocation is enabled, with chromeClient deciding per
        // origin.
        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        webSettings.setUserAgentString(WebUtil.appendUserAgent(webSettings.getUserAgentString()));
        webSettings.setGeolocationEnabled(true);
        webView.setWebChromeClient(chromeClient);
        webView.getWVJBWebViewClient().setWVonPageFinishedListener(new WebViewPageListener());
        // Returning true for open-API URLs stops the WebView from loading them, so they are
        // handled natively.
        webView.getWVJBWebViewClient().setOverrideUrlLoadingListener((view, url1) -> shouldInterceptOpenApiUrl(view, url1));
    }

    /**
     * Translates page lifecycle callbacks into fragment state: errors set loadError, the finish
     * callback sets pageFinished, and both may reveal the skip button.
     */
    class WebViewPageListener extends WebViewLoadListener {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            loadError = true;
            loadingState.set(2);
            showRightBtnIfSkip();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            loadError = true;
            showRightBtnIfSkip();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (OpenApiUtils.isLoginRequiredUrl(url)) {
                webView.stopLoading();
                LoginEvent loginEvent = new LoginEvent(2, Html5Fragment.class.getName(), url, "");
                DirectManager.getInstance().openLogin(loginEvent);
            }
            currentUrl = url;

            LogHelper.debug("Html5FragmentForNormal,WebViewPageListener:onPageStarted():nowUrl:%s", currentUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            pageFinished = true;
            showRightBtnIfSkip();
        }

        @Override
        public void onPageCompleted(WebView view, String url) {
            super.onPageCompleted(view, url);
            // False when the session or its config is missing.
            boolean isFirstOpenTimeFlag = webOptSession != null && webOptSession.config != null ? webOptSession.config.isHit : false;
            boolean hasHtmlData = WebOptEngine.getInstance().saveIfNew(Html5FragmentForNormal.this.url);
            boolean hasSession = webOptSession != null ? webOptSession.isCacheValid() : false;
            new WebViewOptTrack(Html5FragmentForNormal.this.url, hasHtmlData, hasSession, isFirstOpenTimeFlag, url, WebOptEngine.getInstance().getGlobalConfig()).asyncCommit();
            trackLoadingTime();
        }
    }

    /**
     * The URL is first rewritten by the regex rules. If the result is an open-API or http command,
     * it is dispatched natively, an interception track is sent, and true tells the WebView not to
     * navigate.
     */
    private static boolean shouldInterceptOpenApiUrl(WebView view, String url) {
        String formatUrl = H5RegexHelper.applyRegexReplace(url);
        if (OpenApiUtils.isOpenApiOrHttpUrl(formatUrl)) {
            DirectManager.getInstance().openApiCommand("", formatUrl);
            // h5拦截track
            new H5InterceptedTrack(true, url, formatUrl).asyncCommit();
            return true;
        }
        return false;
    }

    /**
     * Without arguments the host is asked to finish and url keeps its previous value. In the
     * simulation environment one host name is swapped for its preview counterpart.
     */
    private void parseUrlArgument() {
        if (getArguments() == null) {
            finishHostActivity();
            return;
        }
        url = getArguments().getString("url");
        if (!TextUtils.isEmpty(url)) {
            url = url.trim();

            // 预发环境替换为预发域名
            if (ConfigHostUtil.isSimEnvironment(Common.getInstance().getContext())) {
                url = url.replace("im.carshop.example", "im-preview.carshop.example");
            }
        }
        // currentUrl gets the trimmed URL before the tk_p_mti parameter is added.
        currentUrl = url;
    }

    /**
     * Registers every JS action with the WebView. The device info action is created lazily once in
     * JSActionHelper. Actions that receive EventBus results are stored in fields first so the
     * handlers below can reach them. Mixed content runs in compatibility mode on Lollipop and
     * later.
     */
    private void registerActions() {
        if (JSActionHelper.getInstance().deviceInfoAction == null) {
            initDeviceInfo();
        }
        webView.registerHandler(new StorageAction());
        webView.registerHandler(new FragmentCreateWebViewActionForNormal(this, webView));
        webView.registerHandler(JSActionHelper.getInstance().deviceInfoAction);
        getLocationAction = new GetLocationActionForNormal(this);
        webView.registerHandler(getLocationAction);
        webView.registerHandler(new SetTitleBarAction(this));
        webView.registerHandler(new CollectUserMsgAction());
        uploadImageAction = new MyUploadImageAction(getActivity());
        webView.registerHandler(uploadImageAction);
        webView.registerHandler(new ShowShareDialogAction());
        loginAction = new LoginActionForNormal(this);
        webView.registerHandler(loginAction);
        webView.registerHandler(new PageTypeChangeAction());
        payPlatformAction = new PayPlatformActionForNormal(this);
        checkoutAction = new OpenCheckoutActionForNormal(this);
        selectCityAction = new SelectCityActionForNormal(this);
        pickCityAction = new PickCityActionForNormal(this);
        selectPhotoAction = new SelectPhotoActionForNormal(this);
        permissionStatusAction = new PermissionStatusActionForNormal(this);
        openNativePageAction = new OpenNativePageActionForNormal(this);
        webView.registerHandler(payPlatformAction);
        webView.registerHandler(checkoutAction);
        webView.registerHandler(selectCityAction);
        webView.registerHandler(pickCityAction);
        webView.registerHandler(selectPhotoAction);
        webView.registerHandler(permissionStatusAction);
        webView.registerHandler(openNativePageAction);
        webView.registerHandler(new NetworkStatusActionForNormal(this));
        webView.registerHandler(new GuaGuaUidActionForNormal(this));
        webView.registerHandler(new FragmentHideLoadingActionForNormal(this));
        webView.registerHandler(new AppointConsultActionForNormal(this));
        webView.registerHandler(new PhoneForClueActionForNormal(this));
        webView.registerHandler(new ShowPdfAction());
        webView.registerHandler(new NickNameAction());
        webView.registerHandler(new BtnVerifyActionForNormal(this));
        webView.registerHandler(new KmpOperateActionForNormal(this));
        webView.registerHandler(new WechatAuthorizeActionForNormal(this));
        webView.registerHandler(new AQVideoRecordAction());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * Builds the device info from the current environment and channel, and initialises the shared
     * JS actions with it.
     */
    public void initDeviceInfo() {
        MyDeviceInfo info = new MyDeviceInfo(HostChangedManager.getInstance().getEnvironment().toString(), String.valueOf(49), Config.channel);
        JSActionHelper.getInstance().initActions(info);
    }

    /**
     * Ignores null or empty URLs, such as a LoginEvent without a URL.
     */
    private void loadUrlIfNotEmpty(String url) {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onStartPage() {
        super.onStartPage();
        try {
            StatisticHelper.getInstance().onPageStart();
        } catch (Exception e) {
            GLog.e(TAG, e.toString());
        }
    }

    @Override
    public void onStopPage() {
        super.onStopPage();
        try {
            StatisticHelper.getInstance().onPageStop();
        } catch (Exception e) {
            GLog.e(TAG, e.toString());
        }
    }

    @Override
    public void onResumePage() {
        super.onResumePage();
        GLog.f(TAG, "onResumeImpl");
        JSActionHelper.getInstance().initUserInfo();
        if (webView != null) {
            webView.registerHandler(loginAction);
            webView.onResume();
        }
        if (permissionStatusAction != null) {
            permissionStatusAction.sendStatus(permissionStatusAction.isPermissionGranted());
        }
    }

    @Override
    public void onPausePage() {
        super.onPausePage();
        GLog.f(TAG, "onPauseImpl");
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public boolean onBackPressed() {
        isMainThread();
        return true;
    }

    @Subscribe
    public void onEvent(LoginEvent rxBusModel) {
        if (loginAction != null) {
            loginAction.onLoginResult(true);
        }
        JSActionHelper.getInstance().initUserInfo();
        if (!isAdded()) {
            return;
        }
        webView.registerHandler(JSActionHelper.getInstance().userInfoAction);
        String fromString = rxBusModel.mFromPage;
        if (!TextUtils.isEmpty(fromString) && fromString.equals(Html5Fragment.class.getName()) && rxBusModel.mFromType == 2) {
            loadUrlIfNotEmpty(rxBusModel.mUrl);
        }
    }

    @Subscribe
    public void onEvent(LogoutEvent rxBusModel) {
        JSActionHelper.getInstance().resetUserInfo();
        webView.registerHandler(JSActionHelper.getInstance().userInfoAction);
    }

    @Subscribe
    public void onEvent(LoginCancelEvent event) {
        if (loginAction != null) {
            loginAction.onLoginResult(false);
        }
        String fromString = event.fromPage;
        if (!TextUtils.isEmpty(fromString) && fromString.equals(Html5Fragment.class.getName()) && event.fromType == 2) {
            String targetUrl = event.url;
            String localUrl = url;
            if (localUrl.equals(targetUrl)) {
                finishHostActivity();
            }
        }
    }

    @Subscribe
    public void onEvent(OpenCheckoutBackResultEvent event) {
        checkoutAction.sendStatus(event.result);
    }

    @Subscribe
    public void onEvent(HideLoadingEvent event) {
        hideLoadingFlag = true;
        loadingState.set(0);
    }

    @Subscribe
    public void onEvent(H5CitySelectEvent event) {
        selectCityAction.onCitySelected(event);
    }

    @Subscribe
    public void onEvent(WeexBackToNativeEvent event) {
        if (openNativePageAction != null) {
            openNativePageAction.sendResult(event.resultData);
        }
    }

    @Subscribe
    public void onEvent(WebPayResult result) {
        if (payPlatformAction != null) {
            payPlatformAction.sendResult(result);
        }
    }

    /**
     * Routes the picked city back to the page's pick-city request.
     */
    @Subscribe
    public void onEvent(H5CityPickEvent event) {
        pickCityAction.onCityPicked(event);
    }

    @Subscribe
    public void onEvent(SelectPhotoEvent event) {
        selectPhotoAction.onPhotoSelected(event);
    }

    @Override
    protected String dispatchStart() {
        return "Html5FragmentForNormal";
    }

    @Override
    public boolean handleClick(View v) {
        if (v.getId() == R.id.tv_refresh) {
            dispatchDestroy();
        }
        return super.handleClick(v);
    }

    /**
     * Reloads the page. With no network the state becomes 2 and nothing loads. Otherwise url is
     * rebuilt, and the session, if any, switches to it, or the WebView loads it directly.
     */
    public void dispatchDestroy() {
        showWebView();
        if (NetWorkUtil.isNetworkAvailable()) {
            initWebView();
            if (webOptSession != null) {
                webOptSession.changeUrl(url);
            } else {
                webView.loadUrl(url);
            }
        } else {
            loadingState.set(2);
        }
    }

    /**
     * Back handling. In skip mode a click track is sent first. A load error, a loading or failed
     * state, or an unfinished page closes the host immediately. Otherwise the page is asked
     * through isPreventBack, and closing is posted through ThreadManager rather than run inside
     * the bridge callbacks.
     */
    protected void isMainThread() {
        if (isTitleBarSkip()) {
            new ChosenCarTrack(StatisticTrack.StatisticTrackType.CLICK)
                    .withEventId("901577073822")
                    .withH5Status(getLoadingStatus())
                    .asyncCommit();
        }
        if (loadError) {
            triggerRightClickIfSkip();
            finishHostActivity();
            return;
        }

        if (loadingState.get() == 1 || loadingState.get() == 2) {
            triggerRightClickIfSkip();
            finishHostActivity();
            return;
        }

        if (!pageFinished) {
            triggerRightClickIfSkip();
            finishHostActivity();
            return;
        }

        Utils.hideKeyboard(getActivity());

        // 获取WebView当前是否可以后退
        final boolean canGoBack = webView.canGoBack();
        webView.isPreventBack(new ComWebView.HasBack() {
            @Override
            public void hasBack(boolean hasBack) {
                GLog.i(TAG, " - hasBack : %s", hasBack);
                if (!hasBack) {
                    // 页面没有可后退的历史，直接结束页面
                    ThreadManager.post(new Runnable() {
                        @Override
                        public void run() {
                            triggerRightClickIfSkip();
                            finishHostActivity();
                            postBeginnerUrlEvent();
                        }
                    });
                }
            }
        }, new ComWebView.PreventBack() {
            @Override
            public void onPrevent(boolean hasPrevent) {
                GLog.i(TAG, " - hasPrevent: %s", hasPrevent);
                // For example, if the page prevents back but the WebView has no history (canGoBack
                // false), the host still closes. Only when both are true does this class do
                // nothing more.
                if (!hasPrevent || !canGoBack) {
                    ThreadManager.post(new Runnable() {
                        @Override
                        public void run() {
                            triggerRightClickIfSkip();
                            finishHostActivity();
                            postBeginnerUrlEvent();
                        }
                    });
                }
            }
        });

    }

    /**
     * In skip mode, leaving the page also fires the title bar's right-click callback.
     */
    private void triggerRightClickIfSkip() {
        if (isTitleBarSkip()) {
            performRightClick();
        }
    }

    /**
     * Skip mode exists only when argument title bar info is present and flagged isSkip.
     */
    private boolean isTitleBarSkip() {
        return titleBarInfo != null && titleBarInfo.isSkip;
    }

    /**
     * Calls the info's right-click callback if one was supplied.
     */
    private void performRightClick() {
        if (titleBarInfo != null && titleBarInfo.onRightClick != null) {
            titleBarInfo.onRightClick.onRightClick();
        }
    }

    /**
     * Posted only for logged-in users, carrying the URL that last started loading.
     */
    private void postBeginnerUrlEvent() {
        if (UserHelper.getInstance().isLoggedIn()) {
            EventBus.getDefault().post(new HtmlBeginnerUrlEvent(Html5FragmentForNormal.this.currentUrl));
        }
    }

    @Override
    public void handleDestroy() {
        super.handleDestroy();
        GLog.f(TAG, "onDestroyImpl");
        if (uploadImageAction != null) {
            uploadImageAction.destroy();
        }
        if (selectPhotoAction != null){
            selectPhotoAction.shutdownExecutor();
        }
        if (getLocationAction != null){
            getLocationAction.stopLocationListening();
        }
        EventBus.getDefault().post(new DialogActivityDismissEvent());
        Utils.hideKeyboard(getActivity());
        EventBus.getDefault().unregister(this);
        removeKeyboardListener(keyboardListener);
        releaseWebView();
    }

    /**
     * 释放WebView的内存
     */
    private void releaseWebView() {
        try {
            if (webView != null) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            GLog.e(TAG, "webview destroy exception " + e.toString());
        }
    }

    public static String decodeUnicodeEscapes(String message) {
        String result = "";
        Pattern pattern = Pattern.compile("\\\\u([0-9a-fA-F]{4})");
        Matcher matcher = pattern.matcher(message);
        StringBuffer buffer = new StringBuffer(message.length());
        while (matcher.find()) {
            String ch;
            try {
                ch = Character.toString((char) Integer.parseInt(matcher.group(1), 16));
                matcher.appendReplacement(buffer, Matcher.quoteReplacement(ch));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        matcher.appendTail(buffer);
        result = buffer.toString();
        return result;
    }

    /**
     * 对TitleBar添加info
     */
    private void applyTitleBarInfo(TitleBarInfo titleBarInfo) {
        String title = titleBarInfo.title;
        title = decodeUnicodeEscapes(title);
        if (!TextUtils.isEmpty(title)) {
            this.title = title;
            titleViewModel.setTitle(title);
        }
        if (titleBarInfo.hasRightBtn()) {
            if (titleBarInfo.useText()) {
                if (isTitleBarSkip() && TechConfigUtils.isHideSkipOnLoading()) {
                    titleViewModel.setShowRight(false);
                } else {
                    titleViewModel.setShowRight(true);
                }

                titleViewModel.setShowTitle(false);
                titleViewModel.setLeftText(titleBarInfo.rightButtonText);
            } else {
                titleViewModel.setShowRight(false);
                if (titleBarInfo.isPhoneRightBtn()) {
                    titleViewModel.setRightIcon(DisplayUtil.getDrawable2(R.drawable.nc_core_phone_black_icon));
                    titleViewModel.setShowTitle(true);
                } else if (titleBarInfo.isShareRightBtn()) {
                    titleViewModel.setRightIcon(DisplayUtil.getDrawable2(R.drawable.nc_core_share_icon));
                    titleViewModel.setShowTitle(true);
                } else if (titleBarInfo.isImageRightBtn()) {
                    FrescoUtils.fetchBitmap(Uri.parse(titleBarInfo.rightButtonIconUrl),
                            new FrescoUtils.BitmapRequestListener() {
                                @Override
                                public void onSuccess(Bitmap bitmap) {
                                    titleViewModel.setRightIcon(new BitmapDrawable(getResources(), bitmap));
                                    titleViewModel.setShowTitle(true);
                                }

                                @Override
                                public void onFailure() {
                                    titleViewModel.setShowTitle(false);
                                }
                            });
                } else {
                    titleViewModel.setShowTitle(false);
                }
            }

            titleViewModel.setShowDivider(true);
        } else {
            titleViewModel.setShowDivider(false);
        }

        if (titleBarInfo.hasBackGroundColor()) {
            try {
                // Any '#' is stripped and one is prepended, so "ff0000" and "#ff0000" both become
                // "#ff0000". An unparsable value is logged and the earlier background stays.
                int color = Color.parseColor("#" + titleBarInfo.backGroundColor.replace("#", ""));
                ColorDrawable colorDrawable = new ColorDrawable(color);
                titleViewModel.setBackgroundDrawable(colorDrawable);
            } catch (Exception e) {
                GLog.e(TAG, e.toString());
            }
        }
    }

    /**
     * stat 额外必传参数
     */
    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public Map<String, String> getReportParams(){
        if (TextUtils.isEmpty(currentUrl)){
            return null;
        }
        Map<String, String> params = new HashMap<>();
        params.put("load_url", currentUrl);
        return params;
    }


    /**
     * 加载耗时
     */
    private void trackLoadingTime() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        long starLoad = bundle.getLong("loadingTime", -1);
        if (starLoad <= 0) {
            return;
        }

        long duration = System.currentTimeMillis() - starLoad;
        new ChosenCarTrack(StatisticTrack.StatisticTrackType.MONITOR)
                .withEventId("901577073940")
                .withLoadingTime(duration)
                .withH5Status(getLoadingStatus())
                .asyncCommit();
    }

    public boolean isUrl(String url) {
        String regex = "((([A-Za-z]{3,9}:(?:\\/\\/)?)(?:[-;:&=\\+\\$,\\w]+@)?[A-Za-z0-9.-]+(:[0-9]+)?|(?:www.|[-;:&=\\+\\$,\\w]+@)[A-Za-z0-9.-]+)((?:\\/[\\+~%\\/.\\w-_]*)?\\??(?:[-\\+=&;%@.\\w_]*)#?(?:[\\w]*))?)";
        return Pattern.matches(regex, url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10003) {
            // With no callback pending, the result is dropped.
            if (filePathCallback == null && filePathsCallback == null) {
                return;
            }

            Uri uri = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                uri = data.getData();
            }

            // The single URI is wrapped for the array callback, and null stays null.
            Uri[] uris = uri == null ? null : new Uri[]{uri};
            if (filePathsCallback != null) {
                filePathsCallback.onReceiveValue(uris);
                filePathsCallback = null;
            } else if (filePathCallback != null) {
                filePathCallback.onReceiveValue(uri);
                filePathCallback = null;
            }
        } else if (requestCode == 10001) {
            if (filePathCallback == null) {
                return;
            }

            Uri uri = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                uri = data.getData();
            }

            // set file uri, if camera shoot
            if (uri == null && resultCode == Activity.RESULT_OK && cameraImageFile != null && cameraImageFile.exists()) {
                uri = Uri.fromFile(cameraImageFile);
                // notify gallery to add a new item
                getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }

            filePathCallback.onReceiveValue(uri);
            filePathCallback = null;
        } else if (requestCode == 10002) {
            if (filePathsCallback == null) {
                return;
            }

            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK) {
                // Order of preference: clip data items (multi-select), then the data string, then
                // the camera file. With no data intent at all, only the camera file is used.
                if (data == null) {
                    if (cameraImageFile != null) { // shooted
                        results = new Uri[]{Uri.fromFile(cameraImageFile)};
                    }
                } else {
                    // check cliped
                    String dataString = data.getDataString();
                    ClipData clipData = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        clipData = data.getClipData();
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
                        // check shoot
                        if (cameraImageFile != null) {
                            results = new Uri[]{Uri.fromFile(cameraImageFile)};
                        }
                    }
                }
            }
            filePathsCallback.onReceiveValue(results);
            filePathsCallback = null;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Decides geolocation prompts, drives the progress bar and loadingState, handles file-chooser
     * requests, and passes page titles to updateTitleFromWeb.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // location allowed for whitelisted hosts
            String host = Uri.parse(origin).getAuthority();
            boolean allowed = !TextUtils.isEmpty(host) && WhiteListUtil.isInWhiteList(host);
            callback.invoke(origin, allowed, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            if (newProgress == 100) {
                hideLoadingFlag = false;
                lastProgressTime = System.currentTimeMillis();
                loadingState.set(0);

                binding.progressBar.setVisibility(View.GONE);
            } else {
                if (!hideLoadingFlag) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                    if ((System.currentTimeMillis() - lastProgressTime) > 100) {
                        loadingState.set(1);
                    }
                }
            }
        }

        // Single-file chooser path. A second request while one is pending is ignored, and the
        // earlier callback is left waiting.
        public void openFileChooserLegacy(ValueCallback<Uri> uploadMsg, String acceptType) {
            if (chromeClientListener != null) {
                chromeClientListener.openFileChooser(uploadMsg, acceptType);
                return;
            }

            if (filePathCallback != null) {
                return;
            }

            filePathCallback = uploadMsg;
            chooseFileByAcceptType(acceptType);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            if (chromeClientListener != null) {
                chromeClientListener.openFileChooser(uploadMsg, acceptType);
                return;
            }
            openFileChooserLegacy(uploadMsg, acceptType);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            if (chromeClientListener != null) {
                chromeClientListener.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            } else {
                if (filePathsCallback != null) {
                    filePathsCallback = null;
                }
                filePathsCallback = filePathCallback;
                chooseFileByAcceptType(WebUtil.getFirstAcceptType(fileChooserParams));
            }
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            updateTitleFromWeb(title);
        }
    };

    /**
     * The web title is used only if it is non-empty, does not look like a URL, and no title came
     * from the arguments or the title bar info.
     */
    public void updateTitleFromWeb(String title) {
        if (!TextUtils.isEmpty(title) && !isUrl(title) && TextUtils.isEmpty(this.title)) {
            titleViewModel.setTitle(title);
        }
    }

    /**
     * Item 0 opens the camera and item 1 opens the gallery picker. Cancelling the dialog answers
     * the pending callbacks with null.
     */
    private void showImageChooserDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle("选择")
                .setItems(new String[]{"相机", "相册"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                openCamera(dialog);
                                break;
                            case 1:
                                Intent intent = createGetContentIntent();
                                launchChooserIntent(intent, dialog);
                                break;
                            default:

                                break;
                        }
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelFileChooserCallbacks();
            }
        }).create().show();
    }

    /**
     * Answers whichever callbacks are pending with null and clears them, so the page is not left
     * waiting after a cancel or denial.
     */
    private void cancelFileChooserCallbacks() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        if (filePathsCallback != null) {
            filePathsCallback.onReceiveValue(null);
            filePathsCallback = null;
        }
    }

    /**
     * Openable image content only.
     */
    private Intent createGetContentIntent() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        return i;
    }

    private void chooseFileByAcceptType(String acceptType) {
        GLog.d(TAG, "acceptType:" + acceptType);
        System.out.println("acceptType:"+acceptType);
        if (TextUtils.isEmpty(acceptType) || acceptType.contains("image")) {
            showImageChooserDialog();
        } else if (acceptType.contains("video")) {
            openCameraForVideo();
        } else {
            showImageChooserDialog();
        }
    }

    /**
     * With the camera permission granted, the capture intent is launched. When no rationale should
     * be shown, a dialog offers the app settings. Otherwise the pending callbacks are answered
     * with null.
     */
    @PermissionCheck(permissions = {android.Manifest.permission.CAMERA}, requestCode = 1, forceGrant = true)
    private void openCamera(DialogInterface dialog) {
        boolean hasCamera = PermissionUtils.hasPermission(getContext(), Manifest.permission.CAMERA);
        boolean showCameraRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA);
        if (hasCamera) {
            launchChooserIntent(createCaptureIntent(), dialog);
        } else if (!showCameraRationale) {
            showPermissionDialog(Manifest.permission.CAMERA);
        } else {
            cancelFileChooserCallbacks();
        }
    }

    @PermissionCheck(permissions = {android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO}, requestCode = 1, forceGrant = true)
    private void openCameraForVideo() {
        boolean hasCamera = PermissionUtils.hasPermission(getContext(), Manifest.permission.CAMERA);
        boolean showCameraRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA);
        boolean hasAudio = PermissionUtils.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO);
        boolean showAudioRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.RECORD_AUDIO);
        if (hasCamera && hasAudio) {
            startVideoCapture();
        } else if (!hasCamera && !showCameraRationale) {
            showPermissionDialog(Manifest.permission.CAMERA);
        } else if (!hasAudio && !showAudioRationale) {
            showPermissionDialog(Manifest.permission.RECORD_AUDIO);
        } else {
            cancelFileChooserCallbacks();
        }
    }

    /**
     * Does nothing when either argument is null. The request code chooses the single-URI path
     * below Lollipop and the multi-URI path otherwise. The dialog is dismissed only after the
     * intent starts.
     */
    private void launchChooserIntent(Intent intent, DialogInterface dialog) {
        if (intent == null || dialog == null) {
            return;
        }

        int requestCode = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? 10001 : 10002;
        startActivityForResult(intent, requestCode);
        dialog.dismiss();
    }

    /**
     * Creates a timestamped file under the external storage directory, making parent folders as
     * needed, and passes it as EXTRA_OUTPUT. Above KitKat the URI comes from the app's
     * FileProvider, otherwise it is a plain file URI.
     */
    private Intent createCaptureIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(1 << 1);
        cameraImageFile = new File(Environment.getExternalStorageDirectory(),
                "/cylavik/.webview/.images/" + System.currentTimeMillis() + ".jpg");
        if (!cameraImageFile.getParentFile().exists()) {
            cameraImageFile.getParentFile().mkdirs();
        }

        Uri cameraUri;

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            cameraUri = FileProvider.getUriForFile(this.getActivity(), "com.cylavik.newcar.fileprovider", cameraImageFile);
        } else {
            cameraUri = Uri.fromFile(cameraImageFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);

        return intent;
    }

    /**
     * The result returns with request code 10003.
     */
    private void startVideoCapture() {
        Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // 限制视频质量为1，参数值为0或1
        videoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        videoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 实现打开前置摄像头
        videoIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        startActivityForResult(videoIntent, 10003);

    }

    /**
     * Adds the tk_p_mti parameter from getPreMti to url through WebUtil.buildWebUrl.
     */
    private void appendMtiToUrl() {
        String mti = getPreMti();
        Map<String, String> params = new HashMap<>();
        params.put("tk_p_mti", mti);
        url = WebUtil.buildWebUrl(url, params);
    }

    /**
     * Fills the title and message for camera or audio. Any other permission leaves them empty.
     * Both buttons answer the pending chooser callbacks with null, and the right button also opens
     * the app details settings.
     */
    public void showPermissionDialog(String permission) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        SimpleDialogManager manager = new SimpleDialogManager();
        manager.setRightBtnClickListener(rightBtnClickListener);
        manager.setLeftBtnClickListener(leftBtnClickListener);

        SimpleDialogModel model = new SimpleDialogModel();
        String per = "";
        String desc = "";
        if (Manifest.permission.CAMERA.equals(permission)) {
            per = TextUtil.getString(com.cylavik.nc.permission.R.string.nc_permission_camera_title);
            desc = TextUtil.getString(com.cylavik.nc.permission.R.string.nc_permission_camera_content);
        } else if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
            per = TextUtil.getString(com.cylavik.nc.permission.R.string.nc_permission_audio_title);
            desc = TextUtil.getString(com.cylavik.nc.permission.R.string.nc_permission_audio_content);
        }
        model.title = String.format(TextUtil.getString(com.cylavik.nc.permission.R.string.nc_permission_request_title), per);
        model.message = desc;
        model.hint = TextUtil.getString(com.cylavik.nc.permission.R.string.nc_permission_request_not_permit);
        model.rightBtnTextColor = "";
        model.positiveText = TextUtil.getString(com.cylavik.nc.permission.R.string.nc_core_search_cancel);
        model.leftBtnTextColor = "";

        manager.showDialog(activity, model);
    }

    /**
     * Right button of the permission dialog: cancel the chooser, then open settings.
     */
    private SimpleDialogManager.RightBtnClickListener rightBtnClickListener = new SimpleDialogManager.RightBtnClickListener() {
        @Override
        public void onClick() {
            onPermissionSettingsConfirmed();
        }
    };

    /**
     * Left button of the permission dialog: cancel the chooser only.
     */
    private SimpleDialogManager.LeftBtnClickListener leftBtnClickListener = new SimpleDialogManager.LeftBtnClickListener() {
        @Override
        public void onClick() {
            onPermissionDialogCancelled();
        }
    };

    private void onPermissionSettingsConfirmed() {
        cancelFileChooserCallbacks();
        Utils.openAppDetailsSettings();
    }

    private void onPermissionDialogCancelled() {
        cancelFileChooserCallbacks();
    }

    /**
     * H5页面的加载状态
     *
     * @return loading | fail | success
     */
    public String getLoadingStatus() {
        String state = "success";
        if (loadError || 2 == loadingState.get()) {
            state = "fail";
        } else if (1 == loadingState.get()) {
            state = "loading";
        }

        return state;
    }

    /**
     * 跳过模式下重新显示右按钮
     */
    private void showRightBtnIfSkip() {
        if (isTitleBarSkip() && TechConfigUtils.isHideSkipOnLoading()) {
            titleViewModel.setShowRight(true);
        }
    }

    /**
     * JS action that lets the page set the title bar. It runs on the UI thread, always adopts a
     * non-empty pagetype, and applies the bar only when no title bar info came from the arguments.
     */
    class SetTitleBarAction extends FragmentBaseSetTitleBarActionForNormal {

        SetTitleBarAction(RawFragmentForNormal fragment) {
            super(fragment);
        }

        @Override
        public void setTitleBar(final RawFragmentForNormal fragment, final TitleBarInfo titleBarInfo) {
            if (getActivity() == null) {
                return;
            }

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Html5FragmentForNormal html5Fragment = (Html5FragmentForNormal) fragment;
                    if (titleBarInfo != null && !TextUtils.isEmpty(titleBarInfo.pagetype)) {
                        html5Fragment.pageType = titleBarInfo.pagetype;
                    }
                    if (Html5FragmentForNormal.this.titleBarInfo == null) {
                        applyTitleBarInfo(titleBarInfo);
                    }
                }
            });
        }
    }

    /**
     * Sends a share click track, shows the share panel at once with the default thumbnail, then
     * replaces the thumbnail. It uses a screen capture scaled to 480x800 when captureScreen is
     * set, otherwise the page's image loaded asynchronously. A failed capture reports false to the
     * page.
     */
    class ShowShareDialogAction extends BaseShowShareDialogAction {
        @Override
        public void showDialog(final Activity activity) {
            new ShareBtnClickTrack(pageType, Html5FragmentForNormal.this).asyncCommit();
            final ShareHelper shareHelper = new ShareHelper();
            shareHelper.setPageName(pageType);
            shareHelper.setTrackParam("05698742");
            shareHelper.setResultTrackParam("05425771");

            final ShareHelper.ShareData shareData = new ShareHelper.ShareData();
            shareData.setTargetUrl(this.shareData.url);
            shareData.setTitle(this.shareData.title);
            shareData.setShareType(1);
            shareData.setImageUrl(this.shareData.img);
            shareData.setDescription(this.shareData.content);
            shareData.setMiniProgramType(this.shareData.miniType);
            shareData.setMiniProgramUserName(this.shareData.miniUserName);
            shareData.setMiniProgramPath(MiniShareUtils.appendShareParams(this.shareData.miniPath, ""));
            shareData.setThumbnail(BitmapFactory.decodeResource(getResources(), R.mipmap.nc_core_ic_download));
            shareHelper.setFragment(null);
            shareHelper.show(activity, shareData, null);

            if (this.shareData.captureScreen) {
                Bitmap preLoadedBitmap = ImageUtil.captureScaledView(activity.getWindow().getDecorView().getRootView().findViewById(android.R.id.content), 480, 800);
                if (preLoadedBitmap != null) {
                    shareData.setThumbnail(preLoadedBitmap);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            shareHelper.setShareData(shareData);
                        }
                    });
                } else {
                    sendResult(false);
                }

            } else {
                AsyncImageLoader.loadImage(this.shareData.img, new AsyncImageLoader.CallBackListener() {
                    @Override
                    public void onCallBack(final Bitmap bitmap) {
                        if (bitmap != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    shareData.setThumbnail(bitmap);
                                    shareHelper.setShareData(shareData);
                                }
                            });
                        }
                    }
                });
            }
        }
    }
}
