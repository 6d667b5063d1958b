/*
 * Declares the bindable ItemViewHolder variable and exposes the root LinearLayout. setViewHolder
 * is abstract; the subclass stores the holder and also watches its observable brand and selected
 * fields.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.list.brandselect.component.pojo.ItemViewHolder;

public abstract class NcListItemCarTypeSelectedBinding extends ViewDataBinding {
    @Bindable
     protected ItemViewHolder viewHolder;
    public final LinearLayout rootLayout;

    protected NcListItemCarTypeSelectedBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout rootLayout
) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
    }
    public abstract void setViewHolder(ItemViewHolder ViewHolder);
}
