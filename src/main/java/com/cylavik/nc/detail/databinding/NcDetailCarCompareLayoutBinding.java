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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cylavik.nc.detail.network.model.CompareResultModel;
import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_car_compare_layout: the views and variables that NcDetailCarCompareLayoutBindingImpl binds.
 */
public abstract class NcDetailCarCompareLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView actionView;

    @Bindable
    protected CompareResultModel mCompareResult;

    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected boolean mSelected;

    protected NcDetailCarCompareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , LinearLayout contentLayout
            , RelativeLayout rootLayout
            , TextView titleView
            , TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.actionView = actionView;
    }

    public abstract void setCompareResult(@Nullable CompareResultModel compareResult);

    @Nullable
    public CompareResultModel getCompareResult() {
        return mCompareResult;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setSelected(@Nullable boolean selected);

    /** Whether the car is already in the comparison: the entry then shows its selected state. */
    public void setShowCompare(boolean showCompare) {
        setSelected(showCompare);
    }

    @Nullable
    public boolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static NcDetailCarCompareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_car_compare_layout, root, attachToRoot);
    }

    @NonNull
    public static NcDetailCarCompareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_car_compare_layout, null, false);
    }

    public static NcDetailCarCompareLayoutBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
