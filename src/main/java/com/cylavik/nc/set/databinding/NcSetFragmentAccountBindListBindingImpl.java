/*
 * Keeps the account bind list layout in sync with an AccountBindListViewHolder and a click
 * listener. Each setter or observable callback sets one bit in mDirtyFlags, and executeBindings
 * recomputes only what those bits reach. Mask 0x16 drives titleView's visibility from
 * viewHolder.enabled, 0x15 drives visibilityContainer from statusModel.mStatus, and 0x18 sets
 * titleView's click listener. The 0x10 bit from invalidateAll is in all three masks.
 */
package com.cylavik.nc.set.databinding;

import android.view.View;

import com.cylavik.nc.set.BR;
import com.cylavik.nc.set.R;

public class NcSetFragmentAccountBindListBindingImpl extends NcSetFragmentAccountBindListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views with an id but no expression. Indices 3 to 5 follow rootLayout at 0,
        // titleView at 1 and visibilityContainer at 2, which mapBindings finds by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_title, 3);
        sViewsWithIds.put(R.id.recycler_accounts, 4);
        sViewsWithIds.put(R.id.loadingView, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.FrameLayout visibilityContainer;

    public NcSetFragmentAccountBindListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NcSetFragmentAccountBindListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for statusModel.mStatus and 1 for enabled. These numbers must
        // match the ones used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (common.core.widget.LoadingView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visibilityContainer = (android.widget.FrameLayout) bindings[2];
        this.visibilityContainer.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the catch-all bit, present in every mask, so the first pass draws
                // everything.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave the binding untouched.
        if (BR.viewHolder == variableId) {
            setViewHolder((com.cylavik.nc.set.modules.account.holder.AccountBindListViewHolder) variable);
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
    public void setViewHolder(com.cylavik.nc.set.modules.account.holder.AccountBindListViewHolder ViewHolder) {
        // Bit 0x4 is in both 0x15 and 0x16, so a new holder refreshes both observable
        // registrations and both derived visibilities.
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Bit 0x8 only reaches the 0x18 mask, so the listener changes without recomputing
        // visibility.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateRegistration: 0 for mStatus, 1 for enabled; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderStatusModelMStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewHolderEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHolderStatusModelMStatus(androidx.databinding.ObservableInt ViewHolderStatusModelMStatus, int fieldId) {
        // BR._all is what ObservableInt.set and ObservableBoolean.set report, so only whole-value
        // changes mark the view dirty. Returning true asks the library to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderEnabled(androidx.databinding.ObservableBoolean ViewHolderEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during this pass triggers the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewHolderEnabledGet = false;
        com.cylavik.nc.set.modules.account.holder.AccountBindListViewHolder viewHolder = mViewHolder;
        boolean viewHolderStatusModelMStatusIsOne = false;
        com.cylavik.nc.core.databinding.StatusObservableModel viewHolderStatusModel = null;
        androidx.databinding.ObservableInt ViewHolderStatusModelMStatus = null;
        int visibilityContainerVisibility = 0;
        android.view.View.OnClickListener clickListener = mClickListener;
        int viewHolderStatusModelMStatusGet = 0;
        androidx.databinding.ObservableBoolean ViewHolderEnabled = null;
        int titleViewVisibility = 0;

        if ((dirtyFlags & 0x16L) != 0) {

                if (viewHolder != null) {
                    // read viewHolder.enabled
                    ViewHolderEnabled = viewHolder.enabled;
                }
                // A null here drops the watch on a previous holder's enabled, so that holder stops
                // triggering redraws.
                updateRegistration(1, ViewHolderEnabled);


                // enabled true hides titleView (GONE). enabled false, a null enabled field or a
                // null holder all leave the value false, so titleView is VISIBLE.
                if (ViewHolderEnabled != null) {
                    // read viewHolder.enabled.get()
                    viewHolderEnabledGet = ViewHolderEnabled.get();
                }
        if((dirtyFlags & 0x16L) != 0) {
            if(viewHolderEnabledGet) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


                // read viewHolderEnabledGet ? View.GONE : View.VISIBLE
                titleViewVisibility = ((viewHolderEnabledGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewHolder != null) {
                    // read viewHolder.statusModel
                    viewHolderStatusModel = viewHolder.statusModel;
                }
                if (viewHolderStatusModel != null) {
                    // read viewHolder.statusModel.mStatus
                    ViewHolderStatusModelMStatus = viewHolderStatusModel.mStatus;
                }
                // The same re-registration for mStatus in slot 0.
                updateRegistration(0, ViewHolderStatusModelMStatus);


                // Only mStatus exactly 1 shows visibilityContainer; 0, any other value, or a null
                // holder or model gives GONE.
                if (ViewHolderStatusModelMStatus != null) {
                    // read viewHolder.statusModel.mStatus.get()
                    viewHolderStatusModelMStatusGet = ViewHolderStatusModelMStatus.get();
                }


                // read viewHolder.statusModel.mStatus.get() == 1
                viewHolderStatusModelMStatusIsOne = viewHolderStatusModelMStatusGet == 1;
        if((dirtyFlags & 0x15L) != 0) {
            if(viewHolderStatusModelMStatusIsOne) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
            // read viewHolder.statusModel.mStatus.get() == 1 ? View.VISIBLE : View.GONE
            visibilityContainerVisibility = ((viewHolderStatusModelMStatusIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.visibilityContainer.setVisibility(visibilityContainerVisibility);
        }
        // titleView gets both the click listener (0x18) and its enabled-driven visibility (0x16).
        // The two updates are independent, so a hidden titleView keeps its listener.
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.titleView.setVisibility(titleViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.statusModel.mStatus
        flag 1 (0x2L): viewHolder.enabled
        flag 2 (0x4L): viewHolder
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
