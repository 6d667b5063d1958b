package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 判断是否是 List 页面的服务
 */
public interface IIsListFragmentService extends IProvider {
}
