/*
 * Holds the compare and appointment services taken from their singleton clients, for subclasses to
 * call.
 */
package com.cylavik.nc.carcompare.network;

/**
 * 接口管理类
 */

public class CarCompareServices {
    protected CompareService compareService = CompareClient.getInstance().getCompareService();
    protected AppointmentService appointmentService = AppointmentClient.getInstance().getAppointmentService();
}
