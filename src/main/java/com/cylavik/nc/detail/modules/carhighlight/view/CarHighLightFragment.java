/*
 * Shows a car's highlight items in one vertical list with three row kinds: picture, title and
 * content. Each item is matched to a row kind by the view type registered for it. init parses the
 * module arguments, binds the model, builds the list, reads the entry point and then reports
 * exposure. Exposure is reported again whenever the module becomes visible. When the page is
 * opened from the params-config entry, the root view is also tagged with the config page key and a
 * module id before that first report.
 */
package com.cylavik.nc.detail.modules.carhighlight.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.widget.RecyclerViewDivider;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarHighlightBinding;
import com.cylavik.nc.detail.modules.carhighlight.viewmodel.CarHighlightViewModel;
import com.cylavik.nc.detail.network.model.CarHighLightModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.subpage.configdetail.track.ConfigCarHighLightShowTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.mvvm.agent.model.MTIModel;

/**
 * 车辆配置亮点列表
 */
public class CarHighLightFragment extends ModuleFragment<CarHighlightViewModel, NcDetailFragmentCarHighlightBinding> {

    public static final String TAG = "CarHighLightFragment";

    /**
     * Argument key for the entry point; when the key is missing, the value reads as FROM_DETAIL.
     */
    public static final String KEY_FROM = "key_from";

    public static final int FROM_DETAIL = 0;
    public static final int FROM_PARAMS_CONFIG = 1;
    private static final String MODULE_ID = "100";

    private MultiTypeAdapter<CarHighLightModel.ListBean> mAdapter;
    private DetailContentItemViewType mContentItemViewType;
    /**
     * Stays FROM_DETAIL (0) when the bundle is null, since int fields start at zero.
     */
    private int mFrom;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_car_highlight, container);
    }

    @Override
    public void init() {
        Bundle data = getModuleArguments();
        viewModel.parseModel(data, CarHighLightModel.class);
        mBinding.setHighlight(viewModel.getModel());

        initRecyclerView();

        // initData reads mFrom before bindExposureInfo checks it, and it runs before the first
        // exposure report below.
        initData(data);
        exposureInfo();
    }

    private void initData(Bundle bundle) {
        if (bundle != null) {
            mFrom = bundle.getInt(KEY_FROM, FROM_DETAIL);
        }
        bindExposureInfo();
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                // Lays out 8000 extra pixels beyond the visible area, so rows far off screen are
                // created and bound, running their exposure calls, before they are scrolled in.
                return 8000;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);

        //line divider
        RecyclerViewDivider divider = new RecyclerViewDivider(getContext(), 0, 0,
                ContextCompat.getColor(getContext(), R.color.nc_detail_color_divider));
        mBinding.recyclerView.addItemDecoration(divider);

        // Nested scrolling is off, and the list uses the recycled-view pool inherited from the
        // base fragment.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setRecycledViewPool(pool);

        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MultiTypeAdapter<>(getContext());
        // Kept in a field because, unlike the picture and title types, it needs the model passed
        // in below.
        mContentItemViewType = new DetailContentItemViewType();
        mAdapter.registerItemViewType(new DetailPicItemViewType());
        mAdapter.registerItemViewType(new DetailTitleItemViewType());
        mAdapter.registerItemViewType(mContentItemViewType);
        // The three types are always registered, but without a model the adapter is never
        // attached, so the list shows nothing.
        if (viewModel == null || viewModel.getModel() == null) {
            return;
        }
        // The content type gets the model before the items are set, because each content row binds
        // it.
        mContentItemViewType.setModel(viewModel.getModel());
        mAdapter.setItems(viewModel.getList());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected void onVisibilityImpl(boolean isVisible) {
        // Only becoming visible reports exposure; hiding does nothing.
        if (isVisible) {
            exposureInfo();
        }
    }

    private void bindExposureInfo() {
        if (mBinding == null) {
            return;
        }
        // Only the params-config entry tags the page; FROM_DETAIL or any other value leaves the
        // root untagged.
        if (mFrom == FROM_PARAMS_CONFIG) {
            MTIModel mtiModel = new MTIModel();
            mtiModel.setModule(MODULE_ID);
            DetailStatisticUtils.trackPage(mBinding.getRoot(),
                    PageKey.CONFIG.getPageKeyCode(), mtiModel);
        }
    }

    private void exposureInfo() {
        if (mBinding == null) {
            return;
        }
        // Built fresh on each call from the MTI data and extras found on the root view at that
        // moment; nothing is cached between reports.
        ConfigCarHighLightShowTrack trackItem = new ConfigCarHighLightShowTrack(
                getActivity(),
                Mti.getInstance().buildMtiFromView(mBinding.getRoot()),
                Mti.getInstance().getExtras(mBinding.getRoot()));
        trackItem.commit();
    }

    @Override
    public String getPageType() {
        return "";
    }

    @Override
    protected CarHighlightViewModel onCreateTopViewModel() {
        return new CarHighlightViewModel();
    }
}
