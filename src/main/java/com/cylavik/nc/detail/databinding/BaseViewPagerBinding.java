/*
 * Abstract binding base for a tabbed pager screen: it holds the included no-Wi-Fi binding, a frame
 * layout, a loading view, a sliding tab strip, a title bar and a ScrollViewPager, plus protected
 * slots for a HeaderAllPicDataHolder and a click listener. Concrete bindings such as
 * ViewPagerBinding fill those slots through the abstract setters and drive the views from them.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.widget.viewpager.PagerSlidingLineTabStrip;
import com.cylavik.nc.core.widget.viewpager.ScrollViewPager;
import com.cylavik.nc.detail.modules.headerall.viewmodel.HeaderAllPicDataHolder;

import common.core.widget.LoadingView;

public abstract class BaseViewPagerBinding extends ViewDataBinding {
    protected HeaderAllPicDataHolder mViewModel;
    protected View.OnClickListener mClickListener;
    public final NoWifiLayoutBinding noWifiLayout;
    public final FrameLayout frameLayout;
    public final LoadingView loadingView;
    public final PagerSlidingLineTabStrip tabStrip;
    public final LinearLayout titleBarLayout;
    public final ScrollViewPager viewPager;



    protected BaseViewPagerBinding(Object bindingComponent, View root, int localFieldCount,
                                   NoWifiLayoutBinding noWifiLayout,
                                   FrameLayout frameLayout, LoadingView loadingView, PagerSlidingLineTabStrip tabStrip,
                                   LinearLayout titleBarLayout, ScrollViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.noWifiLayout = noWifiLayout;
        // Links the included no-Wi-Fi binding to this one as its container; it uses the field just
        // assigned, so it must follow that line.
        setContainedBinding(this.noWifiLayout);
        this.frameLayout = frameLayout;
        this.loadingView = loadingView;
        this.tabStrip = tabStrip;
        this.titleBarLayout = titleBarLayout;
        this.viewPager = viewPager;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    /**
     * ViewPagerBinding reads the holder's statusModel to choose between showing the footer and the
     * no-Wi-Fi layout.
     */
    public abstract void setViewModel(HeaderAllPicDataHolder viewModel);
}
