/*
 * Declares the binding contract for the offer-price dialog layout: final references to its input,
 * image, text, loading and container views plus the included no-wifi binding, and protected
 * bindable fields for the view model, offer info, offer result, two enabled flags, a message and a
 * click listener. The static inflate methods inflate the layout and return the binding cast to
 * this type. Concrete subclasses implement the abstract setters that feed these fields into the
 * views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.arouterservice.dialog.offerprice.viewmodel.OfferPriceViewModel;
import com.cylavik.nc.detail.network.model.OfferPriceInfoModel;
import com.cylavik.nc.detail.network.model.OfferResultModel;

import common.core.widget.LoadingView;

public abstract class NcDetailDialogOfferPriceBinding extends ViewDataBinding{
    @NonNull
    public final EditText priceInput;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView icon;
    /**
     * Included binding rather than a plain view; its own views are reached through it.
     */
    @NonNull
    public final NcDetailLayoutNoWifiBinding noWifiLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final ConstraintLayout priceLayout;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView resultText;
    @Nullable
    @Bindable
    protected OfferPriceViewModel mViewModel;
    @Nullable
    @Bindable
    protected OfferPriceInfoModel mOfferPriceInfo;
    @Nullable
    @Bindable
    protected OfferResultModel mOfferResult;
    /**
     * Primitive flags that default to false, unlike the nullable reference fields around them.
     */
    @Bindable
    protected boolean mPriceEnabled;
    @Bindable
    protected boolean mSubmitEnabled;
    @Nullable
    @Bindable
    protected String mMessage;
    @Nullable
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Receives the views already resolved by a concrete subclass and only stores them;
     * localFieldCount is passed through to size the table of observed fields.
     */
    protected NcDetailDialogOfferPriceBinding(Object bindingComponent, View view, int localFieldCount,
                                              EditText priceInput, ImageView closeButton, ImageView icon,
                                              NcDetailLayoutNoWifiBinding noWifiLayout, LinearLayout contentLayout,
                                              LinearLayout buttonLayout, ConstraintLayout priceLayout,
                                              LinearLayout resultLayout, LoadingView loadingView,
                                              TextView titleText, TextView subtitleText, TextView priceText,
                                              TextView hintText, TextView confirmText, TextView cancelText,
                                              TextView errorText, TextView unitText, TextView resultText) {
        super(bindingComponent, view, localFieldCount);
        this.priceInput = priceInput;
        this.closeButton = closeButton;
        this.icon = icon;
        this.noWifiLayout = noWifiLayout;
        // Links the included no-wifi binding to this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.noWifiLayout);
        this.contentLayout = contentLayout;
        this.buttonLayout = buttonLayout;
        this.priceLayout = priceLayout;
        this.resultLayout = resultLayout;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.hintText = hintText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.errorText = errorText;
        this.unitText = unitText;
        this.resultText = resultText;
    }

    @NonNull
    public static NcDetailDialogOfferPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NcDetailDialogOfferPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToParent is false, so the returned root is detached and the
        // caller must add it to a container. The cast holds only while this layout resolves to
        // this binding type.
        return (NcDetailDialogOfferPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_detail_dialog_offer_price, null, false, component);
    }

    /**
     * Abstract setters; the concrete binding decides how each value reaches the views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    public abstract void setViewModel(@Nullable OfferPriceViewModel viewModel);
    public abstract void setOfferPriceInfo(@Nullable OfferPriceInfoModel offerPriceInfoModel);
    public abstract void setOfferResult(@Nullable OfferResultModel offerResultModel);
    public abstract void setMessage(@Nullable String message);
    public abstract void setPriceEnabled(boolean priceEnabled);
    public abstract void setSubmitEnabled(boolean submitEnabled);
}
