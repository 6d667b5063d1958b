/*
 * Declares the ranking section binding. It exposes the RecyclerView as a field, holds the bindable
 * ranking model and click listener, and inflates nc_search_layout_ranking_view through the data
 * binding library. The concrete binding supplies setRanking, which stores the model and schedules
 * a rebind.
 */
package com.cylavik.nc.search.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.search.R;

public abstract class NcSearchLayoutRankingViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rankingList;
    @Bindable
    protected com.cylavik.nc.search.network.model.ranking.RankingModel mRanking;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected NcSearchLayoutRankingViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rankingList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankingList = rankingList;
    }

    public abstract void setRanking(@Nullable com.cylavik.nc.search.network.model.ranking.RankingModel Ranking);


    @NonNull
    public static NcSearchLayoutRankingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default binding component set on DataBindingUtil, which can be null when none
        // was set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NcSearchLayoutRankingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent and attachToParent false means the caller must add the
        // returned root view to its container.
        return (NcSearchLayoutRankingViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.nc_search_layout_ranking_view, null, false, component);
    }

}
