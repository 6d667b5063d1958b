/*
 * Hosts one Weex page inside a fragment: it reads the page URL and options from the activity's
 * intent data or from the fragment arguments, renders the bundle from a local file, a cached
 * script or the network, and shows a loading, failure or content state. Render callbacks from the
 * WXSDKInstance and loading events from EventBus both feed a shared status value on the view
 * model; when need_fetch is non-zero the two sources are merged by LoadingStatusHandler, otherwise
 * render results set it directly. Failures go to a degradation processor chosen from a static map
 * by upgradation_key, and load, success, failure and timing data are sent as tracks.
 */
package com.cylavik.nc.weex;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.event.LoginCancelEvent;
import com.cylavik.nc.core.sentry.SentryTrackManager;
import com.cylavik.nc.core.util.NetWorkUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.WhiteListUtil;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.weex.databinding.NcWeexFragmentWeexBinding;
import com.cylavik.nc.weex.event.WeexLoadingStatusChangeEvent;
import com.cylavik.nc.weex.event.WeexPageCloseEvent;
import com.cylavik.nc.weex.track.WeexLoadFailModuleTrack;
import com.cylavik.nc.weex.track.WeexLoadFailTrack;
import com.cylavik.nc.weex.track.WeexLoadSuccessTrack;
import com.cylavik.nc.weex.track.WeexOpenTrack;
import com.cylavik.nc.weex.track.WeexPSTrack;
import com.cylavik.nc.weex.util.WeexUtils;
import com.cylavik.nc.weex.viewmodel.WeexViewModel;

import common.core.event.LoginEvent;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.SystemBarUtils;
import common.core.utils.ToastUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.apache.weex.IWXRenderListener;
import org.apache.weex.WXSDKInstance;
import org.apache.weex.bridge.WXBridgeManager;
import org.apache.weex.common.WXRenderStrategy;
import org.apache.weex.ui.component.NestedContainer;
import org.apache.weex.utils.WXFileUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tech.cylavik.component.log.GLog;

public class WeexFragment extends RawFragment<WeexViewModel> implements IWXRenderListener, WXSDKInstance.NestedInstanceInterceptor {

    /**
     * Created in onCreatePage, so it must exist before onCreateViewIpl first calls
     * sendRenderStatusMessage.
     */
    private Handler mainHandler;
    private WXSDKInstance mWXSDKInstance;
    private NcWeexFragmentWeexBinding mWeexBinding;
    private String weexTitle = "";
    private boolean hide_title = false;
    /**
     * Static, so it is shared by every WeexFragment in the process, and a processor registered
     * once applies to all later pages using that key.
     */
    private static Map<String, WeexDegradationProcessor> degradationMap = new HashMap<>();
    private String weexDemotionUrl = "";
    private boolean isLocal = false;
    private String weexUrl = "";
    /**
     * Selects the processor in degradationMap; it falls back to DEFAULT when the argument is
     * absent, but stays null when the fragment has no arguments at all, so onException then finds
     * no processor.
     */
    private String upgradation_key;
    private static final String DEFAULT = "weex_default";
    private static final String NET_ERROR = "1";
    private static final String DATA_ERROR = "3";
    private static final String REQUEST_PARAMS = "request_params";
    private static final String WHITELIST_OPEN = "1";
    private Serializable weex_extra = null;

    private String layoutId;

    public CommonTitleViewModel mTitleViewModel;
    private TitleBarComponent mTitleComponent;

    private String weexrenderData = "";
    private String requestParams = "";
    private boolean requestWeexRenderData = false;
    public String pageType;
    private boolean needLoadAndRefresh = true;
    private boolean isModule = true;
    /**
     * Zero makes render results set the status directly; any other value sends them through
     * LoadingStatusHandler to be combined with loading events.
     */
    private int needFetch = 0;

    static {
        // The default key maps to a processor that does nothing, so onException on a DEFAULT page
        // still follows the processor path, keeping status 0 and sending a failure track, instead
        // of showing the error state.
        degradationMap.put(DEFAULT, new WeexDegradationProcessor() {
            @Override
            public void process(Bundle bundle, Context context) {
            }
        });
    }

    /**
     * Replaces any processor already stored under the same key.
     */
    public static void addWeexDegradationProcessor(String key, WeexDegradationProcessor degradationProcessor) {
        degradationMap.put(key, degradationProcessor);
    }

    /**
     * True only when a non-null processor is stored under the key.
     */
    public static boolean hasWeexDegradationProcessor(String key) {
        return (degradationMap.get(key) != null);
    }

    /**
     * Intent data takes priority: when the hosting activity was opened with a data URI, that URI
     * becomes weexUrl and every other argument except upgradation_key is ignored, leaving fields
     * such as hide_title and needFetch at their defaults.
     */
    @Override
    public void onCreatePage(Bundle bundle) {
        super.onCreatePage(bundle);
        mainHandler = new LoadingStatusHandler(this);
        Bundle mArgs = getArguments();
        if (mArgs != null) {
            String temp_key = mArgs.getString("upgradation_key");
            if (getActivity() != null
                && getActivity().getIntent() != null
                && getActivity().getIntent().getData() != null) {
                //通过 intent data 打开页面
                weexUrl = getActivity().getIntent().getData().toString();
                upgradation_key = (temp_key == null) ? DEFAULT : temp_key;

            }
            if (TextUtils.isEmpty(weexUrl)) {
                //从 arguments 读取页面参数
                this.isLocal = mArgs.getBoolean("isLocal", false);
                this.weexTitle = mArgs.getString("title");
                // For local pages the path is derived from weex_id, and loadUrlFromLocal later
                // reads the file at that path.
                this.weexUrl = isLocal ? WeexUtils.getModelJsPath(mArgs.getString("weex_id")) : mArgs.getString("weex_url");
                this.layoutId = mArgs.getString("weex_id");
                this.weexDemotionUrl = mArgs.getString("h5_url");
                this.upgradation_key = (temp_key == null) ? DEFAULT : temp_key;
                this.weex_extra = mArgs.getSerializable("weex_extra");
                this.module_order = mArgs.getInt("order", -1);
                this.weexrenderData = mArgs.getString("weex_render_data", "{}");
                this.requestWeexRenderData = mArgs.getBoolean("request_weex_render_data", false);
                this.needLoadAndRefresh = mArgs.getBoolean("need_loading_and_refresh", true);
                this.requestParams = mArgs.getString("request_params", "{}");
                this.isModule = mArgs.getBoolean("is_module", true);
                try {
                    // Boolean.valueOf does not throw; it returns true only for "true" in any
                    // letter case, so "yes" or "1" leave the title shown.
                    hide_title = Boolean.valueOf(mArgs.getString("hide_title", "false"));
                } catch (Exception e) {
                    hide_title = false;
                }
                try {
                    // A value that is not an integer, for example "abc", throws
                    // NumberFormatException and resets needFetch to 0, which disables status
                    // merging.
                    needFetch = Integer.valueOf(mArgs.getString("need_fetch", "0"));
                } catch (Exception e) {
                    needFetch = 0;
                }
            }
        }
        // Registration is undone in onDestroyPage; the page-close, loading-status and login
        // subscribers below depend on it.
        EventBus.getDefault().register(this);
        new WeexOpenTrack(weexUrl, weexTitle).send();
    }

    /**
     * Builds the title bar, inserts its view into titleBarLayout and wires the back arrow to
     * onBack; it runs only when hide_title is false.
     */
    private void initComponent() {
        mTitleComponent = new TitleBarComponent(1);
        mTitleComponent.bind(getContext(), this);
        mWeexBinding.titleBarLayout.addView(mTitleComponent.getChildView().getView());
        addChild(mTitleComponent.getChildView());
        mTitleViewModel = (CommonTitleViewModel) mTitleComponent.getViewModel();
        mTitleViewModel.holder.titleColor.set(ResourceUtil.getColor3(R.color.nc_core_iconm));
        mTitleViewModel.setShowShadow(false);
        mTitleViewModel.setClickListener(new CommonTitleClickListener() {
            @Override
            public void onBackClick() {
                onBack();
            }

            @Override
            public void onRightClick() {
            }
        });
        mTitleViewModel.holder.showBack.set(true);
        mTitleViewModel.setTitle(weexTitle);
        mTitleViewModel.setBackgroundDrawable(new ColorDrawable(ResourceUtil.getColor3(R.color.nc_common_white)));
    }

    protected void onBack() {
        finish();
    }

    /**
     * Each time the page becomes visible, the status bar mode is applied again, since another page
     * may have changed it.
     */
    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        GLog.fatal(getLogTag(), "onVisibilityImpl:" + "visibility=" + visibility);
        if (visibility) {
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    /**
     * Closes this page only if the event names this fragment's Weex instance and its activity is
     * the top one, so other pages ignore it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClosePage(WeexPageCloseEvent event) {
        if (!TextUtils.isEmpty(event.instanceId) && mWXSDKInstance != null && mWXSDKInstance.getInstanceId().equals(event.instanceId)) {
            if (BaseActivity.getTopActivity() == this.getActivity()) {
                onBack();
            }
        }
    }

    /**
     * Writes to the status ObservableInt, which drives the layout binding and the loading-view
     * callback registered in onActivityCreatedImpl.
     */
    public void updateStatus(int status) {
        viewModel.getStatus().set(status);
    }

    /**
     * Filled from the "order" argument, with -1 when absent, and passed to the degradation
     * processor.
     */
    private int module_order;

    /**
     * Holds the fragment through a WeakReference, so messages that arrive after it has been
     * collected are dropped rather than keeping it alive.
     */
    private static class LoadingStatusHandler extends Handler {

        /**
         * Both channels start at 3, a value that matches none of the rules below, so nothing is
         * shown until one channel reports.
         */
        public int renderStatus = 3;
        public int loadingStatus = 3;

        private WeakReference<WeexFragment> fragmentRef;

        public LoadingStatusHandler(WeexFragment context) {
            fragmentRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            WeexFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // arg1 selects the channel: 1 comes from sendRenderStatusMessage, 2 comes from
            // onLoadingStatusUpdate; arg2 is that channel's new status.
            if (msg.arg1 == 1) {
                renderStatus = msg.arg2;
            } else if (msg.arg1 == 2) {
                loadingStatus = msg.arg2;
            }

            // A failure on either channel wins; content (0) needs both channels done, and loading
            // (1) shows while either is busy. Example: render 0 with loading still 3 changes
            // nothing, and a later loading 0 sets the status to 0.
            if (loadingStatus == 2 || renderStatus == 2) {
                fragment.updateStatus(2);
                return;
            }

            if (renderStatus == 0 && loadingStatus == 0) {
                fragment.updateStatus(0);
                return;
            }

            if (renderStatus == 1 || loadingStatus == 1) {
                fragment.updateStatus(1);
            }
        }
    }

    /**
     * Accepts loading events only while this fragment's activity is on top and the event carries
     * this instance's id, then forwards them on the loading channel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadingStatusUpdate(WeexLoadingStatusChangeEvent event) {
        if (viewModel == null) {
            return;
        }
        if (BaseActivity.getTopActivity() != this.getActivity()) {
            return;
        }
        if (mWXSDKInstance == null || TextUtils.isEmpty(mWXSDKInstance.getInstanceId()) || !mWXSDKInstance.getInstanceId().equals(event.instanceId)) {
            return;
        }
        Message message = mainHandler.obtainMessage();
        message.arg1 = 2;
        // Event status 1 maps to loading, 2 to done (0), and 3 or any unknown value to failure
        // (2).
        switch (event.status) {
            case 1:
                message.arg2 = 1;
                break;
            case 2:
                message.arg2 = 0;
                break;
            case 3:
            default:
                message.arg2 = 2;
                break;
        }
        mainHandler.sendMessage(message);
    }

    /**
     * Status values used here are 0 for content, 1 for loading, 2 for failure and 3 for initial.
     */
    public void sendRenderStatusMessage(int what) {
        //needFetch=0不需要融合
        if (needFetch == 0) {
            updateStatus(what);
            return;
        }
        Message message = mainHandler.obtainMessage();
        message.arg1 = 1;
        message.arg2 = what;
        mainHandler.sendMessage(message);
    }

    /**
     * The status is reset to 3 before the binding is attached, so the layout starts from the
     * initial state on each view creation.
     */
    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        mWeexBinding = DataBindingUtil.inflate(inflater, R.layout.nc_weex_fragment_weex, container, false);

        sendRenderStatusMessage(3);
        mWeexBinding.setPropertyD(viewModel.getStatus());
        mWeexBinding.setSELECTED(this);

        // With need_loading_and_refresh false, the status and no-network views stay hidden, and
        // loadUrl, onResumePage and onException also skip the failure status.
        if (!needLoadAndRefresh) {
            mWeexBinding.statusLayout.setVisibility(View.GONE);
            mWeexBinding.noWifiLayout.noWifiView.setVisibility(View.GONE);
        }
        if (hide_title == false) {
            initComponent();
        } else {
            // Only full pages with a hidden title get the status-bar offset; embedded modules keep
            // their layout as is.
            if (!isModule) {
                mWeexBinding.setPropertyC(Boolean.valueOf(true));
                resetHeight();
            }
        }
        return mWeexBinding.getRoot();
    }

    /**
     * Moves titleBarLayout down by the status bar height, for example 24 px, when SystemBarUtils
     * reports support, so that content is not drawn under the bar.
     */
    private void resetHeight() {
        if (SystemBarUtils.isSupported()) {
            int statusBarHeight = SystemBarUtils.getStatusBarHeight(getActivity());
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mWeexBinding.titleBarLayout.getLayoutParams();
            params.topMargin = statusBarHeight;
            mWeexBinding.titleBarLayout.setLayoutParams(params);
        }
    }

    @Override
    public void onActivityCreatedImpl(Bundle savedInstanceState) {
        // Registered before loadUrl, so the status 1 that loadUrl sets already shows the spinner;
        // any other value hides it.
        viewModel.getStatus().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (needLoadAndRefresh) {
                    int status = ((ObservableInt) sender).get();
                    if (status == 1) {
                        mWeexBinding.loadingView.showLoading();
                    } else {
                        mWeexBinding.loadingView.hideLoading();
                    }
                }
            }
        });
        loadUrl();
    }

    @Override
    protected WeexViewModel onCreateTopViewModel() {
        return new WeexViewModel();
    }

    @Override
    protected String getLogTag() {
        return "WeexFragment";
    }

    /**
     * Reads page_type again on every call; with no arguments it returns the last stored value,
     * which is null before any read.
     */
    @Override
    public String getPageType() {
        if (getArguments() != null) {
            pageType = getArguments().getString("page_type", "");
        }
        return pageType;
    }

    /**
     * Set when the fragment is constructed, so weexTotalTime in onRenderSuccess covers the time
     * from construction to the first successful render.
     */
    private long startInitTime = System.currentTimeMillis();

    @Override
    public void onStartPage() {
        if (mWXSDKInstance != null) {
            mWXSDKInstance.onActivityStart();
        }
    }

    /**
     * Lifecycle calls are forwarded only once loadUrl has created an instance.
     */
    @Override
    public void onResumePage() {
        if (mWXSDKInstance != null) {
            mWXSDKInstance.onActivityResume();
        }
        //网络不可用时显示失败状态
        if (!NetWorkUtil.isNetworkAvailable() && needLoadAndRefresh) {
            sendRenderStatusMessage(2);
        }
    }

    @Override
    public void onPausePage() {
        if (mWXSDKInstance != null) {
            mWXSDKInstance.onActivityPause();
        }
    }

    @Override
    public void onStopPage() {
        if (mWXSDKInstance != null) {
            mWXSDKInstance.onActivityStop();
        }
    }

    @Override
    public void onDestroyPage() {
        // Instance teardown is wrapped so that an exception there cannot stop the EventBus
        // unregister below.
        try {
            if (mWXSDKInstance != null) {
                mWXSDKInstance.onActivityDestroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * Load the source
     */
    private void loadUrl() {
        // Extras attached to the error report when the page host is not on the whitelist.
        Map<String, String> extraMap = new HashMap<>();
        extraMap.put("weex_url", weexUrl);
        extraMap.put("h5_url", weexDemotionUrl);
        if (!TextUtils.isEmpty(weexUrl)) {
            try {
                Uri uri = Uri.parse(weexUrl);
                String authority = uri.getAuthority();
                // A host outside the whitelist is always reported, but loading stops only when the
                // stored whitelist_open preference equals "1"; URLs without an authority, such as
                // plain file paths, skip the check.
                if (!TextUtils.isEmpty(authority) && !WhiteListUtil.isInWhiteList(authority)) {
                    SentryTrackManager.captureErrorWithExtras(getPageType(), "访问非公司域名的weex页面", extraMap);
                    String whitelist_open = SharePreferenceManager.getInstance().getString("whitelist_open");
                    if (WHITELIST_OPEN.equals(whitelist_open)) {
                        // Without an H5 fallback URL there is nothing to degrade to, so only a
                        // toast is shown; otherwise onException hands the page to the degradation
                        // processor.
                        if (TextUtils.isEmpty(weexDemotionUrl)) {
                            ToastUtil.showShortToastRes(R.string.nc_core_weex_host_error);
                        } else {
                            onException(mWXSDKInstance, DATA_ERROR, ResourceUtil.getString2(R.string.nc_weex_host_error));
                        }
                        return;
                    }
                }
            } catch (Throwable e) {
                //ignore
            }
        }
        // With no network, no instance is created and the page shows failure (status 2) until a
        // refresh click calls loadUrl again.
        if (!NetWorkUtil.isNetworkAvailable()) {
            if (needLoadAndRefresh) {
                sendRenderStatusMessage(2);
            }
            new WeexLoadFailTrack(weexUrl, weexDemotionUrl, weexTitle, NET_ERROR, ResourceUtil.getString2(R.string.nc_common_net_error)).send();
        } else {
            if (needLoadAndRefresh) {
                sendRenderStatusMessage(1);
            }
            // Each load replaces any earlier instance, which is how the refresh button restarts
            // rendering from scratch.
            createWeexInstance();

            final Map<String, Object> options = new HashMap<String, Object>();
            // When request_weex_render_data is set, a missing or "{}" payload counts as a data
            // error, and rendering is abandoned before any template is loaded.
            if (requestWeexRenderData == true) {//需要拉接口数据
                if (TextUtils.isEmpty(weexrenderData) || weexrenderData.equals("{}")) {
                    onException(mWXSDKInstance, DATA_ERROR, ResourceUtil.getString2(R.string.nc_weex_data_error));
                    return;
                }
            }
            options.put("weex_render_data", weexrenderData);
            options.put("request_weex_render_data", requestParams);

            // isLocal pages read their template only from disk; remote pages try cached scripts
            // first and then the network.
            if (isLocal) {
                loadUrlFromLocal(options);
            } else {
                loadUrlFromService(options);
            }
        }
    }

    /**
     * Load the source from local file
     */
    private void loadUrlFromLocal(Map<String, Object> options) {
        // An empty result, whether the file is missing or empty, counts as a template load error.
        String template = WXFileUtils.loadFileOrAsset(weexUrl, getContext());
        if (TextUtils.isEmpty(template)) {
            onException(mWXSDKInstance, DATA_ERROR, ResourceUtil.getString2(R.string.nc_weex_template_load_error));
        } else {
            mWXSDKInstance.render(weexTitle, template, options, null, WXRenderStrategy.APPEND_ASYNC);
        }
    }

    /**
     * Load the source from a cached js file, else from the server
     */
    private void loadUrlFromService(Map<String, Object> options) {
        // The script path is resolved first from layoutId, then from weexUrl; only when both give
        // no usable template is the page rendered straight from the URL.
        String jsPath = "";
        if (!TextUtils.isEmpty(layoutId)) {
            jsPath = WeexUtils.getModelJsPath(layoutId);
        }
        if (TextUtils.isEmpty(jsPath)) {
            jsPath = WeexUtils.getLocalJsPath(weexUrl);
        }
        String template = !TextUtils.isEmpty(jsPath) ? WXFileUtils.loadFileOrAsset(jsPath, getContext()) : "";
        if (!TextUtils.isEmpty(template)) {
            mWXSDKInstance.render(weexTitle, template, options, null, WXRenderStrategy.APPEND_ASYNC);
        } else {
            // An empty weexUrl with no cached template leaves the page without a render call and
            // without a status change.
            if (!TextUtils.isEmpty(weexUrl)) {
                mWXSDKInstance.renderByUrl(weexTitle, weexUrl, options, null, WXRenderStrategy.APPEND_ASYNC);
                WeexUtils.downloadJs(weexUrl);
            }
        }
    }

    /**
     * Login results are passed back to the page's JavaScript by calling the NativeAPI module's
     * loginSuccess or loginFail on this instance.
     */
    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        //JS回调登陆成功
        WXBridgeManager.getInstance().callModuleMethod(mWXSDKInstance.getInstanceId(), "NativeAPI", "loginSuccess", null);
    }

    @Subscribe
    public void onEventMainThread(LoginCancelEvent event) {
        //JS回调登陆失败
        WXBridgeManager.getInstance().callModuleMethod(mWXSDKInstance.getInstanceId(), "NativeAPI", "loginFail", null);
    }

    /**
     * The refresh button restarts the whole load, and the click is always reported as handled.
     */
    @Override
    public boolean onClickImpl(View v) {

        int id = v.getId();
        if (id == R.id.tv_refresh) {
            loadUrl();
        } else if (id == R.id.title_back) {
            onBack();
        }
        return true;
    }

    /**
     * The listener is cleared before destroy, so the old instance can no longer call back into
     * this fragment.
     */
    protected void destoryWeexInstance() {
        if (mWXSDKInstance != null) {
            mWXSDKInstance.registerRenderListener(null);
            mWXSDKInstance.destroy();
            mWXSDKInstance = null;
        }
    }

    protected void createWeexInstance() {
        destoryWeexInstance();
        mWXSDKInstance = new WXSDKInstance(getContext());
        mWXSDKInstance.registerRenderListener(this);
    }

    /**
     * Each render swaps the container's content for the new root view, so only one Weex view is
     * shown.
     */
    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        mWeexBinding.flContainer.removeAllViews();
        mWeexBinding.flContainer.addView(view);
    }

    /**
     * Adds weexTotalTime in milliseconds to the SDK's measure map before sending it with the
     * performance track, then marks the render channel done.
     */
    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        //勿删，ps数据上报
        Map<String, Double> map = instance.getWXPerformance().getMeasureMap();
        double instanceInitTime = System.currentTimeMillis() - startInitTime;
        map.put("weexTotalTime", instanceInitTime);

        new WeexLoadSuccessTrack(weexUrl, weexTitle).send();
        new WeexPSTrack(weexUrl, weexTitle, map).send();
        sendRenderStatusMessage(0);
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
        sendRenderStatusMessage(0);
    }

    /**
     * Sets status 0 before anything else so the loading view goes away; the failure state (2) is
     * shown only when no processor exists or the processor throws.
     */
    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        sendRenderStatusMessage(0);
        final String mUpgradationKey = upgradation_key;
        WeexDegradationProcessor mProcessor = degradationMap.get(mUpgradationKey);
        if (mProcessor != null) {
            Bundle mBundle = new Bundle();
            // The H5 fallback URL is stored under both url and h5_url, so the processor can read
            // either key.
            mBundle.putString("url", weexDemotionUrl);
            mBundle.putSerializable("weex_extra", weex_extra);
            mBundle.putString("h5_url", weexDemotionUrl);
            mBundle.putInt("order", module_order);
            try {
                mProcessor.process(mBundle, getActivity());
                Bundle bundle = getArguments();
                // A non-empty value in the argument under that key switches reporting from a
                // page-level failure track to a module-level one.
                if (bundle != null && !TextUtils.isEmpty(bundle.getString("", ""))) {
                    //线上上报模块级别errcode
                    new WeexLoadFailModuleTrack(this, errCode, msg, "weex", getArguments().getString("")).send();
                } else {
                    new WeexLoadFailTrack(weexUrl, weexDemotionUrl, weexTitle, errCode, msg).send();
                }
            } catch (Exception e) {
                if (needLoadAndRefresh) {
                    sendRenderStatusMessage(2);
                }
                new WeexLoadFailTrack(weexUrl, weexDemotionUrl, weexTitle, NET_ERROR, ResourceUtil.getString2(R.string.nc_common_net_error)).send();
            }
        } else {
            if (needLoadAndRefresh) {
                sendRenderStatusMessage(2);
            }
            new WeexLoadFailTrack(weexUrl, weexDemotionUrl, weexTitle, NET_ERROR, ResourceUtil.getString2(R.string.nc_common_net_error)).send();
        }
    }

    /**
     * Nested instances get no extra handling here.
     */
    @Override
    public void onCreateNestInstance(WXSDKInstance instance, NestedContainer container) {
    }
}
