/*
 * Drives a car configuration detail page that swaps three child fragments in one container:
 * particular configuration, all configuration and car highlight. It also hosts a community block
 * and a bottom button bar. Launch arguments supply the IDs, and getDetail asks the view model for
 * the configuration detail, the community list and a detail module. Observers registered in
 * bindResult and initCommunityView apply each result to the binding. A successful configuration
 * load stores mConfigDetailModel, exposes it through the public getters and opens the tab named by
 * the arguments. onTabClick keeps the tab styling, the visible child, currentTab and the action
 * button in step, and child fragment references survive recreation through the saved instance
 * state.
 */
package com.cylavik.nc.detail.subpage.configdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.bizcore.widget.community.CommunityViewComponent;
import com.cylavik.nc.core.network.model.communityview.CommunityModel;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentConfigDetailBinding;
import com.cylavik.nc.detail.modules.carhighlight.view.CarHighLightFragment;
import com.cylavik.nc.detail.network.model.CarHighLightModel;
import com.cylavik.nc.detail.network.model.ConfigDetailModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.subpage.configdetail.modules.allconfig.AllConfigFragment;
import com.cylavik.nc.detail.subpage.configdetail.modules.particularconfig.ParticularConfigFragment;
import com.cylavik.nc.detail.subpage.configdetail.track.ConfigDetailSwtichClick;
import com.cylavik.nc.detail.subpage.configdetail.viewmodel.ConfigDetailViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarView;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarViewModel;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.viewmodel.Resource;
import common.core.utils.SystemBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.cylavik.component.log.GLog;

public class ConfigDetailFragment extends RawFragment<ConfigDetailViewModel> {
    private static final String TAG = "ConfigDetailFragment";
    private static final String KEY_PARTICULAR_CONFIG = "particularConfig";
    private static final String KEY_ALL_CONFIG = "allConfig";
    private static final String KEY_CAR_HIGHLIGHT = "carHighLight";
    /**
     * The tab indexes are what initTab, currentTab, onTabClick, changeTab, showTabStyle and the
     * action button methods compare against; any other value falls to default branches, which
     * change nothing except hiding the action button.
     */
    private static final int TAB_PARTICULAR_CONFIG = 0;
    private static final int TAB_ALL_CONFIG = 1;
    private static final int TAB_CAR_HIGHLIGHT = 2;
    /**
     * Argument key for mConfigId; the other argument keys used by initBundleData are written
     * inline there.
     */
    private static final String CONFIG_ID = "configId";

    // 车型亮点和非车型亮点的详细配置和所有配置的切换
    private static final String CONFIG_TAB_INIT = "selectedTabId";

    private NcDetailFragmentConfigDetailBinding mBinding;
    /**
     * Both flags only ever go from false to true in this class, and their values are copied into
     * the binding after a successful load rather than bound directly.
     */
    private ObservableBoolean mShowAllTitle = new ObservableBoolean(false);
    private ObservableBoolean mShowCarHighLight = new ObservableBoolean(false);
    private ParticularConfigFragment particularConfigFragment;
    private AllConfigFragment allConfigFragment;
    /**
     * Index last passed to onTabClick; changeActionButton and clickActionButton read it to pick
     * the icon and the child fragment to call.
     */
    private int currentTab;
    /**
     * Tab opened after each successful configuration load; stays 0 unless the argument parses as
     * an integer.
     */
    private int initTab = 0;
    /**
     * 其他模块逻辑携带进入详情页来的车系id
     */
    private String mProductIdSecret;
    /**
     * 其他模块逻辑携带进入详情页来的车型id
     */
    private String mCarId;
    /**
     * 其他模块逻辑携带进入详情页来的skuId
     */
    private String mSkuId;
    /**
     * 其他模块逻辑携带进入详情页来的颜色
     */
    private String mColorId;

    private String mConfigId;
    /**
     * Null until the first successful configuration load and replaced on each later one;
     * checkHasCarHighLight, changeTab and the public getters all read it.
     */
    private ConfigDetailModel mConfigDetailModel;
    private BottomBarView bottomBarView;

    private BottomBarViewModel bottomBarViewModel;
    private CarHighLightFragment mCarHighLightFragment;

    private String currentTitle;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself;
        // the click handler is this fragment, so layout clicks arrive in onClickImpl.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_config_detail,
                container, false);
        mBinding.setViewHolder(viewModel.viewHolder);
        mBinding.setClickHandler(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        // Arguments are read first because getDetail needs the IDs, and the first tab is styled
        // before any data arrives. initCommunityView must run before getDetail, or
        // loadCommunityView finds no component and skips the community load. bindResult attaches
        // its observers before the requests are issued.
        initBundleData();
        resetHeight();
        initLoading();
        showTabStyle(TAB_PARTICULAR_CONFIG);
        initCommunityView();
        bindResult();
        getDetail();
    }

    private void initBundleData() {
        Bundle argument = getArguments();
        if (argument != null) {
            mConfigId = argument.getString(CONFIG_ID);
            mProductIdSecret = argument.getString("productIdSecret");
            mCarId = argument.getString("carId");
            mSkuId = argument.getString("skuIdSecret");
            mColorId = argument.getString("carColorId");
            try {
                // The tab arrives as a string, for example "2", which parses to 2 and later opens
                // the car highlight tab; a missing key yields "0".
                initTab = Integer.parseInt(argument.getString(CONFIG_TAB_INIT, "0"));
            } catch (Exception e) {
                e.printStackTrace();
                GLog.verbose(TAG, e.getMessage());
            }
        }
    }

    public void resetHeight() {
        // The status bar height becomes the title bar's top margin, so the title bar starts just
        // below the status bar.
        int deviceHeight = SystemBarUtils.getStatusBarHeight(getContext());
        // The cast assumes the title bar sits in a RelativeLayout; layout params of another type
        // would throw ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.titleBarLayout.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.topMargin = deviceHeight;
            mBinding.titleBarLayout.setLayoutParams(layoutParams);
        }
    }

    private void initLoading() {
        // Runs on every change of mStatus. bindResult sets 0 on success and 2 when the load fails
        // or returns no data, so the loading view shows only while the value is 1.
        viewModel.viewHolder.status.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // 1 表示加载中
                if (((ObservableInt) observable).get() == 1) {
                    mBinding.loadingView.showLoading();
                } else {
                    mBinding.loadingView.hideLoading();
                }
            }
        });
    }

    public String getConfigId() {
        return mConfigId;
    }

    public String getProductIdSecret() {
        return mProductIdSecret;
    }

    private void setCurrentSelectedTitle(String title) {
        currentTitle = title;
    }

    private void bindExposureInfo() {
        // Exposure tracking is attached only when hosted by ConfigDetailActivity; each tab view
        // gets the same page key but its own MTI from the activity.
        if (getActivity() instanceof ConfigDetailActivity) {
            ConfigDetailActivity activity = (ConfigDetailActivity)getActivity();
            DetailStatisticUtils.trackPage(mBinding.llParticularConfig, PageKey.CONFIG.getPageKeyCode(), activity.getPresentationMti());
            DetailStatisticUtils.trackPage(mBinding.llAllConfig, PageKey.CONFIG.getPageKeyCode(), activity.getAllConfigMti());
            DetailStatisticUtils.trackPage(mBinding.llCarHighlight, PageKey.CONFIG.getPageKeyCode(), activity.getCarHighLightMti());
        }
    }

    private void changeTab(int tab) {
        // Each child is created and added once, then only shown or hidden, so a child keeps its
        // state across tab switches. A tracking event is sent on every call, including repeated
        // clicks on the tab already showing.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        switch (tab) {
            case TAB_PARTICULAR_CONFIG:
                if (allConfigFragment != null) {
                    transaction.hide(allConfigFragment);
                }
                if (mCarHighLightFragment != null) {
                    transaction.hide(mCarHighLightFragment);
                }

                if (particularConfigFragment == null) {
                    // Lazily created on first selection, or reused when onViewStateRestored
                    // recovered it from saved state.
                    particularConfigFragment =
                            newFragment(getContext(), ParticularConfigFragment.class);
                    transaction.add(R.id.fl_contentContainer, particularConfigFragment);
                } else {
                    transaction.show(particularConfigFragment);
                }
                // 埋点
                new ConfigDetailSwtichClick(particularConfigFragment, mProductIdSecret,
                        Mti.getInstance().buildMtiFromView(mBinding.llParticularConfig),
                        Mti.getInstance().getExtras(mBinding.llParticularConfig)).asyncCommit();
                break;
            case TAB_ALL_CONFIG:
                if (particularConfigFragment != null) {
                    transaction.hide(particularConfigFragment);
                }
                if (mCarHighLightFragment != null) {
                    transaction.hide(mCarHighLightFragment);
                }

                if (allConfigFragment == null) {
                    // Same lazy creation as the particular configuration child, sharing the
                    // fl_contentContainer.
                    allConfigFragment = newFragment(getContext(), AllConfigFragment.class);
                    transaction.add(R.id.fl_contentContainer, allConfigFragment);
                } else {
                    transaction.show(allConfigFragment);
                }
                // 埋点
                new ConfigDetailSwtichClick(allConfigFragment, mProductIdSecret,
                        Mti.getInstance().buildMtiFromView(mBinding.llAllConfig),
                        Mti.getInstance().getExtras(mBinding.llAllConfig)).asyncCommit();
                break;
            case TAB_CAR_HIGHLIGHT:
                if (particularConfigFragment != null) {
                    transaction.hide(particularConfigFragment);
                }
                if (allConfigFragment != null) {
                    transaction.hide(allConfigFragment);
                }

                if (mCarHighLightFragment == null) {
                    Bundle bundle = new Bundle();
                    // Only the first item of carSparkleModel's list is used; when it is absent the
                    // fragment still opens, just without "modelData" in its bundle.
                    if (checkHasCarHighLight()) {
                        CarHighLightModel carHighLightModel =
                                mConfigDetailModel.carSparkleModel.itemList.get(0).carHighLightModel;
                        // This flag is set on the same model object held in mConfigDetailModel, so
                        // anything else reading that item sees the change too.
                        carHighLightModel.hide_line = true;
                        bundle.putSerializable("modelData",
                                carHighLightModel);
                    }
                    //埋点key标识，区分是在detail，还是在配置
                    bundle.putInt("key_from", 1);
                    // The bundle is built only at creation, so a later configuration reload does
                    // not reach an existing highlight fragment.
                    mCarHighLightFragment = newFragment(getContext(), CarHighLightFragment.class, bundle);
                    transaction.add(R.id.fl_contentContainer, mCarHighLightFragment);
                } else {
                    transaction.show(mCarHighLightFragment);
                }
                // 埋点
                new ConfigDetailSwtichClick(mCarHighLightFragment, mProductIdSecret,
                        Mti.getInstance().buildMtiFromView(mBinding.llCarHighlight),
                        Mti.getInstance().getExtras(mBinding.llCarHighlight)).asyncCommit();
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after onSaveInstanceState, for
        // example when a load finishes late; such a change may be lost if the activity is
        // recreated.
        transaction.commitAllowingStateLoss();
    }

    private boolean checkHasCarHighLight() {
        // Every link must be present; for example, an itemList of [null, x] gives false because
        // only index 0 is checked.
        return mConfigDetailModel != null && mConfigDetailModel.carSparkleModel != null
                && !Utils.isListEmpty(mConfigDetailModel.carSparkleModel.itemList)
                && mConfigDetailModel.carSparkleModel.itemList.get(0) != null &&
                mConfigDetailModel.carSparkleModel.itemList.get(0).carHighLightModel != null;
    }

    private void getDetail() {
        // Three independent loads: configuration detail by product and SKU, the community list,
        // and a detail module keyed by the page type's source and all four launch IDs.
        viewModel.loadConfigDetail(mProductIdSecret, mSkuId);
        loadCommunityView();
        viewModel.loadDetailModule(PageType.get(getPageType()).getSource(), mCarId, mProductIdSecret, mSkuId, mColorId);
    }

    private void bindResult() {
        // 配置详情接口请求数据
        viewModel.getConfigDetailData().observe(this, listResource -> {
            // A null resource maps to status 1 but still takes the outer else branch and ends at
            // 2, so status only decides the outcome when a resource exists.
            int status = listResource == null ? 1 : listResource.status;
            if (listResource != null) {
                final ConfigDetailModel configData = listResource.data;
                // Success needs both status 0 and data; status 0 with null data is treated like a
                // failure.
                if (status == 0 && configData != null) {
                    viewModel.viewHolder.status.mStatus.set(0);
                    mConfigDetailModel = configData;

                    // 处理车型亮点
                    if (checkHasCarHighLight()) {
                        mShowCarHighLight.set(true);
                    }

                    mShowAllTitle.set(true);
                    mBinding.setNoWifi(mShowCarHighLight.get());
                    mBinding.setExpanded(mShowAllTitle.get());
                    bindExposureInfo();
                    // This runs on every successful emission, including after a refresh, so a
                    // reload always returns the page to the launch tab.
                    onTabClick(initTab);
                } else {
                    viewModel.viewHolder.status.mStatus.set(2);
                }
            } else {
                viewModel.viewHolder.status.mStatus.set(2);
            }

        });
        // Bottom bar buttons come from a separate stream and can arrive before or after the
        // configuration detail.
        viewModel.getMiscData().observe(this, listResource -> processBottomBar(listResource));
    }

    private void processBottomBar(Resource<NetModuleData<Misc>> listResource) {
        // 展示底部bar的按钮
        if (listResource != null && listResource.status == 0 && listResource.data != null) {
            Misc misc = listResource.data.getMisc();
            if (misc != null) {
                addBottomBtn(misc.getBottomBar());
            }
        }
    }

    private void addBottomBtn(List<Misc.BtnListBean> btnBeans) {

        // The bar view and its view model are created once, on the first usable misc result, and
        // reused for later results.
        if (bottomBarView == null) {
            Map<String, Object> config = new HashMap<>();
            // The container's declared layout height is handed to the bar, falling back to 0 when
            // there are no layout params.
            int height = mBinding.llBottomContainer.getLayoutParams() == null ? 0 : mBinding.llBottomContainer.getLayoutParams().height;
            config.put("bottomBarHeight", height);
            bottomBarView = new BottomBarView(getActivity(), this, getPageType(), 13, true, config);
            bottomBarViewModel = new BottomBarViewModel();
            bottomBarView.setViewModel(bottomBarViewModel);
            // Registered as a child component before its view is added to the container.
            addChild(bottomBarView);
            mBinding.llBottomContainer.addView(bottomBarView.getView());
        }

        // A null or empty button list hides the whole container; the bar view, once created, stays
        // attached.
        if (Utils.isListEmpty(btnBeans)) {
            mBinding.llBottomContainer.setVisibility(View.GONE);
        } else {
            mBinding.llBottomContainer.setVisibility(View.VISIBLE);
            bottomBarViewModel.setButtons(btnBeans);
        }
    }

    public ConfigDetailModel getConfigDetailModel() {
        return mConfigDetailModel;
    }

    public List<NetModuleData.ModuleData> getModules() {
        // The model's own list is returned, not a copy, and it may still be null when modules is
        // unset.
        if (mConfigDetailModel != null && mConfigDetailModel.presentation != null) {
            return mConfigDetailModel.presentation.modules;
        }
        // A fresh empty list is returned while no model is loaded.
        return new ArrayList<>();
    }

    public List<ConfigDetailModel.ConfigData> getConfigList() {
        if (mConfigDetailModel != null && mConfigDetailModel.allParams != null) {
            return mConfigDetailModel.allParams.configGroupList;
        }
        return new ArrayList<>();
    }

    public ConfigDetailModel.FooterBean getFooter() {
        if (mConfigDetailModel != null && mConfigDetailModel.allParams != null) {
            return mConfigDetailModel.allParams.footer;
        }
        // Callers must handle null until a model with allParams has loaded.
        return null;
    }

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        GLog.fatal(getLogTag(), "onVisibilityImpl:visibility=" + visibility);
        if (visibility) {
            // The status bar mode is reapplied only when the page becomes visible, not when it is
            // hidden.
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        GLog.fatal(TAG, "onSaveInstanceState");
        // Returns early when outState is null.
        if (outState == null) {
            return;
        }
        // All three child fragments are saved under keys.
        if (particularConfigFragment != null && particularConfigFragment.isAdded()) {
            getChildFragmentManager().putFragment(outState, KEY_PARTICULAR_CONFIG, particularConfigFragment);
        }
        if (allConfigFragment != null && allConfigFragment.isAdded()) {
            getChildFragmentManager().putFragment(outState, KEY_ALL_CONFIG, allConfigFragment);
        }
        if (mCarHighLightFragment != null && mCarHighLightFragment.isAdded()) {
            getChildFragmentManager().putFragment(outState, KEY_CAR_HIGHLIGHT, mCarHighLightFragment);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }
        try {
            // Restoring the references lets changeTab show or hide the recreated children instead
            // of adding duplicates to the container. A key absent from the bundle leaves its field
            // null.
            particularConfigFragment = (ParticularConfigFragment) getChildFragmentManager().getFragment(savedInstanceState, KEY_PARTICULAR_CONFIG);
            allConfigFragment = (AllConfigFragment) getChildFragmentManager().getFragment(savedInstanceState, KEY_ALL_CONFIG);
            mCarHighLightFragment = (CarHighLightFragment) getChildFragmentManager().getFragment(savedInstanceState, KEY_CAR_HIGHLIGHT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onClickImpl(View v) {
        // Handled ids are dispatched here, then super.onClickImpl runs for every click and its
        // result is returned.
        if (v.getId() == R.id.tv_refresh) {
            getDetail();
        } else if (v.getId() == R.id.llParticularConfig) {
            onTabClick(TAB_PARTICULAR_CONFIG);
        } else if (v.getId() == R.id.llAllConfig) {
            onTabClick(TAB_ALL_CONFIG);
        } else if (v.getId() == R.id.llCarHighlight) {
            onTabClick(TAB_CAR_HIGHLIGHT);
        } else if (v.getId() == R.id.title_img_back) {
            finish();
        } else if (v.getId() == R.id.iv_action_button) {
            clickActionButton();
        }
        return super.onClickImpl(v);
    }

    private void onTabClick(int position) {
        // Styling comes first and records the selected title, then the child switches. currentTab
        // must be updated before changeActionButton, which reads it.
        showTabStyle(position);
        changeTab(position);
        currentTab = position;
        changeActionButton();
    }

    private void changeActionButton() {
        switch (currentTab) {
            case TAB_PARTICULAR_CONFIG:
                // The particular configuration tab shows a pin-top icon and the all configuration
                // tab a navigation icon; each click is forwarded to that tab's child.
                mBinding.ivActionButton.setImageResource(R.drawable.nc_detail_config_pin_top);
                mBinding.ivActionButton.setVisibility(View.VISIBLE);
                break;

            case TAB_ALL_CONFIG:
                mBinding.ivActionButton.setImageResource(R.drawable.nc_core_navigation);
                mBinding.ivActionButton.setVisibility(View.VISIBLE);
                break;

            // The car highlight tab and any unknown index hide the action button.
            default:
                mBinding.ivActionButton.setVisibility(View.GONE);
                break;
        }
    }

    private void clickActionButton() {
        switch (currentTab) {
            case TAB_PARTICULAR_CONFIG:
                // The call is made only when the child exists and is added, so a click before the
                // first tab switch does nothing.
                if (particularConfigFragment != null && particularConfigFragment.isAdded()) {
                    particularConfigFragment.clickActionButton();
                }
                break;
            case TAB_ALL_CONFIG:
                if (allConfigFragment != null && allConfigFragment.isAdded()) {
                    allConfigFragment.clickActionButton();
                }
                break;
            default:
                break;
        }
    }

    public void showTabStyle(int position) {
        switch (position) {
            case TAB_PARTICULAR_CONFIG:
                // The selected tab's text is stored in currentTitle; that tab gets the selected
                // background and the other two the unselected one.
                setCurrentSelectedTitle(mBinding.tvParticularConfig.getText().toString());
                mBinding.tvParticularConfig.setBackground(ResourceUtil.getDrawable(R.drawable.nc_detail_tab_item));
                mBinding.tvAllConfig.setBackground(ResourceUtil.getDrawable(R.drawable.nc_detail_tab_item_unselected));
                mBinding.tvCarHighlight.setBackground(ResourceUtil
                        .getDrawable(R.drawable.nc_detail_tab_item_unselected));
                break;
            case TAB_ALL_CONFIG:
                setCurrentSelectedTitle(mBinding.tvAllConfig.getText().toString());
                mBinding.tvAllConfig.setBackground(ResourceUtil.getDrawable(R.drawable.nc_detail_tab_item));
                mBinding.tvParticularConfig.setBackground(ResourceUtil
                        .getDrawable(R.drawable.nc_detail_tab_item_unselected));
                mBinding.tvCarHighlight.setBackground(ResourceUtil
                        .getDrawable(R.drawable.nc_detail_tab_item_unselected));
                break;
            case TAB_CAR_HIGHLIGHT:
                setCurrentSelectedTitle(mBinding.tvCarHighlight.getText().toString());
                mBinding.tvParticularConfig.setBackground(ResourceUtil
                        .getDrawable(R.drawable.nc_detail_tab_item_unselected));
                mBinding.tvAllConfig.setBackground(ResourceUtil
                        .getDrawable(R.drawable.nc_detail_tab_item_unselected));
                mBinding.tvCarHighlight.setBackground(ResourceUtil.getDrawable(R.drawable.nc_detail_tab_item));
                break;
            default:
                break;
        }
    }

    @Override
    protected ConfigDetailViewModel onCreateTopViewModel() {
        // The view model receives this fragment at creation.
        return new ConfigDetailViewModel(this);
    }

    @Override
    public String getPageType() {
        // getDetail turns this page type into a source for the module load, and addBottomBtn
        // passes it to the bottom bar.
        return PageType.CONFIG_DETAIL.getPageType();
    }

    @Override
    public String getPageKey() {
        return PageKey.CONFIG.getPageKeyCode();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    /**
     * Null until initCommunityView runs; loadCommunityView checks for that.
     */
    private CommunityViewComponent communityViewComponent;

    private void initCommunityView() {
        // 社区模块
        communityViewComponent = new CommunityViewComponent(2, this);
        communityViewComponent.bind(getContext(), this);
        mBinding.flCommunityContainer.addView(communityViewComponent.getChildView().getView());
        // 社区list回调
        communityViewComponent.getViewModel().getLiveData().observe(this, new Observer<Resource<CommunityModel>>() {
            @Override
            public void onChanged(@Nullable Resource<CommunityModel> communityModelResource) {
                // The highlight is shown only for status 0 with data and a non-empty title; the
                // margin follows it, for example 70 when shown and 0 otherwise.
                boolean high = communityModelResource != null && communityModelResource.status == 0
                        && communityModelResource.data != null
                        && !TextUtils.isEmpty(communityModelResource.data.title);
                mBinding.setHighlightVisible(high);
                mBinding.setMargin(high ? 70 : 0);
            }
        });
    }

    private void loadCommunityView() {
        // Skips the load when initCommunityView has not yet created the component.
        if (communityViewComponent != null) {
            communityViewComponent.getViewModel().load();
        }
    }
}
