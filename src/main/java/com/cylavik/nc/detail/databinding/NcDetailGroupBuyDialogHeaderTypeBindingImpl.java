/*
 * Binds the dialog header: the title from the Header model goes into an inner TextView, its button
 * text goes into buttonView, and the click listener is attached to buttonView. With no includes,
 * no id lookups and no observable slots, the whole state is three dirty bits: 0x1 header, 0x2
 * click listener and 0x4 full pass. The setters set their bit and request a rebind, and
 * executeBindings takes and clears the bits and applies only the updates whose mask they meet.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;

public class NcDetailGroupBuyDialogHeaderTypeBindingImpl extends NcDetailGroupBuyDialogHeaderTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public NcDetailGroupBuyDialogHeaderTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by tag: 0 is the root RelativeLayout, 1 the title text and 2 the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NcDetailGroupBuyDialogHeaderTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable slots, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.buttonView.setTag(null);
        setRootTag(root);
        // A full pass through 0x4 is left pending, so the first execution writes both texts and
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.header == variableId) {
            setHeader((com.cylavik.nc.detail.network.model.GroupBuyCouponModel.Header) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeader(@Nullable com.cylavik.nc.detail.network.model.GroupBuyCouponModel.Header Header) {
        this.mHeader = Header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.GroupBuyCouponModel.Header header = mHeader;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String headerButtonText = null;
        java.lang.String headerTitle = null;

        // 0x5 means the header changed (0x1) or a full pass is due; a null header leaves the title
        // and button text null, and both views get null text.
        if ((dirtyFlags & 0x5L) != 0) {


            if (header != null) {
                // read header.buttonText
                headerButtonText = header.buttonText;
                // read header.title
                headerTitle = header.title;
            }
        }
        // Example: only setClickListener ran, so dirtyFlags is 0x2; 0x2 & 0x6 is nonzero and the
        // listener is attached, while 0x2 & 0x5 is 0 and the texts stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.buttonView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, headerTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonView, headerButtonText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
