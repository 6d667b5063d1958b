/*
 * Hosts an H5 page in a bridged ComWebView under a native title bar that the page can restyle.
 * onCreateImpl registers with EventBus, and onDestroyImpl unregisters and tears down the web view.
 * In between, onViewCreatedImpl reads the arguments, prepares the title bar and web view, and
 * registers the JS handlers; only then does it load the URL. mStatus (0 loaded, 1 loading, 2
 * error) is bound to the layout and also decides whether back leaves at once or asks the page
 * first. Login, logout and resume push fresh user data into the shared WebUserInfoManager and
 * re-register handlers so the page sees it.
 */
package com.cylavik.newcar.modules.html;

import android.app.Activity;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.newcar.R;
import com.cylavik.newcar.config.Config;
import com.cylavik.newcar.databinding.FragmentHtml5Binding;
import com.cylavik.newcar.event.LoginCancelEvent;
import com.cylavik.newcar.event.LoginSuccessEvent;
import com.cylavik.newcar.event.LogoutEvent;
import com.cylavik.newcar.modules.html.action.H5LoginAction;
import com.cylavik.newcar.modules.html.action.HostWebViewAction;
import com.cylavik.newcar.modules.html.action.Html5LaunchParams;
import com.cylavik.newcar.modules.html.action.UploadImageAction;
import com.cylavik.newcar.modules.html.action.WebUserInfoManager;
import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.newcar.statistic.track.page.PageLoadTrack;
import com.cylavik.newcar.statistic.track.share.ShareClickTrack;
import com.cylavik.newcar.utils.AppVersionUtils;
import com.cylavik.newcar.utils.NetworkUtils2;
import com.cylavik.newcar.utils.ShareHelper;
import com.cylavik.newcar.utils.UserManager;

import common.base.LogUtils;
import common.base.ThreadUtils;
import common.mvvm.view.BaseUiFragment;
import common.mvvm.view.ExpandFragment;
import common.utils.StatusBarUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.internetenvsetting.HostChangedManager;
import tech.cylavik.component.webviewbridge.ComWebView;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;
import tech.cylavik.component.webviewbridge.api.BaseShowShareDialogAction;
import tech.cylavik.component.webviewbridge.api.GetUserInfoAction;
import tech.cylavik.component.webviewbridge.api.StorageAction;

/**
 * html5 项目页
 */
public class Html5Fragment extends BaseUiFragment {
    /**
     * Argument keys: start fills both, and onViewCreatedImpl and loadWeb read them.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    //从选择城市页面进入
    public static final String EXTRA_FIRST_ENTRACE = "extra_first_entrace";
    /**
     * Used as the log tag when tearing down the web view.
     */
    public static final String TAG = "Html5Activity";
    private static final boolean IS_WEB_VIEW_DEBUG = false;
    /**
     * Appended, together with the app version and a trailing "$", to the default user agent in
     * setupWebView.
     */
    private static final String USER_AGENT = "Cylavik/newcar_";
    protected ComWebView mWebView;
    private FragmentHtml5Binding mBinding;
    /**
     * True only when the arguments say the page was opened from city selection; in that case the
     * title bar is hidden.
     */
    private boolean mIsFirstEnterCitySelect = false;
    private UploadImageAction mMyUploadImageAction;
    private H5LoginAction mLoginAction;
    // 0 加载完成, 1 加载中, 2 加载出错
    private ObservableInt mStatus = new ObservableInt(1);
    private String mTitle;
    /**
     * Read from the arguments in loadWeb, then reused by refresh and by the page-load tracking.
     */
    String url;
    /**
     * Set from the page through TitleBarAction and used to tag share tracking and ShareHelper; it
     * stays null until the page reports one.
     */
    private String pagetype;
    /**
     * Taken when the view is created; a page that finishes 1500 ms later is tracked with the
     * duration "1500".
     */
    private long startTime;


    /**
     * Opens a new instance with the given URL and title. With a null or empty URL nothing is shown
     * and false is returned; the title may be null.
     */
    public static boolean start(ExpandFragment fragment, String title, String url) {
        if (!TextUtils.isEmpty(url)) {
            Bundle bundle = new Bundle();
            bundle.putString(EXTRA_URL, url);
            bundle.putString(EXTRA_TITLE, title);
            Html5Fragment html5Fragment = (Html5Fragment) ExpandFragment.newFragment(fragment.getContext(), Html5Fragment.class, bundle);
            fragment.showFragment(html5Fragment);
            return true;
        }
        return false;
    }

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        // Paired with the unregister in onDestroyImpl; EventBus rejects a second registration of
        // the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        startTime = System.currentTimeMillis();
        mBinding = FragmentHtml5Binding.inflate(inflater);
        // The layout reads this observable, so each later mStatus.set updates the loading and
        // error views without further code.
        mBinding.setStatus(mStatus);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        // When the host is already finishing, all setup and loading is skipped.
        if (isFinishing()) {
            return;
        }
        if (StatusBarUtils.isSupported()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                    mBinding.titleBar.getLayoutParams();
            // The title bar grows by the status bar height and is padded by the same amount. With
            // a 48 px bar and a 24 px status bar, it becomes 72 px tall with its content in the
            // bottom 48.
            layoutParams.height += StatusBarUtils.getStatusBarHeight(getContext());
            mBinding.titleBar.setLayoutParams(layoutParams);
            mBinding.titleBar.setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            mIsFirstEnterCitySelect = bundle.getBoolean(EXTRA_FIRST_ENTRACE, false);
            mTitle = bundle.getString(EXTRA_TITLE);
        }
        // Order matters: setupWebView assigns mWebView, which registerHandler needs, and loadWeb
        // comes last so every bridge handler is in place before the page runs.
        mBinding.loadingView.init();
        setupCommonViews();
        setupWebView();
        registerHandler();
        mBinding.setFragment(this);
        // The status is reset to loading right before the first load.
        mStatus.set(1);
        loadWeb();
    }

    @Override
    protected void onVisibilityImpl(int visibility) {
        super.onVisibilityImpl(visibility);
        if (visibility == View.VISIBLE) {
            // Reapplies the status bar style each time the fragment becomes visible.
            StatusBarUtils.setStatusBar(getActivity(), true, false);
        }
    }

    private void showLoading() {
        mStatus.set(1);
        // Puts the status back to loading and makes sure the web view is visible before a reload.
        mWebView.setVisibility(View.VISIBLE);
    }

    private void setupCommonViews() {
        mBinding.titleTxt.setText(mTitle);
        mBinding.titleBar.setVisibility(mIsFirstEnterCitySelect ? View.GONE : View.VISIBLE);
        mBinding.titleBackImg.setOnClickListener(this);
    }

    private void setupWebView() {
        // The bridge helper is initialised with the context held by ContextHolder, not with this
        // fragment's context.
        WebViewBridgeHelper.getsInstance().init(common.base.ContextHolder.getInstance().getContext());
        mWebView = mBinding.webView;
        hideInputMethod(getActivity());
        //4.4 开启debug调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging follows IS_WEB_VIEW_DEBUG, which is false here.
            WebView.setWebContentsDebuggingEnabled(IS_WEB_VIEW_DEBUG);
        }
        mWebView.useBridge();

        //添加浏览器UA信息
        WebSettings webSettings = mWebView.getSettings();
        // The result has the form "<default agent> Cylavik/newcar_<version>$", so every request
        // from the page carries the app name and version.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " " + USER_AGENT + AppVersionUtils.getVersion(getContext()) + "$");
        mWebView.getWVJBWebViewClient().setWVonPageFinishedListener(new WVJBWebViewClient.WVonPageFinishedListener() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Load time is tracked on every finish, including one that follows an error.
                new PageLoadTrack(url, String.valueOf(System.currentTimeMillis() - startTime)).commit();
                // A finish can follow an error for the same load; keeping status 2 here leaves the
                // error view showing instead of replacing it with the loaded state.
                if (mStatus.get() != 2) {
                    mStatus.set(0);
                }
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                new PageLoadTrack(url, String.valueOf(System.currentTimeMillis() - startTime)).commit();
                // Errors are tracked with the same elapsed time and always switch to the error
                // state.
                mStatus.set(2);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {

            }
        });
    }

    private void registerHandler() {
        //注册js bridge
        if (WebUserInfoManager.getInstance().launchParams == null) {
            // Launch params live in the WebUserInfoManager singleton, so only a fragment that
            // finds them missing builds them; later instances reuse the stored ones.
            initJsAction();
        }
        mWebView.registerHandler(new StorageAction());
        mWebView.registerHandler(new HostWebViewAction(this, mWebView));
        // These shared actions come from the same singleton, so every Html5Fragment registers the
        // same instances on its own web view.
        mWebView.registerHandler(WebUserInfoManager.getInstance().launchParams);
        mWebView.registerHandler(WebUserInfoManager.getInstance().baseAction);
        mWebView.registerHandler(WebUserInfoManager.getInstance().commonAction);
        mWebView.registerHandler(WebUserInfoManager.getInstance().userInfoAction);
        mWebView.registerHandler(WebUserInfoManager.getInstance().extraAction);
        mWebView.registerHandler(WebUserInfoManager.getInstance().sharedAction);
        mWebView.registerHandler(WebUserInfoManager.getInstance().globalAction);
        //更新标题栏
        mWebView.registerHandler(new TitleBarAction(this));
        mWebView.registerHandler(new com.cylavik.newcar.modules.html.action.HostFragmentAction(this));
        //用来上传图片的接口协议
        mMyUploadImageAction = new UploadImageAction(getActivity());
        // The upload action is kept in a field so that onDestroyImpl can release it.
        mWebView.registerHandler(mMyUploadImageAction);
        //分享接口
        mWebView.registerHandler(new ShareAction());
        //用来支持登录后直接调回h5的接口协议
        mLoginAction = new H5LoginAction(this);
        // Kept in a field because login results reach it from the EventBus handlers, and it is
        // registered again on each resume.
        mWebView.registerHandler(mLoginAction);
        // 设置混合内容支持方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, HTTP resources are allowed inside HTTPS pages.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    /**
     * 初始化重要的js注入信息。
     * 与原生进行数据交互。
     */
    public void initJsAction() {
        // Built from the current host environment, a fixed source string and the build channel.
        Html5LaunchParams params = new Html5LaunchParams(getActivity(),
                HostChangedManager.getInstance().getEnvironment().toString(),
                "launcherapps",
                Config.channel);
        WebUserInfoManager.getInstance().setLaunchParams(params);
    }


    private void loadWeb() {
        // Expects the fragment to have been created with arguments, as start does.
        url = getArguments().getString(EXTRA_URL);
        if (NetworkUtils2.isNetworkAvailable()) {
            if (!TextUtils.isEmpty(url)) {
                mWebView.loadUrl(url);
            }
        } else {
            // Without a network the error view shows at once; with a network but an empty URL,
            // nothing loads and the status stays at loading.
            mStatus.set(2);

        }
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        //给H5修改用户信息
        GetUserInfoAction userInfoAction = new GetUserInfoAction();
        // A fresh user info snapshot is pushed on each resume, so the page sees a login or logout
        // that happened while it was in the background.
        GetUserInfoAction.UserInfo userInfo = userInfoAction.new UserInfo();
        userInfo.phone = UserManager.getInstance().getPhone();
        userInfo.token = UserManager.getInstance().getToken();
        userInfo.userId = UserManager.getInstance().getUserId();
        WebUserInfoManager.getInstance().setUserInfo(userInfo);

        if (mWebView != null) {
            // Guarded because mWebView is null after destroyWebView or when setup was skipped.
            mWebView.registerHandler(mLoginAction);
            mWebView.onResume();
        }
    }


    @Override
    public void onPauseImpl() {
        super.onPauseImpl();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed here; onBack decides whether to leave, and the default back
        // handling never runs.
        onBack();
        return true;
    }

    /**
     * 登录成功回调
     */
    @Subscribe
    public void onEvent(LoginSuccessEvent event) {
        // The pending H5 login request is answered first. Then the user info is rebuilt and its
        // handler registered again so the page reads the new values.
        mLoginAction.notifyLoginResult(true);
        GetUserInfoAction userInfoAction = new GetUserInfoAction();
        GetUserInfoAction.UserInfo userInfo = userInfoAction.new UserInfo();
        userInfo.phone = UserManager.getInstance().getPhone();
        userInfo.userId = UserManager.getInstance().getUserId();
        userInfo.token = UserManager.getInstance().getToken();
        WebUserInfoManager.getInstance().setUserInfo(userInfo);
        mWebView.registerHandler(WebUserInfoManager.getInstance().userInfoAction);
    }

    @Subscribe
    public void onEvent(LogoutEvent event) {
        // Clearing the shared user info and registering its handler again hands the cleared state
        // to the page.
        WebUserInfoManager.getInstance().clearUserInfo();
        mWebView.registerHandler(WebUserInfoManager.getInstance().userInfoAction);
    }

    @Subscribe
    public void onEvent(LoginCancelEvent event) {
        // A cancelled login is reported to the page as a failed result.
        mLoginAction.notifyLoginResult(false);
    }

    @Override
    public boolean onClickImpl(View v) {
        switch (v.getId()) {
            case R.id.title_back_img:
                onBack();
                break;
            //加载失败会用到
            case R.id.tv_refresh:
                refresh();
                break;
        }
        return super.onClickImpl(v);
    }

    /**
     * Unlike loadWeb, refresh reuses the stored url instead of reading the arguments again, and it
     * first returns the status to loading.
     */
    public void refresh() {
        showLoading();
        if (NetworkUtils2.isNetworkAvailable()) {
            if (!TextUtils.isEmpty(url)) {
                mWebView.loadUrl(url);
            }
        } else {
            mStatus.set(2);
        }
    }

    protected void onBack() {
        if (mStatus.get() == 1 || mStatus.get() == 2) {
            //加载中或加载出错时，直接退出
            finish();
        } else {
            // canGoBack is read now, before the asynchronous callbacks run, and is used later by
            // onPrevent.
            final boolean canGoBack = mWebView.canGoBack();
            // The page answers through two callbacks, and either one can close the fragment. That
            // happens when hasBack reports false, or when onPrevent reports either no interception
            // or a web view that cannot go back. Finishing is posted through ThreadUtils rather
            // than called inside the callback.
            mWebView.isPreventBack(new ComWebView.HasBack() {
                @Override
                public void hasBack(boolean hasBack) {
                    LogUtils.log("Html5Activity - hasBack : %s", hasBack);
                    //如果当前内部没有路由，直接退出
                    if (!hasBack) {
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    }
                }
            }, new ComWebView.PreventBack() {
                @Override
                public void onPrevent(boolean isPreventBack) {
                    LogUtils.log("Html5Activity - hasPrevent: %s", isPreventBack);
                    //页面不拦截返回或无法后退时，直接退出
                    if (!isPreventBack || !canGoBack) {
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    }
                }
            });
        }
    }


    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        // Releases the upload action created in registerHandler before the web view it was
        // registered on is destroyed.
        mMyUploadImageAction.release();
        hideInputMethod(getActivity());
        //解除注册
        EventBus.getDefault().unregister(this);
        destroyWebView();
    }

    private void destroyWebView() {
        try {
            if (mWebView != null) {
                // The web view is detached from its parent before destroy. Any exception during
                // teardown is logged and swallowed, so onDestroyImpl still completes.
                ViewGroup p = (ViewGroup) mWebView.getParent();
                if (p != null) {
                    p.removeView(mWebView);
                }
                mWebView.removeAllViews();
                mWebView.destroy();
                // Nulling the field makes the null checks in onResumeImpl and onPauseImpl skip the
                // destroyed view.
                mWebView = null;
            }
        } catch (Exception e) {
            LogUtils.log(TAG, "webview destroy exception " + e);
        }
    }

    public static String decode1(String string) {
        Pattern ptn = Pattern.compile("\\\\u([0-9a-fA-F]{4})");
        Matcher mat = ptn.matcher(string);
        StringBuffer strBuf = new StringBuffer(string.length());
        while (mat.find()) {
            try {
                // quoteReplacement keeps a decoded $ or backslash from being read as a group
                // reference by appendReplacement.
                mat.appendReplacement(strBuf, Matcher.quoteReplacement(Character.toString((char) Integer.parseInt(mat.group(1), 16))));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        mat.appendTail(strBuf);
        // appendTail copies the text after the last escape; a string without escapes comes back
        // unchanged.
        return strBuf.toString();
    }

    @Override
    public String getPageType() {
        return PageType.HTML.getPageType();
    }

    /**
     * Native 当前标题栏更新方案
     */
    class TitleBarAction extends com.cylavik.newcar.modules.html.action.BaseTitleBarAction {

        TitleBarAction(ExpandFragment parentActivity) {
            super(parentActivity);
        }

        @Override
        public void updateTitleBar(final ExpandFragment host, final com.cylavik.newcar.modules.html.action.BaseTitleBarAction.TitleBarInfo titleInfo) {

            // View changes must happen on the main thread, so they are posted with runOnUiThread
            // whatever thread the bridge call used.
            Html5Fragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // host is cast to Html5Fragment, so this action works only with this fragment
                    // type; the page type it reports is stored for sharing.
                    final Html5Fragment activity = (Html5Fragment) host;
                    activity.pagetype = titleInfo.pageType;
                    TextView titleTxtView = activity.mBinding.titleTxt;
                    final TextView rightTxt = activity.mBinding.titleRightTxt;
                    ImageView rightIcon = activity.mBinding.titleRightImg;
                    View.OnClickListener rightClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            switch (view.getId()) {
                                case R.id.title_right_txt:
                                case R.id.title_right_img:
                                    // Both right-side views forward taps to the page's
                                    // right-button handler.
                                    Html5Fragment.this.mWebView.callHandlerRightBtnClick();
                                    break;
                                default:
                                    break;
                            }
                        }
                    };
                    ViewGroup titleBarView = activity.mBinding.titleBar;
                    String titleStr = titleInfo.title;
                    titleStr = TextUtils.isEmpty(titleStr) ? titleStr : Html5Fragment.decode1(titleStr);
                    if (!TextUtils.isEmpty(titleStr)) {
                        titleTxtView.setText(titleStr);
                    }
                    // Text buttons show the text view and hide the icon. Other buttons show the
                    // icon, choosing the phone or share drawable, and leave the icon image as it
                    // was for any other kind. Without a right button, both views are hidden.
                    if (titleInfo.hasRightButton()) {
                        if (titleInfo.isTextButton()) {
                            rightTxt.setVisibility(View.VISIBLE);
                            rightTxt.setOnClickListener(rightClickListener);
                            rightIcon.setVisibility(View.GONE);
                            rightTxt.setText(titleInfo.rightText);
                        } else {
                            rightTxt.setVisibility(View.GONE);
                            rightIcon.setVisibility(View.VISIBLE);
                            if (titleInfo.isPhoneButton()) {
                                rightIcon.setImageResource(R.drawable.phone_black_icon);
                            } else if (titleInfo.isShareButton()) {
                                rightIcon.setImageResource(R.drawable.share_icon);
                            }
                            rightIcon.setOnClickListener(rightClickListener);
                        }
                    } else {
                        rightTxt.setVisibility(View.GONE);
                        rightIcon.setVisibility(View.GONE);
                    }
                    // "FF0000" and "#FF0000" both become "#FF0000"; an unparseable value makes
                    // Color.parseColor throw.
                    if (titleInfo.hasBackgroundColor()) {
                        // strip any "#" before adding a single one
                        titleBarView.setBackgroundColor(Color.parseColor("#" + titleInfo.backgroundColor.replace("#", "")));
                    }
                }
            });
        }
    }

    /**
     * Builds and shows the share dialog from the shareData the page supplied, then updates the
     * dialog's image when one becomes available.
     */
    class ShareAction extends BaseShowShareDialogAction {
        @Override
        public void createAndShowShareDialog(final Activity activity) {
            // The share click is tracked with the page type the page last reported.
            new ShareClickTrack(Html5Fragment.this.pagetype, Html5Fragment.this).commit();
            final ShareHelper shareHelper = new ShareHelper();
            shareHelper.setPageType(Html5Fragment.this.pagetype);
            final ShareHelper.ShareContent shareParams = new ShareHelper.ShareContent();
            shareParams.setUrl(shareData.getmDetailUrl());
            shareParams.setTitle(shareData.getmTittle());
            shareParams.setShareType(1);
            shareParams.setImageUrl(shareData.getImageUrl());
            shareParams.setDescription(shareData.getmDescription());
            // The launcher icon serves as the image until a screenshot or the remote image
            // replaces it.
            shareParams.setBitmap(BitmapFactory.decodeResource(Html5Fragment.this.getResources(), R.mipmap.ic_launcher));
            shareHelper.setFragment(Html5Fragment.this);
            // The dialog is shown before the image work below, which then updates it in place
            // through shareHelper.update.
            shareHelper.show(activity, shareParams, null);
            if (shareData.getmCaptureScreen()) {
                // The content area is captured at 480 by 800; if capturing returns null, the page
                // is sent false.
                final Bitmap bitmap = com.cylavik.newcar.utils.ScreenshotUtils.capture(activity.getWindow().getDecorView().getRootView().findViewById(android.R.id.content), 480, 800);
                if (bitmap != null) {
                    shareParams.setBitmap(bitmap);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            shareHelper.update(shareParams);
                        }
                    });
                } else {
                    sendObjectToJS(false);
                }
            } else {
                // Otherwise the image URL is loaded, and a null bitmap leaves the launcher icon in
                // place.
                com.cylavik.newcar.utils.BitmapLoader.load(shareData.getImageUrl(), new com.cylavik.newcar.utils.BitmapLoader.Callback() {
                    @Override
                    public void onBitmapLoaded(final Bitmap bitmap) {
                        if (bitmap != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    shareParams.setBitmap(bitmap);
                                    shareHelper.update(shareParams);
                                }
                            });
                        }
                    }
                });
            }
        }
    }

}
