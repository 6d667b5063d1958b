/*
 * Binds one FullDialogModel.Body to a layout holding a FrameLayout container and a WrapTextView,
 * and the only view it changes during binding is the text view's visibility, which is hidden when
 * the body or its content is missing or empty. setBody stores the value, raises a dirty bit and
 * requests a rebind; executeBindings later snapshots and clears the bits under the object lock and
 * applies the visibility. Bit 0x1 tracks the body and bit 0x2 is the full-invalidate mark, so
 * either one triggers the update.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;

public class NcDetailFullDialogWrapContentItemLayoutBindingImpl extends NcDetailFullDialogWrapContentItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NcDetailFullDialogWrapContentItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots are mapped from the root: slot 0 is the container and slot 1 the text
        // view; there are no includes or id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcDetailFullDialogWrapContentItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.cylavik.nc.detail.widegt.WrapTextView) bindings[1]
            );
        this.container.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the invalidate
                // bit, which the 0x3 mask in executeBindings always matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.body == variableId) {
            setBody((com.cylavik.nc.detail.network.model.FullDialogModel.Body) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBody(@Nullable com.cylavik.nc.detail.network.model.FullDialogModel.Body Body) {
        this.mBody = Body;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.body);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setBody arriving while bindings run
        // sets a fresh bit for the next pass instead of being lost. Example: a body whose content
        // is "" or a null body both make isEmpty true, so the text view becomes GONE.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.FullDialogModel.Body body = mBody;
        int bodyContentView = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(body.content)
                boolean bodyContentBodyContentNull = android.text.TextUtils.isEmpty(body != null ? body.content : null);
            if((dirtyFlags & 0x3L) != 0) {
                if(bodyContentBodyContentNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(body.content) ? View.GONE : View.VISIBLE
                bodyContentView = ((bodyContentBodyContentNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentText.setVisibility(bodyContentView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
