/*
 * Shows the package dialog for the given packageId through a service looked up by ARouter path.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.service.IPackageDialogService;

/**
 * 套餐弹窗
 */

public class OpenPackageDetailCommand extends BaseCommand {

    private String packageId;
    private String packageType;    // 商品类型

    @Override
    protected boolean isParamsValid() {
        packageId = getParam("packageId");
        packageType = getParam("packageType");
        // packageType is optional and may be passed on as null.
        return !TextUtils.isEmpty(packageId);
    }

    @Override
    protected void executeCommand(String command, Bundle bundle) {
        IPackageDialogService service = (IPackageDialogService) ARouter.getInstance().build("/detail/service/PackageDialog").navigation();
        // An unresolved service path silently does nothing.
        if (service != null) {
            service.showPackageDialog(packageId, packageType);
        }
    }

}
