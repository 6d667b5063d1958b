/*
 * ARouter provider interface that returns the city list as one String.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ICityListService extends IProvider {
    String getCityList();
}
