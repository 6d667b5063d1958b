/*
 * Shares one AppointmentService: getInstance lazily builds the only AppointmentClient, whose
 * private constructor asks the inherited createService for the service once, and
 * getAppointmentService returns that stored object.
 */
package com.cylavik.nc.carcompare.network;

import com.cylavik.nc.core.network.AppBaseRequest;

import common.core.base.LazySingleton;

public class AppointmentClient extends AppBaseRequest {

    private AppointmentService appointmentService;

    private static final LazySingleton<AppointmentClient> instance =
            new LazySingleton<AppointmentClient>() {
                // create() is the factory LazySingleton calls to build the instance that get()
                // returns.
                @Override
                protected AppointmentClient create() {
                    return new AppointmentClient();
                }
            };

    private AppointmentClient() {
           appointmentService = createService(AppointmentService.class);
    }

    public static AppointmentClient getInstance() {
        return instance.get();
    }

    public AppointmentService getAppointmentService() {
        return appointmentService;
    }
}
