/*
 * Binds one TextLabel onto a tag view made of a FrameLayout root and a TextView. Setting the label
 * stores it, raises a dirty bit and asks for a rebind, and executeBindings later copies the
 * label's background color, text and text color onto the views. Two bits in mDirtyFlags drive
 * this: 0x1 for a new label and 0x2 for a full invalidate. Both bits are read and cleared under
 * the object's lock, so a label set from another thread is not lost.
 */
package com.cylavik.nc.arouter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.arouter.BR;

public class NcArouterItemSalerTagBindingImpl extends NcArouterItemSalerTagBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NcArouterItemSalerTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tagged views into a two-slot array; with no includes and no
        // id-only views, slot 0 is the FrameLayout and slot 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcArouterItemSalerTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to find views during mapping are cleared, then the binding attaches itself
        // to the root.
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds even if setTextLabel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because the 0x2 bit alone already
                // makes executeBindings redo every view.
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
        // BR.textLabel is the only id this binding accepts. Any other id returns false.
        if (BR.textLabel == variableId) {
            setTextLabel((com.cylavik.nc.core.network.model.TextLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextLabel(@Nullable com.cylavik.nc.core.network.model.TextLabel textLabel) {
        this.mTextLabel = textLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textLabel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a label set while binding runs
            // raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.core.network.model.TextLabel textLabel = mTextLabel;
        java.lang.String tvBackgroundColor = null;
        java.lang.String tvText = null;
        java.lang.String tvTextColor = null;
        int tvTextColorColor = 0;

        // 0x3 covers both bits; after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // views bind.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null label leaves all three strings null, so the text is cleared and a null
                // background goes to the adapter.
                if (textLabel != null) {
                    // read textLabel.backgroundColor
                    tvBackgroundColor = textLabel.backgroundColor;
                    // read textLabel.text
                    tvText = textLabel.text;
                    // read textLabel.textColor
                    tvTextColor = textLabel.textColor;
                }


                // read Color.parseColor(textLabel.textColor)
                if (tvTextColor != null) {
                    // parseColor reads forms such as "#RRGGBB"; for example "#FF0000" gives
                    // 0xFFFF0000.
                    tvTextColorColor = android.graphics.Color.parseColor(tvTextColor);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyle(this.rootLayout, tvBackgroundColor, 0, 2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, tvText);
            // With no text color, the TextView keeps whatever color it last had.
            if (tvTextColor != null) {
                this.labelText.setTextColor(tvTextColorColor);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textLabel
        flag 1 (0x2L): null
    flag mapping end*/
}
