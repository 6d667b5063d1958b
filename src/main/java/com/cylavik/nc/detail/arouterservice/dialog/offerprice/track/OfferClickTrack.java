/*
 * Submit statistic for an offer attempt on the detail page, carrying the outcome text in "status"
 * and an mti built from the detail page key code.
 */
package com.cylavik.nc.detail.arouterservice.dialog.offerprice.track;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class OfferClickTrack extends BaseDetailStatisticTrack {
    public OfferClickTrack(String trackName) {
        // No name is passed here; the outcome goes in the status parameter instead.
        super(StatisticTrack.StatisticTrackType.SUBMIT, PageType.DETAIL, "");
        putParams("status", trackName);
        setMti(Mti.getInstance().buildMti(PageKey.DETAIL.getPageKeyCode(), "windows", "-"));
    }

    public String getExtraParam() {
        return "";
    }
}
