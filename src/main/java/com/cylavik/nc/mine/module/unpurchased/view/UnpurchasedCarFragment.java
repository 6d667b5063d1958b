/*
 * Renders the ordered-but-not-purchased card. init parses the fragment arguments into the view
 * model, binds the model and this fragment as click listener, then styles the model's first button
 * and reports its exposure. A tap on the button view goes to the view model, which reads the same
 * first button to track the click and navigate.
 */
package com.cylavik.nc.mine.module.unpurchased.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.Log;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ShapeUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.databinding.NcMineFragmentLoanQualificationBinding;
import com.cylavik.nc.mine.track.GeneralExposureInfoUtils;
import com.cylavik.nc.mine.module.unpurchased.viewmodel.UnpurchasedCarViewModel;
import com.cylavik.nc.mine.network.model.UnpurchasedCarModel;

/**
 * 已下单未购车view
 *
 */

public class UnpurchasedCarFragment extends ModuleFragment<UnpurchasedCarViewModel, NcMineFragmentLoanQualificationBinding> {

    private static final String TAG = "UnpurchasedCarFragment";

    @Override
    protected String getLogTag() {
        return "UnpurchasedCarFragment";
    }

    @Override
    public String getPageType() {
        return "";
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doSyncInflate(inflater, R.layout.nc_mine_fragment_loan_qualification, container);
    }

    @Override
    public void init() {
        // Must run before getModel; handleButtonClick later reads the model filled by this call.
        viewModel.parseModel(getArguments(), UnpurchasedCarModel.class);
        UnpurchasedCarModel model = viewModel.getModel();
        mBinding.setCarModel(model);
        mBinding.setClickListener(this);

        // Only the first button is styled and exposed; with no model, data or buttons, neither
        // step runs.
        if (model != null && model.voData != null && !Utils.isListEmpty(model.voData.btnList)) {
            UnpurchasedCarModel.VoData.BtnBean btnBean = model.voData.btnList.get(0);
            // Color.parseColor throws on a null or malformed colour; the catch then skips the
            // remaining styling, so the title may be set without background. Exposure tracking still runs.
            try {
                mBinding.actionText.setText(btnBean.title);
                mBinding.actionText.setTextColor(Color.parseColor(btnBean.textColor));
                // The 22dp value is converted to pixels before being passed to the shape.
                mBinding.actionText.setBackground(ShapeUtil.createSolidShape(Color.parseColor(btnBean.bgColor), DisplayUtil.dpToPx(22.0F)));
            } catch (Exception e) {
                Log.w(TAG, "failed to style action button", e);
            }
            //曝光
            GeneralExposureInfoUtils.exposeTitle(mBinding.getRoot(), btnBean.title);
        }

        // Applies the binding values set above now instead of waiting for the next frame.
        mBinding.executePendingBindings();
    }

    @Override
    public boolean onClickImpl(View v) {
        if (v == null) {
            // A null view returns false without reaching the superclass.
            return false;
        }

        int id = v.getId();
        // Navigation happens only for this id, but every non-null click still goes to the
        // superclass, whose result is returned.
        if (id == R.id.tv_loan_qualification) {
            viewModel.handleButtonClick(this);
        }
        return super.onClickImpl(v);
    }

    @Override
    protected UnpurchasedCarViewModel onCreateTopViewModel() {
        // Each call creates a new view model; its model stays empty until init parses the
        // arguments.
        return new UnpurchasedCarViewModel();
    }
}
