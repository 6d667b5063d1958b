/*
 * Binds the finance detail dialog. A status number from the view state shows or hides
 * mNoWifiLayout and the root of the noWifi included binding, the click listener goes to noWifi and
 * the title text goes to pageTabs. Both included layouts have bindings of their own, so
 * invalidation, pending checks and execution are passed down to them. Bit 0x1 marks a status
 * change, 0x2 and 0x4 changes reported by the two included bindings, 0x10 a new view state, 0x20 a
 * new click listener and 0x40 a full invalidation.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.databinding.StringBaseBinding;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.subpage.financedetail.state.FinanceDetailViewState;

import common.core.widget.LoadingView;

public class FinanceDetailDialogBinding extends FinanceDetailViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    private final RelativeLayout mHeaderLayout;
    private final RelativeLayout mNoWifiLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root, at binding index 0, includes two layouts: the simple header fills index 2 and
        // the no-wifi layout fills index 3, and each becomes a child binding.
        sIncludes.setIncludes(0, new String[]{"nc_core_header_simple", "nc_core_layout_no_wifi"},
                new int[]{2, 3}, new int[]{
                        com.cylavik.nc.core.R.layout.nc_core_header_simple, com.cylavik.nc.core.R.layout.nc_core_layout_no_wifi});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill indexes 4 to 7; with the root at 0, mNoWifiLayout at 1 and the
        // two includes at 2 and 3, that makes the eight slots passed to mapBindings.
        sViewsWithIds.put(R.id.title_bar_layout, 4);
        sViewsWithIds.put(R.id.ll_bottomContainer, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.loading_view, 7);
    }

    public FinanceDetailDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FinanceDetailDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: slot 0 for the status value and slots 1 and 2 for the two
        // included bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (NoWifiLayoutBinding) bindings[3]
                , (FrameLayout) bindings[5]
                , (LoadingView) bindings[7]
                , (RecyclerView) bindings[6]
                , (StringBaseBinding) bindings[2]
                , (LinearLayout) bindings[4]
        );
        this.mHeaderLayout = (RelativeLayout) bindings[0];
        this.mHeaderLayout.setTag(null);
        this.mNoWifiLayout = (RelativeLayout) bindings[1];
        this.mNoWifiLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        // Children are invalidated as well, so a full rebind also refreshes the header and no-wifi
        // views.
        pageTabs.invalidateAll();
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
        // Pending work in either child counts, since executeBindings runs both children as part of
        // this binding's pass.
        if (pageTabs.hasPendingBindings()) {
            return true;
        }
        if (noWifi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FinanceDetailViewState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the status ObservableInt that executeBindings registers.
                return onChangePageTab((ObservableInt) object, fieldId);
            case 1:
                return onChangeNoWifi((StringBaseBinding) object, fieldId);
            case 2:
                return onChangeHeader((NoWifiLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePageTab(ObservableInt status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoWifi(StringBaseBinding userVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(NoWifiLayoutBinding header, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String pageTabTitle = this.title;
        FinanceDetailViewState viewModel = this.viewModel;
        int viewNotLoadedVisibility = 0;
        int wifiVisibility = 0;
        View.OnClickListener clickListener = this.clickListener;
        // 0x51 covers a status change, a new view state or a full invalidation; the state reads as
        // 0 when the view state, its status or the observable is null, which hides both panels.
        if ((0x51L & dirtyFlags) != 0) {
            StatusObservableModel status = viewModel != null ? viewModel.status : null;
            ObservableInt stateObservable = (status != null) ? status.mStatus : null;
            // Moving slot 0 to the current observable makes later changes to that status value
            // reach onChangePageTab.
            updateRegistration(0, (android.databinding.Observable) stateObservable);
            int state = (stateObservable != null) ? stateObservable.get() : 0;
            // Worked case: state 1 shows mNoWifiLayout and hides the noWifi root, state 2 does the
            // reverse, and any other value hides both.
            boolean isViewNotLoaded = (state == 1);
            boolean isShowNoWifi = (state == 2);
            if ((0x51L & dirtyFlags) != 0) {
                if (isViewNotLoaded) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((0x51L & dirtyFlags) != 0) {
                if (isShowNoWifi) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            viewNotLoadedVisibility = isViewNotLoaded ? View.VISIBLE : View.GONE;
            wifiVisibility = isShowNoWifi ? View.VISIBLE : View.GONE;
        }
        // 0x60 is a new click listener or a full invalidation.
        if ((0x60L & dirtyFlags) != 0) {
            this.noWifi.setClickHandler(clickListener);
        }
        // 0x48 includes the full-invalidation bit, so the title is pushed at least on the first
        // pass.
        if ((0x48L & dirtyFlags) != 0) {
            this.pageTabs.setText(pageTabTitle);
        }
        if ((0x51L & dirtyFlags) != 0) {
            this.noWifi.getRoot().setVisibility(wifiVisibility);
            this.mNoWifiLayout.setVisibility(viewNotLoadedVisibility);
        }
        // The children execute after this binding has set their text, handler and visibility, so
        // those values reach their views in the same pass.
        executeBindingsOn(pageTabs);
        executeBindingsOn(noWifi);
    }
}
