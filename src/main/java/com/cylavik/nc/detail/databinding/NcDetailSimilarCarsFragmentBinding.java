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
 * Binding of nc_detail_similar_cars_fragment: the views and variables that NcDetailSimilarCarsFragmentBindingImpl binds.
 */
public abstract class NcDetailSimilarCarsFragmentBinding extends ViewDataBinding {

    /** The same view as flColorContainer, under the name that the callers read. */
    @NonNull
    public final android.widget.FrameLayout colorContainer;

    /** The same view as badgeLayout, under the name that the callers read. */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout similarCarsView;

    /** The same view as configLayout, under the name that the callers read. */
    @NonNull
    public final android.widget.RelativeLayout configInfoView;

    /** Looked up by id: the view that the callers read under this name. */
    @androidx.annotation.Nullable
    public final android.widget.TextView moreCarsView;

    /** Looked up by id: the view that the callers read under this name. */
    @androidx.annotation.Nullable
    public final android.widget.TextView colorCountView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout badgeLayout;

    @NonNull
    public final android.widget.FrameLayout flColorContainer;

    @NonNull
    public final android.widget.RelativeLayout configLayout;

    @NonNull
    public final android.widget.TextView subTitleTextView;

    @NonNull
    public final android.widget.TextView tvConfigColorTitle;

    @NonNull
    public final android.widget.TextView colorTextView;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected java.lang.String mSubtitle;

    @Bindable
    protected boolean mExpanded;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @Bindable
    protected java.lang.String mPrice;

    @Bindable
    protected com.cylavik.nc.detail.network.model.SimilarCarModel.ConfigInfo mConfigInfo;

    @Bindable
    protected java.lang.Boolean mOptionVisible;

    @Bindable
    protected boolean mDividerVisible;

    @Bindable
    protected java.lang.Boolean mBadgeVisible;

    @Bindable
    protected boolean mExtraVisible;

    protected NcDetailSimilarCarsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout badgeLayout
            , android.widget.FrameLayout flColorContainer
            , android.widget.RelativeLayout configLayout
            , android.widget.TextView subTitleTextView
            , android.widget.TextView tvConfigColorTitle
            , android.widget.TextView colorTextView
            , android.widget.TextView subtitleText
            , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreCarsView = _root.findViewById(R.id.tv_more_cars);
        this.colorCountView = _root.findViewById(R.id.tv_color_count);
        this.badgeLayout = badgeLayout;
        this.flColorContainer = flColorContainer;
        this.configLayout = configLayout;
        this.subTitleTextView = subTitleTextView;
        this.tvConfigColorTitle = tvConfigColorTitle;
        this.colorTextView = colorTextView;
        this.subtitleText = subtitleText;
        this.tvTitle = tvTitle;
        this.colorContainer = flColorContainer;
        this.similarCarsView = badgeLayout;
        this.configInfoView = configLayout;
    }

    public abstract void setSubtitle(@Nullable java.lang.String subtitle);

    @Nullable
    public java.lang.String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setExpanded(@Nullable boolean expanded);

    @Nullable
    public boolean getExpanded() {
        return mExpanded;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setPrice(@Nullable java.lang.String price);

    @Nullable
    public java.lang.String getPrice() {
        return mPrice;
    }

    public abstract void setConfigInfo(@Nullable com.cylavik.nc.detail.network.model.SimilarCarModel.ConfigInfo configInfo);

    @Nullable
    public com.cylavik.nc.detail.network.model.SimilarCarModel.ConfigInfo getConfigInfo() {
        return mConfigInfo;
    }

    public abstract void setOptionVisible(@Nullable java.lang.Boolean optionVisible);

    @Nullable
    public java.lang.Boolean getOptionVisible() {
        return mOptionVisible;
    }

    public abstract void setDividerVisible(@Nullable boolean dividerVisible);

    @Nullable
    public boolean getDividerVisible() {
        return mDividerVisible;
    }

    public abstract void setBadgeVisible(@Nullable java.lang.Boolean badgeVisible);

    @Nullable
    public java.lang.Boolean getBadgeVisible() {
        return mBadgeVisible;
    }

    public abstract void setExtraVisible(@Nullable boolean extraVisible);

    @Nullable
    public boolean getExtraVisible() {
        return mExtraVisible;
    }

    @NonNull
    public static NcDetailSimilarCarsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_similar_cars_fragment, root, attachToRoot);
    }

    @NonNull
    public static NcDetailSimilarCarsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_similar_cars_fragment, null, false);
    }

    public static NcDetailSimilarCarsFragmentBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    /** Clicks on "more cars" and on the colour count go to the module. */
    public void setFragment(@androidx.annotation.Nullable android.view.View.OnClickListener fragment) {
        if (moreCarsView != null) {
            moreCarsView.setOnClickListener(fragment);
        }
        if (colorCountView != null) {
            colorCountView.setOnClickListener(fragment);
        }
    }

    public void setCarTitle(@androidx.annotation.Nullable String carTitle) {
        tvTitle.setText(carTitle);
    }

    public void setMoreCarText(@androidx.annotation.Nullable String moreCarText) {
        if (moreCarsView != null) {
            moreCarsView.setText(moreCarText);
        }
    }

    public void setShowColorList(boolean showColorList) {
        tvConfigColorTitle.setVisibility(showColorList ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    public void setShowSimilarCarsItem(boolean showSimilarCarsItem) {
        badgeLayout.setVisibility(showSimilarCarsItem ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    public void setShowMoreColor(boolean showMoreColor) {
        if (colorCountView != null) {
            colorCountView.setVisibility(showMoreColor ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    public void setShowMoreCar(boolean showMoreCar) {
        if (moreCarsView != null) {
            moreCarsView.setVisibility(showMoreCar ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    public void setNotECommerceCity(boolean notECommerceCity) {
        configLayout.setVisibility(notECommerceCity ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
