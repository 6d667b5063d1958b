package com.cylavik.nc.html.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.html.R;
import com.cylavik.nc.html.BR;

public class LayoutHtml5BindingImpl extends LayoutHtml5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five bound views: 0 root, 1 included no-wifi layout, 2 progress bar, 3 web view, 4 title
        // bar. The include sits inside view 0 and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"nc_core_layout_no_wifi"}, new int[]{1},
                new int[]{com.cylavik.nc.core.R.layout.nc_core_layout_no_wifi});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.title_bar_layout, 4);
    }

    public LayoutHtml5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutHtml5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the no-wifi binding and 1 the loading-state
        // ObservableInt; these indexes must match updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (tech.cylavik.component.webviewbridge.ComWebView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is part of both masks tested in executeBindings (0xa = 0x2|0x8, 0xc =
            // 0x4|0x8), so this one bit reruns every binding.
            mDirtyFlags = 8L;
        }
        noWifiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.lastId carries the loading state and BR.selectedId the click listener; any other id
        // returns false.
        if (BR.lastId == variableId) {
            setLoadingState((androidx.databinding.ObservableInt) variable);
        } else if (BR.selectedId == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableInt LoadingState) {
        // Registers field 1 so later set() calls on the same ObservableInt mark 0x2 through
        // onLoadingStateChanged; passing null drops the old registration.
        updateRegistration(1, LoadingState);
        this.loadingState = LoadingState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lastId);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // A plain listener sends no change events, so only this setter marks 0x4.
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noWifiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onNoWifiChanged((com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding) object, fieldId);
            case 1:
                return onLoadingStateChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onNoWifiChanged(com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding NoWifiLayout, int fieldId) {
        // Returning true schedules a rebind; the included layout itself is refreshed by
        // executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingStateChanged(androidx.databinding.ObservableInt LoadingState, int fieldId) {
        // ObservableInt reports a value change with BR._all, so any set() on the held value lands
        // here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock; a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt loadingState = this.loadingState;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingState = 0;
        boolean loadingStateGet2 = false;
        int loadingStateVisibilityViewGONE = 0;

        // A null holder unboxes to 0, so only a value of exactly 2 makes the no-wifi layout
        // VISIBLE; 0, 1 or 3 give GONE.
        if ((dirtyFlags & 0xaL) != 0) {



            // read androidx.databinding.ViewDataBinding.safeUnbox(LoadingState.get())
            androidxDatabindingViewDataBindingSafeUnboxLoadingState = androidx.databinding.ViewDataBinding.safeUnbox(loadingState != null ? loadingState.get() : null);
            // read (androidx.databinding.ViewDataBinding.safeUnbox(LoadingState.get())) == (2)
            loadingStateGet2 = (androidxDatabindingViewDataBindingSafeUnboxLoadingState) == (2);
            if ((dirtyFlags & 0xaL) != 0) {
                if (loadingStateGet2) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read (LoadingState.get()) == (2) ? View.VISIBLE : View.GONE
            loadingStateVisibilityViewGONE = ((loadingStateGet2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.noWifiLayout.getRoot().setVisibility(loadingStateVisibilityViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.noWifiLayout.setClickListener(clickListener);
        }
        // Always runs, so the included layout's own pending bindings are flushed in the same pass.
        executeBindingsOn(noWifiLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noWifiLayout
        flag 1 (0x2L): LoadingState
        flag 2 (0x4L): ClickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): LoadingState.get() != 2
        flag 5 (0x20L): LoadingState.get() == 2
    flag mapping end*/
}
