package com.cylavik.newcar.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cylavik.newcar.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_main, the older main screen: its tab bar and the pager of its tab pages.
 * The mapper makes it as {@link FragmentMainBindingImpl}.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    protected MainFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                  int localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** Inflates with no parent; the caller adds the root. */
    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return new FragmentMainBindingImpl(null, inflater.inflate(R.layout.fragment_main, null, false));
    }
}
