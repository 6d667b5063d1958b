package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_dialog_item_appointment: the views and variables that NcDetailDialogItemAppointmentBindingImpl binds.
 */
public abstract class NcDetailDialogItemAppointmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView statusIcon;

    @NonNull
    public final android.widget.ImageView arrowIcon;

    @NonNull
    public final android.widget.LinearLayout storeContainer;

    @NonNull
    public final android.widget.TextView addressText;

    @NonNull
    public final android.widget.TextView distanceText;

    @NonNull
    public final android.widget.TextView footerText;

    @NonNull
    public final android.widget.TextView storeTitleText;

    @NonNull
    public final android.widget.TextView subTitleText;

    @NonNull
    public final android.widget.TextView titleText;

    @Bindable
    protected com.cylavik.nc.detail.network.model.AppointmentInfoModel.ListBean mListing;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected NcDetailDialogItemAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.ImageView statusIcon
            , android.widget.ImageView arrowIcon
            , android.widget.LinearLayout storeContainer
            , android.widget.TextView addressText
            , android.widget.TextView distanceText
            , android.widget.TextView footerText
            , android.widget.TextView storeTitleText
            , android.widget.TextView subTitleText
            , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.statusIcon = statusIcon;
        this.arrowIcon = arrowIcon;
        this.storeContainer = storeContainer;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.footerText = footerText;
        this.storeTitleText = storeTitleText;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable com.cylavik.nc.detail.network.model.AppointmentInfoModel.ListBean listing);

    @Nullable
    public com.cylavik.nc.detail.network.model.AppointmentInfoModel.ListBean getListing() {
        return mListing;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static NcDetailDialogItemAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_dialog_item_appointment, root, attachToRoot);
    }

    @NonNull
    public static NcDetailDialogItemAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_dialog_item_appointment, null, false);
    }

    public static NcDetailDialogItemAppointmentBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
