/*
 * Gates the wechat popup on the base find-tab check and a valid, unexpired model, with no timing
 * check of its own. When its id changes, showPopups resets the stored wechat show count.
 */
package com.cylavik.nc.pop.popup.factory;

import androidx.databinding.ObservableField;

import com.cylavik.nc.core.network.model.HomePopupModel;

public class WechatPopupControl extends BaseHomePopupControl {

    public WechatPopupControl(HomePopupModel model, long startTime, ObservableField<HomePopupModel> field) {
        super(model, field);
    }

    @Override
    public boolean canShow() {
        return super.canShow() && isMainPageResumed();
    }


    private boolean isMainPageResumed() {
        if (!model.isValid()) { return false; }

        if (isExpired()) {
            return false;
        }

        return true;
    }

}
