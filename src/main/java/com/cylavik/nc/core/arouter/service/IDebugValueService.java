/*
 * Declares an ARouter provider contract that reports whether debug mode is active.
 */
package com.cylavik.nc.core.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IDebugValueService extends IProvider {
    boolean isDebug();
}
