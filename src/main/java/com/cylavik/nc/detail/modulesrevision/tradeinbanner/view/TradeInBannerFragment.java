/*
 * Fragment that shows the trade-in banner module. init parses the module arguments into a
 * TradeInBannerModel through the view model, binds that model and this fragment as click listener
 * to the layout, and then registers exposure and detail tracking with the model's mti. Parsing
 * must come first, because setModel and bindMti both read getModel. The layout is inflated through
 * doAsyncInflate. A click on the container opens the banner link and sends a click track before
 * the base class handles the click.
 */
package com.cylavik.nc.detail.modulesrevision.tradeinbanner.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentTradeinBannerBinding;
import com.cylavik.nc.detail.modulesrevision.tradeinbanner.mode.TradeInBannerModel;
import com.cylavik.nc.detail.modulesrevision.tradeinbanner.viewmode.TradeInBannerViewModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

public class TradeInBannerFragment extends ModuleFragment<TradeInBannerViewModel, NcDetailFragmentTradeinBannerBinding> {

    private static final String TAG = "TradeInBannerFragment";

    @Override
    public void init() {
        // 初始化数据
        viewModel.parseModel(getModuleArguments(), TradeInBannerModel.class);
        // 绑定数据
        mBinding.setModel(viewModel.getModel());
        // The fragment is the layout's click listener, so bound clicks reach onClickImpl.
        mBinding.setClickListener(this);
        bindMti();
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_tradein_banner, container);
    }

    @Override
    protected TradeInBannerViewModel onCreateTopViewModel() {
        return new TradeInBannerViewModel();
    }

    @Override
    public String getPageType() {
        // Returns an empty page type.
        return "";
    }

    @Override
    public boolean onClickImpl(View view) {
        // Only the container id is handled here: the link opens first, then the click track is
        // committed. Every view, including this one, still goes on to the base handler.
        if (view.getId() == R.id.cl_container) {
            viewModel.buttonClick();
            (new ClickTrack(this, PageType.DETAIL)).withView(view).commit();
        }
        return super.onClickImpl(view);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    private void bindMti() {
        // getMti returns an empty MTIModel when no model was parsed. Exposure is registered on the
        // root view with an empty second argument, and detail tracking on rootLayout.
        DetailListExposureInfoUtils.exposeWithModel(mBinding.getRoot(), "", PageKey.DETAIL.getPageKeyCode(), viewModel.getMti());
        DetailStatisticUtils.trackDetail(mBinding.rootLayout, viewModel.getMti());
    }
}
