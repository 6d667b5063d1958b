/*
 * ARouter provider interface that shows an appointment dialog from city, car, page and source
 * strings.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IAppointmentDialogService extends IProvider {
    void showAppointmentDialog(String cityId, String carId, String page, String scheduleSource, String fromWhere);
}
