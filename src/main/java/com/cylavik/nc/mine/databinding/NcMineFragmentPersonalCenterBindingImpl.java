/*
 * Binds the personal-center fragment layout to a PersonalCenterViewModel and a click listener, and
 * drives the visibility of an included no-wifi view and a bottom bar. Setters and observable
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, then recomputes only the values whose bits are set. The bits are 0x1
 * for loading, 0x2 for statusModel.mStatus, 0x4 for the no-wifi layout, 0x8 for the click
 * listener, 0x10 for the view model and 0x20 for a full invalidation. The included noWifiBinding
 * is invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.cylavik.nc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.module.main.viewmodel.PersonalCenterViewModel;
import com.cylavik.nc.mine.widget.MineRefreshHeader;
import com.cylavik.nc.mine.widget.ScaleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NcMineFragmentPersonalCenterBindingImpl extends NcMineFragmentPersonalCenterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the mapped view array; the root (slot 0) includes the
        // nc_core_layout_no_wifi layout, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"nc_core_layout_no_wifi"},
            new int[] {2},
            new int[] {
                R.layout.nc_core_layout_no_wifi
            });
        // Views that carry ids but no expressions are mapped to slots 3 through 8. The constructor
        // casts bindings[n] by these same indices, so a change here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.mine.R.id.iv_background, 3);
        sViewsWithIds.put(com.cylavik.nc.mine.R.id.status_bar_placeholder, 4);
        sViewsWithIds.put(com.cylavik.nc.mine.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.cylavik.nc.mine.R.id.refresh_header, 6);
        sViewsWithIds.put(com.cylavik.nc.mine.R.id.recyclerView, 7);
        sViewsWithIds.put(com.cylavik.nc.mine.R.id.fl_title_container, 8);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with the single
     * full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public NcMineFragmentPersonalCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 9-element array, indexed as declared in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NcMineFragmentPersonalCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: slot 0 is loading, slot 1 is mStatus and slot 2 is the
        // no-wifi layout, matching the cases in onFieldChange. The view arguments must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[8]
            , (ScaleImageView) bindings[3]
            , (NcCoreLayoutNoWifiBinding) bindings[2]
            , (RecyclerView) bindings[7]
            , (MineRefreshHeader) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (View) bindings[4]
            , (View) bindings[1]
            );
        // Clears the layout tags that mapBindings used to locate these views, so the views do not
        // keep those tags afterwards.
        this.contentLayout.setTag(null);
        this.bottomBar.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to compute every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x20 is part of every mask
                // executeBindings checks (0x33, 0x32, 0x31 and 0x28), so every value is
                // recomputed.
                mDirtyFlags = 0x20L;
        }
        // The included layout must redraw too; otherwise its own values stay stale after a full
        // invalidation.
        noWifiBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the included binding still has work.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An id this layout does not declare returns
        // false, and a value of the wrong type fails the cast.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PersonalCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x8 is consumed only by the 0x28 mask, so a new listener is passed on to
            // noWifiBinding and to nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(PersonalCenterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 lies in both the 0x32 and the 0x31 masks, so a new view model rereads both
            // the status and loading.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding needs the same owner so its lifecycle-aware bindings follow this
        // fragment.
        super.setLifecycleOwner(lifecycleOwner);
        noWifiBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The method returns true, which
        // marks the binding dirty, only for whole-object (BR._all) notifications.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStatusModelMStatus((ObservableInt) object, fieldId);
            case 2 :
                return onChangeNoWifiLayout((NcCoreLayoutNoWifiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusModelMStatus(ObservableInt ViewModelStatusModelMStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoWifiLayout(NcCoreLayoutNoWifiBinding NoWifiLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives
            // during this pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        ObservableBoolean viewModelLoading = null;
        PersonalCenterViewModel viewModel = mViewModel;
        ObservableInt viewModelStatusModelMStatus1 = null;
        int viewModelStatusModelMStatusInt1 = 0;
        boolean viewModelLoadingGet = false;
        int viewModelLoadingBoolean0Int8Int0 = 0;
        int viewModelStatusModelMStatusInt1Int0x8Int0 = 0;
        boolean viewModelStatusModelMStatusInt1Int2ViewModelLoadingGet = false;
        StatusObservableModel viewModelStatusModel = null;

        // 0x33 covers loading, status, the view model and full invalidation, which are the only
        // inputs to the computed values below.
        if ((dirtyFlags & 0x33L) != 0) {


            // 0x32 means the status, the view model or everything changed.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusModel
                        viewModelStatusModel = viewModel.statusModel;
                    }


                    if (viewModelStatusModel != null) {
                        // read viewModel.statusModel.mStatus
                        viewModelStatusModelMStatus1 = viewModelStatusModel.mStatus;
                    }
                    // Re-points observer slot 1 at the current mStatus, or drops it when the value
                    // is null, so replacing the view model stops updates from the old one.
                    updateRegistration(1, viewModelStatusModelMStatus1);


                    // If any link in viewModel.statusModel.mStatus is null, the status stays 0.
                    // For example, mStatus 2 makes the no-wifi view VISIBLE, while 0, 1 or a null
                    // chain gives GONE.
                    if (viewModelStatusModelMStatus1 != null) {
                        // read viewModel.statusModel.mStatus.get()
                        viewModelStatusModelMStatusInt1 = viewModelStatusModelMStatus1.get();
                    }


                    // read viewModel.statusModel.mStatus.get() == 2
                    viewModelStatusModelMStatusInt1Int2ViewModelLoadingGet = (viewModelStatusModelMStatusInt1) == (2);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelStatusModelMStatusInt1Int2ViewModelLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.statusModel.mStatus.get() == 2 ? View.VISIBLE : View.GONE
                    viewModelStatusModelMStatusInt1Int0x8Int0 = ((viewModelStatusModelMStatusInt1Int2ViewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x31 means loading, the view model or everything changed.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Re-points observer slot 0 at the current loading flag, or clears it when the
                    // value is null.
                    updateRegistration(0, viewModelLoading);


                    // A null view model or a null loading field leaves the flag false, so the
                    // bottom bar is GONE.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingBoolean0Int8Int0 = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The visibility is applied to the root of the included no-wifi layout, not to a view of
        // this layout.
        if ((dirtyFlags & 0x32L) != 0) {
            this.noWifiBinding.getRoot().setVisibility(viewModelStatusModelMStatusInt1Int0x8Int0);
        }
        // 0x28 means the listener or everything changed.
        if ((dirtyFlags & 0x28L) != 0) {
            this.noWifiBinding.setClickListener(clickListener);
        }
        // The bottom bar is shown only while loading is true.
        if ((dirtyFlags & 0x31L) != 0) {
            this.bottomBar.setVisibility(viewModelLoadingBoolean0Int8Int0);
        }
        // Runs the included binding's pending work after this binding's own values are applied.
        executeBindingsOn(noWifiBinding);
    }
}
