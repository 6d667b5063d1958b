/*
 * Binds the personal-center screen to a PersonalCenterViewModel. The status model's mStatus
 * decides whether the included no-wifi layout is visible, and the view model's loading flag
 * decides whether topDividerView is shown. The click listener is handed to the no-wifi layout.
 * Bits are 0x1 loading, 0x2 status, 0x4 no-wifi layout, 0x8 listener, 0x10 view model and 0x20
 * full rebind. Setters and observable callbacks only set bits and request a rebind;
 * executeBindings takes and clears them, re-registers the observables it reads, updates matching
 * views and then runs the included binding.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.R2;
import com.cylavik.nc.mine.module.main.viewmodel.PersonalCenterViewModel;
import com.cylavik.nc.mine.widget.MineRefreshHeader;
import com.cylavik.nc.mine.widget.ScaleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonalCenterBinding extends AbstractPersonalCenterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The core module's no-wifi layout is included inside the root at slot 0 and stored at
        // slot 2.
        sIncludes.setIncludes(0, new String[]{"nc_core_layout_no_wifi"}, new int[]{2}, new int[]{CoreResourceIds.CoreLayoutIds.nc_core_layout_no_wifi});
        sViewsWithIds = new SparseIntArray();
        // Views located by id; each value is the view's slot in the bindings array. Slots 0 to 8
        // must agree with the casts in the private constructor and with the count 9 passed to
        // mapBindings.
        sViewsWithIds.put(R2.id.iv_background, 3);
        sViewsWithIds.put(R2.id.status_bar_placeholder, 4);
        sViewsWithIds.put(R2.id.refreshLayout, 5);
        sViewsWithIds.put(R2.id.refresh_header, 6);
        sViewsWithIds.put(R2.id.recyclerView, 7);
        sViewsWithIds.put(R2.id.fl_title_container, 8);
    }

    private long mDirtyFlags = -1L;

    public PersonalCenterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PersonalCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching onFieldChange: 0 for loading, 1 for mStatus and 2 for
        // the no-wifi binding.
        super(bindingComponent, root, 3, (android.widget.FrameLayout) bindings[8],
              (ScaleImageView) bindings[3],
              (NoWifiLayoutBinding) bindings[2],
              (androidx.recyclerview.widget.RecyclerView) bindings[7],
              (MineRefreshHeader) bindings[6],
              (SmartRefreshLayout) bindings[5],
              (android.widget.RelativeLayout) bindings[0],
              (android.view.View) bindings[4],
              (android.view.View) bindings[1]);
        rootLayout.setTag(null);
        topDividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone passes every mask in executeBindings, and the included layout is
            // invalidated as well.
            mDirtyFlags = 0x20L;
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
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarOpaque((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeStatus((ObservableInt) object, fieldId);
            case 2:
                return onChangeNoWifiLayout((NoWifiLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarOpaque(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatus(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoWifiLayout(NoWifiLayoutBinding NoWifiLayoutBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // No mask in executeBindings tests 0x4; returning true still leads to a pass,
                // which ends by executing the included layout's bindings.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PersonalCenterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in both value masks, so a new view model re-reads and re-registers
            // mStatus and loading.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        PersonalCenterViewModel viewModel = this.viewModel;
        int viewModelTitleBarOpaqueGetViewGone = 0;
        int viewModelStatusStatusModelMStatusInt0GetInt0;

        // 0x33 leaves out the listener and no-wifi bits, so a listener-only change skips the value
        // work and only hands the listener on.
        if ((dirtyFlags & 0x33L) != 0) {
            long statusFlags = dirtyFlags & 0x32L;
            if (statusFlags != 0) {
                // Either the view model or its status model may be null, and in both cases the
                // status counts as 0.
                StatusObservableModel viewModelStatusModel = (viewModel != null) ? viewModel.statusModel : null;
                ObservableInt viewModelStatusStatusModelMStatus = (viewModelStatusModel != null) ? viewModelStatusModel.mStatus : null;
                updateRegistration(1, viewModelStatusStatusModelMStatus);
                // status 2 shows the no-wifi layout
                boolean viewModelStatusStatusModelMStatusInt0Int =
                        (viewModelStatusStatusModelMStatus != null ? viewModelStatusStatusModelMStatus.get() : 0) == 2;
                if (statusFlags != 0) {
                    if (viewModelStatusStatusModelMStatusInt0Int) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Example: mStatus 2 gives VISIBLE; mStatus 0, any other value or a missing status
                // model gives GONE.
                viewModelStatusStatusModelMStatusInt0GetInt0 = viewModelStatusStatusModelMStatusInt0Int ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                viewModelStatusStatusModelMStatusInt0GetInt0 = 0;
            }

            long titleBarFlags = dirtyFlags & 0x31L;
            if (titleBarFlags != 0) {
                ObservableBoolean viewModelTitleBarOpaque = (viewModel != null) ? viewModel.loading : null;
                updateRegistration(0, viewModelTitleBarOpaque);
                boolean viewModelTitleBarOpaqueGetViewVisible = viewModelTitleBarOpaque != null ? viewModelTitleBarOpaque.get() : false;
                if (titleBarFlags != 0) {
                    if (viewModelTitleBarOpaqueGetViewVisible) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // topDividerView keeps the default 0, View.VISIBLE, only while viewModel.loading
                // is true; it becomes GONE when loading is false or the view model is null.
                if (!viewModelTitleBarOpaqueGetViewVisible) {
                    viewModelTitleBarOpaqueGetViewGone = android.view.View.GONE;
                }
            }
        } else {
            // The no-wifi setter below needs 0x32, which this branch has already ruled out, so
            // this value is never applied.
            viewModelStatusStatusModelMStatusInt0GetInt0 = 0;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The visibility is set on the included layout's root view.
            noWifiLayout.getRoot().setVisibility(viewModelStatusStatusModelMStatusInt0GetInt0);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            noWifiLayout.setClickHandler(clickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            topDividerView.setVisibility(viewModelTitleBarOpaqueGetViewGone);
        }
        // Runs unconditionally, so the included layout flushes its own pending bindings after this
        // binding's views are updated.
        executeBindingsOn(noWifiLayout);
    }
}
