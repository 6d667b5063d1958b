/*
 * Binds the discount panel layout to a SpecialActivityBean and a click listener. The constructor
 * collects the views from the root, links the included bottom-line binding and clears every dirty
 * bit except rebind-all. Setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object's lock, then writes to the views
 * only what the taken bits cover. A click on the root block layout goes through a fixed callback
 * that forwards to whatever listener is stored at click time.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;

public class NcDetailFragmentDiscountShowBindingImpl extends NcDetailFragmentDiscountShowBinding implements com.cylavik.nc.detail.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 (the root) includes the bottom-line layout, whose binding lands in slot 2, and the
     * mapped array has 4 slots in all.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"nc_detail_merge_module_bottom_line"},
            new int[] {2},
            new int[] {com.cylavik.nc.detail.R.layout.nc_detail_merge_module_bottom_line});
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_container is found by id into slot 3, which the constructor passes up as the
        // RecyclerView.
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.rl_container, 3);
    }
    // views
    private final com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding bottomLine;
    private final android.view.View hideLineView;
    // listeners
    private final android.view.View.OnClickListener rootClickCallback;

    public NcDetailFragmentDiscountShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 4-slot array: 0 is the block layout, 1 the
        // hide-line view, 2 the bottom-line binding and 3 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentDiscountShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cylavik.nc.detail.widegt.BlockConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.blockLayout.setTag(null);
        this.bottomLine = (com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding) bindings[2];
        // Registers the included binding as a child, so later lifecycle and rebind calls reach it
        // too.
        setContainedBinding(this.bottomLine);
        this.hideLineView = (android.view.View) bindings[1];
        this.hideLineView.setTag(null);
        setRootTag(root);
        // listeners
        rootClickCallback = new com.cylavik.nc.detail.generated.callback.OnClickListener(this, 1);
        // Sets the rebind-all bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the bits set at construction are dropped. Only 0x4
                // remains, and it passes both of executeBindings' tests (0x5 and 0x4).
                mDirtyFlags = 0x4L;
        }
        bottomLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings drives it
        // through executeBindingsOn.
        if (bottomLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id fails with ClassCastException at the cast.
        if (BR.specialActivity == variableId) {
            setSpecialActivity((com.cylavik.nc.detail.network.model.SpecialActivityBean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecialActivity(com.cylavik.nc.detail.network.model.SpecialActivityBean SpecialActivity) {
        this.mSpecialActivity = SpecialActivity;
        synchronized(this) {
            // Only bit 0x1 is marked, so the next pass recomputes just the hideLine-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.specialActivity);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No test in executeBindings looks at bit 0x2: the click callback reads mClickListener
            // when the click happens, so the only effect is a rebind request.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the local field count passed up is 0), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the same lock the setters use, so a bit set after this
            // point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int lineVisibility = 0;
        com.cylavik.nc.detail.network.model.SpecialActivityBean specialActivity = mSpecialActivity;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean specialActivityHideLineInt1 = false;
        boolean specialActivityHideLineNotZero = false;
        int specialActivityHideLine = 0;

        // 0x5 is specialActivity (0x1) or rebind-all (0x4). With a null bean, hideLine stays 0, so
        // the bottom line gets false and the view becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (specialActivity != null) {
                    // read specialActivity.hideLine
                    specialActivityHideLine = specialActivity.hideLine;
                }


                // read (specialActivity.hideLine) != (0)
                specialActivityHideLineNotZero = (specialActivityHideLine) != (0);
                // read (specialActivity.hideLine) == (1)
                specialActivityHideLineInt1 = (specialActivityHideLine) == (1);
                // Bits 0x10 and 0x8 record which branch was taken, and nothing later in this
                // method reads them. Examples: hideLine 1 gives setHideLine(true) and VISIBLE, 2
                // gives true and GONE, 0 gives false and GONE.
                if((dirtyFlags & 0x5L) != 0) {
                    if(specialActivityHideLineInt1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read (specialActivity.hideLine) == (1) ? View.VISIBLE : View.GONE
                lineVisibility = ((specialActivityHideLineInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is attached only on a full rebind, because the callback itself never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.blockLayout.setOnClickListener(rootClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.bottomLine.setHideLine(specialActivityHideLineNotZero);
            this.hideLineView.setVisibility(lineVisibility);
        }
        // Runs the included binding's own pending writes, such as the setHideLine value just
        // passed in.
        executeBindingsOn(bottomLine);
    }
    /**
     * sourceId is ignored because this layout has one callback. With no listener set, the click is
     * dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(view);
        }
    }
    // dirty flag
    // 0x1L: specialActivity, 0x2L: clickListener, 0x4L: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
