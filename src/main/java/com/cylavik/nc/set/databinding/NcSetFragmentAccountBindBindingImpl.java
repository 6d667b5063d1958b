/*
 * Keeps the account bind fragment's views in sync with an AccountBindViewHolder and a click
 * listener. Setters and observable callbacks each set one bit in mDirtyFlags. executeBindings
 * consumes those bits and recomputes only the views whose mask matches: 0x15 for the title text,
 * 0x16 for the status container and 0x18 for the root's click listener. The 0x10 bit from
 * invalidateAll is part of all three masks. bindText and statusModel.mStatus are registered as
 * local fields 0 and 1, so changes to them redraw without a new setViewHolder call.
 */
package com.cylavik.nc.set.databinding;

import android.view.View;

import com.cylavik.nc.set.BR;
import com.cylavik.nc.set.R;

public class NcSetFragmentAccountBindBindingImpl extends NcSetFragmentAccountBindBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that carry an id but no expression. Their indices 4 to 7 follow the root at
        // 0 and the three tagged bound views at 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_title, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.iv_logo_wx, 6);
        sViewsWithIds.put(R.id.loadingView, 7);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.FrameLayout visibilityContainer;

    public NcSetFragmentAccountBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NcSetFragmentAccountBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the observable slots used by updateRegistration. The
        // array holds constraintRoot at 1, titleView at 2, visibilityContainer at 3,
        // frameContainer at 4, contentLayout at 5, logoView at 6 and loadingView at 7.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (common.core.widget.LoadingView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.constraintRoot.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visibilityContainer = (android.widget.FrameLayout) bindings[3];
        this.visibilityContainer.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the catch-all bit 0x10, which every mask in executeBindings includes,
                // so the whole layout is redrawn once.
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
        // Ids other than BR.viewHolder and BR.clickListener return false and change nothing.
        if (BR.viewHolder == variableId) {
            setViewHolder((com.cylavik.nc.set.modules.account.holder.AccountBindViewHolder) variable);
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
    public void setViewHolder(com.cylavik.nc.set.modules.account.holder.AccountBindViewHolder ViewHolder) {
        // Bit 0x4 is in both 0x15 and 0x16, so a new holder recomputes the title and the container
        // and re-registers both observables on its own fields.
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Bit 0x8 only reaches the 0x18 mask, so a new listener does not recompute text or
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
        // localFieldId is the slot passed to updateRegistration: 0 for bindText, 1 for mStatus.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderBindText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewHolderStatusModelMStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHolderBindText(androidx.databinding.ObservableField<java.lang.String> ViewHolderBindText, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the title
        // dirty. Returning true makes the library schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderStatusModelMStatus(androidx.databinding.ObservableInt ViewHolderStatusModelMStatus, int fieldId) {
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
            // Snapshot and clear under the lock; a change arriving during this pass sets a new bit
            // and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewHolderBindText = null;
        com.cylavik.nc.set.modules.account.holder.AccountBindViewHolder viewHolder = mViewHolder;
        androidx.databinding.ObservableField<java.lang.String> ViewHolderBindText = null;
        com.cylavik.nc.core.databinding.StatusObservableModel viewHolderStatusModel = null;
        boolean viewHolderStatusModelMStatusIsOne = false;
        int viewHolderStatusModelMStatusGet = 0;
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.databinding.ObservableInt ViewHolderStatusModelMStatus = null;
        int visibilityContainerVisibility = 0;

        if ((dirtyFlags & 0x15L) != 0) {

                if (viewHolder != null) {
                    // read viewHolder.bindText
                    ViewHolderBindText = viewHolder.bindText;
                }
                // Runs even when the holder or field is null; a null here drops the watch on the
                // previous bindText, so an old holder stops triggering redraws.
                updateRegistration(0, ViewHolderBindText);


                if (ViewHolderBindText != null) {
                    // read viewHolder.bindText.get()
                    viewHolderBindText = ViewHolderBindText.get();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (viewHolder != null) {
                    // read viewHolder.statusModel
                    viewHolderStatusModel = viewHolder.statusModel;
                }
                if (viewHolderStatusModel != null) {
                    // read viewHolder.statusModel.mStatus
                    ViewHolderStatusModelMStatus = viewHolderStatusModel.mStatus;
                }
                // The same re-registration for mStatus in slot 1; a null holder or statusModel
                // leaves the status read as 0.
                updateRegistration(1, ViewHolderStatusModelMStatus);


                // Only the exact value 1 shows visibilityContainer. mStatus 1 gives VISIBLE, while
                // 0, 2 or a missing model give GONE, which also frees its layout space.
                if (ViewHolderStatusModelMStatus != null) {
                    // read viewHolder.statusModel.mStatus.get()
                    viewHolderStatusModelMStatusGet = ViewHolderStatusModelMStatus.get();
                }


                // read viewHolder.statusModel.mStatus.get() == 1
                viewHolderStatusModelMStatusIsOne = viewHolderStatusModelMStatusGet == 1;
        if((dirtyFlags & 0x16L) != 0) {
            if(viewHolderStatusModelMStatusIsOne) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
            // read viewHolder.statusModel.mStatus.get() == 1 ? View.VISIBLE : View.GONE
            visibilityContainerVisibility = ((viewHolderStatusModelMStatusIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The root's listener is reassigned only on a listener change or a full invalidate; a null
        // listener clears it.
        if ((dirtyFlags & 0x18L) != 0) {

            this.constraintRoot.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.visibilityContainer.setVisibility(visibilityContainerVisibility);
        }
        // A null holder or a null bindText puts null text into titleView.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewHolderBindText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.bindText
        flag 1 (0x2L): viewHolder.statusModel.mStatus
        flag 2 (0x4L): viewHolder
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
