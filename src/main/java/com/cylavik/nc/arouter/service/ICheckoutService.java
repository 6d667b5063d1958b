/*
 * ARouter provider interface whose checkout call takes a Context and a map of string parameters.
 */
package com.cylavik.nc.arouter.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

public interface ICheckoutService extends IProvider {
    void checkout(Context context, final Map<String, String> map);
}
