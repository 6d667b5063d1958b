/*
 * Opens the custom finance plan dialog through IFinancePlanDialogService at
 * /service/openCustomFinancePlan, on the top activity and with the whole directData.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.service.IFinancePlanDialogService;

import common.core.mvvm.view.activity.BaseActivity;

public class OpenCustomFinancePlanDialogCommand extends BaseCommand {

    @Override
    protected boolean isParamsValid() {
        // Accepts any params; the service receives directData as given.
        return true;
    }

    @Override
    protected void executeCommand(String action, Bundle directData) {
        BaseActivity topActivity = RawActivity.getTopActivity();
        // No foreground activity, or a route that yields no service, leaves the command with no
        // effect.
        if (topActivity == null) {
            return;
        }
        IFinancePlanDialogService service = (IFinancePlanDialogService) ARouter.getInstance()
                .build("/service/openCustomFinancePlan")
                .navigation();
        if (service != null) {
            service.showFinancePlanDialog(topActivity, directData);
        }
    }
}
