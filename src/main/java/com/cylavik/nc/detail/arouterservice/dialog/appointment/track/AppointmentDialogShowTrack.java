/*
 * Show statistic for the appointment dialog, reported under the detail page and named after the
 * dialog class's simple name, with an empty extra parameter string.
 */
package com.cylavik.nc.detail.arouterservice.dialog.appointment.track;

import com.cylavik.nc.detail.arouterservice.dialog.appointment.AppointmentDialog;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class AppointmentDialogShowTrack extends BaseDetailStatisticTrack {
    public AppointmentDialogShowTrack() {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, AppointmentDialog.class.getSimpleName());
    }

    public String getExtraParam() {
        return "";
    }
}
