/*
 * ARouter provider interface that shows a finance plan dialog over an Activity, with its arguments
 * in a Bundle.
 */
package com.cylavik.nc.arouter.service;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IFinancePlanDialogService extends IProvider {
    void showFinancePlanDialog(Activity act, Bundle args);
}
