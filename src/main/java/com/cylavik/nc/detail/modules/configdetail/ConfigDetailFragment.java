/*
 * Shows one product's configuration in three switchable tabs: particular config, all config and
 * car highlight. onViewCreatedImpl reads the arguments, moves the top bar below the status bar,
 * wires the loading indicator, styles the first tab, starts the fetch and observes its result.
 * Only a successful result with data adds the bottom bar, binds exposure tracking and shows the
 * first tab's content. Tab fragments are created lazily, cached in fields, saved in
 * onSaveInstanceState and read back in onViewStateRestored. Public getters return parts of the
 * loaded model, falling back to an empty list or null before data arrives.
 */
package com.cylavik.nc.detail.modules.configdetail;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.FragmentConfigDetailBinding;
import com.cylavik.nc.detail.exposure.ExposureTracker;
import com.cylavik.nc.detail.modules.carhighlight.view.CarHighLightFragment;
import com.cylavik.nc.detail.modules.configdetail.task.ConfigTabCommitTask;
import com.cylavik.nc.detail.modules.configdetail.viewmodel.ConfigDetailViewModel;
import com.cylavik.nc.detail.modules.configdetail.modules.allconfig.AllConfigFragment;
import com.cylavik.nc.detail.modules.configdetail.modules.particularconfig.ParticularConfigFragment;
import com.cylavik.nc.detail.network.model.CarHighLightModel;
import com.cylavik.nc.detail.network.model.ConfigDetailModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarFragment;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarViewModel;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.mti.manager.MtiManager;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import tech.cylavik.component.log.GLog;

/**
 * 配置详情
 */
public class ConfigDetailFragment extends RawFragment<ConfigDetailViewModel> {
    /**
     * Inflated in onCreateViewIpl and null before that, so every method that touches views must
     * run after the view is created.
     */
    private FragmentConfigDetailBinding mBinding;

    /**
     * Cached tab content fragments, null until their tab is first opened in changeTab or until
     * they are read back in onViewStateRestored.
     */
    private ParticularConfigFragment particularConfigFragment;
    private AllConfigFragment allConfigFragment;
    private CarHighLightFragment mCarHighLightFragment;
    /**
     * Both come from the fragment arguments. mProductIdSecret is passed to fetchDetail and to
     * every ConfigTabCommitTask, so a missing argument leaves it null for all of them.
     */
    private String mConfigId;
    private String mProductIdSecret;
    /**
     * Holds the label text of the selected tab; showTabStyle updates it.
     */
    private String currentTitle;
    private final static String TAG = "ConfigDetailFragment";
    /**
     * Keys for saving and restoring child fragment references; onSaveInstanceState and
     * onViewStateRestored must use the same keys.
     */
    private static final String KEY_PARTICULAR_CONFIG = "particularConfig";
    private static final String KEY_ALL_CONFIG = "allConfig";
    private static final String KEY_CAR_HIGHLIGHT = "carHighLight";
    /**
     * Tab indices used by showTabStyle and changeTab; any other value falls to their default
     * branch and changes nothing.
     */
    private static final int TAB_PARTICULAR_CONFIG = 0;
    private static final int TAB_ALL_CONFIG = 1;
    private static final int TAB_CAR_HIGHLIGHT = 2;
    /**
     * Both are set true only after a successful load. Their values are copied into the binding as
     * plain booleans, so the layout sees a change only when those setters are called again.
     */
    private ObservableBoolean mShowAllTitle = new ObservableBoolean(false);
    private ObservableBoolean mShowCarHighLight = new ObservableBoolean(false);
    private static final String CONFIG_ID = "configId";
    /**
     * The last successful response, null until the first success; checkHasCarHighLight and every
     * getter guard against that null.
     */
    private ConfigDetailModel mConfigDetailModel;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves the view unattached, because the returned view is attached to
        // container by the framework.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_config_detail, container, false);
        mBinding.setModel(viewModel.mModel);
        // Clicks from the layout are routed to onClickImpl.
        mBinding.setOnClickListener(this);
        return mBinding.f();
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        // initBundleData must run before getDetail because the fetch uses mProductIdSecret. The
        // status callback is registered before the fetch starts, so any status change made after
        // that reaches the loading view.
        initBundleData();
        resetHeight();
        initLoading();
        // Only the tab backgrounds are set here; no tab content is added until a load succeeds.
        showTabStyle(0);
        getDetail();
        bindResult();
    }

    private void initBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mConfigId = bundle.getString(CONFIG_ID);
            mProductIdSecret = bundle.getString("productIdSecret");
        }
    }

    /**
     * Pushes the top container down by the status bar height, e.g. a 24 px status bar gives
     * topMargin 24. The cast assumes the parent is a RelativeLayout, and nothing changes if there
     * are no layout params yet.
     */
    public void resetHeight() {
        int height = StatusBarUtils.getStatusBarHeight(getContext());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.topContainer.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.topMargin = height;
            mBinding.topContainer.setLayoutParams(layoutParams);
        }
    }

    private void initLoading() {
        viewModel.mModel.mLoadingViewModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // Status 1 shows the loading view. Any other value hides it, including 0 set on
                // success and 2 set on failure in bindResult.
                int status = ((ObservableInt) observable).get();
                // 1 表示加载中
                if (status == 1) {
                    mBinding.loadingView.show();
                } else {
                    mBinding.loadingView.hide();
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

    private void setCurrentSelectedTitle(String currentTitle) {
        this.currentTitle = currentTitle;
    }

    /**
     * 为各个 tab 绑定曝光埋点
     */
    private void bindExposureInfo() {
        // The tracking values come from the hosting activity, so the three tab views get exposure
        // binding only when it is a ConfigDetailActivity.
        if (getActivity() instanceof ConfigDetailActivity) {
            ConfigDetailActivity activity = (ConfigDetailActivity) getActivity();
            ExposureTracker.bindExposure(mBinding.presentationView, PageKey.CONFIG.getPageKeyCode(), activity.getPresentationMti());
            ExposureTracker.bindExposure(mBinding.allConfigView, PageKey.CONFIG.getPageKeyCode(), activity.getAllConfigMti());
            ExposureTracker.bindExposure(mBinding.carHighLightView, PageKey.CONFIG.getPageKeyCode(), activity.getCarHighLightMti());
        }
    }

    /**
     * The two unselected tab fragments are passed to ft.b when they exist. On first use the
     * selected fragment is created and passed to ft.a with the fl_contentContainer id; after that
     * the cached instance is passed to ft.c. A ConfigTabCommitTask is then started for it with the
     * product secret and the mti values read from the matching tab view.
     */
    private void changeTab(int index) {
        FragmentTransaction ft = getChildFragmentManager().a();
        switch (index) {
            case TAB_PARTICULAR_CONFIG:
                if (allConfigFragment != null) {
                    ft.b(allConfigFragment);
                }
                if (mCarHighLightFragment != null) {
                    ft.b(mCarHighLightFragment);
                }
                if (particularConfigFragment == null) {
                    particularConfigFragment = newFragment(getContext(), ParticularConfigFragment.class);
                    ft.a(R.id.fl_contentContainer, particularConfigFragment);
                } else {
                    ft.c(particularConfigFragment);
                }
                // bindResult calls bindExposureInfo before the first changeTab, so the tab views
                // are bound before their mti values are read here.
                new ConfigTabCommitTask(particularConfigFragment, mProductIdSecret, MtiManager.getInstance().getMti(mBinding.presentationView), MtiManager.getInstance().getMtiExtra(mBinding.presentationView)).asyncCommit();
                break;
            case TAB_ALL_CONFIG:
                if (particularConfigFragment != null) {
                    ft.b(particularConfigFragment);
                }
                if (mCarHighLightFragment != null) {
                    ft.b(mCarHighLightFragment);
                }
                if (allConfigFragment == null) {
                    allConfigFragment = newFragment(getContext(), AllConfigFragment.class);
                    ft.a(R.id.fl_contentContainer, allConfigFragment);
                } else {
                    ft.c(allConfigFragment);
                }
                new ConfigTabCommitTask(allConfigFragment, mProductIdSecret, MtiManager.getInstance().getMti(mBinding.allConfigView), MtiManager.getInstance().getMtiExtra(mBinding.allConfigView)).asyncCommit();
                break;
            case TAB_CAR_HIGHLIGHT:
                if (particularConfigFragment != null) {
                    ft.b(particularConfigFragment);
                }
                if (allConfigFragment != null) {
                    ft.b(allConfigFragment);
                }
                // The highlight fragment's arguments are built only when it is first created, so
                // later reloads do not change the data of the cached instance.
                if (mCarHighLightFragment == null) {
                    Bundle bundle = new Bundle();
                    if (checkHasCarHighLight()) {
                        // Sets hide_line on the model object that mConfigDetailModel still holds,
                        // then passes it in the bundle. When no highlight data exists, the bundle
                        // carries only key_from.
                        CarHighLightModel carHighLightModel = mConfigDetailModel.carSparkleModel.itemList.get(0).carHighLightModel;
                        carHighLightModel.hide_line = true;
                        bundle.putSerializable("modelData", carHighLightModel);
                    }
                    bundle.putInt("key_from", 1);
                    mCarHighLightFragment = newFragment(getContext(), CarHighLightFragment.class, bundle);
                    ft.a(R.id.fl_contentContainer, mCarHighLightFragment);
                } else {
                    ft.c(mCarHighLightFragment);
                }
                new ConfigTabCommitTask(mCarHighLightFragment, mProductIdSecret, MtiManager.getInstance().getMti(mBinding.carHighLightView), MtiManager.getInstance().getMtiExtra(mBinding.carHighLightView)).asyncCommit();
                break;
            default:
                break;
        }
        // Runs once after the switch, also for an unknown index where no fragment was passed to
        // the transaction.
        ft.d();
    }

    /**
     * Checks each link of the chain in order, so an empty itemList or a null first item returns
     * false instead of throwing.
     */
    private boolean checkHasCarHighLight() {
        return mConfigDetailModel != null
                && mConfigDetailModel.carSparkleModel != null
                && !Utils.isEmpty(mConfigDetailModel.carSparkleModel.itemList)
                && mConfigDetailModel.carSparkleModel.itemList.get(0) != null
                && mConfigDetailModel.carSparkleModel.itemList.get(0).carHighLightModel != null;
    }

    private void getDetail() {
        viewModel.fetchDetail(mProductIdSecret);
    }

    private void bindResult() {
        viewModel.getDetailLiveData().observe(this, result -> {
            // errorCode starts at 1, so a null result counts as a failure. Success needs code 0
            // and non-null data; for example, code 0 with null data still sets status 2.
            int errorCode = 1;
            if (result != null) {
                errorCode = result.code;
            }
            if (result != null) {
                ConfigDetailModel configDetailModel = (ConfigDetailModel) result.data;
                if (errorCode == 0 && configDetailModel != null) {
                    viewModel.mModel.mLoadingViewModel.mStatus.set(0);
                    mConfigDetailModel = configDetailModel;
                    // mShowCarHighLight is only ever set true, so after one load with highlight
                    // data it stays true on later loads, even if the new data has none.
                    if (checkHasCarHighLight()) {
                        mShowCarHighLight.set(true);
                    }
                    mShowAllTitle.set(true);
                    mBinding.setShowCarHighLight(mShowCarHighLight.get());
                    mBinding.setShowAllTitle(mShowAllTitle.get());
                    // addBottomBtn runs on each successful load that has buttons, including loads
                    // started by the refresh button.
                    if (configDetailModel.misc != null && !Utils.isEmpty(configDetailModel.misc.getBottomBar())) {
                        addBottomBtn(configDetailModel.misc.getBottomBar());
                    }
                    bindExposureInfo();
                    // Every successful load shows the particular tab's content. Tab backgrounds
                    // are not updated here.
                    changeTab(TAB_PARTICULAR_CONFIG);
                } else {
                    viewModel.mModel.mLoadingViewModel.mStatus.set(2);
                }
            } else {
                viewModel.mModel.mLoadingViewModel.mStatus.set(2);
            }
        });
    }

    private void addBottomBtn(List<Misc.BtnListBean> btnList) {
        // The view model is attached before addChild, and the bottom bar's view is read right
        // after addChild and put into bottomBarContainer.
        BottomBarFragment bottomBarFragment = new BottomBarFragment(getActivity(), this, getPageType(), 13, true);

        BottomBarViewModel bottomBarTopModel = new BottomBarViewModel();
        bottomBarFragment.setViewModel(bottomBarTopModel);

        addChild(bottomBarFragment);

        mBinding.bottomBarContainer.addView(bottomBarFragment.getView());

        // An empty list hides the container, but bindResult only passes non-empty lists.
        if (Utils.isEmpty(btnList)) {
            mBinding.bottomBarContainer.setVisibility(View.GONE);
        } else {
            bottomBarTopModel.setButtons(btnList);
        }
    }

    public ConfigDetailModel getConfigDetailModel() {
        return mConfigDetailModel;
    }

    /**
     * Before data arrives these return a new empty list or null, so a caller that changes that
     * empty list does not change the model.
     */
    public List<NetModuleData.ModuleData> getModules() {
        if (mConfigDetailModel != null && mConfigDetailModel.presentation != null) {
            return mConfigDetailModel.presentation.modules;
        }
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
        return null;
    }


    /**
     * 页面可见时重新设置状态栏样式
     */
    @Override
    protected void onVisibilityImpl(boolean visibility) {
        // The status bar style is reapplied only when the page becomes visible; nothing is done
        // when it is hidden.
        super.onVisibilityImpl(visibility);
        GLog.f(getLogTag(), "onVisibilityImpl:visibility=" + visibility);
        if (visibility) {
            StatusBarUtils.setStatusBar(getActivity(), true, false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        GLog.f(TAG, "onSaveInstanceState");
        if (outState == null) {
            return;
        }
        // Only fragments that are currently added are stored, since the child fragment manager can
        // only save references to fragments attached to it.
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
        // A key that was not saved gives a null field, and changeTab then creates a new fragment.
        // Any exception, such as a failed cast, is printed, and fields assigned before it keep
        // their new values.
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            try {
                particularConfigFragment = (ParticularConfigFragment) getChildFragmentManager().getFragment(savedInstanceState, KEY_PARTICULAR_CONFIG);
                allConfigFragment = (AllConfigFragment) getChildFragmentManager().getFragment(savedInstanceState, KEY_ALL_CONFIG);
                mCarHighLightFragment = (CarHighLightFragment) getChildFragmentManager().getFragment(savedInstanceState, KEY_CAR_HIGHLIGHT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onClickImpl(View v) {
        // Refresh fetches again with the same product secret. Each tab click first restyles the
        // tabs and then swaps the content. The super call runs for every click, and its result is
        // returned.
        if (v.getId() == R.id.tv_refresh) {
            getDetail();
        } else if (v.getId() == R.id.llParticularConfig) {
            showTabStyle(TAB_PARTICULAR_CONFIG);
            changeTab(TAB_PARTICULAR_CONFIG);
        } else if (v.getId() == R.id.llAllConfig) {
            showTabStyle(TAB_ALL_CONFIG);
            changeTab(TAB_ALL_CONFIG);
        } else if (v.getId() == R.id.llCarHighlight) {
            showTabStyle(TAB_CAR_HIGHLIGHT);
            changeTab(TAB_CAR_HIGHLIGHT);
        } else if (v.getId() == R.id.title_img_back) {
            finish();
        }
        return super.onClickImpl(v);
    }

    /**
     * The chosen tab gets the nc_detail_tab_item background and the other two get the unselected
     * drawable; the selected label text is stored in currentTitle.
     */
    public void showTabStyle(int position) {
        switch (position) {
            case TAB_PARTICULAR_CONFIG:
                setCurrentSelectedTitle(mBinding.particularTab.getText().toString());
                mBinding.particularTab.setBackground(ResourceUtil.getDrawable(R.drawable.nc_detail_tab_item));
                mBinding.allConfigTab.setBackground(ResourceUtil.getDrawable(R.drawable.nc_detail_tab_item_unselected));
                mBinding.carHighlightTab.setBackground(ResourceUtil.getDrawable(R.drawable.nc_detail_tab_item_unselected));
                break;
            case TAB_ALL_CONFIG:
                setCurrentSelectedTitle(mBinding.allConfigTab.getText().toString());
                mBinding.allConfigTab.setBackground(ResourceUtil.getDrawable(R.drawable.nc_detail_tab_item));
                mBinding.particularTab.setBackground(ResourceUtil.getDrawable(R.drawable.nc_detail_tab_item_unselected));
                mBinding.carHighlightTab.setBackground(ResourceUtil.getDrawable(R.drawable.nc_detail_tab_item_unselected));
                break;
            case TAB_CAR_HIGHLIGHT:
                setCurrentSelectedTitle(mBinding.carHighlightTab.getText().toString());
                mBinding.particularTab.setBackground(ResourceUtil.getDrawable(R.drawable.nc_detail_tab_item_unselected));
                mBinding.allConfigTab.setBackground(ResourceUtil.getDrawable(R.drawable.nc_detail_tab_item_unselected));
                mBinding.carHighlightTab.setBackground(ResourceUtil.getDrawable(R.drawable.nc_detail_tab_item));
                break;
            default:
                break;
        }
    }

    @Override
    protected ConfigDetailViewModel onCreateTopViewModel() {
        // The view model receives this fragment when it is created.
        return new ConfigDetailViewModel(this);
    }

    @Override
    public String getPageType() {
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


}
