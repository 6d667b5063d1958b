/*
 * Abstract base of a binding that exposes a TabLayout and a ScrollViewPager, both passed in by the
 * subclass from its mapped views; it adds nothing else to ViewDataBinding.
 */
package com.cylavik.newcar.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.cylavik.nc.core.widget.viewpager.ScrollViewPager;

public abstract class BaseViewPagerBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ScrollViewPager viewPager;

    protected BaseViewPagerBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, TabLayout tabLayout, ScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
