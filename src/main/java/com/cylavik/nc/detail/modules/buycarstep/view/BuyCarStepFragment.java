/*
 * Shows the buy-car-step module, a tab bar over a list of steps where the selected tab decides
 * which steps are listed. init parses the module arguments into BuyCarStepViewModel, binds its
 * visibility holder and model, then builds the adapter and the tabs. The adapter must exist before
 * initTab, because initTab fills it with the first tab's items and its listener feeds later
 * selections into it. On each tab change the fragment looks up that tab's items by tab text, posts
 * an exposure trigger after the list update, and reports a click track.
 */
package com.cylavik.nc.detail.modules.buycarstep.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentBuyCarStepBinding;
import com.cylavik.nc.detail.event.TriggerExposureEvent;
import com.cylavik.nc.detail.modules.buycarstep.viewmodel.BuyCarStepViewModel;
import com.cylavik.nc.detail.network.model.BuyCarStepModel;
import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.statistic.track.buycarstep.BuyCarStepTabClickTrack;
import com.cylavik.nc.detail.widegt.tabSelectedBar.listener.TabTitleBarListener;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.detail.widegt.tabSelectedBar.view.TabSelectedView;
import com.cylavik.nc.detail.widegt.tabSelectedBar.viewmodel.SelectedViewModel;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BuyCarStepFragment extends ModuleFragment<BuyCarStepViewModel, NcDetailFragmentBuyCarStepBinding> {
    private final String TAG="BuyCarStepFragment";
    private BuyCarStepAdapter adapter;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater,R.layout.nc_detail_fragment_buy_car_step, container);
    }

    @Override
    public void init() {
        // Must run first, because it fills the tab list and content map that initTab reads.
        viewModel.parseModel(getModuleArguments(), BuyCarStepModel.class);
        mBinding.setBuyCarStepViewHolder(viewModel.bindHolder());
        mBinding.setBuyCarStepModel(viewModel.getModel());
        initAdapter();
        initTab();
    }

    private void initAdapter() {
        adapter = new BuyCarStepAdapter(getContext());
        mBinding.stepList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the list does not scroll on its own inside its scrolling
        // parent.
        mBinding.stepList.setNestedScrollingEnabled(false);
        // Uses the inherited pool field, so step rows draw from that shared recycled-view pool.
        mBinding.stepList.setRecycledViewPool(pool);
        mBinding.stepList.setAdapter(adapter);
    }

    private void initTab() {
        // Captured once. parseModel clears and refills this same map object, so the listener still
        // sees contents from later parses.
        final Map<String, List<ContentListModel.ContentBean>> contentMap = viewModel.getMap();
        List<TabItem> tabItems = viewModel.getTab();
        // With no tabs, no tab bar is added and the adapter stays empty.
        if (Utils.isListEmpty(tabItems)) {
            return;
        }
        TabSelectedView tabSelectedView = new TabSelectedView(getContext());
        SelectedViewModel selectedViewModel = new SelectedViewModel();
        selectedViewModel.setShowIndicator(true);
        selectedViewModel.setIndicatorWidth(ResourceUtil.getColor3(R.color.nc_core_color_ff999999));
        selectedViewModel.setSelectedIndex(ResourceUtil.getColor3(R.color.nc_core_color_ff333333));
        selectedViewModel.setIndicatorAlpha(ResourceUtil.getDimension2(R.dimen.nc_common_g_text_size_medium));
        selectedViewModel.setTabStyle(false);
        selectedViewModel.setShowDivider(false);
        selectedViewModel.setTextSize(DisplayUtil.dpToPx(44.0F));
        selectedViewModel.setListener(new TabTitleBarListener() {
            @Override
            public void onTitleBarClick() {

            }

            @Override
            public void onItemSelected(TabItem item, int index) {
                if (adapter != null) {
                    // The tab text is both the lookup key into contentMap and the tab key the
                    // adapter attaches to exposures.
                    adapter.setTabContent(item.getText(), contentMap.get(item.getText()));
                    // Queued on the list's message queue, so the exposure trigger runs after the
                    // current work and the list can lay out the new rows first.
                    mBinding.stepList.post(BuyCarStepFragment.this::postExposureEvent);
                    new BuyCarStepTabClickTrack(BuyCarStepFragment.this, item.getText()).report();
                }
            }
        });
        tabSelectedView.setViewModel(selectedViewModel);
        tabSelectedView.setTabViewPadding(DisplayUtil.dpToPx(16.0F));
        tabSelectedView.onInitExecute();
        // Only three or four tabs switch the bar to the style set by setTabStyle(true). Every
        // other count keeps the style chosen on the view model.
        if (tabItems.size() == 3 || tabItems.size() == 4) {
            tabSelectedView.setTabStyle(true);
        }
        tabSelectedView.setTabItems(tabItems);
        // Cleared first so a repeated init replaces the tab bar instead of stacking a second one.
        mBinding.rootFrame.removeAllViews();
        mBinding.rootFrame.addView(tabSelectedView.getView());
        // The first tab's items are loaded directly here, so this initial fill posts no exposure
        // event and reports no click.
        if (adapter != null) {
            String key = tabItems.get(0).getText();
            adapter.setTabContent(key, contentMap.get(key));
        }
    }

    @Override
    protected BuyCarStepViewModel onCreateTopViewModel() {
        return new BuyCarStepViewModel();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        return "";
    }

    /**
     * Broadcasts a TriggerExposureEvent on the default EventBus. The fragment relies on this event
     * for exposure after tab switches.
     */
    private void postExposureEvent() {
        EventBus.getDefault().post(new TriggerExposureEvent());
    }
}
