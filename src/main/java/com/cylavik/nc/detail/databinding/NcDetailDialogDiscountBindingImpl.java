/*
 * Binds the discount dialog layout: it maps the inflated view tree into typed fields, keeps four
 * bindable inputs (click listener, advice info, view holder, title text) and pushes them into the
 * views. Each setter records a bit in mDirtyFlags and requests a rebind; executeBindings later
 * snapshots those bits and rewrites only the views whose inputs changed. The status ObservableInt
 * reached through the view holder is observed, so a change to it raises bit 0x1 through
 * onFieldChange and starts a new pass. Two included layouts, the item-type title and the no-wifi
 * view, receive the listener and title and are flushed after this binding.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

@SuppressWarnings("unchecked")
public class NcDetailDialogDiscountBindingImpl extends NcDetailDialogDiscountBinding {

    /**
     * Included layouts inside the view at slot 1; filled in the static block below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to slots 9 through 12 so
     * mapBindings can still hand them to the parent constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root view; kept here because the parent constructor takes no parameter for it.
     */
    @NonNull
    private final android.widget.FrameLayout containerLayout;
    /**
     * Slot 6; its visibility follows status == 1 in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout secondaryFrame;

    static {
        // Size 13 matches the slot count given to mapBindings, so valid slots are 0 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view at slot 1 hosts two includes: the title layout lands in slot 7 and the no-wifi
        // layout in slot 8, which the constructor casts to their binding classes.
        sIncludes.setIncludes(1,
                new String[] {"nc_detail_item_type_title", "nc_detail_layout_no_wifi"},
                new int[] {7, 8},
                new int[] {R.layout.nc_detail_item_type_title, R.layout.nc_detail_layout_no_wifi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_divider, 9);
        sViewsWithIds.put(R.id.fl_consult, 10);
        sViewsWithIds.put(R.id.rsl_consult_button, 11);
        sViewsWithIds.put(R.id.refresh_view, 12);
    }

    public NcDetailDialogDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 13-entry array indexed by slot; the private
        // constructor below casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private NcDetailDialogDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 is the status ObservableInt, and 1 and 2 are
        // the two included bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) bindings[8]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.cylavik.nc.detail.databinding.NcDetailItemTypeTitleBinding) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.cylavik.nc.core.widget.RefreshLoadingView) bindings[12]
                , (com.cylavik.nc.detail.widegt.RoundShadowLayout) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[9]
        );
        // Resets the tags of the bound views to null after mapping; the id-only views in slots 9
        // to 12 are left as they are.
        this.headerLayout.setTag(null);
        this.listContainer.setTag(null);
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.secondaryFrame = (android.widget.FrameLayout) bindings[6];
        this.secondaryFrame.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.noticeView.setTag(null);
        // Tags root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Requests the first full bind of this binding and of both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only bit 0x80 stays set. Every mask checked in
            // executeBindings contains 0x80, so the next pass rewrites all bound views.
            mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        itemTypeTitleBinding.invalidateAll();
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
        // Also true when an included binding has unflushed changes, so a caller checking this
        // binding sees pending work anywhere in the tree.
        if (itemTypeTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches a BR id to its setter; an id this layout does not use returns false and
        // leaves every field untouched.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.adviceInfo == variableId) {
            setAdviceInfo((com.cylavik.nc.detail.network.model.DiscountModel.AdviceInfo) variable);
        } else if (BR.viewHolder == variableId) {
            setViewHolder((com.cylavik.nc.detail.modules.discount.pojo.DiscountViewHolder) variable);
        } else if (BR.title == variableId) {
            // The BR.title id routes to setText, which stores mText and raises bit 0x40.
            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x8 marks the listener as changed; executeBindings checks it with mask 0x88
            // before handing the listener to the views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setAdviceInfo(@Nullable com.cylavik.nc.detail.network.model.DiscountModel.AdviceInfo AdviceInfo) {
        this.mAdviceInfo = AdviceInfo;
        synchronized (this) {
            // Bit 0x10 is tested through mask 0x90, which refreshes listContainer and both advice
            // texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adviceInfo);
        super.requestRebind();
    }

    @Override
    public void setViewHolder(@Nullable com.cylavik.nc.detail.modules.discount.pojo.DiscountViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized (this) {
            // Bit 0x20 belongs to mask 0xa1, so a new view holder recomputes the status-driven
            // visibilities and re-registers the status observer.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable java.lang.String text) {
        this.mText = text;
        synchronized (this) {
            // Bit 0x40 is tested through mask 0xc0, which updates only the included title.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner so they can observe lifecycle-aware data too.
        super.setLifecycleOwner(lifecycleOwner);
        itemTypeTitleBinding.setLifecycleOwner(lifecycleOwner);
        noWifiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or the included-binding slot; ids
        // outside 0 to 2 report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewHolderStatusModelStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeItemTypeTitleBinding((com.cylavik.nc.detail.databinding.NcDetailItemTypeTitleBinding) object, fieldId);
            case 2:
                return onChangeNoWifiLayout((com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewHolderStatusModelStatus(androidx.databinding.ObservableInt ViewHolderStatusModelStatus, int fieldId) {
        // Reacts only to a whole-object change (BR._all); any other fieldId returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTypeTitleBinding(com.cylavik.nc.detail.databinding.NcDetailItemTypeTitleBinding ItemTypeTitleBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoWifiLayout(com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding NoWifiLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock: a setter running during this pass sets a fresh
            // bit that survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.cylavik.nc.detail.modules.discount.pojo.DiscountViewHolder viewHolder = mViewHolder;
        androidx.databinding.ObservableInt viewHolderStatusModelStatusObj = null;
        int viewHolderStatusModelStatusInt0 = 0;
        int adviceInfoVisibility = 0;
        com.cylavik.nc.detail.network.model.DiscountModel.AdviceInfo adviceInfo = mAdviceInfo;
        int viewHolderStatusModelStatusInt0ViewVisibleViewGONE = 0;
        int viewHolderStatusModelStatusInt0ViewVisibleViewGONE1 = 0;
        java.lang.String text = mText;
        java.lang.String adviceInfoTitle = null;
        int viewHolderStatusModelStatusInt200ViewVisibleViewGONE = 0;
        java.lang.String adviceInfoButtonText = null;

        // Mask 0x90 is adviceInfo (0x10) or a full invalidate (0x80). A null adviceInfo leaves
        // both strings null and hides listContainer.
        if ((dirtyFlags & 0x90L) != 0) {

            if (adviceInfo != null) {
                // read adviceInfo.buttonText
                adviceInfoButtonText = adviceInfo.buttonText;
                // read adviceInfo.title
                adviceInfoTitle = adviceInfo.title;
            }
            // read adviceInfo == null
            boolean adviceInfoNull = adviceInfo == null;
            if ((dirtyFlags & 0x90L) != 0) {
                if (adviceInfoNull) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }

            // read adviceInfo == null ? View.GONE : View.VISIBLE
            adviceInfoVisibility = ((adviceInfoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xa1 covers the status field (0x1), the view holder (0x20) and a full invalidate.
        // Example: status 2 shows the no-wifi root and hides secondaryFrame and recyclerView; a
        // null holder, status model or ObservableInt leaves the value at 0, which shows only
        // recyclerView.
        if ((dirtyFlags & 0xa1L) != 0) {

            if (viewHolder != null) {
                // read viewHolder.statusModel
                com.cylavik.nc.core.databinding.StatusObservableModel viewHolderStatusModel = viewHolder.statusModel;

                if (viewHolderStatusModel != null) {
                    // read viewHolder.statusModel.status
                    viewHolderStatusModelStatusObj = viewHolderStatusModel.mStatus;
                }
            }
            // Moves observation of slot 0 to the current ObservableInt; with null the old observer
            // is dropped, so a replaced view holder stops driving this binding.
            updateRegistration(0, viewHolderStatusModelStatusObj);

            if (viewHolderStatusModelStatusObj != null) {
                // read viewHolder.statusModel.status.get()
                viewHolderStatusModelStatusInt0 = viewHolderStatusModelStatusObj.get();
            }
            // read viewHolder.statusModel.status.get() == 0
            boolean viewHolderStatusModelStatusInt0Null = viewHolderStatusModelStatusInt0 == 0;
            // read viewHolder.statusModel.status.get() == 2
            boolean viewHolderStatusModelStatusInt200 = viewHolderStatusModelStatusInt0 == 2;
            // read viewHolder.statusModel.status.get() == 1
            boolean viewHolderStatusModelStatusInt1001 = viewHolderStatusModelStatusInt0 == 1;
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewHolderStatusModelStatusInt0Null) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewHolderStatusModelStatusInt200) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewHolderStatusModelStatusInt1001) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }

            // read viewHolder.statusModel.status.get() == 2 ? View.VISIBLE : View.GONE
            viewHolderStatusModelStatusInt200ViewVisibleViewGONE = ((viewHolderStatusModelStatusInt200) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewHolder.statusModel.status.get() == 0 ? View.VISIBLE : View.GONE
            viewHolderStatusModelStatusInt0ViewVisibleViewGONE = ((viewHolderStatusModelStatusInt0Null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewHolder.statusModel.status.get() == 1 ? View.VISIBLE : View.GONE
            viewHolderStatusModelStatusInt0ViewVisibleViewGONE1 = ((viewHolderStatusModelStatusInt1001) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the included title gets the text; its own pass runs in executeBindingsOn below.
        if ((dirtyFlags & 0xc0L) != 0) {
            itemTypeTitleBinding.setTitle(text);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Exactly one of these three views is visible for status 0, 1 or 2; any other value,
            // such as 3, hides all three.
            this.noWifiLayout.getRoot().setVisibility(viewHolderStatusModelStatusInt200ViewVisibleViewGONE);
            this.secondaryFrame.setVisibility(viewHolderStatusModelStatusInt0ViewVisibleViewGONE1);
            this.recyclerView.setVisibility(viewHolderStatusModelStatusInt0ViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.listContainer.setVisibility(adviceInfoVisibility);
            // titleView shows the advice buttonText, and noticeView shows its title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, adviceInfoButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeView, adviceInfoTitle);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The same listener, null included, goes to both includes and to titleView.
            this.noWifiLayout.setClickListener(clickListener);
            this.itemTypeTitleBinding.setClickListener(clickListener);
            this.titleView.setOnClickListener(clickListener);
        }
        // Children are flushed after this binding has pushed the new title and listener into them,
        // so they bind with current values.
        executeBindingsOn(itemTypeTitleBinding);
        executeBindingsOn(noWifiLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.statusModel.status
        flag 1 (0x2L): itemTypeTitleBinding
        flag 2 (0x4L): noWifiLayout
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): adviceInfo
        flag 5 (0x20L): viewHolder
        flag 6 (0x40L): text
        flag 7 (0x80L): null
        flag 8 (0x100L): viewHolder.statusModel.status.get() == 2 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewHolder.statusModel.status.get() == 2 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewHolder.statusModel.status.get() == 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewHolder.statusModel.status.get() == 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewHolder.statusModel.status.get() == 1 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewHolder.statusModel.status.get() == 1 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): adviceInfo == null ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): adviceInfo == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
