/*
 * ARouter provider interface that shows a package dialog for a car id from a page.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IPackageDialogService extends IProvider {
    void showPackageDialog(String fromPage, String carId);
}
