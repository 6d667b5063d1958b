package com.cylavik.nc.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.core.network.model.OldChangeNewModel;

/**
 * Binding of nc_core_old_change_new, the "old car for new" label: its left and right
 * descriptions.
 */
public abstract class NcCoreOldChangeNewBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView leftText;

    public final TextView rightText;

    @Bindable
    protected OldChangeNewModel mModel;

    protected NcCoreOldChangeNewBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container,
            TextView leftText,
            TextView rightText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public abstract void setModel(OldChangeNewModel model);
}
