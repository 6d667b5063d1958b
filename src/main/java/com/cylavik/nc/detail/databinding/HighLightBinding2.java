/*
 * Abstract binding for a highlight block with a Fresco SimpleDraweeView icon, a LinearLayout
 * container and a RecyclerView. It holds a highlight model and a click listener in protected
 * fields that the subclass reads when it binds; the two abstract setters are how callers supply
 * them.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cylavik.nc.detail.network.model.ConfigOldHighLightModel;

public abstract class HighLightBinding2 extends ViewDataBinding {
    // variable
    protected ConfigOldHighLightModel mHighLight;
    /**
     * Listener the subclass attaches to the container.
     */
    protected View.OnClickListener mClickListener;

    // widgets
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView icon;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * Arguments must come from the subclass's mapped binding slots in this order.
     */
    protected HighLightBinding2(Object bindingComponent, View root, int localFieldCount, @NonNull com.facebook.drawee.view.SimpleDraweeView icon, @NonNull android.widget.LinearLayout container, @NonNull android.support.v7.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.recyclerView = recyclerView;
    }
    /**
     * Null clears the header, footer text and icon in the subclass.
     */
    public abstract void setHighLight(@Nullable ConfigOldHighLightModel highLight);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
