/*
 * Binds the brand selection layout: it shows the no-network panel only when the view holder's
 * status value is 2, and it hands the click listener to the no-network and title bar sub-bindings.
 * State lives in the bit set mDirtyFlags, always changed inside synchronized blocks. Setters and
 * observed changes set bits and request a rebind, and executeBindings takes and clears the bits in
 * one step, then updates only the views those bits cover. Each pass ends by running the three
 * included bindings.
 */
package com.cylavik.nc.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.list.R;
import com.cylavik.nc.core.databinding.NcCoreDialogSlidebarLayoutBinding;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.widget.SideBar;
import com.cylavik.nc.core.widget.stickylistheaders.StickyListHeadersListView;
import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.brandselect.pojo.BrandSelectViewHolder;

public class NcListFragmentBrandSelectBindingImpl extends NcListFragmentBrandSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots: root at 0, the three includes at 1 to 3 in the order of the names, and the
        // views with ids at 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"nc_core_dialog_slidebar_layout", "nc_core_layout_title_bar", "nc_core_layout_no_wifi"},
            new int[] {1, 2, 3},
            new int[] {com.cylavik.nc.core.R.layout.nc_core_dialog_slidebar_layout, com.cylavik.nc.core.R.layout.nc_core_layout_title_bar, com.cylavik.nc.core.R.layout.nc_core_layout_no_wifi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_brand, 4);
        sViewsWithIds.put(R.id.sidebar, 5);
        sViewsWithIds.put(R.id.car_type_right, 6);
        sViewsWithIds.put(R.id.divider_line, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public NcListFragmentBrandSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NcListFragmentBrandSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable local fields. executeBindings registers only field 0, the
        // status value, while 1 to 3 name the included bindings in onFieldChange.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[6]
            , (NcCoreDialogSlidebarLayoutBinding) bindings[1]
            , (View) bindings[7]
            , (NcCoreLayoutNoWifiBinding) bindings[3]
            , (StickyListHeadersListView) bindings[4]
            , (SideBar) bindings[5]
            , (NcCoreLayoutTitleBarBinding) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the invalidate bit 0x40 is enough, because both masks tested in
                // executeBindings include it. Each sub-binding is invalidated too, so the whole
                // tree rebinds.
                mDirtyFlags = 0x40L;
        }
        slidebarLayout.invalidateAll();
        titleBarLayout.invalidateAll();
        noWifiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for this one.
        if (slidebarLayout.hasPendingBindings()) {
            return true;
        }
        if (titleBarLayout.hasPendingBindings()) {
            return true;
        }
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the two variables returns false, telling the caller the variable does
        // not belong to this layout.
        if (BR.viewHolder == variableId) {
            setViewHolder((BrandSelectViewHolder) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable BrandSelectViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized(this) {
            // Bit 0x10 makes the next pass read the status again through the new holder.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x20 only resends the click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The sub-bindings get the same owner, so their lifecycle-bound expressions follow this
        // binding's lifecycle.
        slidebarLayout.setLifecycleOwner(lifecycleOwner);
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
        noWifiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id chooses the handler. Only a whole-object change (BR._all) sets a bit
        // and returns true, which makes the base class request a rebind; every other field id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((ObservableInt) object, fieldId);
            case 1 :
                return onTitleBarChanged((NcCoreLayoutTitleBarBinding) object, fieldId);
            case 2 :
                return onNoWifiChanged((NcCoreLayoutNoWifiBinding) object, fieldId);
            case 3 :
                return onSlidebarChanged((NcCoreDialogSlidebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChanged(ObservableInt status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleBarChanged(NcCoreLayoutTitleBarBinding TitleBarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoWifiChanged(NcCoreLayoutNoWifiBinding NoWifiLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSlidebarChanged(NcCoreDialogSlidebarLayoutBinding Slidebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock in one step, so a change that arrives during
        // this pass sets fresh bits and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatusObservableModel viewHolderStatus = null;
        ObservableInt statusMStatus = null;
        int viewHolderStatusMStatusGet = 0;
        boolean showNoWifiLayout = false;
        int noWifiLayoutVisibility = 0;
        BrandSelectViewHolder viewHolder = this.viewHolder;
        View.OnClickListener clickHandler = this.clickHandler;

        // 0x51 covers a status change (0x1), a new view holder (0x10) or invalidate all (0x40);
        // for example, after setViewHolder the flags hold 0x10, and 0x10 & 0x51 is nonzero, so the
        // status is read again.
        if ((dirtyFlags & 0x51L) != 0) {
                if (viewHolder != null) {
                    // read viewHolder.status
                    viewHolderStatus = viewHolder.status;
                }

                if (viewHolderStatus != null) {
                    // read viewHolder.status.mStatus
                    statusMStatus = viewHolderStatus.mStatus;
                }
                // Registering on each pass moves the listener to the current ObservableInt, or
                // drops it when the chain yields null; a later change to that value reaches
                // onStatusChanged.
                updateRegistration(0, statusMStatus);

                // A null holder, status model or value leaves the status at 0, which hides the
                // panel.
                if (statusMStatus != null) {
                    // read viewHolder.status.mStatus.get()
                    viewHolderStatusMStatusGet = statusMStatus.get();
                }

                // read viewHolder.status.mStatus.get() == 2
                showNoWifiLayout = (viewHolderStatusMStatusGet) == (2);
            if((dirtyFlags & 0x51L) != 0) {
                if(showNoWifiLayout) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewHolder.status.mStatus.get() == 2 ? View.VISIBLE : View.GONE
                noWifiLayoutVisibility = showNoWifiLayout ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Status 2 gives VISIBLE; 0, 1 or any other value gives GONE, so the hidden panel
            // takes no space.
            this.noWifiLayout.getRoot().setVisibility(noWifiLayoutVisibility);
        }
        // 0x60 covers a new click handler (0x20) or invalidate all (0x40); a status change alone
        // leaves the listeners unchanged.
        if ((dirtyFlags & 0x60L) != 0) {
            this.noWifiLayout.setClickListener(clickHandler);
            this.titleBarLayout.setClickListener(clickHandler);
        }
        // The included bindings run after receiving the listener above, so they apply it in this
        // same pass.
        executeBindingsOn(slidebarLayout);
        executeBindingsOn(titleBarLayout);
        executeBindingsOn(noWifiLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.status.mStatus
        flag 1 (0x2L): titleBarLayout
        flag 2 (0x4L): noWifiLayout
        flag 3 (0x8L): slidebarLayout
        flag 4 (0x10L): viewHolder
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewHolder.status.mStatus.get() == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewHolder.status.mStatus.get() == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
