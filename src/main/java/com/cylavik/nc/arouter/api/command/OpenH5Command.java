/*
 * Opens an H5 page from an open-API request whose url parameter is required. Other parameters are
 * read from the url's query string. The URL is first offered to an interceptor, and if that does
 * not take it, the page is routed to the HTML screen.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.api.OpenApiUtils;
import com.cylavik.nc.arouter.base.RawActivity;

import common.core.mvvm.view.activity.BaseActivity;

import tech.cylavik.component.log.GLog;

public class OpenH5Command extends BaseCommand {
    @Override
    public boolean isParamsValid() {
        return !TextUtils.isEmpty(request.getParams().getString("url"));
    }

    @Override
    protected boolean shouldOpenDirectly() {
        return OpenApiUtils.isLoginRequiredUrl(getUrl());
    }

    @Override
    protected boolean isValidBundle(Bundle bundle) {
        return OpenApiUtils.isClueRequiredUrl(getUrl());
    }

    @Override
    protected String getParam(String key) {
        // Parameters come from the url's query string, not from the request bundle.
        return OpenApiUtils.getUrlQueryParam(getUrl(), key);
    }

    @Override
    protected void executeCommand(String command, Bundle bundle) {
        try {
            BaseActivity activity = RawActivity.getTopActivity();
            // Navigation needs an activity as its context, so nothing opens without one.
            if (activity == null) {
                return;
            }

            String url = bundle.getString("url");
            // An intercepted URL is fully handled elsewhere, and no page is routed here.
            if (OpenApiUtils.handleInterceptedH5(url)) {
                return;
            }
            ARouter.getInstance().build("/nc_html/html").withBundle("params", bundle).navigation(activity);
        } catch (Exception e) {
            // Any failure while routing is logged and not rethrown.
            GLog.f("OpenH5Command", e.toString());
        }
    }
}
