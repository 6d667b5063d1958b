/*
 * Shows a normal banner module: the layout is inflated asynchronously, and init parses the module
 * arguments into the view model. It then binds the model, the colour holder and this fragment as
 * click listener, and reports an exposure carrying the CMS title. A click on the container records
 * a click track with that title and opens the model's link through DirectManager.
 */
package com.cylavik.nc.detail.modules.bannernormal.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentBannerNormalBinding;
import com.cylavik.nc.detail.modules.bannernormal.viewmodel.BannerNormalViewModel;
import com.cylavik.nc.detail.network.model.BannerNormalModel;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.banner.BannerClickTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.track.PageKey;

import java.util.HashMap;
import java.util.Map;

public class BannerNormalFragment extends ModuleFragment<BannerNormalViewModel ,
    NcDetailFragmentBannerNormalBinding> {

    private final String TAG = "BannerNormalFragment";
    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_banner_normal, container);
    }

    @Override
    public void init() {
        // When parsing yields no model, nothing is bound and no exposure is reported.
        viewModel.parseModel(getModuleArguments(), BannerNormalModel.class);
        if (viewModel.getModel() != null) {
            mBinding.setModel(viewModel.getModel());
            mBinding.setHolder(viewModel.getHolder());
            mBinding.setClickListener(this);

            Map<String, String> map = new HashMap<>();
            if (viewModel.getModel() != null) {
                map.put("title", viewModel.getModel().getCmsTitle());
            }
            // The exposure is attached to the root view with the detail page key and a map holding
            // only the title.
            DetailListExposureInfoUtils.exposeWithModelAndMap(mBinding.getRoot(), "95913951", PageKey.DETAIL.getPageKeyCode(), null, map);
        }
    }

    @Override
    public String getPageType() {
        // Returns an empty page type.
        return "";
    }

    @Override
    protected BannerNormalViewModel onCreateTopViewModel() {
        return new BannerNormalViewModel();
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
    }

    @Override
    public boolean onClickImpl(View v) {
        // Only clicks on the container act, and only when a model exists; every click still goes
        // on to the base handler, whose result is returned.
        if (v.getId() == R.id.c_container && viewModel.getModel() != null) {
            new BannerClickTrack(this)
                    .putParams("title", viewModel.getModel().getCmsTitle())
                    .asyncCommit();
            DirectManager.getInstance().openApiCommand("", viewModel.getModel().getLink());
        }
        return super.onClickImpl(v);
    }
}
