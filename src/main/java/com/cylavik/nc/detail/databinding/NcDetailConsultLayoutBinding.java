/*
 * Declares the views and bindable variables of nc_detail_consult_layout, which
 * NcDetailConsultLayoutBindingImpl fills in and binds. The subclass passes views from its mapped
 * array into the constructor and implements the two setters. bind and bindViewWithComponent attach
 * a binding to an already inflated view through the data binding library's layout lookup.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.widegt.consult.pojo.ViewHolder;

import common.core.widget.ClearEditText;

public abstract class NcDetailConsultLayoutBinding extends ViewDataBinding {
    // views
    public final TextView tvConsultTitle;
    /**
     * Input field whose hint and text come from the ViewHolder's phoneHint and phoneInput in the
     * subclass.
     */
    public final ClearEditText etConsultInput;
    public final FrameLayout flConsultSubmit;
    /**
     * Held only as a reference. It is looked up by id and receives no bound values.
     */
    public final LinearLayout llConsultContent;
    public final RelativeLayout rlConsultRoot;
    public final TextView tvConsultNote;
    public final TextView tvConsultAction;
    // variables
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * Both variables are read only in the subclass's executeBindings. Assigning a field directly
     * sets no dirty bit, so the views would not update. The setters schedule the rebind.
     */
    @Bindable
    protected ViewHolder mViewHolder;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, which is 7 for
     * this layout.
     */
    protected NcDetailConsultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvConsultTitle
        , ClearEditText etConsultInput
        , FrameLayout flConsultSubmit
        , LinearLayout llConsultContent
        , RelativeLayout rlConsultRoot
        , TextView tvConsultNote
        , TextView tvConsultAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConsultTitle = tvConsultTitle;
        this.etConsultInput = etConsultInput;
        this.flConsultSubmit = flConsultSubmit;
        this.llConsultContent = llConsultContent;
        this.rlConsultRoot = rlConsultRoot;
        this.tvConsultNote = tvConsultNote;
        this.tvConsultAction = tvConsultAction;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    public abstract void setViewHolder(@Nullable ViewHolder viewHolder);

    /**
     * Uses the app-wide default binding component.
     */
    public static NcDetailConsultLayoutBinding bind(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts whatever binding the lookup returns for nc_detail_consult_layout. component may be
     * null.
     */
    @Deprecated
    public static NcDetailConsultLayoutBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (NcDetailConsultLayoutBinding) bind(component, view, R.layout.nc_detail_consult_layout);
    }
}
