/*
 * Declares the views of the salesman layout and three bindable values: the title bean, the seller
 * info and a click listener, whose setters a subclass implements. The static inflate methods build
 * the binding from the nc_core_salesman_layout resource with no parent, so the caller must attach
 * the returned root view itself.
 */
package com.cylavik.nc.core.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.base.DirectConnectModel;

public abstract class SalesmanBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout detailLayout;

    @NonNull
    public final RelativeLayout actionLayout;

    @NonNull
    public final SimpleDraweeView image;

    @NonNull
    public final TextView titleView;
    /**
     * Protected so that a subclass's binding code can read the values its setters store.
     */
    protected DirectConnectModel.TitleBeanBean mTitleBean;
    protected DirectConnectModel.SellerInfo mSellerInfo;
    protected View.OnClickListener mClickListener;

    protected SalesmanBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView avatar
            , LinearLayout contentLayout
            , RelativeLayout detailLayout
            , RelativeLayout actionLayout
            , SimpleDraweeView image
            , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.contentLayout = contentLayout;
        this.detailLayout = detailLayout;
        this.actionLayout = actionLayout;
        this.image = image;
        this.titleView = titleView;
    }

    @NonNull
    public static SalesmanBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SalesmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToParent false returns a binding whose root is not added to any
        // view group; the result is cast to this abstract type.
        return (SalesmanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_core_salesman_layout, null, false, bindingComponent);
    }

    public abstract void setTitleBean(@Nullable DirectConnectModel.TitleBeanBean titleBean);

    public abstract void setSellerInfo(@Nullable DirectConnectModel.SellerInfo sellerInfo);

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

}
