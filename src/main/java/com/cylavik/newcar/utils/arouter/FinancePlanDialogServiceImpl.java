/*
 * Opens the instalment calculator dialog for other modules.
 */
package com.cylavik.newcar.utils.arouter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.IFinancePlanDialogService;
import com.cylavik.nc.detail.widegt.customfinanceplan.CustomFinancePlanDialog;

/**
 * 分期计算器
 */
@Route(path = "/service/openCustomFinancePlan")
public class FinancePlanDialogServiceImpl implements IFinancePlanDialogService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void showFinancePlanDialog(Activity activity, Bundle args) {
        // The args bundle is passed whole to CustomFinancePlanDialog, which is shown with show2;
        // each call builds a new dialog.
        CustomFinancePlanDialog customFinancePlanDialog = new CustomFinancePlanDialog(activity, args);
        customFinancePlanDialog.show2();
    }
}
