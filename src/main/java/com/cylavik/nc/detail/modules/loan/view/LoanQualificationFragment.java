/*
 * Shows a tappable loan-qualification image module: the layout is inflated asynchronously, init
 * binds this fragment as the click listener along with the image parsed from the module arguments,
 * and a tap on the loan row hands navigation to LoanQualificationViewModel.direct().
 */
package com.cylavik.nc.detail.modules.loan.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentLoanQualificationBinding;
import com.cylavik.nc.detail.modules.loan.viewmodel.LoanQualificationViewModel;
import com.cylavik.nc.detail.network.model.ImageVoDataModel;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

public class LoanQualificationFragment extends ModuleFragment<LoanQualificationViewModel, NcDetailFragmentLoanQualificationBinding> {

    public static final String TAG = "LoanQualificationFragment";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_loan_qualification, container);
    }

    @Override
    public void init() {

        mBinding.setClickListener(this);

        // parseModel runs before setImageModel because getImageModel reads getModel(); if no model
        // is present there, the binding receives null.
        viewModel.parseModel(getModuleArguments(), ImageVoDataModel.class);
        mBinding.setImageModel(viewModel.getImageModel());
    }

    @Override
    public boolean onClickImpl(View view) {

        // Only the loan row triggers navigation, but every click, this one included, still goes on
        // to the parent's onClickImpl, whose result is returned.
        if(view.getId() == R.id.ll_loanQualification) {
            viewModel.direct();
        }
        return super.onClickImpl(view);
    }

    @Override
    public String getPageType() {
        return "";
    }

    @Override
    protected LoanQualificationViewModel onCreateTopViewModel() {
        // The fragment is passed in so the view model can commit its click track; with the
        // no-argument constructor tracking would be skipped.
        return new LoanQualificationViewModel(this);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
