package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.cylavik.nc.detail.modulesrevision.carprice.model.CarPriceModel;
import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_fragment_carprice: the views and variables that NcDetailFragmentCarpriceBindingImpl binds.
 */
public abstract class NcDetailFragmentCarpriceBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout priceContainer;

    @NonNull
    public final ImageView professionPriceIcon;

    @NonNull
    public final TextView adviceView;

    @NonNull
    public final TextView emptyAdviceTextView;

    @NonNull
    public final TextView guidePriceDescView;

    @NonNull
    public final TextView guidePriceView;

    @NonNull
    public final TextView maodouPriceDescView;

    @NonNull
    public final TextView maodouSpecialPriceView;

    @NonNull
    public final TextView professionSpecialPriceView;

    @Bindable
    protected CarPriceModel priceModel;

    @Bindable
    protected View.OnClickListener clickListener;

    protected NcDetailFragmentCarpriceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout priceContainer
            , ImageView professionPriceIcon
            , TextView adviceView
            , TextView emptyAdviceTextView
            , TextView guidePriceDescView
            , TextView guidePriceView
            , TextView maodouPriceDescView
            , TextView maodouSpecialPriceView
            , TextView professionSpecialPriceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceContainer = priceContainer;
        this.professionPriceIcon = professionPriceIcon;
        this.adviceView = adviceView;
        this.emptyAdviceTextView = emptyAdviceTextView;
        this.guidePriceDescView = guidePriceDescView;
        this.guidePriceView = guidePriceView;
        this.maodouPriceDescView = maodouPriceDescView;
        this.maodouSpecialPriceView = maodouSpecialPriceView;
        this.professionSpecialPriceView = professionSpecialPriceView;
    }

    public abstract void setModel(@Nullable CarPriceModel priceModel);

    @Nullable
    public CarPriceModel getPriceModel() {
        return priceModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static NcDetailFragmentCarpriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_carprice, root, attachToRoot);
    }

    @NonNull
    public static NcDetailFragmentCarpriceBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_carprice, null, false);
    }

    public static NcDetailFragmentCarpriceBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
