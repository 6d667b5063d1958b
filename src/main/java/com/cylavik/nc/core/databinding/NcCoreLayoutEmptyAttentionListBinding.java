package com.cylavik.nc.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of nc_core_layout_empty_attention_list, the empty state of the followed-cars list;
 * it binds no variable.
 */
public abstract class NcCoreLayoutEmptyAttentionListBinding extends ViewDataBinding {

    public final LinearLayout container;

    protected View.OnClickListener mClickListener;

    protected NcCoreLayoutEmptyAttentionListBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }
}
