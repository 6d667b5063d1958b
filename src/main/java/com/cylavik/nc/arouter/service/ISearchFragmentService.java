package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Declares no methods and is reachable only as a route type.
 */
public interface ISearchFragmentService extends IProvider {
}
