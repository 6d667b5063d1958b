/*
 * Declares the view handles and bound variables of the car comparison header layout, and leaves
 * the setters abstract. A concrete subclass receives the located views through the protected
 * constructor. It stores each setter's value in the protected m-fields below and later reads those
 * fields when it pushes values into the views. The included card layout is exposed as its own
 * nested binding, not as a plain view.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight;
import com.cylavik.nc.detail.network.model.CompareInfo;
import com.cylavik.nc.detail.network.model.HeaderTextModel;

/**
 * Every handle is final and non-null, so a subclass must pass a real object for all thirteen at
 * construction.
 */
public abstract class BgCarCompareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCompareIcon;
    @NonNull
    public final FlowLayoutWithFixdCellHeight flowLayout;
    /**
     * A nested binding rather than a view: it owns the views of the included card layout and keeps
     * its own pending-binding state.
     */
    @NonNull
    public final ShadowCardBinding carCompareLayout;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LinearLayout llPriceContainer;
    @NonNull
    public final RelativeLayout rlCompare;
    @NonNull
    public final RelativeLayout rlCarPrice;
    @NonNull
    public final TextView tvCompare;
    @NonNull
    public final TextView tvGuidePrice;
    @NonNull
    public final TextView tvSales;
    @NonNull
    public final TextView tvCarTitle;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitleLabel;
    protected HeaderTextModel mHeaderModel;
    protected View.OnClickListener mClickListener;
    protected CompareInfo mCompareModel;
    /**
     * Primitive, so it reads false until set. mShowBottomLine below is boxed and may stay null.
     */
    protected boolean mShowCompare;
    protected Boolean mShowBottomLine;

    protected BgCarCompareBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivCompareIcon
        , FlowLayoutWithFixdCellHeight flowLayout
        , ShadowCardBinding carCompareLayout
        , LinearLayout llContainer
        , LinearLayout llPriceContainer
        , RelativeLayout rlCompare
        , RelativeLayout rlCarPrice
        , TextView tvCompare
        , TextView tvGuidePrice
        , TextView tvSales
        , TextView tvCarTitle
        , TextView tvStatus
        , TextView tvTitleLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivCompareIcon = ivCompareIcon;
        this.flowLayout = flowLayout;
        this.carCompareLayout = carCompareLayout;
        // Registers the card as contained by this binding, so a rebind request from the card is
        // forwarded here and the card runs as part of this binding's pass.
        setContainedBinding(this.carCompareLayout);
        this.llContainer = llContainer;
        this.llPriceContainer = llPriceContainer;
        this.rlCompare = rlCompare;
        this.rlCarPrice = rlCarPrice;
        this.tvCompare = tvCompare;
        this.tvGuidePrice = tvGuidePrice;
        this.tvSales = tvSales;
        this.tvCarTitle = tvCarTitle;
        this.tvStatus = tvStatus;
        this.tvTitleLabel = tvTitleLabel;
    }
    /**
     * Each setter's value lands in the matching protected field. The subclass decides what it
     * changes on screen.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    public abstract void setHeaderModel(@Nullable HeaderTextModel HeaderModel);
    public abstract void setCompareModel(@Nullable CompareInfo CompareModel);
    public abstract void setShowCompare(boolean ShowCompare);
    public abstract void setShowBottomLine(@Nullable Boolean ShowBottomLine);
}
