package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;
import com.cylavik.nc.detail.network.model.CompareResultModel;
import com.cylavik.nc.detail.network.model.HeaderTextModel;
import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_fragment_detail_header_v3: the views and variables that NcDetailFragmentDetailHeaderV3BindingImpl binds.
 */
public abstract class NcDetailFragmentDetailHeaderV3Binding extends ViewDataBinding {

    @NonNull
    public final NcDetailFragmentDetailHeaderActivityPriceBinding layoutActivityPrice;

    @NonNull
    public final FlowLayoutWithFixedCellHeight flLabels;

    @NonNull
    public final FrameLayout flCarTitle;

    @NonNull
    public final ImageView ivCompare;

    @NonNull
    public final NcDetailBgCarCompareLayoutBinding layoutCompare;

    @NonNull
    public final LinearLayout llCompare;

    @NonNull
    public final LinearLayout layoutCompareTip;

    @NonNull
    public final RelativeLayout rlCompare;

    @NonNull
    public final RelativeLayout rlMaodouprice;

    @NonNull
    public final RecyclerView rvNewEnergy;

    @NonNull
    public final TextView tvTitleLabel;

    @NonNull
    public final TextView tvBasePriceTitle;

    @NonNull
    public final TextView tvCarAd;

    @NonNull
    public final TextView tvSales;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvCompare;

    @NonNull
    public final TextView tvCompareNum;

    @NonNull
    public final TextView tvPriceForCoupon;

    @NonNull
    public final TextView tvCutPriceNotice;

    @NonNull
    public final TextView tvFirmPrice;

    @NonNull
    public final TextView tvMaodouPrice;

    @Bindable
    protected HeaderTextModel mHeaderTextModel;

    @Bindable
    protected boolean mCompareShown;

    @Bindable
    protected boolean mDividerShown;

    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected CompareResultModel mCompareResult;

    protected NcDetailFragmentDetailHeaderV3Binding(Object _bindingComponent, View _root, int _localFieldCount
            , NcDetailFragmentDetailHeaderActivityPriceBinding layoutActivityPrice
            , FlowLayoutWithFixedCellHeight flLabels
            , FrameLayout flCarTitle
            , ImageView ivCompare
            , NcDetailBgCarCompareLayoutBinding layoutCompare
            , LinearLayout llCompare
            , LinearLayout layoutCompareTip
            , RelativeLayout rlCompare
            , RelativeLayout rlMaodouprice
            , RecyclerView rvNewEnergy
            , TextView tvTitleLabel
            , TextView tvBasePriceTitle
            , TextView tvCarAd
            , TextView tvSales
            , TextView tvTitle
            , TextView tvCompare
            , TextView tvCompareNum
            , TextView tvPriceForCoupon
            , TextView tvCutPriceNotice
            , TextView tvFirmPrice
            , TextView tvMaodouPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutActivityPrice = layoutActivityPrice;
        setContainedBinding(this.layoutActivityPrice);
        this.flLabels = flLabels;
        this.flCarTitle = flCarTitle;
        this.ivCompare = ivCompare;
        this.layoutCompare = layoutCompare;
        setContainedBinding(this.layoutCompare);
        this.llCompare = llCompare;
        this.layoutCompareTip = layoutCompareTip;
        this.rlCompare = rlCompare;
        this.rlMaodouprice = rlMaodouprice;
        this.rvNewEnergy = rvNewEnergy;
        this.tvTitleLabel = tvTitleLabel;
        this.tvBasePriceTitle = tvBasePriceTitle;
        this.tvCarAd = tvCarAd;
        this.tvSales = tvSales;
        this.tvTitle = tvTitle;
        this.tvCompare = tvCompare;
        this.tvCompareNum = tvCompareNum;
        this.tvPriceForCoupon = tvPriceForCoupon;
        this.tvCutPriceNotice = tvCutPriceNotice;
        this.tvFirmPrice = tvFirmPrice;
        this.tvMaodouPrice = tvMaodouPrice;
    }

    /** The fragment that shows this header (the layout's handler of its clicks). */
    @Bindable
    protected androidx.fragment.app.Fragment mFragment;

    public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

    public abstract void setModel(@Nullable HeaderTextModel headerTextModel);

    @Nullable
    public HeaderTextModel getHeaderTextModel() {
        return mHeaderTextModel;
    }

    public abstract void setShowCompareTip(@Nullable boolean compareShown);

    @Nullable
    public boolean getCompareShown() {
        return mCompareShown;
    }

    public abstract void setShowContent(@Nullable boolean dividerShown);

    @Nullable
    public boolean getDividerShown() {
        return mDividerShown;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setCompareModel(@Nullable CompareResultModel compareResult);

    @Nullable
    public CompareResultModel getCompareResult() {
        return mCompareResult;
    }

    @NonNull
    public static NcDetailFragmentDetailHeaderV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_detail_header_v3, root, attachToRoot);
    }

    @NonNull
    public static NcDetailFragmentDetailHeaderV3Binding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_detail_header_v3, null, false);
    }

    public static NcDetailFragmentDetailHeaderV3Binding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
