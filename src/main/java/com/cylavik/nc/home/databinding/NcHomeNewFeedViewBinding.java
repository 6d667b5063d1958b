package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.cylavik.nc.home.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of nc_home_new_feed_view, the tabbed feed of the e-commerce home: tabs over pages.
 */
public abstract class NcHomeNewFeedViewBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    protected NcHomeNewFeedViewBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout containerLayout,
            TabLayout tabLayout,
            ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static NcHomeNewFeedViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeNewFeedViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_new_feed_view, parent, attachToParent);
    }
}
