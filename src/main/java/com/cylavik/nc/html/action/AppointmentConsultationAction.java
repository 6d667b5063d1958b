/*
 * Handles "appointmentConsultation" by posting a ShowConsultionEvent on the default EventBus for
 * whichever subscriber shows the consultation. It accepts any params and returns null, which the
 * base class passes to the page's callback.
 */
package com.cylavik.nc.html.action;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.event.ShowConsultionEvent;

import org.greenrobot.eventbus.EventBus;

public class AppointmentConsultationAction extends FragmentBaseJsAction {

    public AppointmentConsultationAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    protected Object doAction(RawFragment fragment) {
        EventBus.getDefault().post(new ShowConsultionEvent());
        return null;
    }

    @Override
    public boolean checkParams(Object params) {
        return true;
    }

    @Override
    public String getActionName() {
        return "appointmentConsultation";
    }
}
