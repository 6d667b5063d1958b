package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.cylavik.nc.detail.generated.callback.OnClickListener;
import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_fragment_finance_native: the views and variables that NcDetailFragmentFinanceNativeBindingImpl binds.
 */
public abstract class NcDetailFragmentFinanceNativeBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mImage;

    @NonNull
    public final android.widget.LinearLayout rightContainer;

    @NonNull
    public final android.widget.LinearLayout leftContainer;

    @NonNull
    public final android.widget.LinearLayout contentContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView mValue;

    @NonNull
    public final android.widget.TextView mPayPriceHint;

    @NonNull
    public final android.widget.TextView mPrefix;

    @NonNull
    public final android.widget.TextView mTitle;

    @NonNull
    public final android.widget.TextView mSubTitle;

    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected com.cylavik.nc.detail.modules.finance.pojo.FinanceNativeHolder mHolder;

    protected NcDetailFragmentFinanceNativeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.facebook.drawee.view.SimpleDraweeView mImage
            , android.widget.LinearLayout rightContainer
            , android.widget.LinearLayout leftContainer
            , android.widget.LinearLayout contentContainer
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView mValue
            , android.widget.TextView mPayPriceHint
            , android.widget.TextView mPrefix
            , android.widget.TextView mTitle
            , android.widget.TextView mSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImage = mImage;
        this.rightContainer = rightContainer;
        this.leftContainer = leftContainer;
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
        this.mValue = mValue;
        this.mPayPriceHint = mPayPriceHint;
        this.mPrefix = mPrefix;
        this.mTitle = mTitle;
        this.mSubTitle = mSubTitle;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setHolder(@Nullable com.cylavik.nc.detail.modules.finance.pojo.FinanceNativeHolder holder);

    @Nullable
    public com.cylavik.nc.detail.modules.finance.pojo.FinanceNativeHolder getHolder() {
        return mHolder;
    }

    @NonNull
    public static NcDetailFragmentFinanceNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_finance_native, root, attachToRoot);
    }

    @NonNull
    public static NcDetailFragmentFinanceNativeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_finance_native, null, false);
    }

    public static NcDetailFragmentFinanceNativeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
