/*
 * An ARouter service at /detail/service/PackageDialog whose init does nothing. Each request builds
 * a list dialog over the top activity through the builder and shows it.
 */
package com.cylavik.nc.detail.arouterservice;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.cylavik.nc.arouter.service.IPackageDialogService;
import com.cylavik.nc.detail.subpage.fulldialog.view.FullDialogListViewDialog;

import common.core.mvvm.view.activity.BaseActivity;

@Route(path = "/detail/service/PackageDialog")
public class PackageDialogService implements IPackageDialogService{
    @Override
    public void init(Context context) {

    }

    @Override
    public void showPackageDialog(String dealerId, String carId) {
        BaseActivity activity = BaseActivity.getTopActivity();
        // Both ids are forwarded to the builder as they arrive, and the source type is the
        // constant 5.
        FullDialogListViewDialog dialog = new FullDialogListViewDialog.Builder(activity)
                .setCarId(dealerId)
                .setPageId(carId)
                .setSourceType(5)
                .build();
        dialog.show2();
    }
}
