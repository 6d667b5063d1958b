/*
 * Shows the configuration highlight module: a four-column grid of highlights that open a link when
 * tapped, and below it a two-column grid of vehicle parameters. init parses the module arguments
 * into the view model first, then feeds the binding, background colour and both adapters from it.
 * Taps on a highlight open its link and send a click track. A tap on ll_detailConfig is forwarded
 * to the view model, which opens the detailed configuration. Both grids are given the same
 * recycled view pool.
 */
package com.cylavik.nc.detail.modules.config.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.RecyclerViewDivider;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentConfigHighlightBinding;
import com.cylavik.nc.detail.modules.config.CarParameterAdapter;
import com.cylavik.nc.detail.modules.config.viewmodel.ConfigHighlightViewModel;
import com.cylavik.nc.detail.network.model.ConfigHighLightModel;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.config.ConfigItemClickTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 配置亮点
 */
public class ConfigHighLightFragment extends ModuleFragment<ConfigHighlightViewModel, NcDetailFragmentConfigHighlightBinding> {

    public static final String TAG = "ConfigHighLightFragment";
    /**
     * Column counts for the upper highlight grid and the lower parameter grid.
     */
    private static final int COLUMN = 4;
    private static final int COLUMN_PARAMETER = 2;
    private ConfigHighLightAdapter mAdapter; //适配器
    private CarParameterAdapter mAdapterParameter;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_config_highlight, container);
    }

    @Override
    public void init() {
        // Registers the fragment as click handler so onClickImpl receives taps on the layout's
        // views, such as ll_detailConfig.
        mBinding.setClickHandler(this);
        // Must run before the getModel, getList, getBgColor and getListForParameter calls below,
        // since all of them read the model parsed here.
        viewModel.parseModel(getModuleArguments(), ConfigHighLightModel.class);
        mBinding.setHighlightModel(viewModel.getModel());
        // False both when the model is missing and when its highlight list is empty, since getList
        // returns an empty list in either case.
        mBinding.setShowHighlight(!Utils.isListEmpty(viewModel.getList()));
        // getBgColor falls back to #F1F4F7 when the footer colour is missing or can't be parsed.
        mBinding.llHighlightContainer.setBackgroundColor(viewModel.getBgColor());

        //卖点曝光
        DetailListExposureInfoUtils.exposeDefault(mBinding.llHighlightContainer);

        initRecyclerView();
        //车辆参数数据渲染
        initRecyclerViewParameter();
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {

        mBinding.rvHighlightTop.setHasFixedSize(true);
        // With four columns, eight highlights fill two rows, and a ninth starts a third row
        // holding one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), COLUMN, LinearLayoutManager.VERTICAL, false);
        mBinding.rvHighlightTop.setLayoutManager(gridLayoutManager);
        RecyclerViewDivider divider = new RecyclerViewDivider(getContext(), 0, 0, ResourceUtil.getColor3(R.color.nc_detail_color_divider));
        mBinding.rvHighlightTop.addItemDecoration(divider);
        // Scroll gestures go to the enclosing scrolling container instead of this grid.
        mBinding.rvHighlightTop.setNestedScrollingEnabled(false);

        //setRecycledViewPool
        mBinding.rvHighlightTop.setRecycledViewPool(pool);

        initAdapter();
    }

    /**
     * 初始化列表
     */
    private void initRecyclerViewParameter() {

        mBinding.rvHighlightBottom.setHasFixedSize(true);
        // With two columns, five parameters take three rows, the last holding one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), COLUMN_PARAMETER, LinearLayoutManager.VERTICAL, false);
        mBinding.rvHighlightBottom.setLayoutManager(gridLayoutManager);

        mBinding.rvHighlightBottom.setNestedScrollingEnabled(false);

        //setRecycledViewPool
        mBinding.rvHighlightBottom.setRecycledViewPool(pool);

        initAdapterParameter();
    }

    private void initAdapterParameter() {
        mAdapterParameter = new CarParameterAdapter(getContext());
        mBinding.rvHighlightBottom.setAdapter(mAdapterParameter);
        // getListForParameter never returns null, so the adapter gets at least an empty list.
        mAdapterParameter.setItems(viewModel.getListForParameter());
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mAdapter = new ConfigHighLightAdapter(getContext());
        mAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int pos) {
                // The instanceof check also rejects a null tag, so rows without a bound ListBean
                // do nothing on tap.
                if (view.getTag() instanceof ConfigHighLightModel.ListBean) {
                    ConfigHighLightModel.ListBean bean = (ConfigHighLightModel.ListBean) view.getTag();
                    if (bean != null) {
                        DirectManager.getInstance().openUri(bean.link);

                        //点击埋点
                        new ConfigItemClickTrack(ConfigHighLightFragment.this, bean.title, pos).commit();
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                // Returns false so long presses are not consumed.
                return false;
            }
        });
        mBinding.rvHighlightTop.setAdapter(mAdapter);
        // getList never returns null, so the adapter gets at least an empty list.
        mAdapter.setItems(viewModel.getList());
    }

    @Override
    protected void onVisibilityImpl(boolean isVisibleToUser) {
        super.onVisibilityImpl(isVisibleToUser);
    }

    @Override
    public boolean onClickImpl(View view) {
        // Only ll_detailConfig is handled here. The superclass is still called for every click,
        // and its result is returned.
        if (view.getId() == R.id.ll_detailConfig) {
            viewModel.lookDetailConfig();
        }
        return super.onClickImpl(view);
    }


    @Override
    protected ConfigHighlightViewModel onCreateTopViewModel() {
        // Passes the fragment so the view model can attribute its click track to it.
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
