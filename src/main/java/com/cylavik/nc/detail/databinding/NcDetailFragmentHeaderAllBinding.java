/*
 * Declares the views and bindable state of the header-all picture fragment layout: frames, a tab
 * strip, a title bar, a view pager, a loading view and an included no-wifi binding. It also
 * declares variables for the fragment, the view model, a click listener, visibility, a top margin
 * and the community block. The constructor stores each view once and then stores four of them
 * again under second names, so titleContainer is the same object as titleBarLayout, tabStrip as
 * tabLinePager, bottomBarContainer as bottomContainer and communityContainer as floatContainer.
 * The binding subclass implements the abstract setters and turns them into view updates.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.widget.viewpager.PagerSlidingLineTabStrip;
import com.cylavik.nc.core.widget.viewpager.ScrollViewPager;
import com.cylavik.nc.detail.modules.headerall.view.HeaderAllPicFragment;
import com.cylavik.nc.detail.modules.headerall.viewmodel.HeaderAllPicViewModel;

import common.core.widget.LoadingView;

public abstract class NcDetailFragmentHeaderAllBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FrameLayout floatContainer;
    /**
     * The no-wifi include's own binding, which the constructor attaches to this binding through
     * setContainedBinding.
     */
    @NonNull
    public final NcCoreLayoutNoWifiBinding noWifiBinding;
    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final PagerSlidingLineTabStrip tabLinePager;

    @NonNull
    public final LinearLayout titleBarLayout;

    @NonNull
    public final ScrollViewPager viewPager;

    /**
     * The names by which HeaderAllPicFragment reads these views: the title bar, the tab strip, the
     * bottom bar's container and the community block's container.
     */
    @NonNull
    public final LinearLayout titleContainer;
    @NonNull
    public final PagerSlidingLineTabStrip tabStrip;
    @NonNull
    public final FrameLayout bottomBarContainer;
    @NonNull
    public final FrameLayout communityContainer;

    @Bindable
    protected HeaderAllPicFragment mView;

    @Bindable
    protected boolean mShowCommunity;

    @Bindable
    protected int mCommunityHeight;

    @Bindable
    protected int mTopMargin;

    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected boolean mVisible;

    @Bindable
    protected HeaderAllPicViewModel mViewModel;

    protected NcDetailFragmentHeaderAllBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout,
                                               FrameLayout floatContainer, NcCoreLayoutNoWifiBinding noWifiBinding, FrameLayout bottomContainer, 
                                               LoadingView loadingView, PagerSlidingLineTabStrip tabLinePager, LinearLayout titleBarLayout, ScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.floatContainer = floatContainer;
        this.noWifiBinding = noWifiBinding;
        // Attaches the include to this binding as its containing parent.
        setContainedBinding(this.noWifiBinding);
        this.bottomContainer = bottomContainer;
        this.loadingView = loadingView;
        this.tabLinePager = tabLinePager;
        this.titleBarLayout = titleBarLayout;
        this.viewPager = viewPager;
        // The aliases point at the same view objects, so a change made through either name reaches
        // the same view.
        this.titleContainer = titleBarLayout;
        this.tabStrip = tabLinePager;
        this.bottomBarContainer = bottomContainer;
        this.communityContainer = floatContainer;
    }

    public abstract void setTopMargin(int topMargin);

    public abstract void setClickListener(View.OnClickListener listener);

    public abstract void setVisible(boolean visible);

    public abstract void setViewModel(HeaderAllPicViewModel viewModel);

    public abstract void setView(HeaderAllPicFragment view);

    /** Shows or hides the community block. */
    public abstract void setShowCommunity(boolean showCommunity);

    /** The community block's height in dp. */
    public abstract void setCommunityHeight(int communityHeight);
}
