/*
 * Handles the loan qualification click of the older unpurchased-car module using the first btnList
 * entry of the model. It returns early if the model, its voData, the list or that first entry is
 * missing. Otherwise it records a click track with the button title and then opens the button's
 * link through DirectManager.
 */
package com.cylavik.nc.mine.module.unpurchased.viewmodel;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;
import com.cylavik.nc.mine.network.model.UnpurchasedCarModel;
import com.cylavik.nc.mine.track.unpurchase.UnpurchasedClickTrack;

/**
 * 未购车模块（旧版本）
 */
public class UnpurchasedCarOldViewModel extends BaseModuleViewModel<UnpurchasedCarModel> {
    private static final String TAG = "UnpurchasedCarOldViewModel";

    @Override
    public String getTag() {
        return TAG;
    }

    public void clickLoanQualification(Fragment fragment) {
        final UnpurchasedCarModel model = getModel();
        if (model == null || model.voData == null || Utils.isListEmpty(model.voData.btnList)) {
            return;
        }

        UnpurchasedCarModel.VoData.BtnBean btnBean = model.voData.btnList.get(0);
        if (btnBean == null) {
            return;
        }

        // track
        if (fragment != null) {
            UnpurchasedClickTrack unpurchasedClickTrack = new UnpurchasedClickTrack(
                    fragment, btnBean.title
            );
            unpurchasedClickTrack.commit();
        }

        // 跳转
        DirectManager.getInstance().openUri(btnBean.link);
    }
}
