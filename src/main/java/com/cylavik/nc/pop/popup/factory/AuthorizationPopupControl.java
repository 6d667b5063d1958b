/*
 * Decides whether the authorization popup may appear and records each display. Beyond the base
 * check it needs three things: system notifications turned off, PushDialogUtil.shouldShow allowing
 * the home push type, and no display recorded today. show then records one for that type.
 */
package com.cylavik.nc.pop.popup.factory;

import androidx.databinding.ObservableField;

import com.cylavik.nc.core.network.model.HomePopupModel;
import com.cylavik.nc.core.util.PushDialogUtil;
import com.cylavik.nc.core.util.Utils;

/**
 * @description : 授权管理弹窗
 */
public class AuthorizationPopupControl extends BaseHomePopupControl {


    public AuthorizationPopupControl(HomePopupModel model, ObservableField<HomePopupModel> field) {
        super(model, field);
    }

    @Override
    public boolean canShow() {
        return super.canShow() && isMainPageResumed();
    }

    /**
     * 授权管理弹窗逻辑
     */
    private boolean isMainPageResumed() {
        // The checks run in order and stop at the first false, so notification state is read
        // first.
        return markShown() && isHomePushEnabled() && isPushNotSilenced();
    }

    private boolean markShown() {
        return !Utils.isNotificationEnabled();
    }


    private boolean isHomePushEnabled() {
        return PushDialogUtil.shouldShow("type_home_push");
    }

    private boolean isPushNotSilenced() {
        return !PushDialogUtil.isShownToday();
    }


    @Override
    public void show() {
        super.show();
        PushDialogUtil.recordShow("type_home_push");
    }
}
