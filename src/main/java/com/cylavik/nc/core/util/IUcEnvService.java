/*
 * ARouter provider through which another module is handed the Environment to use.
 */
package com.cylavik.nc.core.util;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.mobile.base.Environment;

/**
 *
 * UC工程环境配置接口类
 */
public interface IUcEnvService extends IProvider {

    void setEnvironment(Environment environment);
}
