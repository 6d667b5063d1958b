/*
 * Gives Weex JavaScript two methods that open the same list dialog on the current top activity:
 * one passes its three strings straight to the builder, the other first pulls two integers out of
 * a nested params object.
 */
package com.cylavik.nc.detail.weex.module;

import com.alibaba.fastjson.JSONObject;
import com.cylavik.nc.detail.subpage.fulldialog.view.FullDialogListViewDialog;

import common.core.mvvm.view.activity.BaseActivity;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.common.WXModule;

public class DetailDialogModule extends WXModule {
    private static final String PARAMS_KEY = "params";
    private static final String PACKAGE_ID_KEY = "packageId";
    private static final String CITY_ID_KEY = "cityId";

    @JSMethod
    public void showFinanceDetailDialog(String packageId, String tabId, String seq) {
        BaseActivity activity = BaseActivity.getTopActivity();
        // A null or finishing top activity cannot host a dialog, so the call returns without
        // showing one.
        if(activity == null || activity.isFinishing())
            return;

        new FullDialogListViewDialog
                .Builder(activity)
                .setPackageId(packageId)
                .setTabId(tabId)
                .setSceneId(seq)
                .setSourceType(3)
                .build().show2();
    }

    @JSMethod
    public void showPackageDetailDialog(JSONObject jsonObject) {
        BaseActivity activity = BaseActivity.getTopActivity();
        if(jsonObject == null || activity == null || activity.isFinishing())
            return;

        // An absent params object or key yields null, which throws when dereferenced or unboxed to
        // int; the catch only prints the trace, so no dialog opens.
        try {
            JSONObject jsonParams = jsonObject.getJSONObject(PARAMS_KEY);
            int packageId = jsonParams.getInteger(PACKAGE_ID_KEY);
            int cityId = jsonParams.getInteger(CITY_ID_KEY);

            new FullDialogListViewDialog
                    .Builder(activity)
                    .setPageSize(packageId)
                    .setPage(cityId)
                    .setSourceType(4)
                    .build().show2();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
