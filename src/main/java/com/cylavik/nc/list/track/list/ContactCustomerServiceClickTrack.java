/*
 * Builds a CLICK event on the LIST page through the dynamic phone click base. It is identified by
 * the source fragment's hash code and simple class name, adds no fields and reports a fixed track
 * id.
 */
package com.cylavik.nc.list.track.list;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.track.BaseDynamicPhoneClickTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 联系车管家点击行为埋点类
 */
public class ContactCustomerServiceClickTrack extends BaseDynamicPhoneClickTrack {

    public ContactCustomerServiceClickTrack(Fragment from) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.LIST, from.hashCode(), from.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "05356330";
    }
}
