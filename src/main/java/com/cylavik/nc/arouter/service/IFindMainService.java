/*
 * ARouter provider interface that returns a raw Class for the find main page.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IFindMainService extends IProvider {

    Class getFindMainClass();
}
