/*
 * Hosts the three main tabs (home, car list, mine) in a TabLayout whose selection drives a
 * ViewPager of child fragments. onCreateViewImpl builds the tab models, tab views and fragment
 * list; onViewCreatedImpl then attaches the pager adapter, refreshes login, requests search
 * suggestions and, when no city is selected yet, listens for location. Suggestions are cached as
 * JSON, and a located city is saved and may trigger a city-switch dialog. Other screens call
 * changeTab to switch tabs, which for the list tab can also make ListFragment reload its
 * parameters.
 */
package com.cylavik.newcar.modules.main;

import androidx.lifecycle.Observer;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.cylavik.location.LocationHelper;
import com.cylavik.location.listener.LocationListener;
import com.cylavik.newcar.MainApplication;
import com.cylavik.newcar.R;
import com.cylavik.newcar.config.Config;
import com.cylavik.newcar.databinding.MainFragmentBinding;
import com.cylavik.newcar.databinding.TabItemBinding;
import common.core.event.LogoutEvent;
import com.cylavik.newcar.event.OrderRefreshEvent;
import com.cylavik.newcar.helper.tab.TabUtils;
import com.cylavik.newcar.mipush.MiPushMessageReceiver;
import com.cylavik.newcar.modules.city.viewmodel.LocationCityViewModel;
import com.cylavik.newcar.modules.home.HomeFragment;
import com.cylavik.newcar.modules.html.launch.Html5LaunchParams;
import com.cylavik.newcar.modules.html.launch.WebUserInfoManager;
import com.cylavik.newcar.modules.list.ListFragment;
import com.cylavik.newcar.modules.mine.MineFragment;
import com.cylavik.newcar.modules.mine.repository.AccountRepository;
import com.cylavik.newcar.modules.search.viewmodel.SearchViewModel;
import com.cylavik.newcar.network.NetworkProvider;
import com.cylavik.nc.core.network.model.LocationCityModel;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.newcar.network.model.coptions.SearchSuggestionModel;
import com.cylavik.newcar.utils.CityDialogHelper;
import com.cylavik.newcar.utils.CityManager;
import com.cylavik.newcar.utils.UserManager;
import com.cylavik.newcar.utils.cache.CacheHelper;
import com.cylavik.statistic.StatisticManager;

import common.core.mvvm.viewmodel.Resource;
import common.mvvm.view.BaseUiFragment;
import common.mvvm.view.ExpandFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.internetenvsetting.HostChangedManager;

public class MainFragment extends BaseUiFragment {
    /**
     * tab最小位置
     */
    public static final int TAB_MIN_INDEX = 0;
    /**
     * tab首页
     */
    public static final int TAB_HOME = TAB_MIN_INDEX;
    /**
     * tab列表
     */
    public static final int TAB_LIST = 1;
    /**
     * tab我的
     */
    public static final int TAB_MAX_INDEX = 2;

    private HomeFragment mHomeFragment;
    private MineFragment mMineFragment;
    private ListFragment mListFragment;

    /**
     * initTabs fills this in tab order and hands it to the pager adapter, so a list index always
     * matches a tab position.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<TabModel> mTabModels;
    private MainPagerAdapter mPagerAdapter;

    private MainFragmentBinding mBinding;
    private SearchViewModel mSearchViewModel;
    private LocationCityViewModel mLocationCityViewModel;

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The tab models must exist before initTabs reads them.
        mBinding = MainFragmentBinding.inflate(inflater);
        initTabModel();
        initTabs(inflater);
        return mBinding.getRoot();
    }

    /**
     * 登录
     */
    private void autologin() {
        // Only runs for a user already marked as logged in; the result arrives through an observer
        // tied to this fragment's lifecycle.
        if (UserManager.getInstance().isLogin()) {
            AccountRepository accountRepository = new AccountRepository(getApplication());
            accountRepository.autoLogin(UserManager.getInstance().getUserId())
                    .observe(this, new Observer<Resource<LoginInfoModel>>() {
                        @Override
                        public void onChanged(Resource<LoginInfoModel> loginInfoModelResource) {
                            // Status 0 stores the refreshed login info when data is present.
                            // Status 1 is only acted on for one error code, and other statuses are
                            // ignored.
                            if (loginInfoModelResource.status == 0) {
                                if (loginInfoModelResource.data != null) {
                                    UserManager.getInstance().saveLoginInfo(loginInfoModelResource.data);
                                }
                            } else if (loginInfoModelResource.status == 1) {
                                // 该错误码下清除登录状态
                                if (loginInfoModelResource.code == 408051) {
                                    // For that code the local session is torn down: a LogoutEvent
                                    // is posted, the user is logged out, the statistics user id is
                                    // cleared and push binding is redone.
                                    EventBus.getDefault().post(new LogoutEvent());
                                    UserManager.getInstance().logout();
                                    StatisticManager.getInstance().setUserId("");
                                    MiPushMessageReceiver.bind();
                                    // The web user info launch needs an activity, so it is skipped
                                    // once the fragment is detached.
                                    if (null != getActivity()) {
                                        Html5LaunchParams params = new Html5LaunchParams(
                                                getActivity(),
                                                HostChangedManager.getInstance().getEnvironment().toString(),
                                                "49",
                                                Config.channel
                                                );
                                        WebUserInfoManager.getInstance().launch(params);
                                    }
                                }
                            } else if (loginInfoModelResource.status == 3) {
                            }
                        }
                    });

        }

    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        autologin();
        // The adapter uses mFragmentList, which initTabs filled during onCreateViewImpl.
        initAdapter();
        mLocationCityViewModel = new LocationCityViewModel(getApplication());
        mSearchViewModel = new SearchViewModel(getApplication());
        // The suggestion observer and its view model are set up before getSearchSuggestionData
        // issues the request.
        initBindData();
        this.getSearchSuggestionData();
        // Location is only listened for when the user has not chosen a city.
        if (!CityManager.getInstance().hasSelectedCity()) {
            MainApplication.getInstance().setLocationListener(createLocationListener());
        }
        // Syncs the pager with the tab selected at startup, since no selection event has fired
        // yet.
        changeHomeTabContent(mBinding.tabLayout.getSelectedTabPosition());
        // 对应切换tab动作
        String tab = getArguments().getString("tab");
        if (!TextUtils.isEmpty(tab)) {
            // The index from TabUtils is shifted down by one, so 2 gives position 1, the list tab.
            // Values outside 0 to 2 are ignored.
            int position = TabUtils.getTabIndex(tab) - 1;
            if (position >= TAB_MIN_INDEX && position <= TAB_MAX_INDEX) {
                // Passing false means the list tab does not reload its parameters for this switch.
                changeTab(position, false);
            }
        }

    }

    /**
     * Order matters because initTabs creates fragments by index: entry 0 must be home, entry 1 the
     * list, and any later entry gets a mine fragment.
     */
    private void initTabModel() {
        mTabModels = new ArrayList<>();

        TabModel home = new TabModel();
        home.title = "首页";
        home.iconRes = R.drawable.tab_home_bg;
        home.fragmentClass = HomeFragment.class;
        mTabModels.add(home);

        TabModel list = new TabModel();
        list.title = "选车";
        list.iconRes = R.drawable.tab_list_bg;
        list.fragmentClass = ListFragment.class;
        mTabModels.add(list);

        TabModel mine = new TabModel();
        mine.title = "我的";
        mine.iconRes = R.drawable.tab_mine_bg;
        mine.fragmentClass = MineFragment.class;
        mTabModels.add(mine);
    }

    private void initTabs(LayoutInflater inflater) {
        for (int i = 0; i < mTabModels.size(); i++) {
            TabModel tabModel = mTabModels.get(i);
            TabItemBinding binding = TabItemBinding.inflate(inflater);
            binding.icon.setImageResource(tabModel.iconRes);
            binding.title.setText(tabModel.title);
            View view = binding.getRoot();
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(view));
            // The home and mine fragments get a reference back to this fragment; the list fragment
            // does not.
            if (i == 0) {
                mHomeFragment = ExpandFragment.newFragment(getContext(), HomeFragment.class);
                mHomeFragment.setMainFragment(this);
                mFragmentList.add(mHomeFragment);
            } else if (i == 1) {
                mListFragment = ExpandFragment.newFragment(getContext(), ListFragment.class);
                mFragmentList.add(mListFragment);
            } else {
                mMineFragment = ExpandFragment.newFragment(getContext(), MineFragment.class);
                mMineFragment.setMainFragment(this);
                mFragmentList.add(mMineFragment);
            }
        }
        // Only a real selection change moves the pager; reselecting a tab does nothing here.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeHomeTabContent(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initAdapter() {
        mPagerAdapter = new MainPagerAdapter(getChildFragmentManager(), mFragmentList);
        mBinding.viewPager.setAdapter(mPagerAdapter);
        // A limit equal to the page count keeps all three fragments alive when switching tabs.
        mBinding.viewPager.setOffscreenPageLimit(mFragmentList.size());
    }

    private void changeHomeTabContent(int position) {
        mBinding.viewPager.setCurrentItem(position, false);
        // Selecting the last tab, the mine tab, posts an OrderRefreshEvent.
        if (position == mTabModels.size() - 1) {
            EventBus.getDefault().post(new OrderRefreshEvent());
        }
    }

    /**
     * Selects the tab and the pager page. ListFragment.paramsChange runs only when the target is
     * TAB_LIST and isFromTabPage is true.
     */
    public void changeTab(int tabPosition, boolean isFromTabPage) {
        // TabLayout reports selecting the already selected tab as a reselection, so the direct
        // call below still moves the pager in that case.
        mBinding.tabLayout.getTabAt(tabPosition).select();
        changeHomeTabContent(tabPosition);
        // 修改选车的参数
        if (tabPosition == TAB_LIST && isFromTabPage) {
            ((ListFragment) mFragmentList.get(tabPosition)).paramsChange();
        }
    }

    public void updateCityInfo() {
    }

    public void getSearchSuggestionData() {
        // The stored city id is parsed as an integer, so a non-numeric id throws here. An id of -2
        // is sent as -1.
        int id = Integer.parseInt(CityManager.getInstance().getCityId());
        if (id == -2) {
            id = -1;
        }
        mSearchViewModel.searchSuggestions(String.valueOf(id));
    }

    private void initBindData() {
        mSearchViewModel.getSuggestions().observe(this, new Observer<Resource<SearchSuggestionModel>>() {
            @Override
            public void onChanged(Resource<SearchSuggestionModel> searchSuggestionModelResource) {
                if (searchSuggestionModelResource.status == 0) {
                    if (searchSuggestionModelResource.data != null) {
                        getDataBack(searchSuggestionModelResource.data);
                    }
                }
            }
        });
    }

    private void getDataBack(SearchSuggestionModel data) {
        // Serialized with the shared Gson instance and stored as a JSON string under the
        // "search_suggestion" cache key.
        String jsonStr = NetworkProvider.getInstance().getGson().toJson(data);
        CacheHelper.getInstance(getContext()).put("search_suggestion", jsonStr);
    }

    /**
     * 创建定位监听
     */
    private LocationListener createLocationListener() {
        // Each location change first records the located city for statistics, then asks the server
        // for the city at the coordinates, which are passed as strings.
        return new LocationListener(MainApplication.getInstance().getLocationClient()) {
            @Override
            public void onLocationChanged(String province, String city, double latitude, double longitude) {
                //定位到某个城市后，首先埋点
                StatisticManager.getInstance().trackCity(LocationHelper.getInstance().getCityId(),
                        LocationHelper.getInstance().getCityName());
                mLocationCityViewModel.loadLocationCity(latitude + "", longitude + "")
                        .observe(MainFragment.this, new Observer<Resource<LocationCityModel>>() {
                            @Override
                            public void onChanged(Resource<LocationCityModel> resource) {
                                try {
                                    if (resource.status == 0) {
                                        LocationCityModel.LocationCityBean city = resource.data.locationCity;
                                        // Decided before saveCity, so the check compares against
                                        // the ids stored before this location is saved.
                                        boolean needShow = needShowChangeDialog(city);
                                        CityManager.getInstance().saveCity(Integer.parseInt(city.id),
                                                city.name, city.domain);
                                        if (needShow) {
                                            // When city.xincheCity is true the dialog gets only
                                            // the located city. Otherwise it also gets
                                            // resource.data.xincheCity, and no dialog appears when
                                            // that is null.
                                            if (city.xincheCity) {
                                                CityDialogHelper.show(MainFragment.this, city);
                                            } else {
                                                LocationCityModel.XincheCityBean xincheCity = resource.data.xincheCity;
                                                if (xincheCity != null) {
                                                    CityDialogHelper.show(MainFragment.this, city, xincheCity);
                                                }
                                            }
                                        }

                                    }
                                } catch (Exception e) {
                                    // Any exception in this handler, such as from null data or a
                                    // non-numeric city id, is printed and the update is dropped.
                                    e.printStackTrace();
                                }
                            }
                        });
            }

        };
    }

    /**
     * 是否需要显示切换城市对话框
     */
    private boolean needShowChangeDialog(LocationCityModel.LocationCityBean city) {
        // Returns false if the fragment is finishing, the city or its id is missing, or the city
        // id matches a stored one. When the selected id is "-2", only the located id is compared;
        // otherwise both ids are. For example, with selected "5" and located "3", a city id of "3"
        // or "5" gives false and "7" gives true.
        boolean needShow = true;
        String selectedCityId = CityManager.getInstance().getSelectedCityId();
        String locatedCityId = CityManager.getInstance().getLocatedCityId();
        //没有获取到定位城市时，或者当前选择城市就是定位城市
        if (isFinishing() || city == null || TextUtils.isEmpty(city.id)
                || (selectedCityId.equals(String.valueOf(-2)) ?
                (TextUtils.equals(city.id, locatedCityId))
                : ((TextUtils.equals(city.id, selectedCityId)
                || TextUtils.equals(city.id, locatedCityId))))) {
            needShow = false;
        }
        return needShow;
    }

    /**
     * The title and icon fill each tab's custom view.
     */
    public class TabModel {

        public String title;

        public int iconRes;

        public Class<? extends ExpandFragment> fragmentClass;

    }

}
