/*
 * Pulls the ImageModel out of the parsed ImageVoDataModel and, on a tap, opens that image's link
 * through DirectManager, then records a LoanClickTrack when a fragment was supplied at
 * construction.
 */
package com.cylavik.nc.detail.modules.loan.viewmodel;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.network.model.ImageModel;
import com.cylavik.nc.detail.network.model.ImageVoDataModel;
import com.cylavik.nc.detail.statistic.track.loan.LoanClickTrack;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class LoanQualificationViewModel extends BaseModuleViewModel<ImageVoDataModel> {

    private static final String TAG = "LoanQualificationViewModel";

    /**
     * Null when the no-argument constructor is used; direct() then navigates without tracking.
     */
    private Fragment mFragment;

    public LoanQualificationViewModel(Fragment fragment) {
        mFragment = fragment;
    }

    public LoanQualificationViewModel() {
    }

    /**
     * Walks model, then data, then imageModel, and returns null as soon as any level is missing,
     * so callers need only one null check.
     */
    public ImageModel getImageModel() {
        ImageVoDataModel model = getModel();
        if (model == null) {
            return null;
        }

        ImageVoDataModel.ImageWrapModel imageWrapModel = model.data;
        if (imageWrapModel == null) {
            return null;
        }

        return imageWrapModel.imageModel;
    }

    public void direct() {

        ImageModel imageModel = getImageModel();
        // A missing image or an empty link ends here: nothing is opened and no click is tracked.
        if (imageModel == null || TextUtils.isEmpty(imageModel.link)) {
            return;
        }

        DirectManager.getInstance().openUri(imageModel.link);

        if(null != mFragment) {
            new LoanClickTrack(mFragment).commit();
        }
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
