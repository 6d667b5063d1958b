/*
 * Shows the price-drop notice through the ICutPriceNoticeService at
 * /service/openCutPriceNoticeDialog, passing the top activity and the whole directData.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.service.ICutPriceNoticeService;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.TextUtil;

public class CutPriceNoticeCommand extends BaseCommand {

    @Override
    protected boolean isParamsValid() {
        // Valid only when getParam yields a non-empty carId.
        String carId = getParam("carId");
        return TextUtil.isNotEmpty(carId);
    }

    @Override
    protected void executeCommand(String action, Bundle directData) {
        BaseActivity topActivity = RawActivity.getTopActivity();
        // No foreground activity, or no service, means nothing is shown.
        if (topActivity == null) {
            return;
        }
        ICutPriceNoticeService service = (ICutPriceNoticeService) ARouter.getInstance()
                .build("/service/openCutPriceNoticeDialog")
                .navigation();
        if (service != null) {
            service.showCutPriceNotice(topActivity, directData);
        }
    }
}
