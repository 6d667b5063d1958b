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
 * Binding of nc_detail_fragment_detail_header: the views and variables that NcDetailFragmentDetailHeaderBindingImpl binds.
 */
public abstract class NcDetailFragmentDetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCompare;

    @NonNull
    public final com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight flowLayout;

    @NonNull
    public final com.cylavik.nc.detail.databinding.NcDetailCarCompareLayoutBinding carCompareBinding;

    @NonNull
    public final android.widget.LinearLayout firstContainer;

    @NonNull
    public final android.widget.LinearLayout llCompare;

    @NonNull
    public final android.widget.LinearLayout thirdContainer;

    @NonNull
    public final android.widget.RelativeLayout relativeContainer;

    @NonNull
    public final android.widget.FrameLayout titleContainer;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView tvSubtitle;

    @NonNull
    public final android.widget.TextView tvCarPrice;

    @NonNull
    public final android.widget.TextView tvCarOldPrice;

    @NonNull
    public final android.widget.TextView tvTitleTag;

    @NonNull
    public final android.widget.TextView tvCompare;

    @NonNull
    public final android.widget.TextView tvCompareNum;

    @Bindable
    protected boolean mShowCompare;

    @Bindable
    protected com.cylavik.nc.detail.network.model.HeaderTextModel mHeaderText;

    @Bindable
    protected android.view.View.OnClickListener mClickHandler;

    @Bindable
    protected com.cylavik.nc.detail.network.model.CompareResultModel mCompareResult;

    @Bindable
    protected boolean mShowFooter;

    protected NcDetailFragmentDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivCompare
            , com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight flowLayout
            , com.cylavik.nc.detail.databinding.NcDetailCarCompareLayoutBinding carCompareBinding
            , android.widget.LinearLayout firstContainer
            , android.widget.LinearLayout llCompare
            , android.widget.LinearLayout thirdContainer
            , android.widget.RelativeLayout relativeContainer
            , android.widget.FrameLayout titleContainer
            , android.widget.TextView titleView
            , android.widget.TextView tvSubtitle
            , android.widget.TextView tvCarPrice
            , android.widget.TextView tvCarOldPrice
            , android.widget.TextView tvTitleTag
            , android.widget.TextView tvCompare
            , android.widget.TextView tvCompareNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCompare = ivCompare;
        this.flowLayout = flowLayout;
        this.carCompareBinding = carCompareBinding;
        setContainedBinding(this.carCompareBinding);
        this.firstContainer = firstContainer;
        this.llCompare = llCompare;
        this.thirdContainer = thirdContainer;
        this.relativeContainer = relativeContainer;
        this.titleContainer = titleContainer;
        this.titleView = titleView;
        this.tvSubtitle = tvSubtitle;
        this.tvCarPrice = tvCarPrice;
        this.tvCarOldPrice = tvCarOldPrice;
        this.tvTitleTag = tvTitleTag;
        this.tvCompare = tvCompare;
        this.tvCompareNum = tvCompareNum;
    }

    public abstract void setShowCompare(@Nullable boolean showCompare);

    @Nullable
    public boolean getShowCompare() {
        return mShowCompare;
    }

    public abstract void setHeaderText(@Nullable com.cylavik.nc.detail.network.model.HeaderTextModel headerText);

    @Nullable
    public com.cylavik.nc.detail.network.model.HeaderTextModel getHeaderText() {
        return mHeaderText;
    }

    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);

    @Nullable
    public android.view.View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    public abstract void setCompareResult(@Nullable com.cylavik.nc.detail.network.model.CompareResultModel compareResult);

    @Nullable
    public com.cylavik.nc.detail.network.model.CompareResultModel getCompareResult() {
        return mCompareResult;
    }

    public abstract void setShowFooter(@Nullable boolean showFooter);

    @Nullable
    public boolean getShowFooter() {
        return mShowFooter;
    }

    @NonNull
    public static NcDetailFragmentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_detail_header, root, attachToRoot);
    }

    @NonNull
    public static NcDetailFragmentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_detail_header, null, false);
    }

    public static NcDetailFragmentDetailHeaderBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
