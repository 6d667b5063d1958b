/*
 * Gates the guidance red packet popup. It checks the home tab instead of the find tab, requires a
 * valid unexpired model, and needs the response within 3 seconds of the request start. show also
 * writes is_red_packet_pop as false; saveActivityState sets it back to true when a new guidance id
 * arrives.
 */
package com.cylavik.nc.pop.popup.factory;

import androidx.databinding.ObservableField;

import com.cylavik.nc.core.network.model.HomePopupModel;

import common.core.utils.preference.SharePreferenceManager;

import java.util.Calendar;

public class DetailRedPacketPopupControl extends BaseHomePopupControl {

    private long startTime;

    public DetailRedPacketPopupControl(HomePopupModel model, long startTime, ObservableField<HomePopupModel> field) {
        super(model, field);
        this.startTime = startTime;
    }

    @Override
    public boolean canShow() {
        return super.canShowOnHome() && isMainPageResumed();
    }


    private boolean isMainPageResumed() {
        if (!model.isValid()) {
            return false;
        }

        if (isExpired()) {
            return false;
        }

        if (markShown()) {
            return false;
        }

        return true;
    }

    private boolean markShown() {
        // Exactly 3,000 ms elapsed still passes; 3,001 ms rejects the popup.
        return (Calendar.getInstance().getTime().getTime() - startTime) > 3000L;
    }

    @Override
    public void show() {
        super.show();
        SharePreferenceManager.getInstance().putBoolean2("is_red_packet_pop", false);
    }


}
