/*
 * Fragment for the after-sale service module. init parses the module arguments into the view
 * model, records the header's tracking data, binds the view model and click handler, then fills a
 * vertical list of service groups. Taps on the header arrow or the more button send a click track
 * and open the header's button link.
 */
package com.cylavik.nc.detail.modulesrevision.aftersaleservice.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentAfterSaleServiceBinding;
import com.cylavik.nc.detail.modulesrevision.aftersaleservice.adapter.AfterSaleServiceAdapter;
import com.cylavik.nc.detail.modulesrevision.aftersaleservice.viewmodel.AfterSaleServiceViewModel;
import com.cylavik.nc.detail.network.model.AfterSaleServiceModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.track.aftersaleservice.AfterSaleServiceAllClickTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.mti.app.Mti;

public class AfterSaleServiceFragment extends ModuleFragment<AfterSaleServiceViewModel, NcDetailFragmentAfterSaleServiceBinding> {
    private static final String TAG = "AfterSaleServiceFragment";
    private AfterSaleServiceModel mServiceModel;

    @Override
    public void init() {
        // Parsing has to come first: getModel returns what parseModel stored, and the adapter
        // later reads the list from this cached copy.
        viewModel.parseModel(getModuleArguments(), AfterSaleServiceModel.class);
        mServiceModel = viewModel.getModel();
        if (mServiceModel != null && mServiceModel.header != null) {
            // Attaches the header mti to the track view, which the all-services click later reads
            // through Mti.
            DetailStatisticUtils.trackDetail(mBinding.headerBinding.trackView, mServiceModel.header.mti);
        }
        mBinding.setViewModel(viewModel);
        mBinding.setClickHandler(this);
        // Runs last because the adapter is built from mServiceModel.list.
        initRv();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        return null;
    }

    private void initRv() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        mBinding.recyclerView.setLayoutManager(llm);
        // Nested scrolling is turned off, and rows are recycled through the pool inherited from
        // ModuleFragment.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setRecycledViewPool(pool);
        initAdapter();
    }

    private void initAdapter() {
        AfterSaleServiceAdapter adapter = new AfterSaleServiceAdapter(this, mServiceModel.list);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_after_sale_service, container);
    }

    @Override
    protected AfterSaleServiceViewModel onCreateTopViewModel() {
        return new AfterSaleServiceViewModel();
    }

    @Override
    public boolean onClickImpl(View view) {
        // Either header control triggers the same action; both are ignored when the view model or
        // the header is missing.
        if ((view.getId() == R.id.sdv_arrow || view.getId() == R.id.tv_more_button) && viewModel != null) {
            if (mServiceModel != null && mServiceModel.header != null) {
                new AfterSaleServiceAllClickTrack(AfterSaleServiceFragment.class.getSimpleName(),
                        Mti.getInstance().buildMtiFromView(mBinding.headerBinding.trackView),
                        Mti.getInstance().getExtras(mBinding.headerBinding.trackView))
                        .commit();
                DirectManager.getInstance().openUri(mServiceModel.header.buttonLink);
            }
        }
        // The base handler always runs too, whether or not the tap matched.
        return super.onClickImpl(view);
    }
}
