/*
 * Shows the buy-note module. init parses the module arguments into the view model, binds the
 * header holder, model and click listener, and reports exposure. It then builds the list and a
 * tabbed SectionLayout whose tabs come from the view model's content list. Selecting a tab looks
 * up that tab's beans in the view model's map by title and loads them into the adapter. A click on
 * the arrow or the more button opens the header's button link.
 */
package com.cylavik.nc.detail.modulesrevision.buynoteV3.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentBuyNoteV3Binding;
import com.cylavik.nc.detail.modulesrevision.buynoteV3.util.BuynoteSectionTabCreator;
import com.cylavik.nc.detail.modulesrevision.buynoteV3.viewmodel.BuyNoteViewModelV3;
import com.cylavik.nc.detail.network.model.BuyCarNoteModel;
import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.detail.widegt.video.SectionLayout;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.track.PageKey;

import java.util.List;
import java.util.Map;

public class BuyNoteFragmentV3 extends ModuleFragment<BuyNoteViewModelV3, NcDetailFragmentBuyNoteV3Binding> {

    /**
     * Event id passed to the exposure report in init.
     */
    private static final String EVENT_ID = "901545647238";

    // 内容区域
    private SectionLayout<ContentListModel> mSectionLayout;

    private BuyNoteAdapterV3 adapter;

    @Override
    protected String getLogTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void onCreatePage(Bundle arguments) {
        super.onCreatePage(arguments);
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_buy_note_v3, container);
    }

    @Override
    public void init() {
        // Must run first: the holder, model, tabs and map read below are all filled by this parse.
        viewModel.parseModel(getModuleArguments(), BuyCarNoteModel.class);
        mBinding.setViewHolder(viewModel.bindHolder());
        mBinding.setClickListener(this);
        mBinding.setModel(viewModel.getModel());
        // Exposure is reported only when parsing produced a model, carrying that model's mti.
        if (viewModel != null && viewModel.getModel() != null) {
            DetailListExposureInfoUtils.exposeWithModel(mBinding.getRoot(), EVENT_ID,
                    PageKey.DETAIL.getPageKeyCode(), viewModel.getModel().mti);
        }
        // The adapter must exist before initSectionLayout, which fills it and whose tab listener
        // writes to it.
        initRecyclerView();
        initSectionLayout();
    }

    private void initRecyclerView () {
        adapter = new BuyNoteAdapterV3(getContext());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
        // Turning off nested scrolling lets the list scroll with its parent instead of on its own.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        // pool is not declared here, so the list shares the inherited recycled-view pool.
        mBinding.recyclerView.setRecycledViewPool(pool);
    }
    private void initSectionLayout() {
        // 准备数据结构
        Map<String, List<ContentListModel.ContentBean>> map = viewModel.getMap();
        List<TabItem> tabItems = viewModel.getTab();
        // With no tabs or no content the section layout is never built, and the list stays empty.
        if (Utils.isListEmpty(tabItems) || Utils.isMapEmpty(map)) {
            // 页面肯定不能缺少tab和内容
            return;
        }
        // Tab数据
        List<ContentListModel> tabModelList = viewModel.getContentListModelList();
        mSectionLayout = new SectionLayout<>(getContext());
        // 设置Tab栏
        BuynoteSectionTabCreator sectionTabCreator = new BuynoteSectionTabCreator();
        sectionTabCreator.setItems(tabModelList);
        mSectionLayout.setTabCreator(sectionTabCreator);

        // Only selection events load data. The beans are fetched by the tab's title, and a title
        // missing from the map passes null to addItems.
        mSectionLayout.setSectionTabChangedListener((color, newPosition, selected) -> {
            // Tab切换状态回调

            if (selected) {
                ContentListModel model = mSectionLayout.getTab(newPosition);
                //防止服务端传回来的数据为空导致Fragment奔溃
                if (model != null && !TextUtils.isEmpty(model.title)) {
                    if (adapter != null) {
                        adapter.addItems(map.get(model.title));
                    }
                }
            }
        });
        mSectionLayout.setTabs(tabModelList);
        mSectionLayout.setCurrentTab(0);
        // Clearing the frame first keeps a repeated init from stacking a second SectionLayout.
        mBinding.frameLayout.removeAllViews();
        mBinding.frameLayout.addView(mSectionLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // The first list is keyed by the text of the first TabItem, while tab switches key by
        // ContentListModel.title; both index the same map.
        String key = tabItems.get(0).getText();
        adapter.addItems(map.get(key));
    }

    @Override
    public boolean onClickImpl(View v) {
        // The arrow and the more button share one link; the click still falls through to the base
        // handler.
        if (v.getId() == R.id.sdv_arrow || v.getId() == R.id.tv_more_button) {
            //需求：购车笔记文章列表
            if (viewModel != null && viewModel.getModel() != null && viewModel.getModel().getHeader()!= null) {
                DirectManager.getInstance().openUri(viewModel.getModel().getHeader().buttonLink);
            }
        }
        return super.onClickImpl(v);
    }

    @Override
    protected BuyNoteViewModelV3 onCreateTopViewModel() {
        return new BuyNoteViewModelV3();
    }

    @Override
    public String getPageType() {
        return "";
    }
}
