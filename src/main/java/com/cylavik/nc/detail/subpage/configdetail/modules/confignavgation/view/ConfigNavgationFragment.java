/*
 * Shows the config-navigation module as a row of custom tabs above a view pager with swiping
 * turned off, one tab and one page per ConfigNavgationItemBean. init builds the tabs, links the
 * tab layout and pager so each follows the other, and picks the start tab whose id matches the
 * host activity's config id. The state pager adapter creates a ConfigNavigationItemFragment for
 * each page and hands the primary page's view to the wrap-content pager so it can size to it. Each
 * page change restyles the tabs through setTabState and sends a tab-click tracking event.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.confignavgation.view;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentConfigNavgationBinding;
import com.cylavik.nc.detail.databinding.NcDetailFragmentConfigNavgationTabBinding;
import com.cylavik.nc.detail.network.model.ConfigNavgationModel;
import com.cylavik.nc.detail.subpage.configdetail.ConfigDetailActivity;
import com.cylavik.nc.detail.subpage.configdetail.track.ConfigNavagitonTabClick;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.mti.app.Mti;

import java.util.List;

public class ConfigNavgationFragment extends ModuleFragment<ConfigNavgationViewModel, NcDetailFragmentConfigNavgationBinding> {
    /**
     * Set in init; setTabState and the page listener read model.list, and both are reached only
     * after init has found a non-empty list.
     */
    private ConfigNavgationModel model;
    private WrapContentHeightViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Filled from the host activity in init and sent with every tab-click tracking event.
     */
    private String productId = "";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_config_navgation, container);
    }

    @Override
    protected ConfigNavgationViewModel onCreateTopViewModel() {
        return new ConfigNavgationViewModel();
    }

    @Override
    protected String getLogTag() {
        return null;
    }

    @Override
    public void init() {
        viewModel.parseModel(getModuleArguments(), ConfigNavgationModel.class);
        model = viewModel.getModel();
        // With no model or no items, no tabs, pager adapter or listeners are set up.
        if (model == null || Utils.isListEmpty(model.list)) {
            return;
        }

        //初始化tablayout
        tabLayout = mBinding.tabLayout;
        for (ConfigNavgationModel.ConfigNavgationItemBean temp : model.list) {
            // Each tab view is inflated without a parent and bound so the item's fields appear in
            // the custom view; an item whose view fails to bind gets no tab.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.nc_detail_fragment_config_navgation_tab, null);
            NcDetailFragmentConfigNavgationTabBinding tabBinding = DataBindingUtil.bind(view);
            if (tabBinding != null) {
                tabBinding.setItem(temp);
                tabLayout.addTab(tabLayout.newTab().setCustomView(tabBinding.getRoot()));
            }
        }

        viewPager = mBinding.viewPager;
        // With paging off, pages change only through tab selection.
        viewPager.setPagingEnabled(false);
        ConfigNavgationAdpter adpter = new ConfigNavgationAdpter(getChildFragmentManager(), model.list);
        viewPager.setAdapter(adpter);
        // These two listeners keep the widgets in step: picking a tab moves the pager, and moving
        // the pager selects the matching tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        String configId = "";
        // The cast assumes the host is a ConfigDetailActivity; its config id chooses the start tab
        // and its product id goes into tracking.
        ConfigDetailActivity activity = (ConfigDetailActivity) getActivity();
        if (activity != null) {
            configId = activity.getConfigId();
            productId = activity.getProductIdSecret();
        }
        int selectIndex = 0;
        // The loop does not break, so when several items share the config id the last one wins;
        // for example, ids a, b, b with config id b give index 2. With no match, the index stays
        // 0.
        for (int i = 0; i < model.list.size(); i++) {
            if (TextUtils.equals(configId, model.list.get(i).id)) {
                selectIndex = i;
            }
        }
        // The selection is posted, so it runs after init returns and after the page listener below
        // is registered; a non-zero start index therefore fires onPageSelected, which restyles the
        // tabs and sends a tracking event.
        selectTabIndex(selectIndex);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for every selection, whether it comes from a tab tap or from the posted
                // start selection.
                setTabState(position);
                // The event carries the page's title and position plus mti data built from the
                // pager view.
                if (model.list.get(position) != null) {
                    new ConfigNavagitonTabClick(ConfigNavgationFragment.this,
                            productId,
                            model.list.get(position).title, position,
                            Mti.getInstance().buildMtiFromView(mBinding.viewPager), Mti.getInstance().getExtras(mBinding.viewPager))
                            .send();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void selectTabIndex(final int index) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Setting page 0 on a pager already at 0 fires no onPageSelected, so this case
                // restyles the tabs directly.
                if (index == 0) {
                    viewPager.requestLayout();
                    setTabState(0);
                }
                viewPager.setCurrentItem(index);
                tabLayout.getTabAt(index).select();
            }
        });

    }

    /**
     * The tab at position gets a full-opacity icon and a dark title, and every other tab gets a
     * half-opacity icon and a grey title; with three tabs and position 1, tabs 0 and 2 are dimmed.
     * Tabs without a custom view are skipped.
     */
    private void setTabState(int position) {
        for (int i = 0; i < model.list.size(); i++) {
            if (tabLayout.getTabAt(i) == null || tabLayout.getTabAt(i).getCustomView() == null) {
                continue;
            }
            NcDetailFragmentConfigNavgationTabBinding tabBinding = DataBindingUtil.bind(tabLayout.getTabAt(i).getCustomView());
            if (i == position) {
                tabBinding.icon.setAlpha(1F);
                tabBinding.title.setTextColor(ResourceUtil.getColor3(R.color.nc_core_color_ff333333));
            } else {
                tabBinding.icon.setAlpha(0.5f);
                tabBinding.title.setTextColor(ResourceUtil.getColor3(R.color.nc_core_color_ff999999));
            }
        }
    }

    @Override
    public String getPageType() {
        return null;
    }

    /**
     * Creates one ConfigNavigationItemFragment per item, passing along its basic_info and mti. On
     * each change of primary page, it gives that page's view to the wrap-content pager.
     */
    class ConfigNavgationAdpter extends FragmentStatePagerAdapter {
        private List<ConfigNavgationModel.ConfigNavgationItemBean> items;
        /**
         * A value of -1 means no page view has been handed over yet, so the first primary page
         * always reaches setContentView.
         */
        private int mCurrentPosition = -1;

        public ConfigNavgationAdpter(FragmentManager fm, List<ConfigNavgationModel.ConfigNavgationItemBean> items) {
            super(fm);
            this.items = items;
        }

        @Override
        public int getCount() {
            return Utils.isListEmpty(items) ? 0 : items.size();
        }

        @Override
        public Fragment getItem(int position) {
            // An empty list or a null entry gets a fragment with no arguments, so every index
            // counted by getCount still has a page.
            if (Utils.isListEmpty(items) || items.get(position) == null) {
                return new ConfigNavigationItemFragment();
            }
            ConfigNavigationItemFragment fragment = ConfigNavigationItemFragment.newInstance(items.get(position).basic_info);
            fragment.setMtiModel(items.get(position).mti);
            return fragment;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            if (position != mCurrentPosition) {
                // Only a WrapContentHeightViewPager container receives the view; with any other
                // container, mCurrentPosition stays unchanged.
                if (container instanceof WrapContentHeightViewPager) {
                    Fragment fragment = (Fragment) object;
                    WrapContentHeightViewPager wrapContentHeightViewPager = (WrapContentHeightViewPager) container;
                    if (fragment != null && fragment.getView() != null) {
                        // 仅在页面视图可用时记录位置，以便视图就绪后再次尝试
                        mCurrentPosition = position;
                        wrapContentHeightViewPager.setContentView(fragment.getView());
                    }
                }
            }
        }
    }
}
