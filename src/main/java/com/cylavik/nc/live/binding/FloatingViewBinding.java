/*
 * Declares the data-binding holder for the floating layout, with fixed references to its close
 * button, container and pager views, plus a click listener that a subclass stores and applies. The
 * static inflate methods load nc_live_floating_view through ViewDataBinding.inflateInternal, which
 * returns the concrete binding for that layout; the three-argument form passes DataBindingUtil's
 * default component.
 */
package com.cylavik.nc.live.binding;

public abstract class FloatingViewBinding extends android.databinding.ViewDataBinding {
    public final android.widget.ImageView closeButton;
    public final android.widget.LinearLayout container;
    public final com.cylavik.nc.core.widget.viewpager.ScrollViewPager viewPager;
    /**
     * Written only by the subclass's setClickListener and read when bindings run; it stays null
     * until a listener is set.
     */
    protected android.view.View.OnClickListener clickListener;

    protected FloatingViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView closeButton
        , android.widget.LinearLayout container
        , com.cylavik.nc.core.widget.viewpager.ScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.container = container;
        this.viewPager = viewPager;
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public static FloatingViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The caller's root and attachToRoot go straight to the layout inflater, so attaching the
        // inflated view to root is the caller's choice.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FloatingViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return android.databinding.ViewDataBinding.<FloatingViewBinding>inflateInternal(inflater, com.cylavik.nc.live.LiveResources.layout.nc_live_floating_view, root, attachToRoot, bindingComponent);
    }
}
