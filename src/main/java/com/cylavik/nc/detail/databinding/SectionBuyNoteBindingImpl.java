/*
 * Concrete buy-note binding that turns the selected flag and note string into view state. Each
 * setter stores its value, ORs a bit into mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Bit 0x1 marks selected, 0x2 marks buyNote and 0x4 marks a full
 * invalidation.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;

public class SectionBuyNoteBindingImpl extends SectionBuyNoteBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so pending bindings are reported from construction; invalidateAll
     * then narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public SectionBuyNoteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    private SectionBuyNoteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.container.setTag(null);
        this.noteText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass write text, color and visibility even if
        // no setter is ever called.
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
        // Copying and zeroing under the lock means a setter that runs during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        String buyNote = this.buyNote;

        int nSelectedViewTextColor = 0;
        int selectedViewVisibility = 0;

        // 0x5 is selected (0x1) or full invalidation (0x4). After setSelected(true) the flags are
        // 0x1, so the note gets the nc_core_color_ff000000 color and the divider turns VISIBLE;
        // false gives nc_core_color_ff999999 and GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if (selected) {
                dirtyFlags |= 0x10L | 0x40L;
            } else {
                dirtyFlags |= 0x8L | 0x20L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            nSelectedViewTextColor = getColorFromResource(this.noteText, selected ? DetailResources.Color2.nc_core_color_ff000000 : DetailResources.Color2.nc_core_color_ff999999);
            selectedViewVisibility = selected ? View.VISIBLE : View.GONE;
        }
        // 0x6 is buyNote (0x2) or full invalidation, so a selection change alone leaves the text
        // as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.noteText, buyNote);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.noteText.setTextColor(nSelectedViewTextColor);
            this.divider.setVisibility(selectedViewVisibility);
        }
    }
}
