/*
 * Declares the service item binding: one image view plus a service item and a click listener,
 * which the concrete subclass stores through setService and setClickListener.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.wlk.modulesecommerce.userservice.model.UserServiceModel;

public abstract class NcHomeItemServiceBinding extends ViewDataBinding {

    public final SimpleDraweeView image;

    /**
     * Named mServiceItem, but written through setService.
     */
    @Bindable
    protected UserServiceModel.ServiceListBean mServiceItem;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcHomeItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setService(UserServiceModel.ServiceListBean service);
}
