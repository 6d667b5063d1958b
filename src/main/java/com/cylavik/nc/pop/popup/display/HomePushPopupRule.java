/*
 * Banner popup that asks the user to turn on notifications. On top of the base find-tab and model
 * checks it needs notifications to be off, PushDialogUtils to allow the "type_home_push" dialog,
 * and no dialog shown today. show records the show time for that type right after the base show
 * starts, even while the image may still be loading.
 */
package com.cylavik.nc.pop.popup.display;

import android.databinding.ObservableField;

import com.cylavik.nc.core.network.model.BannerItem;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.PushDialogUtils;

/**
 * 开通推送弹窗
 */
public class HomePushPopupRule extends BasePopupRule {
    public HomePushPopupRule(BannerItem model, ObservableField<BannerItem> modelField) {
        super(model, modelField);
    }

    @Override
    public boolean canShow() {
        return super.canShow() && checkPushRules();
    }

    private boolean checkPushRules() {
        // Short-circuits left to right, so the later utility checks run only while notifications
        // are off.
        return isNotificationDisabled() && shouldShowHomePush() && notShownToday();
    }

    private boolean isNotificationDisabled() {
        return !CommonUtils.areNotificationsEnabled();
    }

    private boolean shouldShowHomePush() {
        return PushDialogUtils.shouldShowDialog("type_home_push");
    }

    private boolean notShownToday() {
        return !PushDialogUtils.isShownToday();
    }

    @Override
    public void show() {
        super.show();
        PushDialogUtils.recordShowTime("type_home_push");
    }
}
