/*
 * Hosts the app's bottom-tab home screen. initTabModels wraps each TabModel from TabRepository in
 * a HomeTabModel, and initTabView turns those models into TabFragmentHost tabs whose fragments
 * fill content_frame. mCurrentTab holds the selected tab key and drives changeToTab, the EventBus
 * handlers and the tab-change listener; setCurrentFragment tracks which tab fragment is in front.
 * onInitView must bind mTabHost before onInitData runs initTabModels and then initTabView, and
 * initExposureEngineManager must run before onResume starts the exposure timer. Each lifecycle
 * override passes its body to trace(), which runs it under TraceActivity's advice unless a traced
 * call is already under way on the thread.
 */
package com.cylavik.newcar;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.cylavik.android.update.UpdateManager;
import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.baidulocation.LocationManager;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.event.LoginCancelEvent;
import com.cylavik.nc.arouter.service.IUploadLocationService;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.bizcore.messagecenter.service.MessageCenterService;
import com.cylavik.nc.bizcore.preload.PreloadUtils;
import com.cylavik.nc.citylist.viewmodel.LocationCityViewModel;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.city.LocationCityRepository;
import com.cylavik.nc.core.event.ChangeTabEvent;
import com.cylavik.nc.core.event.CityChangeEvent;
import com.cylavik.nc.core.event.HasUnreadMsgEvent;
import com.cylavik.nc.core.event.HomeCityChangeEvent;
import com.cylavik.nc.core.event.KillAppEvent;
import com.cylavik.nc.core.event.SplashPermissionActionEvent;
import com.cylavik.nc.core.event.TabHostChangedEvent;
import com.cylavik.nc.core.event.TabsUpdateEvent;
import com.cylavik.nc.core.fresco.FrescoUtils;
import com.cylavik.nc.core.network.model.LocationCityModel;
import com.cylavik.nc.core.network.model.TabModel;
import com.cylavik.nc.core.network.model.TabRepository;
import com.cylavik.nc.core.options.Options;
import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureEngineManager;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.core.statistic.exposure.ExposureTrack;
import com.cylavik.nc.core.statistic.exposure.StaticExposureEngine;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.StatisticUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.util.WebUtil;
import com.cylavik.nc.floating.FloatConfig;
import com.cylavik.nc.floating.FloatWindowManager;
import com.cylavik.nc.flutter.boost.NcFlutterBoostFragment;
import com.cylavik.nc.home.HomePageFragment;
import com.cylavik.nc.home.wlk.event.HomeCeilingEvent;
import com.cylavik.nc.home.wlk.event.HomeScrollTopEvent;
import com.cylavik.nc.html.ConsultingHtml5Fragment;
import com.cylavik.nc.html.Html5Fragment;
import com.cylavik.nc.html.net.IMTokenRepository;
import com.cylavik.nc.html.utils.PollingRequestHelper;
import com.cylavik.nc.im.IMHelper;
import com.cylavik.nc.im.event.TabBarEvent;
import com.cylavik.nc.im.fragment.ChatCreateFragment;
import com.cylavik.nc.list.ab.CarListABManager;
import com.cylavik.nc.list.flutter.FlutterMainListFragment;
import com.cylavik.nc.login.LoginManager;
import com.cylavik.nc.login.directlogin.DirectPreLoginUtil;
import com.cylavik.nc.openapi.ui.OpenApiPicker;
import com.cylavik.nc.pop.HomePopupManager;
import com.cylavik.nc.search.module.searchsuggestion.viewmodel.SearchSuggestionViewModel;
import com.cylavik.nc.track.PageType;
import com.cylavik.nc.video.live.tx.sdk.GZLiveSDKManager;
import com.cylavik.newcar.databinding.LayoutItemTabBinding;
import com.cylavik.newcar.event.ChangeOldTabEvent;
import com.cylavik.newcar.modules.home.utils.TangramHandlerHelper;
import com.cylavik.newcar.modules.main.viewmodel.MainActivityViewModel;
import com.cylavik.newcar.push.AppPushHelper;
import com.cylavik.newcar.statistic.track.MainPermissionTrack;
import com.cylavik.newcar.statistic.track.app.NotificationPermissionRepository;
import com.cylavik.newcar.statistic.track.home.MainTabBackTopClickTrack;
import com.cylavik.newcar.statistic.track.home.MainTabClickTrack;
import com.cylavik.newcar.utils.ShortcutsUtil;
import com.cylavik.newcar.widget.TabFragmentHost;
import com.cylavik.tech.permission.GzPermission;
import com.tencent.tauth.Tencent;

import common.core.base.ThreadManager;
import common.core.event.CitySelectEvent;
import common.core.event.LoginEvent;
import common.core.event.LogoutEvent;
import common.core.event.PageTypeChangeEvent;
import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.SystemBarUtils;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;
import common.core.utils.preference.SharePreferenceManager;

import io.flutter.embedding.android.FlutterView;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tech.cylavik.component.log.GLog;

/**
 * Registered with ARouter under "/nc_main/home", the same path launchMainActivityByCheckCity
 * navigates to once a city is known.
 */
@Route(path = "/nc_main/home")
public class MainActivity extends RawActivity {

    private static final String TAG = "MainActivity";
    /**
     * Window in milliseconds for the double-press exit in onBackPressedImpl: presses at t=0 and
     * t=1500 exit, while presses at t=0 and t=2500 each show the toast.
     */
    public static final int BACK_CONTROL_TIME = 2000;
    /**
     * Bundle keys handed to tab fragments; EXTRA_URL carries the web URL for tab types 4 and 5 and
     * the Flutter route for tab type 2.
     */
    protected static final String EXTRA_URL = "url";
    protected static final String EXTRA_PARAMS = "params";
    protected static final String ARG_FLUTTERVIEW_RENDER_MODE = "flutterview_render_mode";
    protected static final String ARG_FLUTTERVIEW_TRANSPARENCY_MODE = "flutterview_transparency_mode";
    protected static final String ARG_DESTROY_ENGINE_WITH_FRAGMENT = "destroy_engine_with_fragment";

    static {
        // 注册主页面类
        MAIN_ACTIVITY_CLASS = MainActivity.class;
    }

    /**
     * Bound in onInitView; every tab operation goes through it, so it must be set before
     * onInitData builds the tabs.
     */
    private TabFragmentHost mTabHost;
    /**
     * Set only by setCurrentFragment when the front fragment is an NcFlutterBoostFragment, and
     * always nulled when the base mFragment is set, so at most one of the two is non-null.
     */
    private Fragment mListFragment;
    private LocationCityViewModel mLocationCityViewModel;
    private FrameLayout mFlContent;
    /**
     * Rebuilt as a new list on each initTabModels call; list index equals tab position in
     * mTabHost.
     */
    private List<HomeTabModel> mTabModels;
    /**
     * Filled by getTabItemView in tab order, so index i holds the binding for mTabModels index i;
     * HomeCeilingEvent uses index 0.
     */
    private List<LayoutItemTabBinding> itemTabBindings;
    /**
     * Key of the selected tab, from getTabKey; empty until the first selection. Other code
     * compares it with String.valueOf of a tab number, for example "1" and "4".
     */
    private String mCurrentTab = "";
    /**
     * Written by onTabChangeListener and read back after TabsUpdateEvent so the rebuilt bar
     * reopens the same position.
     */
    private int currentPosition;
    /**
     * Main-looper handler used by lazyRequest; onDestroyBody clears it, so a pending lazy request
     * never runs after destroy.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private static final int LAZY_LOAD_TIME = 1000;
    private View mTabDivider;

    /**
     * 0：非微聚IM
     * 1：微聚IM
     */
    private int mImType;

    /**
     * Static entry used after login: clears the first-login flag, then opens the city list if no
     * city is selected, otherwise this screen.
     */
    public static void launchMainActivityByCheckCity() {
        // 当第一次登录时，直接跳转到城市列表进行城市选择
        SharePreferenceManager.getInstance().putBoolean2("is_first_login", false);
        if (CityInfoHelper.getInstance().hasNoSelectCityId()) {
            ARouter.getInstance().build("/nc_city/list").navigation();
        } else {
            ARouter.getInstance().build("/nc_main/home").navigation();
        }
    }

    private SearchSuggestionViewModel mSearchViewModel;
    private Intent messageCenterIntent;
    /**
     * Built at field initialisation with this activity in both argument slots, so it already
     * exists when onPreOnCreate and onInitView use it.
     */
    private MainActivityViewModel viewModel = new MainActivityViewModel(this, this);

    /**
     * 2 * 24 * 60 * 60 = 172800 seconds, computed in long arithmetic.
     */
    private static final long TOW_DAY_SECOND = 2L * 24L * 60L * 60L;

    /**
     * Bundle key under which the tab-2 Flutter list receives BizConfigUtils.isFeatureDisabled().
     */
    private static final String KEY_OPEN_PLATFORM_CITY2 = "openPlatformCity2";

    @Override
    public void onPreOnCreate() {
        super.onPreOnCreate();
        // Removes the window background drawable, so only the inflated layout paints the screen.
        getWindow().setBackgroundDrawable(null);
        GLog.f(TAG, "preHandle");
        DirectPreLoginUtil.prefetchOneClickLogin();
        new MainPermissionTrack().send();

        TangramHandlerHelper.getInstance();

        ShortcutsUtil.addSearchShortcut(this);
        FloatWindowManager.init3(getApplication());

        // Posts the permission request action that was held back during the splash stage.
        SplashPermissionActionEvent.postRequestAction();
        // Push registration is delayed by 500 ms on ThreadManager and reads both user ids at run
        // time, not at post time.
        ThreadManager.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppPushHelper.registerPush(UserHelper.getInstance().getUserId(), UserHelper.getInstance().getChdUserId());
            }
        }, 500);

        // A failure to start the service is only printed; messageCenterIntent is assigned first,
        // so onDestroyBody can still pass it to stopService.
        try {
            messageCenterIntent = new Intent(this, MessageCenterService.class);
            startService(messageCenterIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private LayoutInflater mLayoutInflater;

    @Override
    protected View getContentView() {
        // Kept in a field because getTabItemView inflates tab bindings with it later.
        mLayoutInflater = LayoutInflater.from(this);
        // The content FrameLayout is passed only for layout params; attachToRoot is false, so the
        // caller adds the returned view itself.
        return mLayoutInflater.inflate(R.layout.activity_main_tab, (FrameLayout) findViewById(android.R.id.content), false);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Registration here pairs with the unregister in onDestroyBody; the subscriber methods
        // below assume the tab fields exist once events arrive.
        EventBus.getDefault().register(this);
        // The launch intent goes to the view model before the views are looked up; onNewIntentBody
        // does the same for later intents.
        viewModel.handleIntent(getIntent());
        mTabHost = (TabFragmentHost) findViewById(android.R.id.tabhost);
        mTabDivider = findViewById(R.id.divider);
        mFlContent = (FrameLayout) findViewById(R.id.content_frame);
    }

    @Override
    public void onAttachedToWindow() {
        // Body runs through trace() with join point 0; the work itself is in
        // onAttachedToWindowBody.
        trace(new OnAttachedToWindowJoinPoint(new Object[]{this, joinPoint(0)}));
    }

    /**
     * Static bridge that ignores the join point and calls the instance body on the given activity.
     */
    static final void onAttachedToWindow_aroundBody0(MainActivity activity, JoinPoint joinPoint) {
        activity.onAttachedToWindowBody();
    }

    private void onAttachedToWindowBody() {
        super.onAttachedToWindow();
        // 创建整个APP的弹窗管理manager
        new HomePopupManager().observePopups(this, this);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Refreshes user info first, and only when the helper judges it stale.
        LoginManager.refreshUserInfoIfStale(this);
        // 获取tab
        initTabModels();
        // Once the location repository reports a city, it is uploaded through the ARouter service
        // at "/service/uploadLocationInfo"; when no service is registered the upload is skipped.
        mLocationCityViewModel = new LocationCityViewModel(getApplication(), new LocationCityRepository.RequestSuccessListener() {
            @Override
            public void onSuccess(String city) {
                IUploadLocationService service = (IUploadLocationService) ARouter.getInstance()
                        .build("/service/uploadLocationInfo").navigation();
                if (service != null) {
                    service.uploadLocation(city);
                }
            }
        });
        // Created before lazyRequest, whose delayed task calls getSearchSuggestionData.
        mSearchViewModel = createSearchSuggestionViewModel();
        // Must run before the first onResume, which starts the exposure timer on
        // exposureEngineManager.
        initExposureEngineManager();
        viewModel.observeAgreement();
        lazyRequest();
        initTabView();
        // mImType was just set by initTabModels, so this choice reflects the loaded tabs; without
        // a stored chatId the default -1 is passed.
        if (UserHelper.getInstance().isLoggedIn()) {
            if (mImType == 1) {
                // 微聚IM 更新未读消息状态
                IMHelper.refreshUnreadState(SharePreferenceManager.getInstance().getLongOrDefault("chatId", -1L));
            } else {
                IMTokenRepository.getInstance().requestIMToken(false);
            }
        }
        initOpenApiPicker();
        PreloadUtils.getInstance().preloadCarList();
    }

    private OpenApiPicker mOpenApiPicker;

    /**
     * Shown at once and released in onDestroyBody.
     */
    private void initOpenApiPicker() {
        mOpenApiPicker = new OpenApiPicker(this);
        mOpenApiPicker.show();
    }

    /**
     * Called at start-up and on each TabsUpdateEvent; it replaces the list, so earlier
     * HomeTabModel instances and their state are dropped.
     */
    private void initTabModels() {
        mTabModels = new ArrayList<>();
        List<TabModel> tabs = TabRepository.loadTabs();
        for (TabModel tab : tabs) {
            HomeTabModel homeTabModel = new HomeTabModel();
            homeTabModel.tabData = tab;
            homeTabModel.init();
            mTabModels.add(homeTabModel);
            // The last tab of type 4 in the list decides mImType.
            if (tab.tab == 4) {
                mImType = tab.version;
            }
            prefetchTabImage(tab);
        }
    }

    /**
     * Warms Fresco's bitmap cache for the normal, selected and back-to-top icons, so a state
     * change does not wait on the network.
     */
    private void prefetchTabImage(TabModel tab) {
        FrescoUtils.prefetchToBitmapCache2(tab.imageNormal);
        FrescoUtils.prefetchToBitmapCache2(tab.imageSelected);
        FrescoUtils.prefetchToBitmapCache2(tab.imageBackTop);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Body runs through trace() with join point 1 and the saved-state bundle.
        trace(new OnPostCreateClosure(new Object[]{this, savedInstanceState, joinPoint(1, savedInstanceState)}));
    }

    static final void onPostCreate_aroundBody2(MainActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.onPostCreateBody(savedInstanceState);
    }

    private void onPostCreateBody(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Position of the tab of type 4, or -1 when none exists; the unread-badge handlers skip their
     * work at -1.
     */
    private int consultPosition = -1;

    /**
     * 初始化导航栏
     */
    private void initTabView() {
        // initTabView resets the binding list and consultPosition so a rebuild after
        // TabsUpdateEvent starts clean.
        itemTabBindings = new ArrayList<>();
        consultPosition = -1;
        // setup must come before any addTab; tab fragments are placed in content_frame.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.content_frame);
        // 添加Tab标签
        int size = mTabModels.size();
        String urlTemp;
        for (int i = 0; i < size; i++) {
            final HomeTabModel homeTab = mTabModels.get(i);
            TabModel tabModel = homeTab.tabData;
            // The spec tag is getTabKey(); the host passes the same string to onTabChanged, where
            // it becomes mCurrentTab.
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(tabModel.getTabKey()).setIndicator(getTabItemView(i));
            Bundle data = new Bundle();
            // Tab types 4 and 5 get a web URL with the back button hidden. For type 4 a non-empty
            // URL is wrapped by buildCaUrl and then appendClientParams, and an empty one is passed
            // unchanged. Example: a type-4 tab at index 2 sets consultPosition to 2.
            if (tabModel.tab == 4 || tabModel.tab == 5) {
                urlTemp = tabModel.url;
                if (tabModel.tab == 4) {
                    if (TextUtil.isNotEmpty(urlTemp)) {
                        urlTemp = ArouterUtil.appendClientParams(WebUtil.buildCaUrl(urlTemp));
                    }
                    consultPosition = i;
                }
                data.putString(EXTRA_URL, urlTemp);
                data.putBoolean("back_button", false);
                /*资源位id*/
                data.putString("pageSource", "4");
            }
            //FlutterMainListFragment 参数初始化
            if (tabModel.tab == 2 && CarListABManager.getInstance().isEnabled()) {
                // Only when the car-list A/B switch is on does tab type 2 get Flutter arguments:
                // route "main/carList", the current filter JSON, surface render mode, transparent
                // background, and an engine destroyed with the fragment.
                data.putString(EXTRA_URL, "main/carList");
                data.putSerializable(EXTRA_PARAMS, Options.getInstance().getFilterJson());
                data.putBoolean(KEY_OPEN_PLATFORM_CITY2, BizConfigUtils.isFeatureDisabled());
                data.putString(ARG_FLUTTERVIEW_RENDER_MODE, FlutterView.RenderMode.surface.name());
                data.putString(ARG_FLUTTERVIEW_TRANSPARENCY_MODE, FlutterView.TransparencyMode.transparent.name());
                data.putBoolean(ARG_DESTROY_ENGINE_WITH_FRAGMENT, true);
            }
            if (tabModel.tab == 6) {
                data.putBoolean("param_is_open_platform", true);
            }
            // The host creates homeTab.fragmentClass with this bundle; tab types not matched above
            // get an empty bundle.
            mTabHost.addTab(tabSpec, homeTab.fragmentClass, data);
            mTabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.color.white);
            final int position = i;
            // Setting this listener takes the click away from the TabWidget's own handler, so the
            // switch has to be made explicitly below.
            mTabHost.getTabWidget().getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 当前tab处于回到顶部状态时，点击回到顶部
                    if (homeTab.displayState.get() == 17) {
                        homeTab.refreshFlag.set(false);
                        EventBus.getDefault().post(new HomeScrollTopEvent());
                        new MainTabBackTopClickTrack(MainActivity.this).send();
                    }
                    // setCurrentTab on a new position goes through onTabChangeListener, which
                    // updates mCurrentTab and the selection state.
                    if (mTabHost.getCurrentTab() != position) {
                        //切换tab
                        mTabHost.setCurrentTab(position);

                        // Fragments are looked up by String.valueOf of the tab number; only a
                        // FlutterMainListFragment is told it is visible after the switch.
                        String fragmentTag = String.valueOf(homeTab.tabData.tab);
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
                        if (fragment instanceof FlutterMainListFragment) {
                            fragment.setUserVisibleHint(true);
                        }
                    }
                }
            });
            mTabHost.getTabWidget().setStripEnabled(false);
        }
        // hides tabs divider
        TabWidget tabWidget = (TabWidget) findViewById(android.R.id.tabs);
        // 0 is TabWidget's SHOW_DIVIDER_NONE, so no divider drawables appear between tabs.
        tabWidget.setShowDividers(0);
        //添加Tab切换监听，用于页面统计用
        mTabHost.setOnTabChangedListener(onTabChangeListener);
        // 跳转到erwang tab
        if (SharePreferenceManager.getInstance().getBoolean("key_erwang_guild_expit")) {
            // One-shot preference: forces tab key "6" on this build and clears the flag, so later
            // builds fall back to the usual choice.
            mCurrentTab = String.valueOf(6);
            SharePreferenceManager.getInstance().putBoolean2("key_erwang_guild_expit", false);
        }
        // After a TabsUpdateEvent the bar reopens the last position, clamped to the new size: a
        // saved position of 4 with only 3 new tabs becomes 0.
        if (isTabUpdate) {
            isTabUpdate = false;
            if (currentPosition >= mTabModels.size()) {
                currentPosition = 0;
            }
            changeToTab(currentPosition);
        } else {
            if (TextUtils.isEmpty(mCurrentTab)) {
                //初次进去默认第一个
                changeToTab(0);
                /*首次进入不会触发tab切换监听，这里补发打点*/
                HomeTabModel tabInfo = mTabModels.get(0);
                // Reports position 0 with the first tab's text, matching what onTabChangeListener
                // would have sent.
                new MainTabClickTrack(this, tabInfo.tabData.text, 0).send();
            } else {
                // An unknown key falls back to position 0 through getTabPositionWithDefault.
                changeToTab(mCurrentTab);
            }
        }
    }

    public void changeToTab(int position) {
        // If position differs from the current tab, the tab-change listener also runs; if it is
        // the same tab, or the listener is detached during a rebuild, only the next two lines
        // update state.
        mTabHost.setCurrentTab(position);
        // Set explicitly so mCurrentTab is correct even when no listener fired.
        mCurrentTab = mTabModels.get(position).tabData.getTabKey();
        refreshTabSelectedShow();
    }

    /**
     * String form of changeToTab; a key not found among the tabs, or an empty or null key, selects
     * position 0.
     */
    private void changeToTab(String tab) {
        changeToTab(getTabPositionWithDefault(tab));
    }

    /**
     * mCurrentTab as it was before the latest listener-driven switch; null until the first one.
     * ChangeOldTabEvent and the login flow return to it.
     */
    private String oldTabTag;

    /**
     * @param type 需要刷新的tab的Fragment tag
     */
    private void tabHtmlFragmentRefresh(String type) {
        // Nothing happens when the fragment with this tag has not been created yet. A
        // ChatCreateFragment opens a new chat, and any other fragment is treated as Html5Fragment
        // and reloaded.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(type);
        Fragment mFragment = fragment;
        if (mFragment != null) {
            if (mFragment instanceof ChatCreateFragment) {
                ((ChatCreateFragment) mFragment).addNewChatFragment();
            } else {
                ((Html5Fragment) mFragment).reloadUrlAndRefresh();
            }
        }
    }

    @Override
    protected BaseUiFragment onCreateFragment() {
        // This screen supplies no single base fragment; its fragments come from mTabHost.
        return null;
    }

    public void changeTab(int resTabId, boolean isToListPageTopTab, boolean forceRefresh) {
        // Convenience form with no list parameters, used by ChangeTabEvent.
        changeTab(resTabId, isToListPageTopTab, forceRefresh, "");
    }

    /**
     * @param params 若没有跳转的全局参数，直接传递""
     */
    public void changeTab(int resTabId, boolean isToListPageTopTab, boolean forceRefresh, String params) {
        // When tab type 2 is requested and the feature is disabled, the car list opens as its own
        // page instead of switching tabs. Otherwise an unknown tab is ignored, and for tab type 2
        // with isToListPageTopTab set, params go to the Flutter list fragment if one is already
        // attached.
        if (resTabId == 2 && BizConfigUtils.isFeatureDisabled()) {
            ArouterUtil.openCarList(forceRefresh);
        } else {
            int position = getTabPositionWithNotFound(String.valueOf(resTabId));
            if (-1 == position) {
                return;
            }
            changeToTab(position);
            if (resTabId == 2) {
                if (isToListPageTopTab) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(resTabId));
                    if (fragment instanceof FlutterMainListFragment) {
                        FlutterMainListFragment flutterFragment = (FlutterMainListFragment) fragment;
                        flutterFragment.paramsChange(params);
                    }
                }
            }
        }

    }

    /**
     * 刷新选中tab的状态
     */
    private void refreshTabSelectedShow() {
        // The view model recomputes each tab's selected look from mTabModels and mCurrentTab.
        viewModel.refreshTabSelected(mTabModels, mCurrentTab);
    }

    /**
     * Must be called once per index in ascending order: the binding is appended, so
     * itemTabBindings stays parallel to mTabModels.
     */
    private View getTabItemView(int index) {
        HomeTabModel tabInfo = mTabModels.get(index);
        LayoutItemTabBinding binding = LayoutItemTabBinding.inflate(mLayoutInflater);
        itemTabBindings.add(binding);
        binding.setTabModel(tabInfo);
        View view = binding.getRoot();
        // Exposure position is 1-based: index 0 is reported as "1".
        initTabExposureTrack(view, tabInfo.tabData.text, index);
        return view;
    }

    /**
     * Maps a missing key to position 0, the home tab.
     */
    private int getTabPositionWithDefault(String currentTab) {
        int pos = getTabPositionWithNotFound(currentTab);
        if (-1 == pos) {
            // 首页是默认选中的
            pos = 0;
        }
        return pos;
    }

    /**
     * Linear scan returning the first tab whose key equals the argument, so duplicate keys resolve
     * to the lower index. It returns -1 for an empty or null key, or an empty tab list.
     */
    private int getTabPositionWithNotFound(String currentTab) {
        int size = mTabModels.size();
        if (TextUtils.isEmpty(currentTab) || size <= 0) {
            return TAB_POSITION_NOT_FOUND;
        }
        for (int i = 0; i < size; i++) {
            HomeTabModel currTabInfo = mTabModels.get(i);
            // String.valueOf turns a null key into "null" instead of throwing.
            String tabKey = String.valueOf(currTabInfo.tabData.getTabKey());
            if (currentTab.equals(tabKey)) {
                return i;
            }
        }
        return TAB_POSITION_NOT_FOUND;
    }

    private static final int TAB_POSITION_NOT_FOUND = -1;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Matches by exact class, so a subclass of a tab's fragmentClass is not tracked here; the
        // tab fragment attached last becomes current until onTabChanged sets it again.
        for (HomeTabModel tab : mTabModels) {
            if (fragment.getClass() == tab.fragmentClass) {
                setCurrentFragment(fragment);
            }
        }
    }

    /**
     * 当前正显示的是否主页的Fragment（不包含list tab）
     */
    public boolean isHomeFragmentShowFront() {
        // Reads mFragment as set by setCurrentFragment.
        return mFragment != null
                && mFragment instanceof HomePageFragment;
    }

    /**
     * 当前正显示的是否列表页的Fragment
     */
    public boolean isListFragmentShowFront() {
        // True only while setCurrentFragment holds a Flutter boost fragment.
        return mListFragment != null
                && mListFragment instanceof NcFlutterBoostFragment;
    }

    /**
     * 当前正显示的是否咨询相关的Fragment
     */
    public boolean isConsultFragmentShowFront() {
        // instanceof is false for null, so with no current fragment this returns false and the
        // unread badge can show.
        return mFragment instanceof ChatCreateFragment || mFragment instanceof ConsultingHtml5Fragment;
    }

    /**
     * Time of the last "press again" toast; starting at 0 means the first back press always shows
     * the toast.
     */
    private long mExitTime;

    @Override
    public boolean onBackPressedImpl() {
        // 首页背景弹出框
        RawFragment fragment = (RawFragment) getSupportFragmentManager().findFragmentByTag("homePackagePopup");
        // The popup gets the back press first, but only while it is attached and the home fragment
        // is in front.
        if (fragment != null && fragment.isAdded() && isHomeFragmentShowFront()) {
            fragment.onBackPressed();
            return true;
        }

        // Example: a press at t=10000 with mExitTime 9000 is 1000 ms apart, so the app exits; at
        // t=12000 it is 3000 ms, so the toast shows again and the clock restarts.
        if (System.currentTimeMillis() - mExitTime > BACK_CONTROL_TIME) {
            ToastUtil.showShortToast("再次点击即可退出");
            mExitTime = System.currentTimeMillis();
            return true;
        } else {
            // 登出im
            GZLiveSDKManager.getInstance().logoutIm();
            Utils.killOtherAppProcesses(this);
            // Returning false, after logging out of live IM and killing the other app processes,
            // leaves the press to the base class.
            return false;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Body runs through trace() with join point 2 and the new intent.
        trace(new OnNewIntentClosure(new Object[]{this, intent, joinPoint(2, intent)}));
    }

    static final void onNewIntent_aroundBody4(MainActivity activity, Intent intent, JoinPoint joinPoint) {
        activity.onNewIntentBody(intent);
    }

    private void onNewIntentBody(Intent intent) {
        super.onNewIntent(intent);
        // 新intent开启时，删除老intent打开的首页背景弹出广告
        List<Fragment> allFragments = getSupportFragmentManager().getFragments();
        Fragment fragment = null;
        if (!Utils.isListEmpty(allFragments)) {
            for (int i = 0; i < allFragments.size(); i++) {
                if ("homePackagePopup".equals(allFragments.get(i).getTag())) {
                    fragment = allFragments.get(i);
                    break;
                }
            }
            if (fragment != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
            }
        }
        // Dispatched after the removal, so a popup opened by the new intent is not removed by it.
        viewModel.dispatchIntent(intent);
    }

    @Override
    protected void onResume() {
        trace(new OnResumeClosure(new Object[]{this, joinPoint(3)}));
    }

    static final void onResume_aroundBody6(MainActivity activity, JoinPoint joinPoint) {
        activity.onResumeBody();
    }

    private void onResumeBody() {
        super.onResume();
        // The debug float is opened 2 s later on ThreadManager, not on handler, so onDestroyBody
        // does not cancel it.
        ThreadManager.postDelayed(() -> openFloatView(), 2000);
        SystemBarUtils.setStatusBarDefault(this);
        // Starts the exposure timer; onPauseBody stops it, so exposure is counted only while
        // resumed.
        onVisibilityImp(true);
        viewModel.showGuideAddWeChat();
        AppPushHelper.requestNotificationPermission();
    }

    @Override
    protected void onPause() {
        trace(new OnPauseClosure(new Object[]{this, joinPoint(4)}));
    }

    static final void onPause_aroundBody8(MainActivity activity, JoinPoint joinPoint) {
        activity.onPauseBody();
    }

    private void onPauseBody() {
        super.onPause();
        onVisibilityImp(false);
    }

    @Override
    protected void onStop() {
        trace(new OnStopJoinPoint(new Object[]{this, joinPoint(5)}));
    }

    static final void onStop_aroundBody10(MainActivity activity, JoinPoint joinPoint) {
        activity.onStopBody();
    }

    private void onStopBody() {
        super.onStop();
        // Saves the current filter options as JSON under "new_options" each time the screen stops.
        SharePreferenceManager.getInstance(this).putString3("new_options", Options.getInstance().toJson());
        StatisticUtil.initStatistics();
    }

    @Subscribe
    public void onEventMainThread(ChangeTabEvent event) {
        if (event != null) {
            // ChangeTabEvent's smoothScroll value fills changeTab's isToListPageTopTab parameter.
            changeTab(event.tabIndex, event.smoothScroll, event.forceRefresh);
        }
    }

    /**
     * Set by TabsUpdateEvent and cleared by initTabView, which then restores currentPosition
     * instead of choosing by key.
     */
    private boolean isTabUpdate;

    @Subscribe
    public void onEventMainThread(TabsUpdateEvent event) {
        // The flag is set first and the listener detached so reset and clearAllTabs do not send
        // tab-change callbacks into the old models while the bar is rebuilt.
        isTabUpdate = true;
        mTabHost.setOnTabChangedListener(null);
        mTabHost.reset();
        mTabHost.clearAllTabs();
        initTabModels();
        initTabView();
    }

    // 切换城市时刷新“首页”导航
    @Subscribe
    public void onEventMainThread(HomeCityChangeEvent event) {
        try {
            // The four branches come down to: refreshFlag always ends false, and displayState is 1
            // for the selected tab and 0 otherwise. Example: selected tab 0 with refreshFlag true
            // becomes flag false, state 1. Any exception is logged, not thrown.
            int size = mTabModels.size();
            for (int i = 0; i < size; i++) {
                HomeTabModel homeTab = mTabModels.get(i);
                boolean isSelected = mCurrentTab.equals(homeTab.tabData.getTabKey());
                homeTab.selected.set(isSelected);
                if (homeTab.refreshFlag.get() && isSelected) {
                    // 选中且有刷新字样
                    homeTab.refreshFlag.set(false);
                    homeTab.displayState.set(1);
                } else if (homeTab.refreshFlag.get()) {
                    // 非选中并且有刷新字样
                    homeTab.refreshFlag.set(false);
                    homeTab.displayState.set(0);
                } else if (isSelected) {
                    // 选中不带刷新字样
                    homeTab.displayState.set(1);
                } else {
                    // 正常状况
                    homeTab.displayState.set(0);
                }
            }
        } catch (Exception e) {
            GLog.f(TAG, "refreshTabSelectedShow exception:%s", e.getMessage());
        }
    }

    @Subscribe
    public void onEventMainThread(CitySelectEvent citySelected) {
        // Both city events share onCityChange.
        onCityChange();
    }

    @Subscribe
    public void onEventMainThread(CityChangeEvent cityChange) {
        onCityChange();
    }

    @Subscribe
    public void onEventMainThread(KillAppEvent event) {
        // exit() from the base class runs first, then the process is killed outright.
        exit();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * Reloads config, clears every tab's refresh flag so no back-to-top state survives the city
     * change, and refetches search suggestions.
     */
    private void onCityChange() {
        // 发送请求获取最新的配置文件信息
        viewModel.loadConfig();
        // 重置刷新状态
        for (HomeTabModel tab : mTabModels) {
            tab.refreshFlag.set(false);
        }
        getSearchSuggestionData();
    }

    @Subscribe
    public void onEvent(LoginEvent event) {

        // From-type 4 is the value onTabChangeListener puts into the LoginEvent it sends, so a
        // login started from a tab reloads the fragments tagged "4" and "5".
        if (event.mFromType == 4) {
            tabHtmlFragmentRefresh(String.valueOf(4));
            tabHtmlFragmentRefresh(String.valueOf(5));
        }
        if (UserHelper.getInstance().isLoggedIn()) {
            if (mImType == 1) {
                // 微聚IM 更新未读消息状态
                IMHelper.refreshUnreadState(SharePreferenceManager.getInstance().getLongOrDefault("chatId", -1L));
            } else {
                IMTokenRepository.getInstance().requestIMToken(false);
            }
            viewModel.showGuideAddWeChat();
        }
    }

    @Subscribe
    public void onEvent(LoginCancelEvent event) {
        // Returns to the tab whose key the event carries; an empty key leaves the current tab
        // selected.
        if (event.fromType == 4) {
            String tabKey = event.tabKey;
            if (!TextUtils.isEmpty(tabKey)) {
                changeToTab(tabKey);
            }
        }
    }

    @Subscribe
    public void onEvent(TabBarEvent event) {
        // A null event or visible=false hides the bar and drops the content margin to 0;
        // visible=true restores the 50 dp margin so content ends above the bar.
        if (event != null && event.visible) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mFlContent.getLayoutParams();
            lp.bottomMargin = DisplayUtil.dpToPx(50.0F);//tabBar的高度
            mFlContent.setLayoutParams(lp);
            mTabHost.setVisibility(View.VISIBLE);
            mTabDivider.setVisibility(View.VISIBLE);
        } else {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mFlContent.getLayoutParams();
            lp.bottomMargin = 0;
            mFlContent.setLayoutParams(lp);
            mTabHost.setVisibility(View.GONE);
            mTabDivider.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HasUnreadMsgEvent event) {
        // The badge is set only when unread messages exist and no consult fragment is in front;
        // any other non-null event clears it. Nothing happens when no type-4 tab exists.
        if (event != null && consultPosition != -1) {
            try {
                if (event.hasUnread && !isConsultFragmentShowFront()) {
                    mTabModels.get(consultPosition).hasUnread.set(true);
                } else {
                    mTabModels.get(consultPosition).hasUnread.set(false);
                }
            } catch (Exception e) {
                GLog.f(TAG, e.toString());
            }
        }
    }

    @Subscribe
    public void onEvent(LogoutEvent event) {
        // 关闭轮询
        PollingRequestHelper.getInstance(mImType).stopPolling();
        //没有咨询tab时position为-1
        try {
            if (consultPosition > -1) {
                mTabModels.get(consultPosition).hasUnread.set(false);
            }
        } catch (Exception e) {
            GLog.f(TAG, e.toString());
        }
    }

    @Subscribe
    public void onEvent(ChangeOldTabEvent event) {
        if (event == null) {
            return;
        }
        // 当前为消息tab时回到之前的tab
        if (mCurrentTab.equals(String.valueOf(4)) && !mCurrentTab.equals(oldTabTag)) {
            changeToTab(oldTabTag);
        }
    }

    /**
     * One-shot listener: it removes itself on the first result, success or failure; a failure is
     * reported with empty names, zero coordinates and success false.
     */
    private class LocationListener implements LocationManager.ILocationListener {

        @Override
        public void onLocation(BDLocation bdLocation, String city, String district, double longitude, double latitude) {
            LocationManager.getInstance().removeListener(this);
            onLocationChange(city, district, longitude, latitude, true);
        }

        @Override
        public void onLocationFail() {
            LocationManager.getInstance().removeListener(this);
            onLocationChange("", "", 0d, 0d, false);
        }
    }

    /**
     * Created in initExposureEngineManager; started and cancelled through onVisibilityImp.
     */
    private ExposureEngineManager exposureEngineManager;
    /**
     * Name of the debug float window, opened by openFloatView and closed in onDestroyBody.
     */
    private final String DEBUG_VIEW_ID = "debugSetting";

    private void lazyRequest() {
        // Runs 1000 ms after onInitData on the main handler. Location lookup and the open-city
        // check happen only when a city is already selected, and locating also needs coarse
        // location permission.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 统计当前的推送权限信息
                NotificationPermissionRepository.updatePermissionStatus();
                getSearchSuggestionData();
                if (!CityInfoHelper.getInstance().hasNoSelectCityId()) {
                    if (GzPermission.hasPermissions(getApplication(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})) {
                        LocationManager.getInstance().addListener(new LocationListener());
                        LocationManager.getInstance().locate();
                    }
                    checkCityIsOpenCity();
                }
            }
        }, LAZY_LOAD_TIME);

    }

    private void checkCityIsOpenCity() {
        // Observes with the activity as lifecycle owner, so updates stop when it is destroyed.
        mLocationCityViewModel.getLocationCity().liveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object dataRes) {
                handleResource((Resource<LocationCityModel>) dataRes);
            }

            public void handleResource(Resource<LocationCityModel> data) {
                LocationCityModel.LocationCityBean cityBean = null;
                try {
                    // Status 0 with data is the only case handled: if the selected city is not
                    // open, the city list opens as a popup, and the located city is saved.
                    if (data != null && data.status == 0 && data.data != null) {
                        cityBean = data.data.locationCity;
                        if (!data.data.selectedCityOpen) {
                            DirectManager.getInstance().openApiPath("openCitylist?key_pop_select_city=1");
                        }
                    }

                    if (cityBean != null) {
                        // A non-numeric city id makes parseInt throw; the catch below prints it
                        // and nothing is saved.
                        CityInfoHelper.getInstance().saveCity(Integer.parseInt(cityBean.id), cityBean.name, cityBean.domain);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void onLocationChange(String city, String district, double longitude, double latitude, boolean success) {
        // A failed lookup, as sent by LocationListener.onLocationFail, returns at once.
        if (!success) {
            return;
        }
        String longitudeStr = String.valueOf(longitude);
        String latitudeStr = String.valueOf(latitude);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Body runs through trace() with join point 6; the int codes are boxed for the join-point
        // argument array.
        trace(new OnActivityResultJoinPoint(new Object[]{this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, joinPoint(6, requestCode, resultCode, data)}));
    }

    static final void onActivityResult_aroundBody12(MainActivity activity, int requestCode, int resultCode, Intent data, JoinPoint joinPoint) {
        activity.onActivityResultBody(requestCode, resultCode, data);
    }

    private void onActivityResultBody(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GLog.f(TAG, "onActivityResult");
        // Every result goes to the Tencent SDK first; for request 10100 with one of the three
        // listed result codes it is also passed to handleResultData.
        Tencent.onActivityResultData(requestCode, resultCode, data, null);
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.handleResultData(data, null);
            }
        }
        //安装未知来源
        if (requestCode == UpdateManager.CODE_MANAGE_UNKNOWN_APP_SOURCES) {
            // Install is retried when the unknown-sources settings request returns, whatever its
            // result code.
            UpdateManager.getInstance().install();
        }
    }

    private void initTabExposureTrack(View view, String content, int index) {
        ExposureInfo tabExposureInfo = new ExposureInfo();
        // The event id and params are stored on the view's nc_core_tag_exposure tag; position is
        // 1-based, so index 2 gives "3".
        tabExposureInfo.eventId = "95237859";
        tabExposureInfo.params.put("title", content);
        tabExposureInfo.params.put("position", String.valueOf(index + 1));
        view.setTag(R.id.nc_core_tag_exposure, tabExposureInfo);
    }

    public void getSearchSuggestionData() {
        // Recreates the view model if it was never built, so calls before onInitData still work.
        if (mSearchViewModel == null) {
            mSearchViewModel = createSearchSuggestionViewModel();
        }
        mSearchViewModel.loadSuggestions();
    }

    private SearchSuggestionViewModel createSearchSuggestionViewModel() {
        return new SearchSuggestionViewModel(this, "search_type_car");
    }

    private ExposureEngine.ExposureSubmiter exposureSubmiter = new ExposureEngine.ExposureSubmiter() {
        @Override
        public void submitExposureInfo(ExposureInfo exposureInfo) {
            // Info that is null, or has neither an eventId nor an "mti" param, is dropped; tab
            // infos from initTabExposureTrack always carry an eventId.
            if (exposureInfo == null) {
                return;
            }
            if (TextUtils.isEmpty(exposureInfo.eventId) && TextUtils.isEmpty(exposureInfo.params.get("mti"))) {
                return;
            }
            new ExposureTrack(MainActivity.this, PageType.INDEX).applyInfo(exposureInfo).send();
        }
    };

    private void initExposureEngineManager() {
        List<ExposureEngine> exposureEngines = new ArrayList<>();
        // A single static engine covers mTabHost, whose tab views carry the exposure tags.
        exposureEngines.add(new StaticExposureEngine(mTabHost, exposureSubmiter));
        exposureEngineManager = new ExposureEngineManager(exposureEngines);
    }

    protected void onVisibilityImp(boolean visible) {
        if (visible) {
            // Both timer calls need exposureEngineManager, built in onInitData.
            startExposureTimer();
        } else {
            stopExposureTimer();
        }
    }

    public void startExposureTimer() {
        exposureEngineManager.start();
    }

    public void stopExposureTimer() {
        exposureEngineManager.cancel();
    }

    @Override
    protected void onDestroy() {
        trace(new OnDestroyJoinPoint(new Object[]{this, joinPoint(7)}));
    }

    static final void onDestroy_aroundBody14(MainActivity activity, JoinPoint joinPoint) {
        activity.onDestroyBody();
    }

    private void onDestroyBody() {
        // Teardown after super: unregisters direct routing and EventBus, drops pending lazyRequest
        // callbacks, flushes and closes the log appender, closes the debug float, releases the
        // picker and stops the message service.
        super.onDestroy();
        GLog.f(TAG, "onDestroy");
        DirectManager.getInstance().unregister();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        GLog.appenderFlush(false);
        GLog.appenderClose();
        FloatWindowManager.getInstance().closeNamed(DEBUG_VIEW_ID, 0);
        if (mOpenApiPicker != null) {
            mOpenApiPicker.release();
        }
        stopService(messageCenterIntent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        trace(new OnSaveInstanceStateClosure(new Object[]{this, outState, joinPoint(8, outState)}));
    }

    static final void onSaveInstanceState_aroundBody16(MainActivity activity, Bundle outState, JoinPoint joinPoint) {
        activity.onSaveInstanceStateBody(outState);
    }

    private void onSaveInstanceStateBody(Bundle outState) {
        // 不调用super，不保存页面状态
    }

    private void setCurrentFragment(Fragment fragment) {
        // Keeps mListFragment and mFragment exclusive. Any fragment other than an
        // NcFlutterBoostFragment is cast to BaseUiFragment, and null clears both.
        if (fragment instanceof NcFlutterBoostFragment) {
            mListFragment = fragment;
            mFragment = null;
        } else {
            mFragment = fragment == null ? null : (BaseUiFragment) fragment;
            mListFragment = null;
        }

        // With both fields null, mTabShowFragment keeps its previous name; PageTypeChangeEvent is
        // still posted on every call.
        if (mFragment != null) {
            mTabShowFragment = mFragment.getClass().getSimpleName();
        } else if (mListFragment != null) {
            mTabShowFragment = mListFragment.getClass().getSimpleName();
        }
        EventBus.getDefault().post(new PageTypeChangeEvent());
    }

    @Subscribe
    public void onEventMainThread(final HomeCeilingEvent event) {
        // Acts only while tab key "1" is current and the first tab has a back-to-top image; the
        // first model and first binding are assumed to be that tab.
        if (Utils.isListEmpty(mTabModels)) {
            return;
        }
        if (!mCurrentTab.equals(String.valueOf(1))) {
            return;
        }
        HomeTabModel mainTab = mTabModels.get(0);
        if (mainTab.tabData == null || TextUtils.isEmpty(mainTab.tabData.imageBackTop)) {
            return;
        }
        if (event.ceiling) {
            mainTab.refreshFlag.set(true);
        } else {
            mainTab.refreshFlag.set(false);
        }
        // The ceiling state goes into refreshFlag and the view model rebinds binding 0 for the
        // same state.
        viewModel.bindTab(itemTabBindings.get(0), mainTab, event.ceiling);
    }

    private View mDebugView;

    private FloatConfig mDebugConfig;

    private void openFloatView() {
        // In debug mode the float opens once and the view and config are reused across resumes;
        // otherwise any open debug float is closed.
        if (Utils.isDebugMode()) {
            if (!FloatWindowManager.getInstance().isNamedShowing(DEBUG_VIEW_ID)) {
                if (mDebugView == null) {
                    mDebugView = getFloatView();
                }
                if (mDebugConfig == null) {
                    mDebugConfig = new FloatConfig();
                    mDebugConfig.draggable = true;
                    // A 120 x 120 draggable box near the bottom-right corner: on a 1080 x 2340
                    // screen its origin is (960, 2140).
                    mDebugConfig.originX = DisplayUtil.getScreenWidth() - 120;
                    mDebugConfig.originY = DisplayUtil.getScreenHeight() - 200;
                    mDebugConfig.width = 120;
                    mDebugConfig.height = 120;
                    mDebugConfig.label = getString(R.string.nc_core_debug_setting_overlay_confirm);
                }
                FloatWindowManager.getInstance().openNamed(DEBUG_VIEW_ID, this, mDebugView, mDebugConfig);
            }
        } else {
            FloatWindowManager.getInstance().closeNamed(DEBUG_VIEW_ID, 0);
        }
    }

    private View getFloatView() {
        ImageView iv = new ImageView(this);
        iv.setBackgroundResource(R.mipmap.ic_launcher);
        // The launcher-icon button opens the Flutter route "debugSetting/main".
        iv.setOnClickListener(v -> ArouterUtil.openFlutterPage("debugSetting/main"));
        return iv;
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    private TabHost.OnTabChangeListener onTabChangeListener = new TabHost.OnTabChangeListener() {
        @Override
        public void onTabChanged(String tabId) {
            // A key not found maps to position 0; the same lookup is repeated for the click track
            // below.
            final int position = getTabPositionWithDefault(tabId);
            currentPosition = position;
            final HomeTabModel tabInfo = mTabModels.get(position);
            //保存一下切换之前的Tab，以便无法打开消息承载页的时候，能够回到该tab
            oldTabTag = mCurrentTab;
            EventBus.getDefault().post(new TabHostChangedEvent(tabId));
            mCurrentTab = tabId;
            refreshTabSelectedShow();
            // The tab's fragment is found by the same tag as the tab id, then becomes current.
            setCurrentFragment(getSupportFragmentManager().findFragmentByTag(mCurrentTab));
            new MainTabClickTrack(MainActivity.this, tabInfo.tabData.text,
                    getTabPositionWithDefault(tabId)).send();
            // A tab marked appNeedLogin while logged out opens login with from-type 4 and the
            // previous tab, which the LoginEvent and LoginCancelEvent handlers use; otherwise a
            // type-4 tab is refreshed on every switch to it.
            if (tabInfo.tabData.appNeedLogin == 1 && !UserHelper.getInstance().isLoggedIn()) {
                LoginEvent loginEvent = new LoginEvent(4, oldTabTag);
                DirectManager.getInstance().openLogin(loginEvent);
            } else if (tabInfo.tabData.tab == 4) {
                tabHtmlFragmentRefresh(String.valueOf(tabInfo.tabData.tab));
            }
        }
    };

    /** The woven build's join points of the lifecycle methods above, in their order. */
    private static final JoinPoint.StaticPart[] AJC_PARTS = ajc$preClinit();

    private static JoinPoint.StaticPart[] ajc$preClinit() {
        // Builds one static join point per traced lifecycle method; the row order is the index
        // that each joinPoint(index, ...) call uses, from 0 for onAttachedToWindow to 8 for
        // onSaveInstanceState.
        Factory factory = new Factory("MainActivity.java", MainActivity.class);
        // The first column holds java.lang.reflect.Modifier flags in the string form makeMethodSig
        // parses: 1 is public, 4 is protected.
        String[][] methods = {
                {"1", "onAttachedToWindow", "", ""},
                {"4", "onPostCreate", "android.os.Bundle", "savedInstanceState"},
                {"4", "onNewIntent", "android.content.Intent", "intent"},
                {"4", "onResume", "", ""},
                {"4", "onPause", "", ""},
                {"4", "onStop", "", ""},
                {"4", "onActivityResult", "int:int:android.content.Intent", "requestCode:resultCode:data"},
                {"4", "onDestroy", "", ""},
                {"4", "onSaveInstanceState", "android.os.Bundle", "outState"}};
        JoinPoint.StaticPart[] parts = new JoinPoint.StaticPart[methods.length];
        for (int i = 0; i < methods.length; i++) {
            // Each part is a method-execution join point on a void method of this class, with
            // parameter types and names split by ':'.
            parts[i] = factory.makeSJP("method-execution", factory.makeMethodSig(methods[i][0], methods[i][1],
                    "com.cylavik.newcar.MainActivity", methods[i][2], methods[i][3], "", "void"), 0);
        }
        return parts;
    }

    private JoinPoint joinPoint(int index, Object... args) {
        // This activity is both this and target; the index must match the table, e.g. 6 pairs with
        // the onActivityResult signature.
        return Factory.makeJP(AJC_PARTS[index], this, this, args);
    }

    /**
     * Runs a lifecycle body as the woven build does: through the APM trace advice, or directly
     * while a traced call is already under way.
     */
    private static void trace(AroundClosure closure) {
        try {
            // The cflow counter is per thread; when a traced call is already active, the body runs
            // directly so nested lifecycle calls are not traced twice.
            if (TraceActivity.ajc$cflowCounter$0.isValid()) {
                closure.run(null);
                return;
            }
            // The counter is raised only around the advice and lowered in finally, so a throwing
            // body does not leave the thread marked as inside a traced call.
            TraceActivity.ajc$cflowCounter$0.inc();
            try {
                TraceActivity.aspectOf().activityOnXXXAdvice(closure.linkClosureAndJoinPoint(69648));
            } finally {
                TraceActivity.ajc$cflowCounter$0.dec();
            }
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged; any other Throwable is wrapped in
            // RuntimeException, since the lifecycle methods declare no checked exceptions.
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
