/*
 * Wires the two click listeners of the start-compare guide dialog: the first goes to the button
 * and the second to the RelativeLayout root. Each setter stores its listener, sets its own dirty
 * bit and requests a rebind. executeBindings then sets only the listener whose bit, or the
 * full-invalidate bit 0x4, is present.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.CarCompareIds;
import com.cylavik.nc.carcompare.widget.GuideView;

public class StartCompareGuideDialogBindingImpl extends StartCompareGuideDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id go into slots 2 to 5; slot 0 is the root and slot 1 is the button, and
        // both are found without this map.
        sViewsWithIds.put(CarCompareIds.IdRes.guide_view, 2);
        sViewsWithIds.put(CarCompareIds.IdRes.view_bottom, 3);
        sViewsWithIds.put(CarCompareIds.IdRes.iv_guide, 4);
        sViewsWithIds.put(CarCompareIds.IdRes.tv_start_compare, 5);
    }
    private final RelativeLayout rootLayout;

    public StartCompareGuideDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StartCompareGuideDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the abstract constructor, not the slot numbers:
        // slot 4 is the icon and slot 3 is the divider.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (GuideView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[3]
            );
        this.button.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x6 and 0x5 masks, so a full invalidation sets both
                // listeners again.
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
    public void setSecondClickListener(View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondClickListener);
        super.requestRebind();
    }
    @Override
    public void setFirstClickListener(View.OnClickListener FirstClickListener) {
        this.mFirstClickListener = FirstClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.firstClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then zeroes the flags under the lock; bits that a setter sets after this
        // point wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener secondClickListener = mSecondClickListener;
        View.OnClickListener firstClickListener = mFirstClickListener;

        // Example: setFirstClickListener alone leaves the flags at 0x2, so only the button is
        // updated and the root keeps its current listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.button.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Passing null clears the root's handler, and a non-null listener also makes the root
            // clickable, as View.setOnClickListener does.
            this.rootLayout.setOnClickListener(secondClickListener);
        }
    }
    // dirty flags: 0x1 second listener, 0x2 first listener, 0x4 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
