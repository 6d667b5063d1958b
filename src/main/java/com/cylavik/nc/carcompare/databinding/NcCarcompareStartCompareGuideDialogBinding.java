/*
 * Declares the binding for a guide dialog: a confirm button, a guide view, an image, a text label
 * and a bottom view, plus two click listeners that the implementation attaches. The static inflate
 * methods create the layout without a parent, so the caller has to add the returned root to its
 * own window or container.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.carcompare.widget.GuideView;

public abstract class NcCarcompareStartCompareGuideDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button mConfirmButton;
    @NonNull
    public final GuideView mGuideView;
    @NonNull
    public final ImageView mGuideImage;
    @NonNull
    public final TextView mStartCompareText;
    @NonNull
    public final View mBottomView;
    /**
     * Listener meant for the root layout; the implementation sets it as the root's click handler.
     */
    @Bindable
    protected android.view.View.OnClickListener mRootListener;
    /**
     * Listener for the confirm button, applied on the next binding pass after it is set.
     */
    @Bindable
    protected android.view.View.OnClickListener mButtonListener;

    protected NcCarcompareStartCompareGuideDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , GuideView guideView
        , ImageView guideImage
        , TextView startCompareText
        , View bottomView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mConfirmButton = confirmButton;
        this.mGuideView = guideView;
        this.mGuideImage = guideImage;
        this.mStartCompareText = startCompareText;
        this.mBottomView = bottomView;
    }
    public abstract void setRootListener(@Nullable android.view.View.OnClickListener rootListener);
    public abstract void setButtonListener(@Nullable android.view.View.OnClickListener buttonListener);

    @NonNull
    public static NcCarcompareStartCompareGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NcCarcompareStartCompareGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (NcCarcompareStartCompareGuideDialogBinding)ViewDataBinding.inflateInternal(inflater, com.cylavik.nc.carcompare.R.layout.nc_carcompare_start_compare_guide_dialog, null, false, bindingComponent);
    }
}
