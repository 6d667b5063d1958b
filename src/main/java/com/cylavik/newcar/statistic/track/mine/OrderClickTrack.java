package com.cylavik.newcar.statistic.track.mine;

import androidx.fragment.app.Fragment;

import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * The mine page's order card is clicked: login 0 (the card asks to log in) or 1 (the order's detail).
 */
public class OrderClickTrack extends StatisticTrack {

    public OrderClickTrack(Fragment fragment, String login) {
        super(StatisticTrackType.CLICK, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("login", login);
    }

    @Override
    public String getEventId() {
        return "mine_order_click";
    }
}
