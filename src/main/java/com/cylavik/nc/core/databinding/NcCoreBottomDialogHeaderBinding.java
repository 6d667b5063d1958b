package com.cylavik.nc.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of nc_core_bottom_dialog_header, the header row of a bottom dialog: a title and a
 * close button (iv_close).
 */
public abstract class NcCoreBottomDialogHeaderBinding extends ViewDataBinding {

    public final RelativeLayout container;

    public final TextView titleView;

    public final ImageView closeView;

    protected NcCoreBottomDialogHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout container,
            TextView titleView,
            ImageView closeView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.closeView = closeView;
    }
}
