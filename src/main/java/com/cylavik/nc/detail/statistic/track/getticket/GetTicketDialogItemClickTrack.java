/*
 * Builds a detail-page click event for one coupon entry, keyed to the fragment's hash code and
 * class name, and records the coupon id and click type.
 */
package com.cylavik.nc.detail.statistic.track.getticket;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class GetTicketDialogItemClickTrack extends BaseDetailStatisticTrack {
    public GetTicketDialogItemClickTrack(Fragment fragment, String couponId, int clickType) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("coupon_id", couponId);
        // The int type is stored as decimal text, so 2 becomes "2".
        putParams("type", String.valueOf(clickType));
    }

    @Override
    public String getTrackId() {
        return "95091522";
    }
}
