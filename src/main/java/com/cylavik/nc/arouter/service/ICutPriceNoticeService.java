/*
 * ARouter provider interface that shows a cut-price notice over an Activity, configured by a
 * Bundle.
 */
package com.cylavik.nc.arouter.service;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ICutPriceNoticeService extends IProvider {
    void showCutPriceNotice(Activity activity, Bundle bundle);
}
