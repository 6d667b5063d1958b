/*
 * Declares the view fields and bindable variables of the want-car page layout, which the Impl
 * subclass fills from the mapped view array and rebinds. The static inflate methods build the
 * binding from the layout resource without a parent. The constructor stores each view and links
 * the included title-bar binding to this one as a child.
 */
package com.cylavik.nc.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarBinding;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.wantcar.pojo.WantCarViewHolder;

import common.core.widget.ClearEditText;

public abstract class NcListFragmentWantCarBinding extends ViewDataBinding {
    // region DataBindingUtil

    public static NcListFragmentWantCarBinding inflate(LayoutInflater inflater) {
        // Uses the default DataBindingComponent, so any custom adapters registered there are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NcListFragmentWantCarBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned root to a view hierarchy itself.
        return (NcListFragmentWantCarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_list_fragment_want_car, null, false, component);
    }

    // endregion

    public final TextView wantCarButton;
    public final LinearLayout contentLayout;
    public final View dividerLine;
    public final ClearEditText searchInput;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final View placeHolder;
    public final NcCoreLayoutTitleBarBinding titleBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout submitLayout;

    @Bindable
    protected WantCarViewHolder mViewHolder;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcListFragmentWantCarBinding(Object dataBindingComponent, View root, int localFieldCount
            , TextView wantCarButton
            , LinearLayout contentLayout
            , View dividerLine
            , ClearEditText searchInput
            , LinearLayout topLayout
            , LinearLayout bottomLayout
            , View placeHolder
            , NcCoreLayoutTitleBarBinding titleBar
            , TextView titleText
            , TextView subtitleText
            , LinearLayout submitLayout
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.wantCarButton = wantCarButton;
        this.contentLayout = contentLayout;
        this.dividerLine = dividerLine;
        this.searchInput = searchInput;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.placeHolder = placeHolder;
        this.titleBar = titleBar;
        // Registers the included title-bar binding as contained, so the title bar is treated as
        // part of this binding rather than as a separate root.
        setContainedBinding(this.titleBar);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitLayout = submitLayout;
    }

    public abstract void setViewHolder(WantCarViewHolder viewHolder);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
