package com.cylavik.nc.mine.module.unpurchased.viewmodel;

import android.support.v4.app.Fragment;

import com.cylavik.nc.arouter.api.RouterDispatcher;
import com.cylavik.nc.core.util.PhoneUtil;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;
import com.cylavik.nc.mine.track.click.ButtonActionTracker;
import com.cylavik.nc.mine.network.model.UnpurchasedCarModel;

/**
 * 已下单未购车viewmodel
 */

public class UnpurchasedCarViewModel extends BaseModuleViewModel<UnpurchasedCarModel> {

    @Override
    public String getLogTag() {
        return "UnpurchasedCarViewModel";
    }

    /**
     * Acts on the first button, matching the one the fragment styles; navigation still happens
     * when the fragment is null, only the click tracking is skipped.
     */
    public void handleButtonClick(Fragment mFragment) {
        UnpurchasedCarModel model = getModel();
        if (model != null && model.voData != null && !PhoneUtil.isEmpty(model.voData.btnList)) {
            UnpurchasedCarModel.VoData.BtnBean btnBean = model.voData.btnList.get(0);
            // A null first entry neither tracks nor navigates.
            if (btnBean != null) {
                //点击统计
                if (mFragment != null) {
                    new ButtonActionTracker(mFragment, btnBean.title).send();
                }

                //跳转
                RouterDispatcher.getInstance().open(btnBean.link);
            }
        }
    }
}
