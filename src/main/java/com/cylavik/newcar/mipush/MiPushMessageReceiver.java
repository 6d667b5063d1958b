package com.cylavik.newcar.mipush;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.service.IRegisterPushService;

/**
 * The push messages' receiver of the older app; what its screens call is bind: the push service
 * registers again, for the user now signed in (or none).
 */
public class MiPushMessageReceiver {

    public static void bind() {
        IRegisterPushService service = (IRegisterPushService) ARouter.getInstance().build("/service/regPush").navigation();
        if (service != null) {
            service.registerPush();
        }
    }
}
