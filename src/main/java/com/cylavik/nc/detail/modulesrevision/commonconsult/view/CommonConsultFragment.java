/*
 * Shows the consultation module as a two-column grid. init parses the arguments into a
 * CommonConsultModel, binds it, fills the grid from its consultationList, then reports the
 * module's exposure. The adapter and the exposure call both take mti from the view model, which
 * returns an empty MTIModel when no model was parsed.
 */
package com.cylavik.nc.detail.modulesrevision.commonconsult.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.widget.GridSpacingItemDecoration;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCommonConsultBinding;
import com.cylavik.nc.detail.modulesrevision.commonconsult.model.CommonConsultModel;
import com.cylavik.nc.detail.modulesrevision.commonconsult.viewmodel.CommonConsultViewModel;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.track.PageKey;

public class CommonConsultFragment extends ModuleFragment<CommonConsultViewModel, NcDetailFragmentCommonConsultBinding> {
    private static final String TAG = "CommonConsultFragment";
    /**
     * Used for both the grid's column count and the spacing decoration, so the gaps line up with
     * the columns.
     */
    private static final int SPAN_COUNT = 2;

    @Override
    public void init() {
        viewModel.parseModel(getModuleArguments(), CommonConsultModel.class);
        mBinding.setModel(viewModel.getModel());
        initRecycleView();
        DetailListExposureInfoUtils.exposeWithModel(mBinding.getRoot(), "", PageKey.DETAIL.getPageKeyCode(), viewModel.getMti());

    }

    private void initRecycleView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        mBinding.consultList.setLayoutManager(layoutManager);
        // The list takes no part in nested scrolling and dispatches no nested scroll events to a
        // parent.
        mBinding.consultList.setNestedScrollingEnabled(false);
        // The spacing between cells is 6 dp, converted to pixels for the current screen density.
        mBinding.consultList.addItemDecoration(new GridSpacingItemDecoration(SPAN_COUNT, DisplayUtil.dpToPx(6.0F), false));
        CommonConsultAdapter adapter = new CommonConsultAdapter(getContext(), viewModel.getMti());
        // Requires a parsed model, because unlike getMti this dereferences getModel() directly.
        adapter.setItems(viewModel.getModel().consultationList);
        mBinding.consultList.setAdapter(adapter);
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_common_consult, container);
    }

    @Override
    protected CommonConsultViewModel onCreateTopViewModel() {
        return new CommonConsultViewModel();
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
