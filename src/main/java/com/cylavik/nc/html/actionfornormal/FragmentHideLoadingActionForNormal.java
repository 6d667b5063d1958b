/*
 * Handles the JS action "hideloading" by posting a HideLoadingEvent on the default EventBus. It
 * accepts any params.
 */
package com.cylavik.nc.html.actionfornormal;

import com.cylavik.nc.arouter.base.RawFragmentForNormal;
import com.cylavik.nc.html.event.HideLoadingEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 关闭Loading的Action
 */
public class FragmentHideLoadingActionForNormal extends FragmentBaseJsActionForNormal {
    public FragmentHideLoadingActionForNormal(RawFragmentForNormal fragment) {
        super(fragment);
    }

    @Override
    protected Object handleAction(RawFragmentForNormal fragment) {
        // Whoever subscribes to HideLoadingEvent hides its loading view; the JS side gets a null
        // result.
        EventBus.getDefault().post(new HideLoadingEvent());
        return null;
    }

    @Override
    public boolean checkParams(Object o) {
        return true;
    }

    @Override
    public String getActionName() {
        return "hideloading";
    }
}
