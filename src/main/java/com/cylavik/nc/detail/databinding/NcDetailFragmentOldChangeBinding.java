/*
 * Holds the state bound to the old change block: a click listener and a DetailOldChangeModel as
 * bindable fields, with direct references to a container and a title text view. Both values are
 * set through abstract setters that a subclass implements, and only the model has a getter here.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.modulesecommerce.oldchangenew.model.DetailOldChangeModel;

public abstract class NcDetailFragmentOldChangeBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected DetailOldChangeModel mChangeModel;

    public final LinearLayout container;
    public final TextView titleView;

    protected NcDetailFragmentOldChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               LinearLayout container, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setChangeModel(DetailOldChangeModel changeModel);
    /**
     * Returns the model field as it currently stands; it is null until a subclass stores a model.
     */
    public DetailOldChangeModel getChangeModel() {
        return mChangeModel;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
