/*
 * Header for the home page. It holds a banner pager, a four-column brand filter grid and a search
 * title bar placed in the header container. The constructor inflates the binding before building
 * the title bar, because initTitleBar adds views to binding.headerContainer. Each setItemData call
 * refreshes the title bar's city, status and keywords. The banner, exposure tracking and brand
 * grid are rebound only when the model differs by equals. The host fragment's lifecycle registers
 * and unregisters the view with the event bus, so config-change events can rebuild the title bar.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.homeheader.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.contract.SimpleLifeCycleObserver;
import com.cylavik.nc.core.event.BasicConfigChangeEvent;
import com.cylavik.nc.core.network.KeywordDefaultRepository;
import com.cylavik.nc.core.statistic.exposure.BaseBannerExposureEngine;
import com.cylavik.nc.core.statistic.exposure.DefaultBannerExposureHelper;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.core.statistic.exposure.ExposureUtils;
import com.cylavik.nc.core.statistic.exposure.MaodouBannerExposureEngine;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.core.util.EventBusUtils;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.NcHomeECommercialHeaderViewBinding;
import com.cylavik.nc.home.wlk.WLKHomePageFragment;
import com.cylavik.nc.home.wlk.modulesecommerce.homeheader.model.HomeHeaderModel;
import com.cylavik.nc.home.wlk.modulesecommerce.homeheader.view.adapter.BrandFilterItemAdapter;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.pop.titlebar.viewmodel.SearchTitleViewModel;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.agent.model.MTIModel;
import common.core.mvvm.view.activity.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.log.GLog;

public class HomeHeaderView extends BaseFrameLayout<HomeHeaderModel> {
    private NcHomeECommercialHeaderViewBinding binding;
    private DefaultBannerExposureHelper exposureHelper;
    private KeywordDefaultRepository keywordRepository;
    private TitleBarComponent titleBar;
    private SearchTitleViewModel searchTitleViewModel;
    /**
     * Set as a side effect of getFragment; stays null when the context is not a BaseActivity or no
     * fitting fragment is found.
     */
    private RawFragment fragment;
    private BrandFilterItemAdapter brandAdapter;

    public HomeHeaderView(Context context) {
        this(context, null);
    }

    public HomeHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HomeHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Also called again on config changes, so each step must work when repeated.
     */
    protected void initTitleBar() {
        fragment = getFragment();
        titleBar = new TitleBarComponent(PageType.INDEX, "0", 4);

        Bundle bundleTemp = titleBar.getArguments();
        Bundle fragmentBundle = null;

        if (fragment != null) {
            fragmentBundle = fragment.getArguments();
        }

        // The platform flag is copied into the title bar's arguments before bind, so the bound
        // component reads it.
        if (bundleTemp != null && fragmentBundle != null) {
            bundleTemp.putBoolean("param_is_open_platform", fragmentBundle.getBoolean("param_is_open_platform"));
        }
        titleBar.bind(getContext(), fragment);
        // Without a child view nothing is attached, and searchTitleViewModel keeps its earlier
        // value, which is null on the first build.
        if (titleBar.getChildView() == null) {
            return;
        }

        // Clears the container so a rebuild replaces the old title bar instead of adding a second
        // one.
        binding.headerContainer.removeAllViews();
        binding.headerContainer.addView(titleBar.getChildView().getView());

        // A failure while attaching the child to the fragment is only logged; the rest of the
        // setup still runs.
        try {
            fragment.addChild(titleBar.getChildView());
        } catch (Exception e) {
            GLog.v("HomeHeaderView", e.getMessage());
        }

        searchTitleViewModel = (SearchTitleViewModel) titleBar.getViewModel();
        searchTitleViewModel.setShowSearch(true);
        searchTitleViewModel.setShowWx(true);
        searchTitleViewModel.setCityName(CityInfoHelper.getInstance().getSelectCityName());
        // 只有搜索栏的曝光
        MTIModel tempModel = new MTIModel();
        tempModel.setModule("search_bar");
        tempModel.setPosition("-");
        IndexStatisticUtils.statisticIndexForPage(titleBar.getChildView().getView(),
                tempModel,
                PageKey.INDEX4.toString());
        IndexExposureInfoUtils.exposeEmptyA(titleBar.getChildView().getView());
        // keywordRepository is created in initViews before this method runs.
        if (keywordRepository != null) {
            keywordRepository.load();
        }
    }

    /**
     * Rebuilds the title bar only while the fragment is attached and an earlier build produced a
     * view model.
     */
    @Subscribe
    public void onEventMainThread(BasicConfigChangeEvent event) {
        if (fragment != null && fragment.isAdded()) {
            if (searchTitleViewModel != null) {
                initTitleBar();
            }
        }
    }

    /**
     * The repository is created first because initTitleBar loads it at the end.
     */
    private void initViews() {
        keywordRepository = new KeywordDefaultRepository();
        binding = NcHomeECommercialHeaderViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.banner.setHolderCreator(new TopBigBannerPageCreator());

        // Four columns, matching the four items per row used by BrandItemSpaceDecoration and
        // HomeHeaderUIUtils.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false);
        binding.tagList.setLayoutManager(gridLayoutManager);
        // Turned off so the grid does not scroll separately inside the scrolling home list.
        binding.tagList.setNestedScrollingEnabled(false);
        binding.tagList.addItemDecoration(new BrandItemSpaceDecoration());
        brandAdapter = new BrandFilterItemAdapter(getContext());
        binding.tagList.setAdapter(brandAdapter);

        initTitleBar();
    }

    @Override
    public void setItemData(HomeHeaderModel data) {
        // Reattaches the title bar's child to the host fragment when it has no parent.
        if (titleBar != null && titleBar.getChildView() != null && titleBar.getChildView().getParent() == null) {
            titleBar.getChildView().setParent(getFragment());
        }
        // Runs on every call, even when the data has not changed.
        if (searchTitleViewModel != null) {
            searchTitleViewModel.setCityName(CityInfoHelper.getInstance().getSelectCityName());
            searchTitleViewModel.setStatusVisible(BizConfigUtils.isFeatureDisabled());
           if (keywordRepository != null) {
               keywordRepository.load();
           }
        }
        // A null model or one equal to the current model stops here, so tracking and the grid are
        // not rebound.
        if (data == null || data.equals(this.data)) {
            return;
        }
        this.data = data;
        // Each banner gets the header's ratio, so a banner page can size itself from its own bean.
        if (!Utils.isListEmpty(this.data.bannerList)) {
            for (int i = 0; i < this.data.bannerList.size(); i++) {
                this.data.bannerList.get(i).bannerRatio = this.data.bannerRatio;
            }
        }

        // Built anew for each new model so it uses the current banner and fragment.
        initExposureHelper();
        // Exceptions from setData are printed, and binding of the grid continues.
        try {
            binding.banner.setData(this.data.bannerList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reports the banner page shown right now without waiting for a page change.
        if (exposureHelper != null) {
            exposureHelper.exposePosition(binding.banner.getCurrentItem());
        }

        IndexStatisticUtils.statisticIndexForPage(binding.tagList,
                this.data.brandFilterMti,
                PageKey.INDEX4.getPageKeyCode());
        IndexExposureInfoUtils.exposeEmptyA(binding.tagList);

        // Rows are flattened into one list, and the whole grid is redrawn.
        brandAdapter.setItems(this.data.getBrandFilterItems());
        brandAdapter.notifyDataSetChanged();
        binding.setHeaderModel(data);
        binding.executePendingBindings();
    }

    private void initExposureHelper() {
        BaseBannerExposureEngine.BannerExposureBinder binder = this::buildExposureInfo;
        MaodouBannerExposureEngine engine = new MaodouBannerExposureEngine(binding.banner,
                DefaultBannerExposureHelper.createSubmiter(fragment, PageType.INDEX));
        exposureHelper = new DefaultBannerExposureHelper(fragment, PageType.INDEX, binding.banner, binder, engine);
    }

    /**
     * Returns null when the list is empty, the position is out of range or the entry is null.
     * Example: with 3 banners, position 3 gives null.
     */
    private ExposureInfo buildExposureInfo(int position) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "";
        List<HomeHeaderModel.BannerListBean> items = data.bannerList;
        if (!Utils.isListEmpty(items) && position >= 0 && position < items.size() && items.get(position) != null) {
            ExposureUtils.fillFromModel(exposureInfo, PageKey.INDEX4.getPageKeyCode(), items.get(position).mti);
        } else {
            return null;
        }
        return exposureInfo;
    }

    /**
     * Looks for the fragment tagged "1", then falls back to the first fragment in the manager,
     * which is accepted only if it is a WLKHomePageFragment. Any exception, such as an empty
     * fragment list, gives null. Each successful call adds another lifecycle observer.
     */
    private RawFragment getFragment() {
        if (!(getContext() instanceof BaseActivity)) {
            return null;
        }
        BaseActivity activity = (BaseActivity) getContext();
        try {
            fragment = (RawFragment) activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(1));
            if (fragment == null) {
                fragment = (RawFragment) activity.getSupportFragmentManager().getFragments().get(0);
                // Null is returned here, but the fragment field keeps the fragment that was found.
                if (!(fragment instanceof WLKHomePageFragment)) {
                    return null;
                }
            }
        } catch (Exception e) {
            fragment = null;
        }
        if (fragment != null && fragment.getLifecycle() != null) {
            // Registers this view with the event bus when the fragment is created. On destroy it
            // unregisters the view and removes this observer.
            fragment.getLifecycle().addObserver(new SimpleLifeCycleObserver() {
                @Override
                public void onCreate() {
                    EventBusUtils.register(HomeHeaderView.this);
                }

                @Override
                public void onDestroy() {
                    EventBusUtils.unregister(HomeHeaderView.this);
                    fragment.getLifecycle().removeObserver(this);
                }
            });
            return fragment;
        }
        return null;
    }
}
