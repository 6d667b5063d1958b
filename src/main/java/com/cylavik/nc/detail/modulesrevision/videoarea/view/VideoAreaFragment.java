/*
 * Shows a horizontal row of video items under a header whose arrow and more button open a link.
 * init parses the module arguments into the view model, binds tracking data to the header, wires
 * data binding and clicks, and then sets up the list. The list gets an adapter only when the model
 * has items. Clicks on the arrow or more button send a tracking event and open the header's
 * buttonLink before the base class handles the click.
 */
package com.cylavik.nc.detail.modulesrevision.videoarea.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailVideoAreaBinding;
import com.cylavik.nc.detail.modulesrevision.videoarea.adapter.VideoAreaAdapter;
import com.cylavik.nc.detail.modulesrevision.videoarea.viewmodel.VideoAreaViewModel;
import com.cylavik.nc.detail.network.model.VideoAreaModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.track.videoarea.VideoAreaAllClickTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.mti.app.Mti;

public class VideoAreaFragment extends ModuleFragment<VideoAreaViewModel, NcDetailVideoAreaBinding> {
    private static final String TAG = "VideoAreaFragment";
    /**
     * Cached copy of the view model's parsed model, read by initAdapter and by the click handler.
     */
    private VideoAreaModel mVideoAreaModel;

    @Override
    public void init() {
        // parseModel fills the view model's model and header, and mVideoAreaModel is read right
        // after, so this call has to come first.
        viewModel.parseModel(getModuleArguments(), VideoAreaModel.class);
        mVideoAreaModel = viewModel.getModel();
        // Tracking is bound to the header layout only when both the model and its header exist;
        // onClickImpl later reads tracking data back from this same view.
        if (mVideoAreaModel != null && mVideoAreaModel.header != null) {
            //绑定Mti
            DetailStatisticUtils.trackDetail(mBinding.header.headerLayout, mVideoAreaModel.header.mti);
        }
        mBinding.setViewModel(viewModel);
        mBinding.setOnClickListener(this);
        // initRv runs after mVideoAreaModel is set because initAdapter reads its list.
        initRv();
    }

    private void initRv() {
        // This layout manager refuses horizontal scrolling, so the horizontal row stays where it
        // is laid out and items past the visible width cannot be swiped into view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvVideo.setLayoutManager(layoutManager);
        initAdapter();
    }

    private void initAdapter() {
        // With no model or an empty list no adapter is set and the RecyclerView stays empty;
        // needHideModule also returns true for an empty list.
        if (mVideoAreaModel == null || Utils.isEmpty(mVideoAreaModel.list)) {
            return;
        }
        VideoAreaAdapter adapter = new VideoAreaAdapter(getContext(), mVideoAreaModel.list);
        mBinding.rvVideo.setAdapter(adapter);
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation goes through the base class's doAsyncInflate instead of inflating directly.
        return doAsyncInflate(inflater, R.layout.nc_detail_video_area, container);
    }


    @Override
    protected VideoAreaViewModel onCreateTopViewModel() {
        return new VideoAreaViewModel();
    }

    @Override
    public String getPageType() {
        return null;
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public boolean onClickImpl(View v) {
        // The arrow and the more button share one action.
        if (v.getId() == R.id.sdv_arrow || v.getId() == R.id.tv_more_button) {
            //埋点
            if (viewModel != null && mVideoAreaModel != null && mVideoAreaModel.header != null) {
                // The tracking data is rebuilt from the header view bound in init, and the event
                // is committed before the link is opened.
                new VideoAreaAllClickTrack(VideoAreaFragment.class.getSimpleName(), Mti.getInstance().buildMtiFromView(mBinding.header.headerLayout), Mti.getInstance().getExtras(mBinding.header.headerLayout)).commit();
                DirectManager.getInstance().openUri(mVideoAreaModel.header.buttonLink);
            }
        }
        // The base handler still runs for every click, including the ones handled above.
        return super.onClickImpl(v);
    }
}
