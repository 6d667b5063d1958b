/*
 * ARouter provider interface that uploads location for the given city id string.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IUploadLocationService extends IProvider {
    void uploadLocation(String cityId);
}
