package com.cylavik.nc.core.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of nc_core_layout_base_title_bar: a back icon and a title name in the title row
 * (container); the back icon and the right text call the click listener.
 */
public abstract class NcCoreLayoutBaseTitleBarBinding extends ViewDataBinding {

    public final RelativeLayout container;

    public final ImageView backIcon;

    public final TextView titleName;

    @Bindable
    protected OnClickListener mClickListener;

    protected NcCoreLayoutBaseTitleBarBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout container,
            ImageView backIcon,
            TextView titleName) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.backIcon = backIcon;
        this.titleName = titleName;
    }

    public abstract void setClickListener(OnClickListener clickListener);
}
