/*
 * Posts splash permission actions on the default EventBus as integer codes. postRequestAction
 * sends 2 and postDismissAction sends 1, and subscribers read the code through getAction.
 */
package com.cylavik.nc.core.event;

import org.greenrobot.eventbus.EventBus;

public class SplashPermissionActionEvent {
    private int action;
    public SplashPermissionActionEvent(int action){
        this.action=action;
    }

    public int getAction() {
        return action;
    }

    public static void postRequestAction(){
        EventBus.getDefault().post(new SplashPermissionActionEvent(2));
    }

    public static void postDismissAction(){
        EventBus.getDefault().post(new SplashPermissionActionEvent(1));
    }
}
