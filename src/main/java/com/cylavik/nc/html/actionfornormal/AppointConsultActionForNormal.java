/*
 * Handles the JS action "appointmentConsultation" by posting an event to the app's EventBus.
 */
package com.cylavik.nc.html.actionfornormal;

import com.cylavik.nc.arouter.base.RawFragmentForNormal;
import com.cylavik.nc.core.event.ShowConsultionEvent;

import org.greenrobot.eventbus.EventBus;

public class AppointConsultActionForNormal extends FragmentBaseJsActionForNormal {
    public AppointConsultActionForNormal(RawFragmentForNormal fragment) {
        super(fragment);
    }

    @Override
    protected Object handleAction(RawFragmentForNormal fragment) {
        // Any subscriber to ShowConsultionEvent reacts to this post; the null result is what the
        // base class passes back to the JS callback.
        EventBus.getDefault().post(new ShowConsultionEvent());
        return null;
    }

    @Override
    public boolean checkParams(Object object) {
        // Every request is accepted, whatever its params.
        return true;
    }

    @Override
    public String getActionName() {
        return "appointmentConsultation";
    }
}
