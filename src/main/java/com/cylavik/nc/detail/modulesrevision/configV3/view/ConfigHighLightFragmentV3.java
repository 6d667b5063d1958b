/*
 * Builds the car configuration highlight module from module arguments. init parses them into the
 * view model, binds the model and an expanded flag, and then fills three areas in order: a
 * horizontal highlight list, a two-column parameter grid and rows of text labels. Both lists share
 * the fragment's recycled view pool, and exposure tracking is set up on the highlight list only
 * after that list has its adapter. Clicks on the detail-config area go to the view model, while
 * the more button opens the header link and sends a click track.
 */
package com.cylavik.nc.detail.modulesrevision.configV3.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.model.TextLabel;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;
import com.cylavik.nc.core.widget.RecyclerViewDivider;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentConfigHighlightV3Binding;
import com.cylavik.nc.detail.databinding.NcDetailItemLabelConfigV3Binding;
import com.cylavik.nc.detail.modules.config.viewmodel.ConfigHighlightViewModel;
import com.cylavik.nc.detail.modulesrevision.configV3.CarParameterAdapterV3;
import com.cylavik.nc.detail.network.model.ConfigHighLightModel;
import com.cylavik.nc.detail.statistic.DetailExposureEngineHelper;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.config.ConfigAllClickTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;

import common.core.utils.UiUtils;

import java.util.List;

/**
 * 车型参数亮点的view视图
 */
public class ConfigHighLightFragmentV3 extends ModuleFragment<ConfigHighlightViewModel, NcDetailFragmentConfigHighlightV3Binding> {

    public static final String TAG = "ConfigHighLightFragmentV3";
    private ConfigHighLightAdapterV3 mAdapter;
    // 亮点列数
    private static final int COLUMN = 4;
    //车型参数模块 列数
    private static final int COLUMN_PARAMETER = 2;
    private CarParameterAdapterV3 mAdapterParameter;
    /**
     * Created first in init and later given the highlight list for exposure tracking.
     */
    private DetailExposureEngineHelper mDetailExposureEngineHelper;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_config_highlight_v3, container);
    }

    @Override
    public void init() {
        mDetailExposureEngineHelper = new DetailExposureEngineHelper();

        mBinding.setClickListener(this);
        // Parsing comes first because every later step in init reads the model or its lists back
        // from the view model.
        viewModel.parseModel(getModuleArguments(), ConfigHighLightModel.class);
        ConfigHighLightModel highLightModel = viewModel.getModel();
        mBinding.setConfigModel(highLightModel);
        // The module counts as expanded only when the highlight list is not empty.
        mBinding.setExpanded(!Utils.isListEmpty(viewModel.getList()));
        initRecyclerView();
        initRecyclerViewParameter();
        initLineLabel();
        // A missing model passes null as the tracking model instead of being dereferenced.
        DetailStatisticUtils.trackDetail(mBinding.titleBar.titleContainer, highLightModel == null ? null : highLightModel.mtiModel);
        // Runs last, so the highlight list already has its layout manager and adapter when
        // exposure is set up.
        mDetailExposureEngineHelper.setupExposure(mBinding.rvHighlight, this);
    }

    private void initRecyclerView() {
        // A fixed size lets RecyclerView skip re-measuring the list itself when its items change.
        mBinding.rvHighlight.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvHighlight.setLayoutManager(manager);
        RecyclerViewDivider decoration = new RecyclerViewDivider(getContext(), 0, 0, ResourceUtil.getColor3(R.color.nc_detail_color_divider));
        mBinding.rvHighlight.addItemDecoration(decoration);
        // With nested scrolling off, the list does not pass its scrolls on to an enclosing
        // scrolling parent.
        mBinding.rvHighlight.setNestedScrollingEnabled(false);
        // The same pool is given to the parameter grid, so views recycled from one list can be
        // reused by the other when their view types match.
        mBinding.rvHighlight.setRecycledViewPool(pool);
        initAdapter();
    }

    private void initRecyclerViewParameter() {
        mBinding.rvParameter.setHasFixedSize(true);
        // With COLUMN_PARAMETER at 2, five parameters fill rows of 2, 2 and 1.
        GridLayoutManager manager = new GridLayoutManager(getContext(), COLUMN_PARAMETER, GridLayoutManager.VERTICAL, false);
        mBinding.rvParameter.setLayoutManager(manager);
        mBinding.rvParameter.setNestedScrollingEnabled(false);
        mBinding.rvParameter.setRecycledViewPool(pool);
        initAdapterParameter();
    }

    private void initAdapterParameter() {
        mAdapterParameter = new CarParameterAdapterV3(getContext());
        mBinding.rvParameter.setAdapter(mAdapterParameter);
        mAdapterParameter.setItems(viewModel.getListForParameter());
        // The parameter grid's exposure uses the model's tracking data, or null when no model was
        // parsed.
        DetailListExposureInfoUtils.exposeWithModel(mBinding.rvParameter, "901545647941",
                PageKey.DETAIL.getPageKeyCode(), viewModel.getModel() != null ?
                viewModel.getModel().mtiModel : null);
    }

    private void initAdapter() {
        mAdapter = new ConfigHighLightAdapterV3(getContext());
        mBinding.rvHighlight.setAdapter(mAdapter);
        // Items are set after the adapter is attached, so the list renders them straight away.
        mAdapter.setItems(viewModel.getList());
    }

    private void initLineLabel() {
        ConfigHighLightModel highLightModel = viewModel.getModel();
        // With no model or no label lines, nothing is added and llLabels keeps its layout state.
        if (highLightModel == null
                || Utils.isListEmpty(highLightModel.labelList)) {
            return;
        }
        // The loop index is passed on even when a bean is null. With labelList [null, X], for
        // example, X gets index 1 and is given the non-first top margin.
        for (int i = 0; i < highLightModel.labelList.size(); i++) {
            ConfigHighLightModel.LineLabelBean labelBean = highLightModel.labelList.get(i);
            if (labelBean != null) {
                generateLabelLineLayout(i, labelBean.lineList);
            }
        }
    }

    /**
     * An empty line adds no row and hides llLabels only while it holds no rows. A non-empty line
     * makes llLabels visible, so rows already added stay shown.
     */
    private void generateLabelLineLayout(int index, List<TextLabel> list) {
        if (Utils.isListEmpty(list)) {
            if (mBinding.llLabels.getChildCount() == 0) {
                mBinding.llLabels.setVisibility(View.GONE);
            }
            return;
        }
        mBinding.llLabels.setVisibility(View.VISIBLE);
        FlowLayoutWithFixedCellHeight flowLayoutWithFixedCellHeight = new FlowLayoutWithFixedCellHeight(getContext());
        flowLayoutWithFixedCellHeight.setFlow(false);
        flowLayoutWithFixedCellHeight.setHorizontalSpacing(8);
        // 设置title布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // For three label lines at indices 0, 1 and 2, only the rows at 1 and 2 get the 10 dp top
        // margin.
        if (index > 0) {
            // 非第一行，设置顶部距离
            params.topMargin = UiUtils.dpToPx(10);
        }
        flowLayoutWithFixedCellHeight.setLayoutParams(params);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < list.size(); i++) {
            // Each label binding is inflated without a parent, so the flow layout supplies its
            // layout params when the view is added.
            NcDetailItemLabelConfigV3Binding item = NcDetailItemLabelConfigV3Binding.inflate(inflater);
            item.setLabel(list.get(i));
            flowLayoutWithFixedCellHeight.addView(item.getRoot());
        }
        // Rows are appended in labelList order, each as one fixed-height flow layout.
        mBinding.llLabels.addView(flowLayoutWithFixedCellHeight);
    }

    @Override
    public boolean onClickImpl(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ll_detailConfig) {
            viewModel.lookDetailConfig();
        } else if (viewId == R.id.tv_more_button) {
            // The model and its header are read without a null check, so this branch relies on
            // init having parsed a model with a header.
            DirectManager.getInstance().openUri(viewModel.getModel().header.buttonLink);
            new ConfigAllClickTrack(this, Mti.getInstance().buildMtiFromView(v),
                    Mti.getInstance().getExtras(v)).send();
        }
        // Both handled ids still fall through to the base handler, and its result is what this
        // method returns.
        return super.onClickImpl(v);
    }

    @Override
    protected ConfigHighlightViewModel onCreateTopViewModel() {
        return new ConfigHighlightViewModel(this);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        return "";
    }
}
