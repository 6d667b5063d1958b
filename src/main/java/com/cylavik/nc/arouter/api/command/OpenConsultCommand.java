/*
 * Opens the consult HTML page /nc_html/conhtml on the top activity, with directData as its params.
 * Its login, clue and parameter checks read the URL from getUrl instead of the Bundle.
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

public class OpenConsultCommand extends BaseCommand {

    @Override
    protected boolean isParamsValid() {
        // Only the url key of the request params is checked here, while the other overrides use
        // getUrl.
        Bundle params = request.getParams();
        String url = params.getString("url");
        return !TextUtils.isEmpty(url);
    }

    /**
     * Returns true only when the user is logged out and the URL carries app_needlogin=1 or
     * app_needlogin=2.
     */
    @Override
    protected boolean shouldOpenDirectly() {
        /* 登录判断：已登录时不需要重复登录 */
        return OpenApiUtils.isLoginRequiredUrl(getUrl());
    }

    /**
     * True only when the URL contains need_clue=1 or need_clue=2.
     */
    @Override
    protected boolean isValidBundle(Bundle directData) {
        return OpenApiUtils.isClueRequiredUrl(getUrl());
    }

    /**
     * Values come from the URL's query as decoded by Uri, and are null when the key or the URL is
     * absent.
     */
    @Override
    protected String getParam(String key) {
        return OpenApiUtils.getUrlQueryParam(getUrl(), key);
    }

    @Override
    protected void executeCommand(String action, Bundle directData) {
        // Navigation errors are logged and swallowed; without a top activity nothing opens.
        try {
            BaseActivity activity = RawActivity.getTopActivity();
            if (activity != null) {
                ARouter.getInstance()
                        .build("/nc_html/conhtml")
                        .withBundle("params", directData)
                        .navigation(activity);
            }
        } catch (Exception e) {
            GLog.fatal("OpenConsultCommand", e.toString());
        }
    }
}
