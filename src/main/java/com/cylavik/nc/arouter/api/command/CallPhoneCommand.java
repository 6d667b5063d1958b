/*
 * Dials from the top activity. A phone_number in directData opens the dialer with that number;
 * otherwise the call is delegated to the ICallPhoneService at /service/callphone.
 */
package com.cylavik.nc.arouter.api.command;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.service.ICallPhoneService;

import common.core.mvvm.view.activity.BaseActivity;

import tech.cylavik.component.log.GLog;

public class CallPhoneCommand extends BaseCommand {

    @Override
    protected void executeCommand(String action, Bundle directData) {
        BaseActivity activity = RawActivity.getTopActivity();
        // Without a foreground activity nothing happens, neither the dialer nor the service.
        if(activity == null) {
            return;
        }
        if(directData != null && !TextUtils.isEmpty(directData.getString("phone_number"))) {
                /* 直接拨打传入的号码 */
                try {
                    String tabValue = directData.getString("phone_number");
                    // ACTION_VIEW on a tel: URI shows the dialer pre-filled rather than placing
                    // the call. Failures such as a missing dialer app are printed and swallowed,
                    // and the log line below is then skipped.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("tel:" + tabValue));
                    activity.startActivity(intent);
                    GLog.fatal("CallPhoneCommand", "handleDirect:tabValue=" + tabValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }

        } else {
            /* 无号码时交由拨号服务处理 */
            openCallPhoneService(activity);
        }
    }

    private void openCallPhoneService(BaseActivity activity) {
        ICallPhoneService service = (ICallPhoneService) ARouter.getInstance()
                .build("/service/callphone")
                .navigation();
        // A null service is skipped, so a route that does not resolve has no effect.
        if (service != null) {
            service.callPhone(activity);
        }
    }

    @Override
    protected boolean isParamsValid() {
        return true;
    }
}
