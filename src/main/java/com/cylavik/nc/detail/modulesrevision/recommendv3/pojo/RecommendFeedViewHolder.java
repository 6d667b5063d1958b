/*
 * Observable feed list and title that the recommend layout binds to; setting either field notifies
 * the bound views.
 */
package com.cylavik.nc.detail.modulesrevision.recommendv3.pojo;

import androidx.databinding.ObservableField;

import com.cylavik.nc.core.network.model.FeedItemModel;

import java.util.List;

public class RecommendFeedViewHolder {
    public final ObservableField<List<FeedItemModel>> feedList = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
}
