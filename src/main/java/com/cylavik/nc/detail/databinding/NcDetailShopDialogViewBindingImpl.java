/*
 * Binds a shop dialog layout to three variables: a click listener, a title string and a
 * ShopDialogViewHolder. The layout has a root RelativeLayout, two included layouts (a title layout
 * and a no-network layout), a container FrameLayout and two text views. Each setter stores its
 * value, ORs one bit into mDirtyFlags and requests a rebind. The holder's status ObservableInt and
 * subtitle ObservableField set their bits through onFieldChange. executeBindings then takes and
 * clears the flags, writes only the views whose bits are set, and finally runs the two included
 * bindings. Status 1 shows the container, status 2 shows the no-network layout, and any other
 * value hides both.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailShopDialogViewBindingImpl extends NcDetailShopDialogViewBinding  {

    /**
     * Slot 0 (the root) includes two layouts, which land in binding slots 4 and 5. The slot
     * numbers used in the constructor casts must agree with these tables and with the count of 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"nc_detail_dialog_one_title", "nc_detail_layout_no_wifi"},
            new int[] {4, 5},
            new int[] {R.layout.nc_detail_dialog_one_title,
                R.layout.nc_detail_layout_no_wifi});
        // Views found by id fill slots 6 to 10. They reach the base class as fields, but no
        // expression here writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_line, 6);
        sViewsWithIds.put(R.id.ll_group, 7);
        sViewsWithIds.put(R.id.tv_group, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.refresh_view, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout containerLayout;

    public NcDetailShopDialogViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 11-element array indexed by slot,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NcDetailShopDialogViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots: 0 status, 1 subtitle text, 2 title
        // binding, 3 no-network binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.cylavik.nc.core.widget.RefreshLoadingView) bindings[10]
            , (com.cylavik.nc.detail.databinding.NcDetailDialogOneTitleBinding) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag that mapBindings used to find this view leaves the tag free for other
        // code.
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.FrameLayout) bindings[3];
        this.containerLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last in construction so that the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 is part of every mask tested in
                // executeBindings (0xc2, 0xc1, 0x90, 0xa0), so one pass rewrites all views.
                mDirtyFlags = 0x80L;
        }
        // The includes keep their own dirty flags, so they must be invalidated separately for
        // their views to be rewritten.
        titleLayout.invalidateAll();
        noWifiLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either include still has unprocessed flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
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
        // Dispatches a variable id to its typed setter. It returns false for ids this layout does
        // not use, so a caller can tell the variable was ignored.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((com.cylavik.nc.detail.modules.shop.pojo.ShopDialogViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // Bit 0x10 selects the 0x90 block, which pushes the same listener to both includes and
        // both text views.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            // Bit 0x20 only triggers the title write through mask 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(@Nullable com.cylavik.nc.detail.modules.shop.pojo.ShopDialogViewHolder viewHolder) {
        this.mViewHolder = viewHolder;
        synchronized(this) {
            // Bit 0x40 is in both 0xc1 and 0xc2. A new holder therefore re-reads both status and
            // subtitle and moves both observer registrations to the new holder's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so that their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        noWifiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or to an include. A true result
        // tells the caller that a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((ObservableInt) object, fieldId);
            case 1 :
                return onTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTitleBindingChanged((NcDetailDialogOneTitleBinding) object, fieldId);
            case 3 :
                return onNoWifiBindingChanged((NcDetailLayoutNoWifiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChanged(ObservableInt mStatus, int fieldId) {
        // Only whole-object change notifications (BR._all) mark the status dirty. A notification
        // for any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(ObservableField<java.lang.String> mText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleBindingChanged(NcDetailDialogOneTitleBinding TitleBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // This only marks the binding as pending. The include's own views are rewritten by
                // executeBindingsOn at the end of executeBindings.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoWifiBindingChanged(NcDetailLayoutNoWifiBinding NoWifiBinding, int fieldId) {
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
        // The flags are snapshotted and cleared under the lock. A setter that runs during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int noWifiVisibility = 0;
        int viewHolderStatusGet = 0;
        int containerVisibility = 0;
        androidx.databinding.ObservableInt viewHolderStatus = null;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String title = this.mTitle;
        java.lang.String viewHolderSubtitleTextGet = null;
        com.cylavik.nc.core.databinding.StatusObservableModel viewHolderStatusModel = null;
        com.cylavik.nc.detail.modules.shop.pojo.ShopDialogViewHolder viewHolder = this.mViewHolder;
        androidx.databinding.ObservableField<java.lang.String> viewHolderSubtitleText = null;
        boolean statusCarList = false;
        boolean statusNoWifi = false;

        // Mask 0xc2 covers a subtitle change (0x2), a new holder (0x40) or invalidate-all (0x80).
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewHolder != null) {
                    // read viewHolder.subtitleText
                    viewHolderSubtitleText = viewHolder.subtitleText;
                }
                // Re-registering slot 1 moves the observer from any earlier subtitle field to this
                // one. A null field leaves the slot with nothing observed.
                updateRegistration(1, viewHolderSubtitleText);


                if (viewHolderSubtitleText != null) {
                    // read viewHolder.subtitleText.get()
                    viewHolderSubtitleTextGet = viewHolderSubtitleText.get();
                }
        }
        // Mask 0xc1 covers a status change, a new holder or invalidate-all. A null holder,
        // statusModel or mStatus leaves the status at 0, which matches neither 1 nor 2, so both
        // the container and the no-network layout end up GONE.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewHolder != null) {
                    // read viewHolder.statusModel
                    viewHolderStatusModel = viewHolder.statusModel;
                }


                if (viewHolderStatusModel != null) {
                    // read viewHolder.statusModel.mStatus
                    viewHolderStatus = viewHolderStatusModel.mStatus;
                }
                // Observes the status through slot 0, so a later set on it reaches
                // onStatusChanged.
                updateRegistration(0, viewHolderStatus);


                if (viewHolderStatus != null) {
                    // read viewHolder.statusModel.mStatus.get()
                    viewHolderStatusGet = viewHolderStatus.get();
                }
            // read viewHolder.statusModel.mStatus.get() == 1
            statusCarList = (viewHolderStatusGet) == (1);
            // read viewHolder.statusModel.mStatus.get() == 2
            statusNoWifi = (viewHolderStatusGet) == (2);
                // These branch bits go only into the local dirtyFlags copy and are never written
                // back to mDirtyFlags.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(statusCarList) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(statusNoWifi) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewHolder.statusModel.mStatus.get() == 1 ? View.VISIBLE : View.GONE
                containerVisibility = ((statusCarList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewHolder.statusModel.mStatus.get() == 2 ? View.VISIBLE : View.GONE
                noWifiVisibility = ((statusNoWifi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, status 2 makes the no-network root VISIBLE and the container GONE. Status 1
        // gives the reverse.
        if ((0xc1L & dirtyFlags) != 0) {

            this.noWifiLayout.getRoot().setVisibility(noWifiVisibility);
            this.containerLayout.setVisibility(containerVisibility);
        }
        // A null listener is passed through unchanged to all four targets.
        if ((0x90L & dirtyFlags) != 0) {

            this.noWifiLayout.setClickListener(clickListener);
            this.titleLayout.setClickListener(clickListener);
            this.firstText.setOnClickListener(clickListener);
            this.secondText.setOnClickListener(clickListener);
        }
        if ((0xa0L & dirtyFlags) != 0) {

            this.titleLayout.setTitle(title);
        }
        // firstText shows the subtitle value. secondText only receives the click listener.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewHolderSubtitleTextGet);
        }
        // Each include is executed after this binding's own writes, so each include processes its
        // own flags.
        executeBindingsOn(titleLayout);
        executeBindingsOn(noWifiLayout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.statusModel.mStatus
        flag 1 (0x2L): viewHolder.subtitleText
        flag 2 (0x4L): titleLayout
        flag 3 (0x8L): noWifiLayout
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): title
        flag 6 (0x40L): viewHolder
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewHolder.statusModel.mStatus.get() == 2 is false
        flag 9 (0x200L): viewHolder.statusModel.mStatus.get() == 2 is true
        flag 10 (0x400L): viewHolder.statusModel.mStatus.get() == 1 is false
        flag 11 (0x800L): viewHolder.statusModel.mStatus.get() == 1 is true
    flag mapping end*/
}
