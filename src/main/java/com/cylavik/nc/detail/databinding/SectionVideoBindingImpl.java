/*
 * Concrete video-section binding that maps the selected flag and note string onto the note text
 * and divider. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings consumes those bits under the lock and touches only the affected views. Bit 0x1
 * marks selected, 0x2 marks buyNote and 0x4 marks a full invalidation.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;

public class SectionVideoBindingImpl extends SectionVideoBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout frame;
    /**
     * Starts with all bits set so a binding is pending from construction; invalidateAll in the
     * constructor then sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public SectionVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    private SectionVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        // The root FrameLayout has no field in the base class, so it is kept here, where its tag
        // is cleared like the other views.
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.noteText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Full invalidation guarantees one complete pass before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setBuyNote(String BuyNote) {
        this.buyNote = BuyNote;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buyNote);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps bits set by a concurrent setter for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        String buyNote = this.buyNote;

        int nSelectedViewTextColor = 0;
        int selectedViewVisibility = 0;

        // 0x5 is selected (0x1) or full invalidation. For example, setSelected(true) leaves flags
        // 0x1, giving the nc_core_color_ff333333 text color and a VISIBLE divider; false gives
        // nc_core_color_ff999999 and GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if (selected) {
                dirtyFlags |= 0x10L | 0x40L;
            } else {
                dirtyFlags |= 0x8L | 0x20L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            selectedViewVisibility = selected ? View.VISIBLE : View.GONE;
            nSelectedViewTextColor = selected ? getColorFromResource(this.noteText, DetailResources.Color2.nc_core_color_ff333333)
                                              : getColorFromResource(this.noteText, DetailResources.Color2.nc_core_color_ff999999);
        }
        // 0x6 is buyNote (0x2) or full invalidation, so toggling selection alone does not reset
        // the text.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.noteText, buyNote);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.noteText.setTextColor(nSelectedViewTextColor);
            this.divider.setVisibility(selectedViewVisibility);
        }
    }
}
