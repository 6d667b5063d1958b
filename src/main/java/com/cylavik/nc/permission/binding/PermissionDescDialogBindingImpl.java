/*
 * Binds a PermissionDescModel and a click listener to the dialog's views. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings then writes only the views whose
 * bits are set. The permission list is found by id but is never bound here.
 */
package com.cylavik.nc.permission.binding;

import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cylavik.nc.permission.BR;
import com.cylavik.nc.permission.R;
import com.cylavik.nc.permission.model.PermissionDescModel;

/**
 * Dirty bits: 0x1 model, 0x2 click listener, 0x4 full rebind requested by invalidateAll().
 */
public class PermissionDescDialogBindingImpl extends PermissionDescDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_perm_desc has no bound expression, so it is found by id and put in slot 4 of the five
        // slots mapBindings fills; slots 0 to 3 hold the tagged views.
        sViewsWithIds.put(R.id.rv_perm_desc, 4);
    }

    private final FrameLayout rootLayout;

    private final TextView titleView;

    private final TextView subTitleView;

    /**
     * All bits set until the constructor's call to invalidateAll() replaces them with 0x4.
     */
    private long dirtyFlags = -1L;

    public PermissionDescDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 5, sIncludes, sViewsWithIds));
    }

    private PermissionDescDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_, Object[] types) {
        super(bindingComponent, root_, 0, (TextView) types[3], (RecyclerView) types[4]);
        // Tags from the layout are cleared once the views are mapped, so the views do not keep
        // binding markers.
        this.confirmButton.setTag(null);
        this.rootLayout = (FrameLayout) types[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) types[1];
        this.titleView.setTag(null);
        this.subTitleView = (TextView) types[2];
        this.subTitleView.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setModel(PermissionDescModel Model) {
        this.mModel = Model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during binding marks work
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        PermissionDescModel model = mModel;
        // model.confirmText
        String modelConfirmText = null;
        // model.title
        String modelTitle = null;
        // clickListener
        View.OnClickListener clickListener = mClickListener;
        // model.subTitle
        String modelSubTitle = null;

        // 0x5 matches a model change or a full rebind; with a null model all three strings stay
        // null and the text views are cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // read model.confirmText
                modelConfirmText = model.confirmText;
                // read model.title
                modelTitle = model.title;
                // read model.subTitle
                modelSubTitle = model.subTitle;
            }
        }
        // 0x6 matches a listener change or a full rebind; e.g. flags of 0x2 from setClickListener
        // alone reset only the listener and leave the texts as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.confirmButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, modelConfirmText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, modelSubTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change triggers a
        // rebind.
        return false;
    }

}
