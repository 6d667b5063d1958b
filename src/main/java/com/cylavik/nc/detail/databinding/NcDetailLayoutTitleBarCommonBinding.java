package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.generated.callback.OnClickListener;
import com.cylavik.nc.detail.network.model.CompareResultModel;
import com.cylavik.nc.detail.widegt.titlebar.pojo.DetailCmmonTitleHolder;
import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_layout_title_bar_common: the views and variables that NcDetailLayoutTitleBarCommonBindingImpl binds.
 */
public abstract class NcDetailLayoutTitleBarCommonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flTitleContainer;

    @NonNull
    public final android.widget.LinearLayout actionBar;

    @NonNull
    public final android.widget.FrameLayout leftContainer;

    @NonNull
    public final android.widget.ImageView leftIcon;

    @NonNull
    public final android.widget.RelativeLayout centerContainer;

    @NonNull
    public final android.widget.FrameLayout rightContainer;

    @NonNull
    public final android.widget.FrameLayout shareContainer;

    @NonNull
    public final android.widget.FrameLayout compareContainer;

    @NonNull
    public final android.widget.ImageView shareIcon;

    @NonNull
    public final android.widget.ImageView compareIcon;

    @NonNull
    public final android.widget.ImageView moreIcon;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView rightText;

    @Bindable
    protected android.view.View.OnClickListener clickListener;

    @Bindable
    protected com.cylavik.nc.detail.network.model.CompareResultModel compareResult;

    @Bindable
    protected boolean showCompare;

    @Bindable
    protected com.cylavik.nc.detail.widegt.titlebar.pojo.DetailCmmonTitleHolder titleHolder;

    protected NcDetailLayoutTitleBarCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout flTitleContainer
            , android.widget.LinearLayout actionBar
            , android.widget.FrameLayout leftContainer
            , android.widget.ImageView leftIcon
            , android.widget.RelativeLayout centerContainer
            , android.widget.FrameLayout rightContainer
            , android.widget.FrameLayout shareContainer
            , android.widget.FrameLayout compareContainer
            , android.widget.ImageView shareIcon
            , android.widget.ImageView compareIcon
            , android.widget.ImageView moreIcon
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
            , android.widget.TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTitleContainer = flTitleContainer;
        this.actionBar = actionBar;
        this.leftContainer = leftContainer;
        this.leftIcon = leftIcon;
        this.centerContainer = centerContainer;
        this.rightContainer = rightContainer;
        this.shareContainer = shareContainer;
        this.compareContainer = compareContainer;
        this.shareIcon = shareIcon;
        this.compareIcon = compareIcon;
        this.moreIcon = moreIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rightText = rightText;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setCompareResult(@Nullable com.cylavik.nc.detail.network.model.CompareResultModel compareResult);

    @Nullable
    public com.cylavik.nc.detail.network.model.CompareResultModel getCompareResult() {
        return compareResult;
    }

    public abstract void setShowCompare(@Nullable boolean showCompare);

    @Nullable
    public boolean getShowCompare() {
        return showCompare;
    }

    public abstract void setTitleHolder(@Nullable com.cylavik.nc.detail.widegt.titlebar.pojo.DetailCmmonTitleHolder titleHolder);

    @Nullable
    public com.cylavik.nc.detail.widegt.titlebar.pojo.DetailCmmonTitleHolder getTitleHolder() {
        return titleHolder;
    }

    @NonNull
    public static NcDetailLayoutTitleBarCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_layout_title_bar_common, root, attachToRoot);
    }

    @NonNull
    public static NcDetailLayoutTitleBarCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_layout_title_bar_common, null, false);
    }

    public static NcDetailLayoutTitleBarCommonBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
