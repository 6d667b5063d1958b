package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.widget.FeedRecyclerView;

/**
 * Binding of nc_home_layout_feed: the feed list (a FeedRecyclerView).
 */
public abstract class NcHomeLayoutFeedBinding extends ViewDataBinding {
    public final FeedRecyclerView recyclerView;

    protected NcHomeLayoutFeedBinding(Object bindingComponent, View root, int localFieldCount,
            FeedRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static NcHomeLayoutFeedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeLayoutFeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_layout_feed, parent, attachToParent);
    }
}
