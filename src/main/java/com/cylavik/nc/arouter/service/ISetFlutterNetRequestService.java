/*
 * ARouter provider interface that sets up Flutter network requests for an int city id.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ISetFlutterNetRequestService extends IProvider {
    void setFlutterNetRequest(int cityId);
}
