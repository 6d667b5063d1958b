/*
 * Exposes push registration to other modules through an ARouter service route, forwarding each
 * call to AppPushHelper. The empty init means the router does no setup work when it creates this
 * provider.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.IRegisterPushService;
import com.cylavik.newcar.push.AppPushHelper;

@Route(path = "/service/regPush")
public class RegisterPushServiceImpl implements IRegisterPushService {
    @Override
    public void registerPushAlias(String alias, String value) {
        // The alias and value pass through unchanged to AppPushHelper.registerPush.
        AppPushHelper.registerPush(alias, value);
    }

    @Override
    public void registerPush() {
        AppPushHelper.unregisterPush();
    }

    @Override
    public void init(Context context) {

    }
}
