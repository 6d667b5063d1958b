/*
 * Drives a questions page from a DetailViewModel through two observables. An integer status
 * chooses between the content area and the no-wifi include, and an expanded flag shows or hides
 * the question list, its divider and a companion view. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits,
 * re-reads and re-registers whichever observable its masks select, and applies visibilities. The
 * click listener goes to the no-wifi include, which is executed at the end of every pass.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.modules.main.model.FlagState;
import com.cylavik.nc.detail.modules.main.view.QuestionButton;
import com.cylavik.nc.detail.modules.main.view.QuestionsMenu;
import com.cylavik.nc.detail.modules.main.viewmodel.DetailViewModel;

import common.core.widget.LoadingView;

public class QuestionsPageBindingImpl extends QuestionsPageBinding {

    /**
     * Twelve slots. The root at index 0 includes the no-wifi layout into slot 5, tagged views fill
     * slots 1 to 4, and the six ids below fill slots 6 to 11.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout mboundView0;
    private final View mboundView2;
    private final RelativeLayout mboundView4;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    static {
        includes.setIncludes(
            0,
            new String[] {"nc_core_layout_no_wifi"},
            new int[] {5},
            new int[] {CoreResourceIds.CoreLayoutIds.nc_core_layout_no_wifi});
        sViewsWithIds.put(DetailResources.ViewIds.fl_header, 6);
        sViewsWithIds.put(DetailResources.ViewIds.rv_container, 7);
        sViewsWithIds.put(DetailResources.ViewIds.btn_question, 8);
        sViewsWithIds.put(DetailResources.ViewIds.menu_questions, 9);
        sViewsWithIds.put(DetailResources.ViewIds.ll_bottom_container, 10);
        sViewsWithIds.put(DetailResources.ViewIds.loading_view, 11);
    }

    public QuestionsPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }

    private QuestionsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the expanded ObservableBoolean, 1 the no-wifi child
        // and 2 the status ObservableInt. Slots 1 and 3 become dividerView and
        // questionRecyclerView.
        super(bindingComponent, root, 3
            , (QuestionButton) bindings[8], (FrameLayout) bindings[6], (NoWifiLayoutBinding) bindings[5], (FrameLayout) bindings[10], (LoadingView) bindings[11], (QuestionsMenu) bindings[9], (RecyclerView) bindings[7], (RecyclerView) bindings[3], (View) bindings[1]);
        // init views
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        mboundView2 = (View) bindings[2];
        mboundView2.setTag(null);

        mboundView4 = (RelativeLayout) bindings[4];
        mboundView4.setTag(null);

        questionRecyclerView.setTag(null);
        dividerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // In mDirtyFlags, 0x1 is the expanded flag, 0x2 the no-wifi child, 0x4 the status, 0x8
            // the click listener, 0x10 the view model and 0x20 a full invalidation. 0x20 lies in
            // every mask used by executeBindings, so all values are re-read. The child keeps its
            // own flags and is invalidated separately.
            mDirtyFlags = 32;
        }
        noWifiBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noWifiBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x8 reaches only the 0x28 mask, which sets the no-wifi click handler.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in both the 0x34 and 0x31 masks, so a new view model re-reads and
            // re-registers both observables.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots passed to updateRegistration; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeVisibility((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeNoWifiLayout((NoWifiLayoutBinding) object, fieldId);
            }
            case 2: {
                return onChangeStatus((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeVisibility(ObservableBoolean visibility, int fieldId) {
        // Only BR._all marks a bit in these handlers; any other field id returns false and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoWifiLayout(NoWifiLayoutBinding noWifiLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(ObservableInt status, int fieldId) {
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
            // Snapshot and clear under the lock, so a bit set by another thread during this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        int status0 = 0;
        boolean status1Case1 = false;
        boolean status2Case2 = false;
        DetailViewModel viewModel = this.viewModel;
        int reference = 0;
        boolean viewModelFlagStateExpandedGet = false;
        int reference0 = 0;

        // 0x35 is the union of the status mask 0x34 and the expanded mask 0x31. A listener-only
        // change (0x8) skips both reads.
        if ((dirtyFlags & 0x35L) != 0) {


                    if ((dirtyFlags & 0x34L) != 0) {


                                // A null view model or status model yields status 0, which hides
                                // both mboundView4 and the no-wifi root.
                                StatusObservableModel statusModel = viewModel != null ? viewModel.statusModel : null;
                                ObservableInt status = statusModel != null ? statusModel.mStatus : null;
                                // Registering as local field 2 routes later changes of this
                                // ObservableInt to onChangeStatus.
                                updateRegistration(2, status);

                                status0 = status != null ? status.get() : 0;
                                status1Case1 = status0 == 1;
                                status2Case2 = status0 == 2;
                                // These bits record the outcome of each test in the local copy
                                // only; mDirtyFlags is not touched.
                                if((dirtyFlags & 0x34L) != 0) {
                                    if(status1Case1) {
                                        dirtyFlags |= 0x80L;
                                    }else {
                                        dirtyFlags |= 0x40L;
                                    }
                                }
                                if((dirtyFlags & 0x34L) != 0) {
                                    if(status2Case2) {
                                        dirtyFlags |= 0x800L;
                                    }else {
                                        dirtyFlags |= 0x400L;
                                    }
                                }

                        reference = status1Case1 ? View.VISIBLE : View.GONE;
                                    // Example: status 2 gives reference GONE and reference0
                                    // VISIBLE. Status 0, or any value other than 1 and 2, gives
                                    // GONE for both.
                                    reference0 = status2Case2 ? View.VISIBLE : View.GONE;
                    }

                    if ((dirtyFlags & 0x31L) != 0) {


                                FlagState flagState = viewModel != null ? viewModel.flagState : null;
                                ObservableBoolean expanded = flagState != null ? flagState.expanded : null;
                                // Registered as local field 0, so toggling expanded calls
                                // onChangeVisibility.
                                updateRegistration(0, expanded);

                                // Without a flag state or an expanded observable the flag stays
                                // false, and the three views below are hidden.
                                if (expanded != null) {
                                    // read viewModel.flagState.expanded.get()
                                    viewModelFlagStateExpandedGet = expanded.get();
                                }
                                if((dirtyFlags & 0x31L) != 0) {
                                    if(viewModelFlagStateExpandedGet) {
                                        dirtyFlags |= 0x200L;
                                    }else {
                                        dirtyFlags |= 0x100L;
                                    }
                                }
                    }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // The companion view, the question list and the divider always share one visibility.
            this.mboundView2.setVisibility(viewModelFlagStateExpandedGet ? View.VISIBLE : View.GONE);
            this.questionRecyclerView.setVisibility(viewModelFlagStateExpandedGet ? View.VISIBLE : View.GONE);
            this.dividerView.setVisibility(viewModelFlagStateExpandedGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // status 1 shows the relative layout, status 2 shows the no-wifi layout
                    this.mboundView4.setVisibility(reference);
                    this.noWifiBinding.getRoot().setVisibility(reference0);
        }
        // Mask 0x28 fires only on a new listener or a full invalidation.
        if ((dirtyFlags & 0x28L) != 0) {
            this.noWifiBinding.setClickHandler(clickListener);
        }
        // The child's pending bindings, including the click handler just set, run on every pass.
        executeBindingsOn(this.noWifiBinding);
    }

}
