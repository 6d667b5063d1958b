/*
 * Opens the in-app PDF route for a "showPdf" call. checkParams takes pdf_url and title from a JSON
 * object and rejects an empty url. execute then puts both into a bundle under "params" and
 * navigates to the pdf page.
 */
package com.cylavik.nc.html.action;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.api.BaseJsAction;

/**
 * show pdf action
 */

public class PdfAction extends BaseJsAction {

    private String pdfUrl;

    private String title;

    @Override
    public boolean checkParams(Object params) {
        if (!(params instanceof JSONObject)) {
            return false;
        }
        JSONObject jsonObject = (JSONObject) params;
        pdfUrl = jsonObject.optString("pdf_url");
        title = jsonObject.optString("title");
        return !TextUtils.isEmpty(pdfUrl);
    }

    @Override
    public Object execute(Activity activity) {
        // Navigation is skipped when the activity is null or finishing; title may be "" because
        // optString returns "" for a missing key.
        if (!TextUtils.isEmpty(pdfUrl) && activity != null && !activity.isFinishing()) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_url", pdfUrl);
            bundle.putString("extra_title", title);
            ARouter.getInstance().build("/nc_html/pdf").withBundle("params", bundle).navigation();
        }
        return null;
    }

    @Override
    public String getActionName() {
        return "showPdf";
    }
}
