/*
 * ARouter provider interface with one call, optWebView, taking an API path string.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IWebViewOptService extends IProvider {
    void optWebView(String apiPath);
}
