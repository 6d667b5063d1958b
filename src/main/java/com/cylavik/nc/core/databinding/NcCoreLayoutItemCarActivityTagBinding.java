package com.cylavik.nc.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.core.network.model.CarActivityTag;

/**
 * Binding of nc_core_layout_item_car_activity_tag, the activity tag of a car: two texts in the
 * tag's colors.
 */
public abstract class NcCoreLayoutItemCarActivityTagBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView firstText;

    public final TextView secondText;

    @Bindable
    protected CarActivityTag mActivityTag;

    protected NcCoreLayoutItemCarActivityTagBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container,
            TextView firstText,
            TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setActivityTag(CarActivityTag activityTag);
}
