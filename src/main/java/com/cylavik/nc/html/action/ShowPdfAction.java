/*
 * Handles the H5 "showPdf" call by routing to the /nc_html/pdf page, with the PDF URL and title in
 * a Bundle under "params". checkParams rejects calls without a non-empty pdf_url. execute
 * navigates only while the activity exists and is not finishing, and returns null either way.
 */
package com.cylavik.nc.html.action;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.api.BaseJsAction;

public class ShowPdfAction extends BaseJsAction {

    private String pdfUrl;
    private String title;

    @Override
    public boolean checkParams(Object params) {
        if (!(params instanceof JSONObject)) {
            return false;
        }
        JSONObject jsonParams = (JSONObject) params;
        pdfUrl = jsonParams.optString("pdf_url");
        // optString returns an empty string for a missing title, so extra_title is never null.
        title = jsonParams.optString("title");
        return !TextUtils.isEmpty(pdfUrl);
    }

    @Override
    public Object execute(Activity activity) {

        // The URL is checked again here, and navigation is skipped when the activity is null or
        // finishing.
        if (!TextUtils.isEmpty(pdfUrl) && activity != null && !activity.isFinishing()) {

            Bundle bundle = new Bundle();
            bundle.putString("extra_url", pdfUrl);
            bundle.putString("extra_title", title);
            ARouter.getInstance()
                    .build("/nc_html/pdf")
                    .withBundle("params", bundle)
                    .navigation();
        }

        return null;
    }

    @Override
    public String getActionName() {
        return "showPdf";
    }
}
