package com.cylavik.nc.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.widget.component.consult.pojo.ViewHolder;

import common.core.widget.ClearEditText;

/**
 * Binds the consult ViewHolder: phoneValid picks the submit action's color, phone fills the input,
 * and the click listener serves the action and the root. Dirty bits: 0x1 phoneValid, 0x2 phone,
 * 0x4 holder, 0x8 listener, 0x10 full rebind.
 */
public class NcListLayoutItemCarConsultBindingImpl extends NcListLayoutItemCarConsultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public NcListLayoutItemCarConsultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NcListLayoutItemCarConsultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (LinearLayout) bindings[1], (ClearEditText) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.consultInput.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewHolder == variableId) {
            setViewHolder((ViewHolder) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewHolder(ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewHolder viewHolder = this.viewHolder;
        if ((dirtyFlags & 0x15L) != 0) {
            ObservableBoolean phoneValid = viewHolder != null ? viewHolder.phoneValid : null;
            updateRegistration(0, phoneValid);
            boolean valid = phoneValid != null && phoneValid.get();
            int color = getColorFromResource(actionView, valid
                    ? com.cylavik.nc.list.R.color.nc_list_color_want_car_normal
                    : com.cylavik.nc.list.R.color.nc_list_color_want_car_disable);
            ViewBindingAdapter.setBackground(this.actionView, Converters.convertColorToDrawable(color));
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ObservableField<String> phone = viewHolder != null ? viewHolder.phone : null;
            updateRegistration(1, phone);
            TextViewBindingAdapter.setText(this.consultInput, phone != null ? phone.get() : null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionView.setOnClickListener(clickListener);
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
