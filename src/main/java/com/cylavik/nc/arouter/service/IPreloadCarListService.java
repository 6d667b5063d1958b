/*
 * ARouter provider interface that preloads the car list and reports back through a
 * PreloadCallback.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.cylavik.nc.arouter.callback.PreloadCallback;

public interface IPreloadCarListService extends IProvider {
    void preloadCarList(PreloadCallback preloadCallback);
}
