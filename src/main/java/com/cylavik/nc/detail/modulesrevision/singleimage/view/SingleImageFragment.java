/*
 * Renders one tappable image module on the detail page. init parses the module arguments into a
 * SingleImageModel through the view model and binds it. It registers exposure and view tracking
 * only when parsing produced a model. Clicks read the same cached model: the image opens its body
 * link, and the arrow or more button opens the header's button link, each after sending a click
 * track.
 */
package com.cylavik.nc.detail.modulesrevision.singleimage.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailSingleImageBinding;
import com.cylavik.nc.detail.modulesrevision.singleimage.model.SingleImageModel;
import com.cylavik.nc.detail.modulesrevision.singleimage.viewmodel.SingleImageViewModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

public class SingleImageFragment extends ModuleFragment<SingleImageViewModel,
        NcDetailSingleImageBinding> {

    /**
     * Cached from the view model in init and read by onClickImpl; stays null if parsing yielded
     * nothing.
     */
    private SingleImageModel mModel;
    private static final String TAG = "SingleImageFragment";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_single_image, container);
    }

    @Override
    public void init() {
        // Parsing must run before getModel, or the binding and the click handler see no data.
        viewModel.parseModel(getModuleArguments(), SingleImageModel.class);
        mModel = viewModel.getModel();
        mBinding.setImageModel(mModel);
        mBinding.setClickListener(this);
        // The binding still receives a null model; only tracking is skipped.
        if (mModel != null) {
            DetailListExposureInfoUtils.exposeWithModel(mBinding.getRoot(), mModel.eventId, PageKey.DETAIL.getPageKeyCode(), mModel.mtiModel);
            DetailStatisticUtils.trackDetail(mBinding.image, mModel.mtiModel);
        }
    }

    @Override
    protected SingleImageViewModel onCreateTopViewModel() {
        return new SingleImageViewModel();
    }

    @Override
    public boolean onClickImpl(View view) {
        final int id = view.getId();
        // Every path returns true, so clicks are reported as handled even when nothing opens.
        if (null == mModel) {
            return true;
        }
        if (id == R.id.iv_container && mModel.imageBody != null) {
            new ClickTrack(this, PageType.DETAIL)
                    .putViewMti(view)
                    .putEventId(mModel.clickEventId)
                    .track();
            DirectManager.getInstance().openApiCommand("", mModel.imageBody.link);
        } else if (id == R.id.sdv_arrow || id == R.id.tv_more_button) {
            // A missing header makes the arrow and more button do nothing, not even tracking.
            if (mModel.header == null) {
                return true;
            }
            new ClickTrack(this, PageType.DETAIL)
                    .withMtiModel(PageKey.DETAIL.getPageKeyCode(), mModel.header.mti)
                    .track();
            DirectManager.getInstance().openApiCommand("", mModel.header.buttonLink);
        }

        return true;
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
