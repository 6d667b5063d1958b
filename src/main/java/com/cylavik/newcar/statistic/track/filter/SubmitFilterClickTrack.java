package com.cylavik.newcar.statistic.track.filter;

import androidx.fragment.app.Fragment;

import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * The filter page's submit is clicked.
 */
public class SubmitFilterClickTrack extends StatisticTrack {

    public SubmitFilterClickTrack(Fragment fragment) {
        super(StatisticTrackType.CLICK, PageType.LIST, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    /** The price filter's value and name. */
    public void setPriceValue(String value) {
        putParam("price_value", value);
    }

    public void setPriceName(String name) {
        putParam("price_name", name);
    }

    /** The down payment filter's value and name. */
    public void setDownPayValue(String value) {
        putParam("downpay_value", value);
    }

    public void setDownPayName(String name) {
        putParam("downpay_name", name);
    }

    /** The month payment filter's value and name. */
    public void setMonthPayValue(String value) {
        putParam("month_pay_value", value);
    }

    public void setMonthPayName(String name) {
        putParam("month_pay_name", name);
    }

    @Override
    public String getEventId() {
        return "filter_submit_click";
    }
}
