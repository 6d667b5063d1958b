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
 * Binding of nc_detail_fragment_detail_header_v3: the views and variables that NcDetailFragmentDetailHeaderV3BindingImpl binds.
 */
public abstract class NcDetailFragmentDetailHeaderV3Binding extends ViewDataBinding {

    @NonNull
    public final NcDetailFragmentDetailHeaderActivityPriceBinding activityPrice;

    @NonNull
    public final FlowLayoutWithFixedCellHeight flLabels;

    @NonNull
    public final FrameLayout flCarTitle;

    @NonNull
    public final ImageView ivCompare;

    @NonNull
    public final NcDetailBgCarCompareLayoutBinding compareLayout;

    @NonNull
    public final LinearLayout llCompare;

    @NonNull
    public final LinearLayout llCompareEntry;

    @NonNull
    public final RelativeLayout rlCompare;

    @NonNull
    public final RelativeLayout rlMaodouprice;

    @NonNull
    public final RecyclerView rvNewEnergyLabel;

    @NonNull
    public final TextView tvTitleLabel;

    @NonNull
    public final TextView tvBasePriceTitle;

    @NonNull
    public final TextView tvAdText;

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
            , NcDetailFragmentDetailHeaderActivityPriceBinding activityPrice
            , FlowLayoutWithFixedCellHeight flLabels
            , FrameLayout flCarTitle
            , ImageView ivCompare
            , NcDetailBgCarCompareLayoutBinding compareLayout
            , LinearLayout llCompare
            , LinearLayout llCompareEntry
            , RelativeLayout rlCompare
            , RelativeLayout rlMaodouprice
            , RecyclerView rvNewEnergyLabel
            , TextView tvTitleLabel
            , TextView tvBasePriceTitle
            , TextView tvAdText
            , TextView tvSales
            , TextView tvTitle
            , TextView tvCompare
            , TextView tvCompareNum
            , TextView tvPriceForCoupon
            , TextView tvCutPriceNotice
            , TextView tvFirmPrice
            , TextView tvMaodouPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityPrice = activityPrice;
        setContainedBinding(this.activityPrice);
        this.flLabels = flLabels;
        this.flCarTitle = flCarTitle;
        this.ivCompare = ivCompare;
        this.compareLayout = compareLayout;
        setContainedBinding(this.compareLayout);
        this.llCompare = llCompare;
        this.llCompareEntry = llCompareEntry;
        this.rlCompare = rlCompare;
        this.rlMaodouprice = rlMaodouprice;
        this.rvNewEnergyLabel = rvNewEnergyLabel;
        this.tvTitleLabel = tvTitleLabel;
        this.tvBasePriceTitle = tvBasePriceTitle;
        this.tvAdText = tvAdText;
        this.tvSales = tvSales;
        this.tvTitle = tvTitle;
        this.tvCompare = tvCompare;
        this.tvCompareNum = tvCompareNum;
        this.tvPriceForCoupon = tvPriceForCoupon;
        this.tvCutPriceNotice = tvCutPriceNotice;
        this.tvFirmPrice = tvFirmPrice;
        this.tvMaodouPrice = tvMaodouPrice;
    }

    public abstract void setHeaderTextModel(@Nullable HeaderTextModel headerTextModel);

    @Nullable
    public HeaderTextModel getHeaderTextModel() {
        return mHeaderTextModel;
    }

    public abstract void setCompareShown(@Nullable boolean compareShown);

    @Nullable
    public boolean getCompareShown() {
        return mCompareShown;
    }

    public abstract void setDividerShown(@Nullable boolean dividerShown);

    @Nullable
    public boolean getDividerShown() {
        return mDividerShown;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setCompareResult(@Nullable CompareResultModel compareResult);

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
