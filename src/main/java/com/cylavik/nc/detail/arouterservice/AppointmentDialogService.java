/*
 * An ARouter service at /detail/service/AppointmentDialog whose init does nothing; each request
 * builds a new AppointmentDialog over the top activity and shows it.
 */
package com.cylavik.nc.detail.arouterservice;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.cylavik.nc.arouter.service.IAppointmentDialogService;
import com.cylavik.nc.detail.arouterservice.dialog.appointment.AppointmentDialog;

@Route(path = "/detail/service/AppointmentDialog")
public class AppointmentDialogService implements IAppointmentDialogService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void showAppointmentDialog(String cityId, String carId, String productNumberSecret, String dealerId, String sourceFrom) {
        // Construction already starts the options request, so the dialog's content appears only
        // once that request succeeds.
        AppointmentDialog dialog = new AppointmentDialog(cityId, carId, productNumberSecret, dealerId, sourceFrom);
        dialog.show2();
    }

}
