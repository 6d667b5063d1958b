/*
 * ARouter provider interface that receives options as a HashMap from String keys to NValue values.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import common.core.utils.NValue;

import java.util.HashMap;

public interface IOptionsService extends IProvider {
    void setOptions(final HashMap<String, NValue> params);
}
