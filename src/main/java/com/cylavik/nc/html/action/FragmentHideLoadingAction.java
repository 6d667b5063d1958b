/*
 * Handles "hideloading" by posting a HideLoadingEvent on the default EventBus for subscribers that
 * dismiss the loading view. All params are accepted, and the page gets a null result.
 */
package com.cylavik.nc.html.action;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.html.event.HideLoadingEvent;

import org.greenrobot.eventbus.EventBus;

public class FragmentHideLoadingAction extends FragmentBaseJsAction {

    public FragmentHideLoadingAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    protected Object doAction(RawFragment fragment) {
        EventBus.getDefault().post(new HideLoadingEvent());
        return null;
    }

    @Override
    public boolean checkParams(Object params) {
        return true;
    }

    @Override
    public String getActionName() {
        return "hideloading";
    }
}
