/*
 * Fragment for the owner evaluation module. init parses the module arguments into the view model,
 * binds the header model and sets the section's visibility from whether the list is empty. It then
 * sets up a vertical list that uses the shared recycled view pool and fills it through
 * NewCarOwnerEvaluateAdapter. Clicks on the arrow or the more button go to the view model's
 * titleClick and commit a click track built from the list view.
 */
package com.cylavik.nc.detail.modulesrevision.evaluatenew.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.RecyclerViewDivider;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentNewCarEvaluateBinding;
import com.cylavik.nc.detail.modulesrevision.evaluatenew.viewmodel.NewCarOwnerEvaluateViewModel;
import com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.track.evaluatenew.NewEvaluateClickTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.mti.app.Mti;

public class NewCarOwnerEvaluateFragment extends ModuleFragment<NewCarOwnerEvaluateViewModel, NcDetailFragmentNewCarEvaluateBinding> {
    private static final String TAG = "NewCarOwnerEvaluateFragment";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_new_car_evaluate, container);
    }

    @Override
    public void init() {
        // This must run first: getModel and getList below read what it parses.
        viewModel.parseModel(getModuleArguments(), NewCarOwnerEvaluateModel.class);
        mBinding.setEvaluateModel(viewModel.getModel());
        mBinding.setClickListener(this);
        // The section is visible only when the parsed list has at least one item.
        mBinding.setEvaluateVisible(!Utils.isListEmpty(viewModel.getList()));
        NewCarOwnerEvaluateModel model = viewModel.getModel();
        if (model != null && model.header != null) {
            DetailStatisticUtils.trackDetail(mBinding.recyclerView, model.header.mti);
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        RecyclerViewDivider dividerItemDecoration = new RecyclerViewDivider(getContext(), 0,
                0, ResourceUtil.getColor3(R.color.nc_detail_color_divider));
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        // Uses the pool field inherited from ModuleFragment, so card views can be reused across
        // lists that share the same pool.
        mBinding.recyclerView.setRecycledViewPool(pool);
        // The adapter is created last, after the layout manager and decorations are in place.
        initAdapter();
    }

    private void initAdapter() {
        NewCarOwnerEvaluateAdapter adapter = new NewCarOwnerEvaluateAdapter(getContext(), this);
        mBinding.recyclerView.setAdapter(adapter);
        // Items are set after the adapter is attached; the list may be empty, and then the section
        // is already hidden above.
        adapter.setItems(viewModel.getList());
    }

    @Override
    protected NewCarOwnerEvaluateViewModel onCreateTopViewModel() {
        return new NewCarOwnerEvaluateViewModel(this);
    }

    @Override
    public boolean onClickImpl(View v) {
        // Only the arrow and the more button are handled here; tracking is skipped if the binding
        // is gone.
        if (v.getId() == R.id.sdv_arrow || v.getId() == R.id.tv_more_button) {
            viewModel.titleClick();
            if (mBinding != null) {
                new NewEvaluateClickTrack(NewCarOwnerEvaluateFragment.this, Mti.getInstance().buildMtiFromView(mBinding.recyclerView),
                        Mti.getInstance().getExtras(mBinding.recyclerView)).commit();
            }
        }
        // The base class always gets the click too, and its result is returned for every view id.
        return super.onClickImpl(v);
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
