/*
 * Abstract base for the car highlight section's binding: it keeps the highlight model that the
 * subclass setter fills and the list view the subclass finds in the layout.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcDetailFragmentCarHighlightBinding extends ViewDataBinding {

    @Bindable
    protected com.cylavik.nc.detail.network.model.CarHighLightModel mHighlight;

    protected NcDetailFragmentCarHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount
, androidx.recyclerview.widget.RecyclerView recyclerView
)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * The subclass stores the model and schedules a rebind.
     */
    public abstract void setHighlight( @Nullable com.cylavik.nc.detail.network.model.CarHighLightModel Highlight);


    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

}
