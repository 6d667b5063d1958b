package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.generated.callback.OnClickListener;
import com.cylavik.nc.detail.modules.bannerlimit.pojo.BannerLimitHolder;
import com.cylavik.nc.detail.network.model.BannerLimitModel;
import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_fragment_banner_limit: the views and variables that NcDetailFragmentBannerLimitBindingImpl binds.
 */
public abstract class NcDetailFragmentBannerLimitBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline13;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final Guideline guideline12;

    @NonNull
    public final SimpleDraweeView bannerImage;

    @NonNull
    public final Guideline guideline11;

    @NonNull
    public final Guideline guideline10;

    @NonNull
    public final Guideline guideline14;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressHolderSubtitle;

    @NonNull
    public final TextView progressRightText;

    @NonNull
    public final TextView rightTitle;

    @NonNull
    public final TextView rightTitle2;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView titleTv;

    @Bindable
    protected BannerLimitModel mModel;

    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected BannerLimitHolder mHolder;

    protected NcDetailFragmentBannerLimitBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guideline13
            , ConstraintLayout containerLayout
            , Guideline guideline12
            , SimpleDraweeView bannerImage
            , Guideline guideline11
            , Guideline guideline10
            , Guideline guideline14
            , ProgressBar progressBar
            , TextView progressHolderSubtitle
            , TextView progressRightText
            , TextView rightTitle
            , TextView rightTitle2
            , TextView subtitle
            , TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline13 = guideline13;
        this.containerLayout = containerLayout;
        this.guideline12 = guideline12;
        this.bannerImage = bannerImage;
        this.guideline11 = guideline11;
        this.guideline10 = guideline10;
        this.guideline14 = guideline14;
        this.progressBar = progressBar;
        this.progressHolderSubtitle = progressHolderSubtitle;
        this.progressRightText = progressRightText;
        this.rightTitle = rightTitle;
        this.rightTitle2 = rightTitle2;
        this.subtitle = subtitle;
        this.titleTv = titleTv;
    }

    /** The fragment that shows this banner (the layout's handler of its clicks). */
    @Bindable
    protected androidx.fragment.app.Fragment mFragment;

    public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

    public abstract void setModel(@Nullable BannerLimitModel model);

    @Nullable
    public BannerLimitModel getModel() {
        return mModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setHolder(@Nullable BannerLimitHolder holder);

    @Nullable
    public BannerLimitHolder getHolder() {
        return mHolder;
    }

    @NonNull
    public static NcDetailFragmentBannerLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_banner_limit, root, attachToRoot);
    }

    @NonNull
    public static NcDetailFragmentBannerLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_banner_limit, null, false);
    }

    public static NcDetailFragmentBannerLimitBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
