/*
 * Handles a tap on the model's first button: it records a click track with the button title, then
 * opens the button's link through the shared router.
 */
package com.cylavik.nc.mine.module.unpurchased.viewmodel;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;
import com.cylavik.nc.mine.network.model.UnpurchasedCarModel;
import com.cylavik.nc.mine.track.unpurchase.UnpurchasedClickTrack;

/**
 * 已下单未购车viewmodel
 */

public class UnpurchasedCarViewModel extends BaseModuleViewModel<UnpurchasedCarModel> {

    @Override
    public String getTag() {
        return "UnpurchasedCarViewModel";
    }

    /**
     * Does nothing when the model, its data, the button list or the first button is missing. A
     * null fragment skips only the click tracking, and the link is still opened.
     */
    public void handleButtonClick(Fragment mFragment) {
        UnpurchasedCarModel model = getModel();
        if (model != null && model.voData != null && !Utils.isListEmpty(model.voData.btnList)) {
            UnpurchasedCarModel.VoData.BtnBean btnBean = model.voData.btnList.get(0);
            if (btnBean != null) {
                //点击统计
                if (mFragment != null) {
                    new UnpurchasedClickTrack(mFragment, btnBean.title).commit();
                }

                //跳转
                DirectManager.getInstance().openUri(btnBean.link);
            }
        }
    }
}
