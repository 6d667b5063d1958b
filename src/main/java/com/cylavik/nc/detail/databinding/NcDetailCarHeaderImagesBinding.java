/*
 * Declares the views of the header image area (a StretchViewPager, a label image, a container and
 * two texts) and the static methods that inflate layout nc_detail_car_header_images into this
 * binding type. Both inflate forms end in ViewDataBinding.inflateInternal, and the result is cast
 * to this class.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.widegt.viewpager.StretchViewPager;

public abstract class NcDetailCarHeaderImagesBinding extends ViewDataBinding {
    @NonNull
    public final StretchViewPager imagesPager;
    @NonNull
    public final ImageView ivLabel;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView disclaimerText;
    @NonNull
    public final TextView pageIndexText;
    protected NcDetailCarHeaderImagesBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , StretchViewPager imagesPager
        , ImageView ivLabel
        , LinearLayout containerLayout
        , TextView disclaimerText
        , TextView pageIndexText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imagesPager = imagesPager;
        this.ivLabel = ivLabel;
        this.containerLayout = containerLayout;
        this.disclaimerText = disclaimerText;
        this.pageIndexText = pageIndexText;
    }
    @NonNull
    public static NcDetailCarHeaderImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NcDetailCarHeaderImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater: when true the inflated views are added to root, and
        // when false root only supplies layout parameters. The cast throws ClassCastException if
        // the layout maps to another binding type.
        return (NcDetailCarHeaderImagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_detail_car_header_images, root, attachToRoot, bindingComponent);
    }
}
