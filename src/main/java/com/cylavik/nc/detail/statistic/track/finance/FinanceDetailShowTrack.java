/*
 * Records a SHOW statistic on the finance detail page, tied to the fragment and carrying two
 * caller-supplied strings.
 */
package com.cylavik.nc.detail.statistic.track.finance;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FinanceDetailShowTrack extends BaseDetailStatisticTrack {

    public FinanceDetailShowTrack(Fragment fragment, String cardType, String fromType) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.FINANCE_DETAIL, fragment.hashCode(),
                fragment.getClass().getSimpleName());
        // The parameter names differ from the keys: cardType is stored under title and fromType
        // under type, so callers should pass values in that order.
        putParam("title", cardType);
        putParam("type", fromType);
    }

    @Override
    public String getEventId() {
        return "901545643609";
    }
}
