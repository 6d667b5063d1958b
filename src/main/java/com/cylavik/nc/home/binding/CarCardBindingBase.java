/*
 * Abstract binding for the car card layout. It exposes the image, the label flow layout and the
 * title views as public final fields, and holds the model, the click listener and the two display
 * flags that the concrete binding's setters write and its executeBindings reads.
 */
package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight;
import com.cylavik.nc.home.network.model.CarList;

public abstract class CarCardBindingBase extends ViewDataBinding {
    protected CarCardBindingBase(Object bindingComponent, View root, int localFieldCount, SimpleDraweeView
            image, FlowLayoutWithFixdCellHeight tagLayout, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.tagLayout = tagLayout;
        this.title = title;
    }
    public final SimpleDraweeView image;

    public final FlowLayoutWithFixdCellHeight tagLayout;

    public final TextView title;

    /**
     * Implementations store the value in the matching protected field and schedule a rebind rather
     * than touching views directly.
     */
    public abstract void setModel(CarList.CarListItem model);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setShowTag(Boolean showTag);

    public abstract void setShowLabel(Boolean showLabel);

    protected CarList.CarListItem model;
    protected View.OnClickListener clickListener;
    protected Boolean showTag;
    protected Boolean showLabel;
}
