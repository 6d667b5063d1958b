/*
 * Binds the bottom-list dialog layout to a title string, a click handler and a FullDialogState
 * item. Each setter stores its value, raises one bit in mDirtyFlags and requests a rebind;
 * executeBindings later snapshots and clears those bits and touches only the views whose inputs
 * changed. The item's status and isVisible observables are registered during that pass, so a
 * change to either comes back through onFieldChange as another dirty bit and another pass. The two
 * included layouts are invalidated, checked and executed together with this binding so they stay
 * in step.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.widget.RefreshLoadingView;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.subpage.state.FullDialogState;

public class FullDialogBottomListBinding extends BaseFullDialogBottomListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven views are mapped. Slot 0 is the root, slots 1 and 2 are the tagged empty view and
        // space layout, slots 3 and 4 are the included title and no-wifi layouts, and slots 5 and
        // 6 are found by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"nc_detail_dialog_one_title", "nc_core_layout_no_wifi"}, new int[]{3, 4}, new int[]{com.cylavik.nc.detail.DetailResources.LayoutIds.nc_detail_dialog_one_title, com.cylavik.nc.core.CoreResourceIds.CoreLayoutIds.nc_core_layout_no_wifi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.DetailResources.ViewIds.rv_full_dialog, 5);
        sViewsWithIds.put(com.cylavik.nc.detail.DetailResources.ViewIds.refresh_view, 6);
    }

    /**
     * Bit layout: 0x1 is the item status observable, 0x2 the included title binding, 0x4 the item
     * visibility observable, 0x8 the included no-wifi binding, 0x10 clickHandler, 0x20 title, 0x40
     * item and 0x80 full invalidation. The field starts as all ones and is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mRootLayout;
    private final android.widget.FrameLayout mSpaceLayout;

    public FullDialogBottomListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FullDialogBottomListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids (0 to 3) are reserved for the observables and included bindings
        // that onFieldChange handles.
        super(bindingComponent, root, 4
                , (NoWifiLayoutBinding) bindings[4]
                , (RefreshLoadingView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (TitleItemBinding) bindings[3]
                , (android.view.View) bindings[1]
        );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSpaceLayout = (android.widget.FrameLayout) bindings[2];
        this.mSpaceLayout.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x80 is enough to redo every branch, because each mask tested in
            // executeBindings includes 0x80. The included bindings keep their own flags, so they
            // are invalidated separately.
            mDirtyFlags = 0x80L;
        }
        statusBinding.invalidateAll();
        noWifi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        if (noWifi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        // The field is written before the bit is raised, so the rebind that reads it sees the new
        // listener; the lock guards only mDirtyFlags.
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setItem(FullDialogState item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its dirty bit, and returning true asks for a rebind. Only
        // the catch-all BR._all notification counts, which is what ObservableInt and
        // ObservableBoolean send from set().
        switch (localFieldId) {
            case 0:
                return onStatusChanged((ObservableInt) object, fieldId);
            case 1:
                return onStatusBindingChanged((TitleItemBinding) object, fieldId);
            case 2:
                return onEmptyChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onNoWifiChanged((NoWifiLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onStatusChanged(ObservableInt StatusObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusBindingChanged(TitleItemBinding StatusBindingObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyChanged(ObservableBoolean EmptyObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoWifiChanged(NoWifiLayoutBinding NoWifiObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs while views are
        // being updated raises fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        String title = this.title;
        FullDialogState item = this.item;
        int itemWidth = 0;
        android.databinding.ObservableBoolean itemIsVisibleObservableBoolean = null;
        boolean itemIsVisibleGet = false;
        int itemIsVisibleBooleanViewG = 0;
        int itemStatusFlags = 0;
        int itemStatusFlagsOne = 0;
        com.cylavik.nc.core.databinding.StatusObservableModel itemStatus = null;

        // 0xc5 covers invalidation, a new item, and the item's visibility and status observables,
        // which are the only inputs that need values read from the item.
        if ((dirtyFlags & 0xc5L) != 0) {


            if ((dirtyFlags & 0xc0L) != 0) {
                // A null item leaves width 0, status 0 and visibility false, so both status views
                // and the empty view end up GONE.
                if (item != null) {
                    // read item.width
                    itemWidth = item.width;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                if (item != null) {
                    // read item.isVisible
                    itemIsVisibleObservableBoolean = item.isVisible;
                }
                // Registering under field id 2 replaces any listener on a previous item's
                // observable, and passing null drops it. A later set() on isVisible leads to
                // onEmptyChanged and bit 0x4.
                updateRegistration(2, itemIsVisibleObservableBoolean);


                if (itemIsVisibleObservableBoolean != null) {
                    // read item.isVisible.get()
                    itemIsVisibleGet = itemIsVisibleObservableBoolean.get();
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (itemIsVisibleGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                itemIsVisibleBooleanViewG = itemIsVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                if (item != null) {
                    // read item.status
                    itemStatus = item.status;
                }

                androidx.databinding.ObservableInt itemStatusStatusObservable = (itemStatus != null) ? itemStatus.mStatus : null;
                // Field id 0 tracks the status ObservableInt, so a status change marks bit 0x1 and
                // re-enters this branch through mask 0xc1.
                updateRegistration(0, itemStatusStatusObservable);


                if (itemStatusStatusObservable != null) {
                    // read item.status.status
                    itemStatusFlags = itemStatusStatusObservable.get();
                }
                // read item.status.status
                boolean itemStatusStatusGetStatusOne = (itemStatusFlags == 1);
                // read item.status.status
                boolean itemStatusStatusGetStatusTwo = (itemStatusFlags == 2);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (itemStatusStatusGetStatusOne) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (itemStatusStatusGetStatusTwo) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // itemStatusFlags is reused here: it held the raw status and now holds the space
                // layout's visibility. Status 1 shows the space layout, status 2 shows the no-wifi
                // layout, and any other value, including 0 for a missing status, hides both. For
                // example, status 2 gives itemStatusFlags GONE and itemStatusFlagsOne VISIBLE.
                itemStatusFlags = itemStatusStatusGetStatusOne ? android.view.View.VISIBLE : android.view.View.GONE;
                itemStatusFlagsOne = itemStatusStatusGetStatusTwo ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            noWifi.getRoot().setVisibility(itemStatusFlagsOne);
            this.mSpaceLayout.setVisibility(itemStatusFlags);
        }
        // The same listener is given to both included layouts whenever the handler changes or
        // everything is invalidated.
        if ((dirtyFlags & 0x90L) != 0) {

            noWifi.setClickHandler(clickHandler);
            statusBinding.setClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.cylavik.nc.core.adapter.ViewBindingAdapter.setHeight(this.mRootLayout, itemWidth);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            statusBinding.setTitle(title);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.emptyView.setVisibility(itemIsVisibleBooleanViewG);
        }
        // Included bindings are executed after this binding's own updates, so values just passed
        // into them, such as the click handler and title, take effect in the same pass.
        executeBindingsOn(statusBinding);
        executeBindingsOn(noWifi);
    }
}
