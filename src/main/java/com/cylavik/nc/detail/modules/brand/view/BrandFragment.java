/*
 * Shows the brand module: a vertical list of brand rows and, below a tab bar, a three-column grid
 * whose content follows the selected tab. init parses the module arguments into the view model and
 * binds its holder. It then builds the row list, the grid and the tab bar in that order, because
 * the tab step needs the grid's adapter to exist so it can load the first tab's content. Tab items
 * and the per-tab content map come from the view model, and the map is looked up by each tab's
 * text.
 */
package com.cylavik.nc.detail.modules.brand.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentBrandBinding;
import com.cylavik.nc.detail.event.TriggerExposureEvent;
import com.cylavik.nc.detail.modules.brand.adapter.BrandAdapter;
import com.cylavik.nc.detail.modules.brand.adapter.BrandImgItemType;
import com.cylavik.nc.detail.modules.brand.adapter.BrandNewAdapter;
import com.cylavik.nc.detail.modules.brand.adapter.BrandTxtItemType;
import com.cylavik.nc.detail.modules.brand.viewmodel.BrandViewModel;
import com.cylavik.nc.detail.network.model.BrandModel;
import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.statistic.track.brand.BrandTabClickTrack;
import com.cylavik.nc.detail.widegt.tabSelectedBar.listener.TabTitleBarListener;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.detail.widegt.tabSelectedBar.view.TabSelectedView;
import com.cylavik.nc.detail.widegt.tabSelectedBar.viewmodel.SelectedViewModel;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BrandFragment extends ModuleFragment<BrandViewModel, NcDetailFragmentBrandBinding> {
    private final String TAG = "BrandFragment";
    private BrandAdapter adapter;
    private BrandNewAdapter newAdapter;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_brand, container);
    }

    @Override
    public void init() {
        // Must run first, because the adapters and tabs below read the lists this call fills.
        viewModel.parseModel(getModuleArguments(), BrandModel.class);
        mBinding.setBrandViewHolder(viewModel.bindHolder());

        initOldBrand();
        initNewBrand();
        initTab();
    }

    /**
     * Reuses the adapter if one exists, so a repeated init only swaps the items. Both lists draw
     * from the same inherited view pool.
     */
    private void initOldBrand() {
        mBinding.brandList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the list scrolls with its parent rather than on its own.
        mBinding.brandList.setNestedScrollingEnabled(false);
        mBinding.brandList.setRecycledViewPool(pool);
        if (adapter == null) {
            adapter = new BrandAdapter(getContext());
            adapter.registerItemViewType(new BrandImgItemType());
            adapter.registerItemViewType(new BrandTxtItemType());
            mBinding.brandList.setAdapter(adapter);
        }
        adapter.setItems(viewModel.getBrandList());
    }

    /**
     * Builds the tab bar only when there are tabs. With none, it raises the empty flag and adds no
     * bar and no grid data.
     */
    private void initTab() {

        final List<TabItem> tab = viewModel.getTabs();
        final Map<String, List<ContentListModel.ContentBean>> contentMap = viewModel.getContentMap();

        if (Utils.isListEmpty(tab) ) {
            viewModel.bindHolder().emptyState.set(true);
            return;
        }
        viewModel.bindHolder().emptyState.set(false);

        TabSelectedView tabSelectedView = new TabSelectedView(getContext());
        SelectedViewModel tabSelectedViewModel = new SelectedViewModel();
        tabSelectedViewModel.setShowIndicator(true);
        tabSelectedViewModel.setIndicatorWidth(ResourceUtil.getColor(R.color.nc_core_color_ff999999));
        tabSelectedViewModel.setSelectedIndex(ResourceUtil.getColor(R.color.nc_core_color_ff333333));
        tabSelectedViewModel.setIndicatorAlpha(ResourceUtil.getDimension(R.dimen.nc_common_g_text_size_medium));
        tabSelectedViewModel.setTabStyle(false);
        tabSelectedViewModel.setShowDivider(false);
        tabSelectedViewModel.setTextSize(DisplayUtil.dpToPx(44.0F));
        // The listener captures contentMap, which is the view model's own map instance, so it
        // reads the content present at click time. A tab text with no entry in the map passes null
        // to the grid.
        tabSelectedViewModel.setListener(new TabTitleBarListener() {
            @Override
            public void onItemSelected(TabItem selectedItem, int position) {
                if (newAdapter != null) {
                    newAdapter.updateData(selectedItem.getText(), contentMap.get(selectedItem.getText()));
                    // Posted to the list's queue so the exposure event goes out after the work
                    // already queued on the main thread, such as the layout for the new data.
                    mBinding.brandList.post(() -> {
                        postExposure();
                    });
                    new BrandTabClickTrack(BrandFragment.this,selectedItem.getText()).commit();
                }
            }

            private void postExposure() {
                EventBus.getDefault().post(new TriggerExposureEvent());
            }

            @Override
            public void onTitleBarClick() {

            }
        });

        tabSelectedView.setViewModel(tabSelectedViewModel);
        tabSelectedView.setTabViewPadding(DisplayUtil.dpToPx(23.0F));
        tabSelectedView.rebind();

        //3,4个tab平分父布局宽度
        if(tab.size() == 3 || tab.size() == 4){
            tabSelectedView.setTabStyle(true);
        }
        tabSelectedView.setTabItems(tab);
        // Clearing first keeps a repeated init from stacking a second tab bar in the container.
        mBinding.brandLayout.tabContainer.removeAllViews();
        mBinding.brandLayout.tabContainer.addView(tabSelectedView.getView());
        // Loads the first tab's content directly. The tab list cannot be empty here because of the
        // check above.
        if (newAdapter != null) {
            String selectedItem = tab.get(0).getText();
            newAdapter.updateData(selectedItem, contentMap.get(selectedItem));
        }
    }

    /**
     * A grid of three columns. Like the row list, it keeps an existing adapter and shares the view
     * pool.
     */
    private void initNewBrand() {
        mBinding.brandLayout.newBrandList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.brandLayout.newBrandList.setNestedScrollingEnabled(false);
        mBinding.brandLayout.newBrandList.setRecycledViewPool(pool);
        if (newAdapter == null) {
            newAdapter = new BrandNewAdapter(getContext());
            mBinding.brandLayout.newBrandList.setAdapter(newAdapter);
        }
    }

    @Override
    protected BrandViewModel onCreateTopViewModel() {
        return new BrandViewModel();
    }

    @Override
    public String getPageType() {
        return "";
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
