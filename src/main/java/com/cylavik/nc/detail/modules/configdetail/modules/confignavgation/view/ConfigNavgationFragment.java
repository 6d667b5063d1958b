/*
 * Shows configuration groups as a row of icon tabs above a pager holding one
 * ConfigNavigationItemFragment per group. init parses the arguments into a ConfigNavgationModel
 * and adds a custom tab per entry. It then attaches NavigationPagerAdapter, links tabs and pages
 * both ways, and selects the tab whose id matches the activity's configId. Swiping is disabled, so
 * pages change only through tabs. On each page change setTabState restyles the tabs and a
 * NavigationTabRequest reports the switch, while the pager takes the height of the current page
 * through setMeasureTarget.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.confignavgation.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.aj;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.detail.DetailResource;
import com.cylavik.nc.detail.databinding.ConfigNavgationTabBinding;
import com.cylavik.nc.detail.databinding.FragmentConfigNavgationBinding;
import com.cylavik.nc.detail.modules.configdetail.ConfigDetailActivity;
import com.cylavik.nc.detail.modules.configdetail.track.NavigationTabRequest;
import com.cylavik.nc.detail.network.model.ConfigNavgationModel;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.mti.manager.MtiManager;

import java.util.List;

public class ConfigNavgationFragment extends ModuleFragment<ConfigNavgationViewModel, FragmentConfigNavgationBinding> {
    /**
     * tab切换
     */
    private TabLayout tabLayout;
    private WrapContentHeightViewPager viewPager;
    /**
     * Kept for the page listener and setTabState, which index model.list by page position.
     */
    private ConfigNavgationModel model;
    /**
     * Product id from the activity, sent with each tab switch report.
     */
    private String productId = "";
    @Override
    protected String getLogTag() {
        return null;
    }

    @Override
    public String getPageType() {
        return null;
    }

    @Override
    protected ConfigNavgationViewModel onCreateTopViewModel() {
        return new ConfigNavgationViewModel();
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, DetailResource.layout.nc_detail_fragment_config_navgation, container);
    }

    @Override
    public void init() {
        viewModel.parseModel(getArguments(), ConfigNavgationModel.class);
        model = viewModel.getModel();
        // Without entries no tabs, pager adapter or listeners are set up.
        if(model == null || Utils.isEmpty(model.list)){
            return;
        }
        tabLayout = mBinding.tabLayout;
        int selectTabPosition = 0;
        for (ConfigNavgationModel.ConfigNavgationItemBean itemBean : model.list) {
            // Each tab view is inflated without a parent and bound to its entry; a tab is added
            // only when its view binds, in list order.
            ConfigNavgationTabBinding tabBinding =
                    DataBindingUtil.bind(LayoutInflater.from(getContext())
                            .inflate(DetailResource.layout.nc_detail_fragment_config_navgation_tab, null));
           if(tabBinding != null){
               tabBinding.setItem(itemBean);
               TabLayout.Tab tab = tabLayout.newTab();
               tab.setCustomView(tabBinding.getRoot());
               tabLayout.addTab(tab);
           }
        }
        viewPager = mBinding.viewPager;
        // With paging off the pager ignores swipes, so pages move only through tab selection.
        viewPager.setPagingEnabled(false);
        NavigationPagerAdapter adapter = new NavigationPagerAdapter(getChildFragmentManager(), model.list);
        viewPager.setAdapter(adapter);
        // These two listeners keep tab selection and current page in step in both directions.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        String configId = "";
        ConfigDetailActivity activity = (ConfigDetailActivity) getActivity();
        if (activity != null) {
            configId = activity.getConfigId();
            productId = activity.getProductIdSecret();
        }
        // Defaults to the first tab; if several entries match configId the last one wins, and an
        // unmatched configId leaves 0.
        for (int i = 0; i < model.list.size(); i++) {
            if (TextUtils.equals(configId, model.list.get(i).id)) {
                selectTabPosition = i;
            }
        }
        selectTabIndex(selectTabPosition);

        // Added after the initial selection was posted, so the deferred switch to a non-zero tab
        // also fires this listener and is reported.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTabState(position);
                //统计tab切换
                if(model.list.get(position) != null){
                    new NavigationTabRequest(ConfigNavgationFragment.this, productId,
                            model.list.get(position).title,
                            position,
                            MtiManager.getInstance().getMtiId(mBinding.viewPager),
                            MtiManager.getInstance().getMtiExtra(mBinding.viewPager)).asyncCommit();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Posts to the current thread's message queue, so the switch runs after init returns. For
     * position 0 the pager already shows page 0, so setCurrentItem(0) fires no onPageSelected; the
     * layout request and the explicit setTabState make sure the pager re-measures and the tabs get
     * their styles.
     */
    private void selectTabIndex(final int position) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if(position == 0){
                    viewPager.requestLayout();
                    setTabState(0);
                }
                viewPager.setCurrentItem(position);
                tabLayout.getTabAt(position).select();
            }
        });
    }

    /**
     * Re-binds each tab's custom view to reach its icon and title, skipping tabs without one. The
     * selected tab gets full icon alpha and the selected title colour; every other tab gets half
     * alpha and the unselected colour.
     */
    private void setTabState(int selectPosition) {
        for (int i = 0; i < model.list.size(); i++) {
            if(tabLayout.getTabAt(i) == null || tabLayout.getTabAt(i).getCustomView() == null){
                continue;
            }
            ConfigNavgationTabBinding binding = DataBindingUtil.bind(tabLayout.getTabAt(i).getCustomView());
            if(i == selectPosition){
                binding.tabIcon.setAlpha(1f);
                binding.tabTitle.setTextColor(ResourceUtils.getColor(DetailResource.color.nc_core_color_ff333333));
            }else{
                binding.tabIcon.setAlpha(0.5f);
                binding.tabTitle.setTextColor(ResourceUtils.getColor(DetailResource.color.nc_core_color_ff999999));
            }
        }
    }

    /**
     * Supplies one ConfigNavigationItemFragment per navigation entry and tells the
     * WrapContentHeightViewPager which page view to size itself to.
     */
    class NavigationPagerAdapter extends aj {
        private List<ConfigNavgationModel.ConfigNavgationItemBean> navigationItems;
        /**
         * Starts at -1 so the first primary page always sets a measure target.
         */
        private int lastSelectedPosition = -1;

        public NavigationPagerAdapter(FragmentManager fm, List<ConfigNavgationModel.ConfigNavgationItemBean> items) {
            super(fm);
            navigationItems = items;
        }

        @Override
        public int getCount() {
            if (Utils.isEmpty(navigationItems)) {
                return 0;
            }
            return navigationItems.size();
        }

        @Override
        public Fragment getItem(int i) {
            // A null entry still gets a page, a fragment created without arguments, so page
            // indexes stay aligned with the list.
            if(Utils.isEmpty(navigationItems) || navigationItems.get(i) == null){
                return new ConfigNavigationItemFragment();
            }
            ConfigNavigationItemFragment configNavigationItemFragment =
                    ConfigNavigationItemFragment.newInstance(navigationItems.get(i).basic_info);
            configNavigationItemFragment.setMtiModel(navigationItems.get(i).mti);
            return configNavigationItemFragment;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Acts only when the primary page changes; the position is stored only once the
            // fragment has a view, so a page whose view is not yet created is retried on the next
            // call.
            if (position != lastSelectedPosition) {
                if (container instanceof WrapContentHeightViewPager) {
                    Fragment fragment = (Fragment) object;
                    WrapContentHeightViewPager pager = (WrapContentHeightViewPager) container;
                    if (fragment != null && fragment.getView() != null) {
                        lastSelectedPosition = position;
                        pager.setMeasureTarget(fragment.getView());
                    }
                }
            }
        }
    }
}
