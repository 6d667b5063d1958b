/*
 * ARouter provider interface for switching tabs; DirectManager.changeTab reaches it at route
 * /service/changeTab.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IChangeTabService extends IProvider {
    void changeTab2(final int tabValue, final boolean isSilence, String fromTag);
}
