/*
 * Holds recommendation feed state as two observable fields, a feed item list and a title, for data
 * binding.
 */
package com.cylavik.nc.detail.modulesrevision.recommendv3.state;

import android.databinding.ObservableField;

import com.cylavik.nc.core.network.model.FeedItemModel;

import java.util.List;

public class RecommendFeedState {
    /**
     * Starts null; observers are notified on set(), not when items inside the list change.
     */
    public final ObservableField<List<FeedItemModel>> feedList = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();

}
