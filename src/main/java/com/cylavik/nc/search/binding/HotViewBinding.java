/*
 * Abstract binding for the hot labels layout, holding the labels view and the showHot flag that a
 * subclass applies. The static inflate methods build it from nc_search_layout_hot_view without a
 * parent, so the caller must attach the returned root itself.
 */
package com.cylavik.nc.search.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.search.R;
import com.cylavik.nc.search.widget.labelsview.LabelsView;

public abstract class HotViewBinding extends ViewDataBinding {
    public final LabelsView hotLabelsView;
    protected boolean showHot;

    protected HotViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LabelsView hotLabelsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotLabelsView = hotLabelsView;
    }

    public static HotViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotViewBinding inflate(LayoutInflater inflater, Object component) {
        // The cast holds only if the binding the library creates for this layout extends
        // HotViewBinding.
        return (HotViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_search_layout_hot_view, null, false, component);
    }

    public abstract void setShowHot(boolean ShowHot);
}
