/*
 * Click statistic for the appointment dialog, reported under the detail page with the dialog
 * class's simple name and the clicked title in "title".
 */
package com.cylavik.nc.detail.arouterservice.dialog.appointment.track;

import com.cylavik.nc.detail.arouterservice.dialog.appointment.AppointmentDialog;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class AppointmentDialogClickTrack extends BaseDetailStatisticTrack {
    public AppointmentDialogClickTrack(String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, AppointmentDialog.class.getSimpleName());
        putParams("title",title); //点击内容
    }

    public String getExtraParam() {
        return "";
    }
}
