/*
 * Binds a special-activity block. The bean's hideLine decides the separator line's visibility and
 * the value handed to the included bottom line. Clicks on the block go through a
 * TrackedClickListener to whatever listener is current. setSpecialActivity and setClickListener
 * store a value and a dirty bit. executeBindings applies the bean and, only on an invalidated
 * pass, attaches the callback. dispatch reads mClickListener at click time, so the listener can
 * change without rebinding.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.listener.TrackedClickListener;
import com.cylavik.nc.detail.network.model.SpecialActivityBean;
import com.cylavik.nc.detail.widegt.BlockConstraintLayout;

public class SpecialActivityBindingImpl extends SpecialActivityBinding implements TrackedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Bits: 0x1 bean, 0x2 listener, 0x4 invalidate. All bits are set until the constructor's
     * invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final BooleanBinding includeBottomLine;
    /**
     * Separator view at slot 1, shown only when hideLine is 1.
     */
    @NonNull
    private final View viewLine;
    // 点击经 TrackedClickListener 回调到 dispatch
    @Nullable
    private final View.OnClickListener callback;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // The bottom-line include is slot 2 under the root at slot 0, and rvContent is found by id
        // at slot 3.
        includes.setIncludes(0, new String[]{"nc_detail_merge_module_bottom_line"}, new int[]{2}, new int[]{R.layout.nc_detail_merge_module_bottom_line});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_container, 3);
    }

    public SpecialActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private SpecialActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always reports false.
        super(bindingComponent, root, 0
            , (BlockConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            );
        this.blockLayout.setTag(null);
        this.includeBottomLine = (BooleanBinding) bindings[2];
        setContainedBinding(this.includeBottomLine);
        this.viewLine = (View) bindings[1];
        this.viewLine.setTag(null);
        setRootTag(root);
// listeners
        this.callback = new TrackedClickListener(this, 1);
        // The invalidate bit 0x4 set here is what attaches the callback in the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the block's click callback, and it also
                // selects the bean branch.
                mDirtyFlags = 0x4L;
        }
        this.includeBottomLine.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeBottomLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setSpecialActivity(SpecialActivityBean SpecialActivity) {
        this.mSpecialActivity = SpecialActivity;
        synchronized(this) {
            // Bit 0x1 selects the hideLine branch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.specialActivity);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No branch tests bit 0x2, and none needs to: the new listener is not pushed to any
            // view, because dispatch reads mClickListener when the click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpecialActivityBean specialActivity = mSpecialActivity;
        View.OnClickListener clickListener = mClickListener;

        int specialActivityHideLine = 0;
        boolean specialActivityHideLine1 = false;
        boolean specialActivityHideLine2 = false;
        int viewLineVISIBLEVISIBLEGONE = 0;

        // A null bean counts as hideLine 0. For 0, the bottom line's hide value gets false and viewLine becomes
        // GONE. For 1, the bottom line's hide value gets true and viewLine becomes VISIBLE. For any other value,
        // the bottom line's hide value gets true and viewLine becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {
// specialActivity
                        if(specialActivity != null) {
                        specialActivityHideLine = specialActivity.hideLine;
                        }
// specialActivity.hideLine
                specialActivityHideLine1 = (specialActivityHideLine) != (0);
                specialActivityHideLine2 = (specialActivityHideLine) == (1);
                        if((dirtyFlags & 0x5L) != 0) {
                            if(specialActivityHideLine2){
                                    dirtyFlags |= 0x10L;
                            }else{
                                    dirtyFlags |= 0x8L;
                            }
                        }
                viewLineVISIBLEVISIBLEGONE = specialActivityHideLine2 ? View.VISIBLE : View.GONE;
}
        if ((dirtyFlags & 0x5L) != 0) {
                this.includeBottomLine.setValue(specialActivityHideLine1);
                this.viewLine.setVisibility(viewLineVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Attached only on invalidated passes, and the same callback object is attached
                // each time.
                this.blockLayout.setOnClickListener(callback);
        }
        // Flushes the include on every pass, after setValue above.
        executeBindingsOn(this.includeBottomLine);
    }
    // Listener Stub Implementations
    @Override
    public final void dispatch(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mClickListener != null
        boolean mClickListenerJavaLangObjectNull = false;
        // mClickListener
        android.view.View.OnClickListener mClickListener = this.mClickListener;

        // Reads the field once into a local, so the null check and the call use the same listener.
        // With no listener set, the click is dropped.
        mClickListenerJavaLangObjectNull = (mClickListener) != (null);
        if (mClickListenerJavaLangObjectNull) {

            // The clicked view reaches the listener unchanged.
            mClickListener.onClick(callbackArg_0);
        }
    }
}
