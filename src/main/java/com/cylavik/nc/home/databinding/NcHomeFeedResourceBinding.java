package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylavik.nc.core.network.model.FeedItemModel.FeedResource;
import com.cylavik.nc.home.R;

/**
 * Binding of nc_home_feed_resource, a resource card of the feed: its title, subtitle and a
 * grid of cars (recyclerView).
 */
public abstract class NcHomeFeedResourceBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    public final RecyclerView recyclerView;

    @Bindable
    protected FeedResource mFeedResource;

    @Bindable
    protected OnClickListener mClickListener;

    protected NcHomeFeedResourceBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout containerLayout,
            TextView titleView,
            TextView subtitleView,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
    }

    public abstract void setFeedResource(FeedResource feedResource);

    public abstract void setClickListener(OnClickListener clickListener);

    public static NcHomeFeedResourceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeFeedResourceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_feed_resource, parent, attachToParent);
    }
}
