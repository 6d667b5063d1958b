/*
 * Shows a city picker. Arguments set the mode and change state; the list comes from CityViewModel,
 * with customizable groups placed ahead of the letter groups in both the sticky list and the side
 * bar. A location lookup fills the header only after the list has loaded. A tap on a listed city,
 * or on the located city in the header, either saves the choice or broadcasts it over EventBus,
 * depending on mCurrentCityMode and mChangeState, and then the page finishes. mIsSelectCityEmpty
 * is captured once at view creation and changes how back, finish and config loading behave.
 */
package com.cylavik.nc.citylist;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.torsavex.awesome.utils.CollectionUtil;
import com.cylavik.baidulocation.LocationManager;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.service.IUploadLocationService;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.arouter.util.dialog.SimpleDialogManager;
import com.cylavik.nc.citylist.databinding.NcCitylistFragmentCityBinding;
import com.cylavik.nc.citylist.databinding.NcCitylistLayoutCityListSimpleHeaderBinding;
import com.cylavik.nc.citylist.track.CityCancelClickTrack;
import com.cylavik.nc.citylist.track.CityGpsMonitorTrack;
import com.cylavik.nc.citylist.track.CityItemClickTrack;
import com.cylavik.nc.citylist.track.HotCityClickTrack;
import com.cylavik.nc.citylist.track.HotCityShowTrack;
import com.cylavik.nc.citylist.track.LocationCityClickTrack;
import com.cylavik.nc.citylist.track.LocationCityShowTrack;
import com.cylavik.nc.citylist.track.SearchCityClickTrack;
import com.cylavik.nc.citylist.utils.LocationPermissionShowUtil;
import com.cylavik.nc.citylist.view.EventCityView;
import com.cylavik.nc.citylist.viewmodel.CityViewModel;
import com.cylavik.nc.citylist.viewmodel.LocationCityViewModel;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.city.LocationCityRepository;
import com.cylavik.nc.core.constructure.CascadingHashMap;
import com.cylavik.nc.core.event.AllCitySelectEvent;
import com.cylavik.nc.core.event.SearchCitySelect;
import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.core.network.model.KeywordDefaultModel;
import com.cylavik.nc.core.network.model.LocationCityModel;
import com.cylavik.nc.core.network.model.city.CityModel;
import com.cylavik.nc.core.util.SearchUtils;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.SideBar;
import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.core.widget.dialog.SimpleDialogModel;
import com.cylavik.nc.openapi.core.OpenAPIParamsCallable;
import com.cylavik.nc.permission.annotation.PermissionCheck;
import com.cylavik.nc.track.PageType;
import com.cylavik.tech.permission.GzPermission;

import common.core.event.CitySelectEvent;
import common.core.event.CityTempEvent;
import common.core.event.H5CitySelectEvent;
import common.core.mvvm.components.IViewModel;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.GsonUtil;
import common.core.utils.SystemBarUtils;
import common.core.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tech.cylavik.component.log.GLog;

/*
 * list item点击逻辑:
 * 点击城市名称，设置当前城市为此城市，完成选中
 * */
public class CityListFragment extends RawFragment implements OpenAPIParamsCallable {
    /**
     * Value of the "key_pop_select_city" argument that turns on the not-supported dialog, hides
     * the back icon and makes the back key do nothing.
     */
    public static final String NEED_POP_SELECT_CITY = "1";
    private static final int SYSTEM_LOCATION = 0;
    private static final String TAG = "CityListFragment";
    private static final int USER_LOCATION = 1;
    private NcCitylistFragmentCityBinding mFragmentCityBinding;
    private CityListAdapter mAdapter;
    private NcCitylistLayoutCityListSimpleHeaderBinding mLayoutCityListHeaderBinding;
    private CityViewModel mCityViewModel;
    private String carId;
    private String saleTyps;
    private String productIdSecret;
    private LocationCityViewModel mLocationCityViewModel;
    private boolean mIsNeedPopSelectCity;
    private String mLocationCityName = "";
    /**
     * Snapshot taken once in onCreateViewIpl. Picking a city on this page does not reset it, so it
     * marks the whole visit as a first-time selection.
     */
    private boolean mIsSelectCityEmpty = false;
    /**
     * "0" is the default. With "0", list taps save or temporarily apply the city; any other mode
     * posts AllCitySelectEvent instead. "2" switches page type and extra tracking, and "3" hides
     * the location block.
     */
    private String mCurrentCityMode = "0";
    /**
     * "city_change_no" makes a pick temporary, posted as CityTempEvent without saving; any other
     * value saves the pick through CityInfoHelper.
     */
    private String mChangeState = "city_change_yes";
    /**
     * Id and domain of the located city, kept as strings from the location response and read by
     * headerClick together with mLocationCityName.
     */
    private String mCityId;
    private String mCityDomain;

    private View.OnClickListener mLocationFailListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            locationCityClick(TextUtil.getString4(R.string.nc_citylist_city_location_fail));
            showPerDescDialog(false);
        }
    };

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
    }

    @Override
    public View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyImpl; while registered, a SearchCitySelect from
        // the search page closes this page.
        EventBus.getDefault().register(this);//注册eventbus
        mFragmentCityBinding = NcCitylistFragmentCityBinding.inflate(inflater);
        // Must run before the pop check and the adapter construction, since both read fields that
        // only the arguments set.
        initCityModel();
        if (mIsNeedPopSelectCity) {
            showSelectCityDialog();
        }
        // Read before anything can be selected on this page, so a later selection here does not
        // change it.
        mIsSelectCityEmpty = CityInfoHelper.getInstance().hasNoSelectCityId();
        mLayoutCityListHeaderBinding = NcCitylistLayoutCityListSimpleHeaderBinding.inflate(inflater);
        initTitleBar();
        mCityViewModel = new CityViewModel(getApplication());
        // On success the city info is handed to whatever service the "/service/uploadLocationInfo"
        // route resolves to; if the route yields null, nothing is uploaded.
        mLocationCityViewModel = new LocationCityViewModel(getApplication(), new LocationCityRepository.RequestSuccessListener() {
            @Override
            public void onSuccess(String cityInfoModel) {
                // 上传定位数据
                IUploadLocationService service = (IUploadLocationService) ARouter.getInstance().build("/service/uploadLocationInfo").navigation();
                if (service != null) {
                    service.uploadLocation(cityInfoModel);
                }
            }
        });
        mFragmentCityBinding.setOnClickListener(this);
        mFragmentCityBinding.setCityViewModel(mCityViewModel);
        // A list tap first stores the city in the select history, then takes the same selection
        // path as other picks, then reports a hot-city click with the group letter and index.
        mAdapter = new CityListAdapter(this, mCurrentCityMode, new EventCityView.OnEventCityItemClickListener() {
            @Override
            public void onItemClick(CityModel.ListBean.CityBean city, String orginalLetter, int index) {
                SearchUtils.saveCitySelectHistory(city);
                headerItemClick(city);
                TrackHotCityClick(orginalLetter, city.cityName, index);
            }
        });
        mAdapter.setCityChangeType(mChangeState);
        initListHeader();
        mFragmentCityBinding.stickyListView.addHeaderView(mLayoutCityListHeaderBinding.headerLayout);
        mFragmentCityBinding.stickyListView.setAdapter(mAdapter);
        mFragmentCityBinding.sideBar.setTextView(mFragmentCityBinding.slidebarBinding.slidebarTextView);
        // 默认设置为Loading状态
        mCityViewModel.statusModel.mStatus.set(1);
        mFragmentCityBinding.loadingView.showLoading();
        //检查返回按钮的显示
        handleBackIconShow();
        // Location is not started here; showPerDescDialog(true) starts it only after a successful
        // list response.
        getCityList();
        return mFragmentCityBinding.getRoot();
    }

    private void showSelectCityDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The positive button has a null listener, so the dialog only informs. The builder is
        // skipped when the activity is gone or finishing.
        Dialog dialog = new SimpleDialog.Builder(getActivity())
                .setType(1)
                .setTitle(TextUtil.getString4(R.string.nc_citylist_city_pick_tip))
                .setMessage(TextUtil.getString4(R.string.nc_city_not_support_tip))
                .setPositiveButton(TextUtil.getString4(R.string.nc_city_select_city), null)
                .build();
        dialog.show();
    }

    private void initTitleBar() {
        mFragmentCityBinding.titleBarBinding.tvTitle.setText("选择城市");
        mFragmentCityBinding.titleBarBinding.tvTitle.setTextColor(getResources().getColor(R.color.nc_core_color_ff333333));
        //set title bar resource
        mFragmentCityBinding.titleBarBinding.setBackIcon(getContext().getResources().getDrawable(R.drawable.nc_citylist_back_black_iocn));
    }

    private void initListHeader() {
        String selectCityName = CityInfoHelper.getInstance().getSelectCityName();
        //未选择城市时显示 '--'
        selectCityName = CityInfoHelper.getInstance().hasNoSelectCityName() ? "--" : selectCityName;
        mLayoutCityListHeaderBinding.tvSelectCity.setText(selectCityName);
        // The tip is only ever made visible here, never hidden again on this page.
        if (mIsSelectCityEmpty) {
            mLayoutCityListHeaderBinding.tvSelectCityTip.setVisibility(View.VISIBLE);
        }

        mLayoutCityListHeaderBinding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SearchCityClickTrack(CityListFragment.this).report();
                goSearch();
            }
        });
    }

    /**
     * Opens the search route with the hint text as the serialized keyword model. The current
     * change state is passed on so the search page can apply the same temporary-or-saved rule.
     */
    public void goSearch() {
        KeywordDefaultModel model = new KeywordDefaultModel();
        model.keyword = TextUtil.getString4(R.string.nc_core_city_search_hint);

        Bundle bundle = new Bundle();
        bundle.putString("from_page", "-1");
        bundle.putString("keyword_model", GsonUtil.getInstance().toJson(model));
        bundle.putString("city_change_state", mChangeState);
        ARouter.getInstance()
                .build("/nc_search/search")
                .withBundle("params", bundle)
                .navigation();
    }

    private void headerItemClick(CityModel.ListBean.CityBean cityBean) {
        if (cityBean == null) {
            return;
        }
        // Any exception is caught and only printed. For example, a cityId of "abc" still reports
        // the click track, then parseInt throws, so no event is posted and the page stays open.
        try {
            cityItemClickTrack(cityBean.cityId, cityBean.cityName);
            final int cityId = Integer.parseInt(cityBean.cityId);
            // Posted with code 0 for every parsed city, before the mode branch, so it goes out
            // whether the city is saved, temporary or handed over.
            EventBus.getDefault().post(new H5CitySelectEvent(0, cityBean.cityName, cityBean.domain, cityId));
            // Example: mode "0" with "city_change_no" posts only CityTempEvent and saves nothing.
            // Mode "0" with any other state saves the city, may load configs and posts
            // CitySelectEvent.
            if (!TextUtils.isEmpty(mCurrentCityMode) && mCurrentCityMode.equals("0")) {
                // 临时更换城市 仅改变页面内容
                if ("city_change_no".equals(mChangeState)) {
                    EventBus.getDefault().post(new CityTempEvent(cityBean.cityId, cityBean.cityName, cityBean.domain));
                } else { // 更换城市
                    CityInfoHelper.getInstance().saveSelectCity(cityId, cityBean.cityName, cityBean.domain);
                    clickCityOperator();
                    EventBus.getDefault().post(new CitySelectEvent());
                }
                finish();
            } else {
                // Non-"0" modes save nothing here; listeners receive the whole CityBean instead.
                final AllCitySelectEvent event = new AllCitySelectEvent();
                event.setCity(cityBean);
                EventBus.getDefault().post(event);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCityModel() {
        Bundle mBundle = getArguments();
        // With no arguments both keys fall back to their defaults and the ids stay null. With
        // arguments, each missing key falls back the same way.
        if (mBundle == null) {
            mCurrentCityMode = "0";
            mChangeState = "city_change_yes";
        } else {
            mCurrentCityMode = mBundle.getString("city_mode_key", "0");
            mChangeState = mBundle.getString("city_change_state", "city_change_yes");
            // Only the exact string "1" enables the pop mode; a missing key gives false.
            mIsNeedPopSelectCity = NEED_POP_SELECT_CITY.equals(mBundle.getString("key_pop_select_city"));
            // These three may stay null and are passed as they are to loadCity.
            carId = mBundle.getString("carId");
            saleTyps = mBundle.getString("saleTyps");
            productIdSecret = mBundle.getString("productIdSecret");
        }
    }

    @Override
    protected void onVisibilityImpl(boolean isVisibility) {
        super.onVisibilityImpl(isVisibility);
        // Re-applied on every time the page becomes visible, since other pages may change the
        // status bar mode.
        if (isVisibility) {//重新设置字体颜色
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    /**
     * 控制titlebar回退按钮的显示与隐藏
     */
    private void handleBackIconShow() {
        // Matches onBackPressed, which swallows back in the same two cases, so the user can only
        // leave by picking a city.
        if (CityInfoHelper.getInstance().hasNoSelectCityId() || mIsNeedPopSelectCity) {
            mFragmentCityBinding.titleBarBinding.ivBack.setVisibility(View.GONE);
        }
    }

    @Override
    public Map<String, String> getOpenApiParams() {
        // Keys are the same ones initCityModel reads, so opening the page through the open API
        // with these params restores the mode and change state.
        Map<String, String> params = new CascadingHashMap<String, String>().addNonNull("city_mode_key",
                mCurrentCityMode)
                .addNonNull("city_change_state",
                        mChangeState);
        return params;
    }

    /**
     * 定位失败展现
     */
    private void onLocationFailed() {
        // The label is hard-coded, and the click handler set next shows the GPS-failed dialog
        // instead of selecting anything.
        mLayoutCityListHeaderBinding.tvLocationCity.setText("定位失败");
        //设置定位失败的点击事件
        setLocationFailListener();
    }

    /**
     * Reports the GPS monitor track, then observes the located city; onChange decides the header
     * text and its click behavior. Each call attaches another observer tied to this fragment's
     * lifecycle.
     */
    private void onLocationChange(String cityId, String cityName, double latitude, double longtitude, boolean isGpsFrom) {
        new CityGpsMonitorTrack(this, isGpsFrom).report();
        mLocationCityViewModel.getLocationCity().liveData.observe(this, new Observer<Resource<LocationCityModel>>() {
            @Override
            public void onChanged(Resource<LocationCityModel> resource) {
                onChange(resource);
            }
        });
    }

    private void onChange(Resource<LocationCityModel> resource) {
        try {
            // The show track is reported for every response, including failures.
            locationCityShow();
            // Status 0 means success; a successful response without a locationCity is still shown
            // as a failure.
            if (resource.status == 0) {
                boolean isDbEmpty = resource.data == null || resource.data.locationCity == null;
                if (isDbEmpty) {
                    onLocationFailed();
                } else {
                    processLocation(resource);
                    mLayoutCityListHeaderBinding.tvLocationCity.setText(mLocationCityName);
                    // When the flag is true, the header tap selects the located city. When false,
                    // it shows a tip dialog with the server's switchCloseCityTips, or the local
                    // string if that text is empty.
                    if (resource.data.locationCity.xincheCity) {
                        mLayoutCityListHeaderBinding.tvLocationCity.setOnClickListener((View view) -> headerClick());
                    } else {
                        mLayoutCityListHeaderBinding.tvLocationCity.setOnClickListener((View view) -> showSwitchCityTipDialog(resource.data.switchCloseCityTips));
                    }
                }
            } else {
                onLocationFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty or missing tipText falls back to the local switch-city tip string.
     */
    private void showSwitchCityTipDialog(String tipText) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        final Dialog dialog = new SimpleDialog.Builder(getActivity())
                .setType(1)
                .setTitle(TextUtil.getString4(R.string.nc_citylist_city_pick_tip))
                .setMessage(TextUtil.isNotEmpty(tipText) ? tipText : TextUtil.getString4(R.string.nc_citylist_switch_city_tip))
                .setPositiveButton(TextUtil.getString4(R.string.nc_citylist_confirm), null)
                .build();
        dialog.show();
    }

    private void showLocationFailedDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        final Dialog dialog = new SimpleDialog.Builder(getActivity())
                .setType(1)
                .setTitle(TextUtil.getString4(R.string.nc_citylist_city_pick_tip))
                .setMessage(TextUtil.getString4(R.string.nc_citylist_gps_failed_tip))
                .setPositiveButton(TextUtil.getString4(R.string.nc_citylist_confirm), null)
                .build();
        dialog.show();
    }

    /**
     * Stores the located city through saveCity, kept apart from saveSelectCity used on a pick, and
     * caches the fields headerClick needs. A non-numeric id throws before the caches or the label
     * are updated, and onChange catches it.
     */
    private void processLocation(Resource<LocationCityModel> resource) {
        CityInfoHelper.getInstance().saveCity(Integer.parseInt(resource.data.locationCity.id),
                resource.data.locationCity.name, resource.data.locationCity.domain);
        mCityId = resource.data.locationCity.id;
        mLocationCityName = resource.data.locationCity.name;
        mCityDomain = resource.data.locationCity.domain;
    }

    /**
     * Mirrors headerItemClick for the located city, but saving depends only on mChangeState. So in
     * a non-"0" mode the located city is both saved and posted as AllCitySelectEvent.
     */
    private void headerClick() {
        locationCityClick(mLocationCityName);
        CityModel.ListBean.CityBean cityBean = new CityModel.ListBean.CityBean();
        cityBean.domain = mCityDomain;
        cityBean.cityId = mCityId;
        cityBean.cityName = mLocationCityName;
        SearchUtils.saveCitySelectHistory(cityBean);
        // A parse failure here only skips the H5 event; history saving has already happened and
        // the rest still runs.
        try {
            int mCityIdInt = Integer.parseInt(mCityId);
            EventBus.getDefault().post(new H5CitySelectEvent(0, mLocationCityName, mCityDomain, mCityIdInt));
        } catch (Exception e) {
        }

        if (!"city_change_no".equals(mChangeState)) {
            CityInfoHelper.getInstance().saveSelectCity(Integer.parseInt(mCityId), mLocationCityName, mCityDomain);
            clickCityOperator();
        }

        if (mCurrentCityMode.equals("0")) {
            if ("city_change_no".equals(mChangeState)) {
                EventBus.getDefault().post(new CityTempEvent(mCityId, mLocationCityName, mCityDomain));
            } else {
                EventBus.getDefault().post(new CitySelectEvent());
            }
        } else {
            final AllCitySelectEvent event = new AllCitySelectEvent();
            CityModel.ListBean.CityBean cityBeanInner = new CityModel.ListBean.CityBean();
            cityBeanInner.cityId = mCityId;
            cityBeanInner.cityName = mLocationCityName;
            cityBeanInner.domain = mCityDomain;
            event.setCity(cityBeanInner);
            EventBus.getDefault().post(event);
        }
        finish();
    }

    @Override
    public boolean onBackPressed() {
        // Consumes back for a first-time selection or pop mode. Otherwise it posts the cancel
        // event and returns false so default back handling continues.
        if (mIsSelectCityEmpty || mIsNeedPopSelectCity) {
            return true;
        }
        postCancelEvent();
        if (mIsSelectCityEmpty && getActivity() != null) {
            BaseActivity.exit();
            return true;
        }
        return false;
    }

    /**
     * Each call attaches a new observer. The page-load timing runs only for the first response:
     * the net phase closes and the UI phase opens, then the UI phase closes and isPageLoad is
     * cleared.
     */
    private void getCityList() {
        startPageLoadNet();
        mCityViewModel.loadCity(mCurrentCityMode, carId, saleTyps, productIdSecret).liveData.observe(this, new Observer<Resource<CityModel>>() {
            @Override
            public void onChanged(Resource<CityModel> resource) {
                if (isPageLoad) {
                    finishPageLoadNet();
                    startPageLoadUi();
                }
                // Status 2 is the failure state; the refresh button leaves it by setting 1 and
                // calling this method again.
                if (resource == null || resource.status != 0) {
                    mCityViewModel.statusModel.mStatus.set(2);
                } else {
                    mCityViewModel.statusModel.mStatus.set(0);
                    handleData(resource);
                    // Location starts only after a successful load, with the permission and
                    // show-day check turned on.
                    showPerDescDialog(true);
                    onPageInteractive(CityListFragment.this);
                }
                if (isPageLoad) {
                    finishPageLoadUi();
                    isPageLoad = false;
                }
            }
        });
    }

    private void handleData(Resource<CityModel> resource) {
        // A successful response with no city groups is still shown as the failure state.
        if (resource.data == null || Utils.isListEmpty(resource.data.cityList)) {
            mCityViewModel.statusModel.mStatus.set(2);
        } else {
            // History is pruned against the new list before anything is shown, so stale cities
            // drop out of both history keys.
            retainHistoryCity(SearchUtils.getCitySelectHistory(), resource.data.cityList);
            List<CityModel.ListBean> listBeans = null;
            List<CityModel.EventListBean> eventListBeans = SearchUtils.buildSearchItems(resource.data.customizableCityList);
            if (!Utils.isListEmpty(eventListBeans)) {
                listBeans = SearchUtils.toListBeans(eventListBeans);
                HotCityShow(eventListBeans);
            }
            // Example: 2 customizable groups and 20 letter groups give 22 entries, custom first.
            // setSideBarData adds its labels in the same order, so side-bar positions line up with
            // list sections.
            List<CityModel.ListBean> allList = new ArrayList<>();
            if (Utils.isListNotEmpty(listBeans)) {
                allList.addAll(listBeans);
            }
            allList.addAll(resource.data.cityList);
            // Stores the list after excludeAllCity filtering as JSON under
            // "city_search_suggestion" for the search page.
            SearchUtils.saveSuggestion(GsonUtil.getInstance().toJson(SearchUtils.excludeAllCity(resource.data.cityList)), "city_search_suggestion");
            mAdapter.addCityList(allList);
            setSideBarData(resource.data);
        }
    }

    /**
     * 从缓存中清理不存在于列表的城市
     */
    private void retainHistoryCity(List<CityModel.ListBean.CityBean> historyBeans, List<CityModel.ListBean> cityItems) {
        // Does nothing if either list is empty.
        if (CollectionUtil.isEmpty(historyBeans) || CollectionUtil.isEmpty(cityItems)) {
            return;
        }
        List<String> idList = getIdList(cityItems);
        for (CityModel.ListBean.CityBean item : historyBeans) {
            // Ids are compared as strings, so "010" and "10" count as different cities and the
            // history entry would be removed.
            if (!idList.contains(item.cityId)) {
                SearchUtils.removeHistory(item, "city_select_history_new");
                SearchUtils.removeHistory(item, "city_search_history_new");
            }
        }
    }

    /**
     * Flattens every group's city ids into one list; groups with empty cityBeans are skipped and
     * duplicate ids are kept.
     */
    private List<String> getIdList(List<CityModel.ListBean> cityItems) {
        List<String> idList = new ArrayList<>();
        if (Utils.isListEmpty(cityItems)) {
            return idList;
        }
        for (CityModel.ListBean item : cityItems) {
            if (Utils.isListEmpty(item.cityBeans)) {
                continue;
            }
            for (CityModel.ListBean.CityBean enity : item.cityBeans) {
                idList.add(enity.cityId);
            }
        }
        return idList;
    }

    private void setSideBarData(CityModel model) {
        if (model == null || Utils.isListEmpty(model.cityList)) {
            return;
        }
        ArrayList<String> sideBar = new ArrayList<>();
        // Each customizable group contributes the first character of its type, so type must be
        // non-empty or substring throws.
        if (model.customizableCityList.size() > 0) {
            for (CityModel.EventListBean enity : model.customizableCityList) {
                //只需要取首字母
                sideBar.add(enity.type.substring(0, 1));
            }
        }
        for (CityModel.ListBean enity : model.cityList) {
            sideBar.add(enity.letter);
        }
        mFragmentCityBinding.sideBar.setDataAndStatusBar(sideBar, false);
        mFragmentCityBinding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // -1 means no section matches the touched letter, and the list is left where it
                // is.
                int position = mAdapter.findSectionPosition(s);
                if (position != -1) {
                    mFragmentCityBinding.stickyListView.setSelection(position);
                }
            }
        });
    }

    @Override
    public boolean onClickImpl(View view) {
        int id = view.getId();
        // Back icon: hides the keyboard, reports the cancel, posts the cancel event and closes.
        // Unlike the system back key, it is not blocked for first-time or pop mode, though the
        // icon is hidden in those cases.
        if (id == R.id.iv_back) {
            Utils.hideKeyboard(getActivity());
            new CityCancelClickTrack(this).report();
            postCancelEvent();
            finish();
        } else if (id == R.id.tv_refresh) {
            // Refresh clears the interactive-report state, shows loading and reloads; getCityList
            // attaches a fresh observer each time.
            setPageInteractiveReported();
            mCityViewModel.statusModel.mStatus.set(1);
            getCityList();
        }
        return super.onClickImpl(view);
    }

    @Override
    public void finish() {
        // A first-time selection with no main activity open routes to the choose-car login before
        // the page closes.
        if (mIsSelectCityEmpty
                && BaseActivity.getMainActivity() == null) {
            ArouterUtil.openChooseCarLogin();
        }
        super.finish();
    }

    @Override
    public String getPageType() {
        // Mode "2" reports the USING_CITY page type; every other mode reports CITY.
        if (isOnlineTrade()) {
            return PageType.USING_CITY.getPageType();
        }
        return PageType.CITY.getPageType();
    }

    /**
     * 发送取消选择城市事件
     */
    private void postCancelEvent() {
        // The -1 code marks a cancel, unlike selections, which are posted with code 0.
        EventBus.getDefault().post(new H5CitySelectEvent(-1));
    }


    private void setLocationFailListener() {
        mLayoutCityListHeaderBinding.tvLocationCity.setOnClickListener((View view) -> showLocationFailedDialog());
    }

    /**
     * 城市模式为"3"时隐藏定位区域，否则开始定位
     */
    private void showPerDescDialog(boolean isPermitPer) {
        if ("3".equals(mCurrentCityMode)) {
            mLayoutCityListHeaderBinding.tvLocationTitle.setVisibility(View.GONE);
            mLayoutCityListHeaderBinding.llLocation.setVisibility(View.GONE);
            return;
        }

        // With true, location starts only if coarse location is already granted or
        // checkAndUpdateShowDay returns true; otherwise the header shows the failure state. With
        // false, location starts without these checks.
        if (isPermitPer) {
            boolean hasPer = GzPermission.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (!(LocationPermissionShowUtil.checkAndUpdateShowDay() || hasPer)) {
                onLocationFailed();
                return;
            }
            // isAdded guards against starting location after the fragment has left its activity.
            if (isAdded()) {
                startLocation();
            }
        } else {
            if (isAdded()) {
                startLocation();
            }
        }
    }

    @PermissionCheck(permissions = Manifest.permission.ACCESS_COARSE_LOCATION
            , sourceType = 1
            , forceGrant = true)
    private void startLocation() {
        // The body checks the permission again itself; without it the header falls back to the
        // failure state.
        if (GzPermission.hasPermissions(getApplication(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})) {
            // A fresh listener is added for each locate. It removes itself on its first callback,
            // so each call updates the header once.
            LocationManager.getInstance().addListener(new LocationListener());
            LocationManager.getInstance().locate();
        } else {
            onLocationFailed();
        }
    }

    public void showWarnPerDialog() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SimpleDialogManager dialogManager = new SimpleDialogManager();
        dialogManager.setRightBtnClickListener(rightListener);
        dialogManager.setLeftBtnClickListener(leftListener);
        SimpleDialogModel model = new SimpleDialogModel();
        String permissionName = TextUtil.getString4(R.string.nc_citylist_location_title);
        String permissionDesc = TextUtil.getString4(R.string.nc_citylist_location_content);
        // The title is the permission request template filled with the location permission name.
        // The right button opens the app's settings page and the left button does nothing.
        model.title = String.format(TextUtil.getString4(com.cylavik.nc.permission.R.string.nc_permission_request_title), permissionName);
        model.message = permissionDesc;
        model.hint = TextUtil.getString4(com.cylavik.nc.permission.R.string.nc_permission_request_not_permit);
        model.footer = "";
        model.positiveText = TextUtil.getString4(com.cylavik.nc.permission.R.string.nc_core_search_cancel);
        model.negativeText = "";
        dialogManager.showDialog(activity, model);
    }

    private SimpleDialogManager.RightBtnClickListener rightListener = () -> Utils.openAppDetailsSettings();

    private SimpleDialogManager.LeftBtnClickListener leftListener = () -> {
    };

    //单个地点日志上报
    private void locationCityShow() {
        new LocationCityShowTrack(this).report();
    }

    private void locationCityClick(String content) {
        new LocationCityClickTrack(this, content).report();
    }

    /**
     * Reports one show track for each customizable group type.
     */
    private void HotCityShow(List<CityModel.EventListBean> beanList) {
        for (CityModel.EventListBean bean : beanList) {
            new HotCityShowTrack(this, bean.type).report();
        }
    }

    private void TrackHotCityClick(String type, String name, int position) {
        new HotCityClickTrack(this, type, name, position).report();
    }

    /**
     * Nothing is reported unless both id and name are non-empty. The item-click track is added
     * only in mode "2".
     */
    protected void cityItemClickTrack(String id, String name) {
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(name)) {
            return;
        }
        new HotCityClickTrack(this, name).report();
        if (isOnlineTrade()) {
            new CityItemClickTrack(this, id, name).report();
        }
    }

    /**
     * 切换城市操作
     */
    public void clickCityOperator() {
        // Loads all configs only on a first-time selection. Because the flag is a snapshot, this
        // stays true for every pick made during this visit.
        if (mIsSelectCityEmpty) {//首次选择城市
            new ConfigRepository().loadAllConfigs();
        }
    }

    /**
     * Runs on the main thread. It is ignored once the fragment is detached or when the event is
     * null, and the event's fields are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final SearchCitySelect citySelect) {
        if (!isAdded()) {
            return;
        }
        if (citySelect == null) {
            return;
        }
        clickCityOperator();

        finish();
    }

    private boolean isOnlineTrade() {
        return "2".equals(mCurrentCityMode);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        GLog.fatal(TAG, "onDestroyImpl");
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both callbacks remove the listener before handling the outcome, so LocationManager reports
     * to it only once.
     */
    private class LocationListener implements LocationManager.ILocationListener {

        @Override
        public void onLocation(BDLocation location, String cityId, String strCity, double latitude, double longtitude) {
            LocationManager.getInstance().removeListener(this);
            onLocationChange(cityId, strCity, latitude, longtitude, true);
        }

        @Override
        public void onLocationFail() {
            LocationManager.getInstance().removeListener(this);
            onLocationFailed();
        }
    }

    @Override
    public String getOpenApiSchema() {
        return "openCitylist";
    }

    /**
     * Returns no top view model; the two view models are created directly in onCreateViewIpl.
     */
    @Override
    protected IViewModel onCreateTopViewModel() {
        return null;
    }
}
