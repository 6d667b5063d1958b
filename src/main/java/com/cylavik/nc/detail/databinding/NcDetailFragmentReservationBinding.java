package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.cylavik.nc.detail.modulesrevision.reservation.model.ReservationModel;
import com.cylavik.nc.detail.widegt.RoundShadowLayout;
import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_fragment_reservation: the views and variables that NcDetailFragmentReservationBindingImpl binds.
 */
public abstract class NcDetailFragmentReservationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RoundShadowLayout shadowLayout;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @Bindable
    protected ReservationModel model;

    @Bindable
    protected View.OnClickListener clickListener;

    protected NcDetailFragmentReservationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout
            , RoundShadowLayout shadowLayout
            , TextView primaryText
            , TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.shadowLayout = shadowLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setModel(@Nullable ReservationModel model);

    @Nullable
    public ReservationModel getModel() {
        return model;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static NcDetailFragmentReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_reservation, root, attachToRoot);
    }

    @NonNull
    public static NcDetailFragmentReservationBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_reservation, null, false);
    }

    public static NcDetailFragmentReservationBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
