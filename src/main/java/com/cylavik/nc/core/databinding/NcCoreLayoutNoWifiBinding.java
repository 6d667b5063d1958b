package com.cylavik.nc.core.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of nc_core_layout_no_wifi, the page shown when a request finds no network: its
 * retry button calls the click listener.
 */
public abstract class NcCoreLayoutNoWifiBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView retryView;

    /** The no-network page itself (the layout's root). */
    public final LinearLayout noWifiView;

    @Bindable
    protected Boolean mFrameVisible;

    @Bindable
    protected OnClickListener mClickListener;

    protected NcCoreLayoutNoWifiBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container,
            TextView retryView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.retryView = retryView;
        this.noWifiView = container;
    }

    /** Whether the page is shown full screen in its own frame (weex pages without a title). */
    public void setFrameVisible(Boolean frameVisible) {
        this.mFrameVisible = frameVisible;
    }

    public abstract void setClickListener(OnClickListener clickListener);
}
