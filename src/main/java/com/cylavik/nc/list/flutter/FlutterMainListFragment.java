/*
 * Embeds the car list Flutter page and bridges native state to it. onCreate registers the method
 * channels and EventBus, reads the arguments, fills the url params map with filter, route and page
 * id values, starts watching activity lifecycles for one-key login pages, and opens an event
 * channel. onActivityCreated then adds a method channel manager and the unread-message observer.
 * EventBus handlers forward city, brand, filter and login changes to Flutter as JSON under
 * numbered event ids, while the lifecycle watcher and the login handlers share isOperatorPaused,
 * isLoginFromOperator and the ModuleData login cache. onDestroy undoes each registration.
 */
package com.cylavik.nc.list.flutter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.event.LoginCancelEvent;
import com.cylavik.nc.arouter.service.IMainActivityService;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.bizcore.city.AutoLocationByPage;
import com.cylavik.nc.bizcore.messagecenter.MessageCenterManager;
import com.cylavik.nc.bizcore.messagecenter.observer.UnReadMessageObserver;
import com.cylavik.nc.bizcore.widget.ibfloatview.IBFloatViewComponent;
import com.cylavik.nc.bizcore.widget.ibfloatview.view.IBFloatView;
import com.cylavik.nc.bizcore.widget.ibfloatview.viewmodel.IBFloatViewModel;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.contract.ActivityLifecycleAdapter;
import com.cylavik.nc.core.data.ModuleData;
import com.cylavik.nc.core.event.AllCitySelectEvent;
import com.cylavik.nc.core.event.ListParamsChangeBackEvent;
import com.cylavik.nc.core.event.WechatFloatBarEvent;
import com.cylavik.nc.core.options.Options;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.flutter.boost.NcFlutterBoostFragment;
import com.cylavik.nc.flutter.channel.ChannelManager;
import com.cylavik.nc.flutter.channel.FlutterEventChannel;
import com.cylavik.nc.flutter.util.FlutterChannelUtil;
import com.cylavik.nc.flutter.util.MtiConfigUtils;
import com.cylavik.nc.list.event.CarBrandSelectEvent;
import com.cylavik.nc.list.event.FlutterCarBrandSelectEvent;
import com.cylavik.nc.list.event.FlutterCitySelectEvent;
import com.cylavik.nc.list.view.CarListActivity;
import com.cylavik.nc.pop.HomePopupManager;

import common.core.event.CitySelectEvent;
import common.core.event.LoginEvent;
import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 列表页flutter fragment
 */

public class FlutterMainListFragment extends NcFlutterBoostFragment implements UnReadMessageObserver {
    public static final String EXTRA_PARAMS = "params";
    public static final String KEY_OPEN_PLATFORM_PAGE = "key_open_platform_page";
    public static final String EXTRA_URL_PARAM = "url_param";
    private ViewGroup rootView;
    private IBFloatViewComponent ibFloatViewComponent;
    /**
     * Set when an activity starts while an operator page was the last one paused and that activity
     * is the login page; cleared by resetParamsAboutOperators.
     */
    private boolean isLoginFromOperator;
    private boolean isOpenPlatformListView;

    private FlutterEventChannel mFlutterEventChannel;
    private ChannelManager mChannelManager;

    private static final String KEY_OPEN_PLATFORM_CITY2 = "openPlatformCity2";
    private final static int LOGIN_CANCEL = 0;
    private final static int LOGIN = 1;
    private static final String PAGE_LOGIN = "com.cylavik.nc.login.view.LoginActivity";
    private ActivityLifecycleAdapter mActivityLifecycleAdapter;
    /**
     * True when the most recently paused activity is one of the pages matched by isOperatorPage.
     */
    private boolean isOperatorPaused;
    /**
     * 默认进入列表页
     */
    private boolean isSearchResultPage = false;
    private static final String EVENT_FLAG_LOGIN = "event_channel_flag_login_result";
    private static final String KEY_PAGE_ID = "pageId";

    /**
     * Fills the url params map in place. If getUrlParams returns null, a new map is stored in the
     * arguments under EXTRA_URL_PARAM so later reads see it, and empty filter JSON is not written.
     * Because the conditions are cleared only after the JSON was read, this call still passes the
     * old filter. Any exception is printed and stops the filling, leaving earlier entries in
     * place.
     */
    public void putParams() {
        try {
            String params = Options.getInstance().getFilterJson();
            HashMap<String, Object> map = (HashMap) getUrlParams();
            if (map == null) {
                map = new HashMap<>();
                getArguments().putSerializable(EXTRA_URL_PARAM, map);
            }
            if (!TextUtils.isEmpty(params)) {
                map.put(EXTRA_PARAMS, params);
            }
            if (BizConfigUtils.isFeatureDisabled()) {
                Options.getInstance().clearConditions();
            }

            // Only when the host is CarListActivity does the city flag follow isFeatureDisabled;
            // any other host, such as the main tab, always gets false.
            if (!(getActivity() instanceof CarListActivity)) {
                //主tab不需要 代理拓城
                map.put(KEY_OPEN_PLATFORM_CITY2, false);
            } else {
                map.put(KEY_OPEN_PLATFORM_CITY2, BizConfigUtils.isFeatureDisabled());
            }
            // pageId and initial_route get the same value: "searchList" when to_search_result was
            // true in the arguments, otherwise "main/carList".
            map.put(KEY_PAGE_ID, isSearchResultPage ? "searchList" : "main/carList");
            map.put("initial_route", isSearchResultPage ? "searchList" : "main/carList");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible runs the popup check; being hidden does nothing here.
        if (isVisibleToUser) {
            showRedPacketPopup();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initBundle must set isSearchResultPage before putParams uses it to choose
        // the route.
        ListMethodChannelHelper.registerMethodChannels();
        EventBus.getDefault().register(this);
        initBundle();
        putParams();
        initOperatorLogin();
        // Every sendEvent call in this class goes through this one channel, which is created on
        // the engine's binary messenger.
        mFlutterEventChannel = FlutterEventChannel.create(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "com.cylavik.newcar.flutter/maincarlist");
    }

    /**
     * 初始化传递过来的参数
     */
    private void initBundle() {
        Bundle bundle = getArguments();
        // Without arguments both flags keep their false defaults and trackPage is skipped.
        if (bundle == null) {
            return;
        }

        isOpenPlatformListView = bundle.getBoolean(KEY_OPEN_PLATFORM_PAGE, false);
        isSearchResultPage = bundle.getBoolean("to_search_result", false);
        AutoLocationByPage.trackPage("page_list");
    }

    /**
     * 触发弹窗
     */
    private void showRedPacketPopup() {
        // The popup needs the is_red_packet_pop switch on and detail_show_time at least
        // detail_red_packet_pop, whose default is 100. For example, 100 against the default passes
        // and 99 does not, and an unset show time of 0 never passes. The main activity service
        // must also report the sell tab as shown.
        boolean squeezeStrategy = SharePreferenceManager.getInstance().getBooleanOrDefault("is_red_packet_pop", false);
        if (squeezeStrategy) {
            int targetTime = SharePreferenceManager.getInstance().getIntOrDefault("detail_show_time", 0);
            int pageTime = SharePreferenceManager.getInstance().getIntOrDefault("detail_red_packet_pop", 100);
            if (targetTime >= pageTime) {
                IMainActivityService mainActivityService = (IMainActivityService) ARouter.getInstance().build("/service/MainActivity").navigation();
                if (mainActivityService != null && mainActivityService.isSellTabShown()) {
                    new HomePopupManager().observeDetailPopup(this, RawActivity.getMainActivity());
                }
            }
        }
    }

    /**
     * 注册页面监听声明周期的监听器
     */
    private void initOperatorLogin() {
        if (getActivity() != null) {
            // The adapter follows a flow across activities: onActivityPaused notes whether an
            // operator page was left, onActivityStarted records whether the next page is the login
            // page, and onActivityDestroyed decides whether the login was abandoned.
            mActivityLifecycleAdapter = new ActivityLifecycleAdapter() {
                @Override
                public void onActivityDestroyed(Activity activity) {
                    //校验返回时 不是正在进行登录时 触发
                    if (isOperatorPaused && !isLoginFromOperator) {
                        // Reached only when an operator page was paused and no login page has
                        // started since, so destroying that operator page counts as backing out of
                        // login.
                        if (isOperatorPage(activity.getClass().getName())) {
                            //运营商 返回至登录
                            if (ModuleData.loggedIn) {
                                //取消登录 返回给flutter
                                String result = FlutterChannelUtil.encodeChannelMessage(EVENT_FLAG_LOGIN, FlutterChannelUtil.buildLoginResult(LOGIN_CANCEL, ModuleData.loginEvent));
                                // When the ModuleData cache shows loggedIn, Flutter receives a
                                // LOGIN_CANCEL result on event id 5 that is built from the cached
                                // login event.
                                mFlutterEventChannel.sendEvent(5, result);
                            }
                            clearLoginCache();
                            resetParamsAboutOperators();
                            return;
                        }
                    }
                    // Any other destroyed activity also clears both flags, so the next pause
                    // starts fresh.
                    resetParamsAboutOperators();
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    // Checked only while an operator page is the last one paused: starting the
                    // login page keeps the flow marked as coming from the operator, and starting
                    // any other page clears that mark.
                    if (isOperatorPaused) {
                        //处于三大运营商页面时 则继续登录，非登录页面 则取消登录
                        isLoginFromOperator = PAGE_LOGIN.equals(activity.getClass().getName());
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    // Overwritten on every pause, so pausing any non-operator activity clears the
                    // flag.
                    isOperatorPaused = isOperatorPage(activity.getClass().getName());
                }
            };
            // Registered on the Application, so it sees every activity and not only this
            // fragment's host; onDestroy unregisters it.
            getActivity().getApplication().registerActivityLifecycleCallbacks(mActivityLifecycleAdapter);
        }
    }

    /**
     * 是否为三大运营商页面
     */
    private boolean isOperatorPage(String pageName) {
        // Compares full class names exactly, so only these three activity classes count as
        // operator pages.
        return "com.sdk.mobile.manager.login.cucc.OauthActivity".equals(pageName) || "com.cmic.sso.sdk.activity.LoginAuthActivity".equals(pageName) || "com.ralvevan.jianyansdk.activity.JianYanOneKeyLoginActivity".equals(pageName);
    }

    /**
     * 重置运营商相关的登录参数
     */
    private void resetParamsAboutOperators() {
        isOperatorPaused = false;
        isLoginFromOperator = false;
    }

    private void clearLoginCache() {
        ModuleData.loggedIn = false;
        ModuleData.loginEvent = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The null check keeps a single manager across repeated onActivityCreated calls; it is
        // nulled only in onDestroy, and the Mti config is pushed once, when the manager is made,
        // with no result callback.
        if (mChannelManager == null) {
            mChannelManager = new ChannelManager((AppCompatActivity) getActivity(),
                    getFlutterEngine().getDartExecutor().getBinaryMessenger());
            mChannelManager.invokeMethod("syncNativeMtiInfoToFlutter",
                    MtiConfigUtils.getMtiConfig(), null);
        }
        // Removed again in onDestroy; onReceiveMessage forwards each unread count through
        // mChannelManager.
        MessageCenterManager.getInstance().addObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Points the manager at the current host activity each time the fragment resumes.
        if (mChannelManager != null) {
            mChannelManager.setActivity((AppCompatActivity) getActivity());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Event id 0 carries "true" when the fragment becomes shown and "false" when it becomes
        // hidden.
        super.onHiddenChanged(hidden);
        //前后台切换
        mFlutterEventChannel.sendEvent(0, String.valueOf(!hidden));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is cast to a ViewGroup so that the float bar can be added on top of
        // the Flutter content.
        rootView = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        initIBFloatView();
        return rootView;
    }



    @Override
    public void onStart() {
        super.onStart();
        // Reloads float view data on every start; nothing is loaded when the component was never
        // created.
        loadIBFloatView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each step here mirrors a registration made in onCreate or onActivityCreated.
        EventBus.getDefault().unregister(this);
        if (getActivity() != null && mActivityLifecycleAdapter != null) {
            //保持和注册一致
            getActivity().getApplication().unregisterActivityLifecycleCallbacks(mActivityLifecycleAdapter);
        }

        if (mFlutterEventChannel != null) {
            mFlutterEventChannel.endStream();
        }

        if (mChannelManager != null) {
            mChannelManager.endStream();
            // Set to null so that a later onActivityCreated would build a fresh manager.
            mChannelManager = null;
        }
        MessageCenterManager.getInstance().removeObserver(this);

    }

    /**
     * 城市改变
     */
    @Subscribe
    public void onEventMainThread(CitySelectEvent event) {
        // The isAdded check drops events posted while the fragment is detached; the city id and
        // name come from CityInfoHelper, not from the event.
        if (isAdded()) {
            mFlutterEventChannel.sendEvent(1, GsonUtil.getInstance().toJson(new FlutterCitySelectEvent(CityInfoHelper.getInstance().getSelectCityId(), CityInfoHelper.getInstance().getSelectCityName())));
        }
    }

    /**
     * 全国城市改变
     */
    @Subscribe
    public void onEventMainThread(AllCitySelectEvent event) {
        if (isAdded()) {
            // Unlike the plain city event, the id and name come from the event itself, with the id
            // string parsed to an int, and event id 3 is used.
            mFlutterEventChannel.sendEvent(3, GsonUtil.getInstance().toJson(new FlutterCitySelectEvent(Integer.parseInt(event.getCity().cityId), event.getCity().cityName)));
        }
    }

    /**
     * 车型选择改变
     */
    @Subscribe
    public void onEventMainThread(CarBrandSelectEvent event) {
        if (isAdded()) {
            // brandString is the series name, a space, then the brand name, so series "S1" with
            // brand "B1" gives "S1 B1"; tagId receives the series id.
            mFlutterEventChannel.sendEvent(4, GsonUtil.getInstance().toJson(new FlutterCarBrandSelectEvent(event.getCarSeries().seriesName + " " + event.getCarBrand().brandName, event.getCarBrand().brandId, event.getCarSeries().seriesId)));
        }
    }

    /**
     * 微信悬浮bar事件
     */
    @Subscribe
    public void onEventMainThread(WechatFloatBarEvent event) {
        if (isAdded()) {
        }
    }

    /**
     * 监听登录回调
     */
    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        // A successful login goes out as LOGIN on event id 5, and the ModuleData cache is cleared
        // even when the fragment is detached.
        if (isAdded()) {
            String result = FlutterChannelUtil.encodeChannelMessage(EVENT_FLAG_LOGIN, FlutterChannelUtil.buildLoginResult(LOGIN, event));
            mFlutterEventChannel.sendEvent(5, result);
        }
        clearLoginCache();
    }

    /**
     * 监听登录回调
     */
    @Subscribe
    public void onEventMainThread(LoginCancelEvent event) {
        // Cancel uses buildLoginCancelResult with this event, while the lifecycle path uses
        // buildLoginResult with the cached login event.
        if (isAdded()) {

            String result = FlutterChannelUtil.encodeChannelMessage(EVENT_FLAG_LOGIN, FlutterChannelUtil.buildLoginCancelResult(LOGIN_CANCEL, event));
            mFlutterEventChannel.sendEvent(5, result);
        }
        clearLoginCache();
    }

    @Subscribe
    public void onEventMainThread(ListParamsChangeBackEvent event) {
        if (isAdded()) {
            // When isFeatureDisabled is true, the car list page is reopened through ArouterUtil
            // instead of pushing new filters to Flutter.
            if (BizConfigUtils.isFeatureDisabled()) {
                ArouterUtil.openCarList(true);
            } else {
                paramsChange(event.params);
            }
        }
    }

    /**
     * Builds filter JSON with listSource set to source and sends it as event id 2; an empty result
     * sends nothing.
     */
    public void paramsChange(String source) {
        Map<String, Object> map = new HashMap<>();
        map.put("listSource", source);
        String params = Options.getInstance().buildFilterJson(map);
        if (!TextUtils.isEmpty(params)) {
            //筛选参数改变
            mFlutterEventChannel.sendEvent(2, params);
        }
    }

    private void initIBFloatView() {
        // The float bar is skipped when BizConfigUtils.enabled is true; loadIBFloatView checks the
        // same flag as well as a null component.
        if (BizConfigUtils.enabled) {
            return;
        }
        ibFloatViewComponent = new IBFloatViewComponent(this);
        ibFloatViewComponent.bind(getContext(), this);
        addIBFloatView((IBFloatView) ibFloatViewComponent.getChildView());
    }

    private void addIBFloatView(IBFloatView childView) {
        // Wraps the bar in a full-size RelativeLayout so it can be pinned to the bottom, 54dp tall
        // with a 25dp bottom margin, and added last over the Flutter content.
        RelativeLayout rootLayout = new RelativeLayout(getContext());
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams viewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(54.0F));
        viewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        viewParams.setMargins(0, 0, 0, DisplayUtil.dpToPx(25.0F));

        childView.getView().setLayoutParams(viewParams);
        rootLayout.addView(childView.getView());
        rootView.addView(rootLayout);
    }

    /**
     * 加载IB悬浮框数据
     */
    private void loadIBFloatView() {
        if (ibFloatViewComponent != null && !BizConfigUtils.enabled) {
            IBFloatViewModel viewModel = (IBFloatViewModel) ibFloatViewComponent.getViewModel();
            viewModel.load();
        }
    }

    @Override
    public void onReceiveMessage(int unread) {
        // Passes each unread count to Flutter through the method channel manager.
        FlutterChannelUtil.notifyUnreadCount(unread, mChannelManager);
    }
}
