/*
 * Attaches one click listener to the root RelativeLayout of the swipe guide dialog. The listener
 * arrives through setClickListener, or through setVariable with BR.clickListener. Either path sets
 * dirty bit 0x1 and requests a rebind, after which executeBindings hands the listener to the root.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.CarCompareIds;
import com.cylavik.nc.carcompare.widget.GuideView;

public class SwipeGuideDialogBindingImpl extends SwipeGuideDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the GuideView needs an id lookup; it lands in slot 1, while the root is slot 0.
        sViewsWithIds.put(CarCompareIds.IdRes.guide_view, 1);
    }

    public SwipeGuideDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SwipeGuideDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GuideView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is covered by the 0x3 mask, so a full invalidation applies the listener
                // again.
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
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other variable id, so the caller learns that this layout has no
        // such variable. The cast throws ClassCastException if a value that is not a listener is
        // passed for clickListener.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Runs on either bit. If no listener was ever set, it passes null, which leaves the root
        // without a click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flags: 0x1 click listener, 0x2 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
