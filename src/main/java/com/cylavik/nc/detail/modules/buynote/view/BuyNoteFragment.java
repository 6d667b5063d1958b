/*
 * Shows buy-note content as a tab bar over one list. The view model parses the module arguments
 * into a tab list and a content map keyed by title; init wires the binding and adapter, and
 * initTab builds the tab bar and loads the first tab. Selecting a tab swaps the adapter to that
 * title's entries, then queues an exposure event and commits a click track. The tab listener reads
 * the view model's own map object, so a later parse that refills that map changes what tab clicks
 * load.
 */
package com.cylavik.nc.detail.modules.buynote.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentBuyNoteBinding;
import com.cylavik.nc.detail.event.TriggerExposureEvent;
import com.cylavik.nc.detail.modules.buynote.viewmodel.BuyNoteViewModel;
import com.cylavik.nc.detail.network.model.BuyCarNoteModel;
import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.statistic.track.buycarnote.BuyCarNoteTabClickTrack;
import com.cylavik.nc.detail.widegt.tabSelectedBar.listener.TabTitleBarListener;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.detail.widegt.tabSelectedBar.view.TabSelectedView;
import com.cylavik.nc.detail.widegt.tabSelectedBar.viewmodel.SelectedViewModel;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BuyNoteFragment extends ModuleFragment<BuyNoteViewModel, NcDetailFragmentBuyNoteBinding> {

    private BuyNoteAdapter adapter;

    @Override
    protected String getLogTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void onCreatePage(Bundle bundle) {
        super.onCreatePage(bundle);
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_buy_note, container);
    }

    @Override
    public void init() {
        // Must run first, because the holder, model, tab list and map read below are all filled by
        // this parse.
        viewModel.parseModel(getModuleArguments(), BuyCarNoteModel.class);
        mBinding.setBuyCarNoteViewHolder(viewModel.bindHolder());
        mBinding.setBuyCarNoteModel(viewModel.getModel());
        adapter = new BuyNoteAdapter(getContext());
        mBinding.noteList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.noteList.setAdapter(adapter);
        // The list takes no part in nested scrolling, and it uses the recycled-view pool inherited
        // from the base fragment.
        mBinding.noteList.setNestedScrollingEnabled(false);
        mBinding.noteList.setRecycledViewPool(pool);
        initTab();
    }

    private void initTab() {
        Map<String, List<ContentListModel.ContentBean>> contentMap = viewModel.getMap();
        List<TabItem> tabList = viewModel.getTab();
        // With no tabs or no content there is nothing to switch between, so no tab bar is added
        // and no items are loaded.
        if (Utils.isListEmpty(tabList) || Utils.isMapEmpty(contentMap)) {
            return;
        }
        TabSelectedView tabTitleBar = new TabSelectedView(getContext());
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
                    // The tab text is the map key, as in the first-tab load at the end of initTab;
                    // a title with no entry passes null to the adapter.
                    adapter.setTabData(item.getText(), contentMap.get(item.getText()));
                    // Posting defers the exposure event to a later main-thread pass, after the
                    // data change issued just above rather than during it.
                    mBinding.noteList.post(() -> triggerExposure());
                    new BuyCarNoteTabClickTrack(BuyNoteFragment.this, item.getText()).commit();
                }
            }

            private void triggerExposure() {
                EventBus.getDefault().post(new TriggerExposureEvent());
            }
        });
        tabTitleBar.setViewModel(selectedViewModel);
        tabTitleBar.setTabViewPadding(DisplayUtil.dpToPx(16.0F));
        tabTitleBar.rebind();
        // Exactly three or four tabs switch the bar to the other style after rebind; with 2 or 5
        // tabs, only the false style set on the view model applies.
        if (tabList.size() == 3 || tabList.size() == 4) {
            tabTitleBar.setTabStyle(true);
        }
        tabTitleBar.setTabItems(tabList);
        // Clearing first keeps a repeated initTab from stacking a second tab bar in the frame.
        mBinding.rootFrame.removeAllViews();
        mBinding.rootFrame.addView(tabTitleBar.getView());
        if (adapter != null) {
            // This first load goes straight to the adapter and does not itself post an exposure
            // event or commit a click track.
            String title = tabList.get(0).getText();
            adapter.setTabData(title, contentMap.get(title));
        }
    }

    @Override
    protected BuyNoteViewModel onCreateTopViewModel() {
        return new BuyNoteViewModel();
    }

    @Override
    public String getPageType() {
        return "";
    }
}
