/*
 * Declares the binding holder for an operation-resource item. It exposes no view fields and keeps
 * a click listener and an image URL for a subclass to apply. Both inflate methods use a null
 * parent with attachToRoot false, leaving attachment to the caller.
 */
package com.cylavik.nc.live.binding;

public abstract class OperationResourceHolderBinding extends android.databinding.ViewDataBinding {
    /**
     * Both variables are written only by the subclass setters and are read during a binding pass,
     * and both are null until set.
     */
    protected android.view.View.OnClickListener clickListener;
    protected String imageUrl;

    protected OperationResourceHolderBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public abstract void setImageUrl(String imageUrl);
    public static OperationResourceHolderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OperationResourceHolderBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return android.databinding.ViewDataBinding.<OperationResourceHolderBinding>inflateInternal(inflater, com.cylavik.nc.live.LiveResources.layout.nc_live_holder_operation_resource, null, false, bindingComponent);
    }
}
