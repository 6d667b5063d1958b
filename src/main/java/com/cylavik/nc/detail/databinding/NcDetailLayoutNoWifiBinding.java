package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of nc_detail_layout_no_wifi, the page shown when a request finds no network: its
 * retry button calls the click listener; the page's title stands above the prompt.
 */
public abstract class NcDetailLayoutNoWifiBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView retryView;

    public final TextView titleView;

    @Bindable
    protected OnClickListener mClickListener;

    @Bindable
    protected String mTitle;

    protected NcDetailLayoutNoWifiBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container,
            TextView retryView,
            TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.retryView = retryView;
        this.titleView = titleView;
    }

    public abstract void setClickListener(OnClickListener clickListener);

    /** The title of the page that failed to load, shown above the prompt. */
    public abstract void setTitle(String title);
}
