/*
 * ARouter provider interface that preloads a car's detail from its id, path, refer and page, and
 * reports through a PreloadCallback.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.cylavik.nc.arouter.callback.PreloadCallback;

public interface IPreloadDetailService extends IProvider {
    void preloadDetail(String carId, String path, String refer, String page, PreloadCallback preloadCallback);
}
