/*
 * Shows the line-chat module: init parses the module arguments into a LineChatModel, binds it and
 * the click listener to the layout, then reports exposure for the module and tracking for the
 * header prompt. A tap on the more button or the arrow opens the header link, and a tap on the
 * prompt icon records a click and then shows a dialog with the header's prompt text.
 */
package com.cylavik.nc.detail.modulesecommerce.linechat.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcFragmentLineChatBinding;
import com.cylavik.nc.detail.modulesecommerce.linechat.model.LineChatModel;
import com.cylavik.nc.detail.modulesecommerce.linechat.viewmodel.LineChatViewModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

public class LineChatFragment extends ModuleFragment<LineChatViewModel, NcFragmentLineChatBinding> {
    private final static String TAG = "LineChatFragment";

    @Override
    public void init() {
        // parseModel must run before getModel is read; the binding receives whatever it yields,
        // possibly null.
        viewModel.parseModel(getModuleArguments(), LineChatModel.class);
        mBinding.setModel(viewModel.getModel());
        mBinding.setClickListener(this);
        // With no parsed model, exposure and tracking are skipped, but the click listener has
        // already been set.
        if (mBinding.getModel() == null) {
            return;
        }
        DetailListExposureInfoUtils.exposeWithModel(mBinding.getRoot(), "", PageKey.DETAIL.getPageKeyCode(), mBinding.getModel().mti);
        // Header tracking needs header.mti, so a missing header stops here after the module-level
        // exposure has already fired.
        if (mBinding.getModel().header == null) {
            return;
        }
        DetailStatisticUtils.trackDetail(mBinding.headerLayout.promptView, mBinding.getModel().header.mti);
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_fragment_line_chat, container);
    }

    @Override
    protected LineChatViewModel onCreateTopViewModel() {
        return new LineChatViewModel();
    }

    @Override
    public boolean onClickImpl(View v) {
        // Without a model the click goes to the base class instead of being consumed here.
        if (viewModel.getModel() == null) {
            return super.onClickImpl(v);
        }
        int id = v.getId();
        if (id == R.id.tv_more_button || id == R.id.sdv_arrow) {
            viewModel.onHeaderRightClick(viewModel.getModel().header);
        } else if (id == R.id.sdv_prompt) {
            new ClickTrack(this, PageType.DETAIL)
                    .putViewMti(mBinding.headerLayout.promptView)
                    .track();
            viewModel.onPromptClick(viewModel.getModel().header, getActivity());
        }
        // Once a model exists, any id, matched or not, is reported as handled, so the base
        // onClickImpl does not receive it.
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
