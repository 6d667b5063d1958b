/*
 * Declares the typed view fields and bindable variables of the pop-up reset bar. These are a
 * LinearLayout container holding reset and confirm TextViews, plus a PopResetViewHolder and a
 * click listener that the subclass stores and binds. The constructor passes the observable slot
 * count on and keeps the three views.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.list.list.pojo.PopResetViewHolder;

public abstract class NcListLayoutPopResetViewBinding extends ViewDataBinding {
    public final LinearLayout container;
    @Bindable
    protected PopResetViewHolder viewHolder;
    public final TextView resetText;
    public final TextView confirmText;
    @Bindable
    protected View.OnClickListener clickListener;

    protected NcListLayoutPopResetViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout container, TextView resetText, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.resetText = resetText;
        this.confirmText = confirmText;
    }

}
