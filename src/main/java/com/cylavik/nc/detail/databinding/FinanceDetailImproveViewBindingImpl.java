/*
 * Implements the improve screen binding, which switches between a loading container and an
 * included no-wifi layout according to the view model's status and feeds that layout a title and a
 * click handler. Setters and observable callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings clears the flags, rereads the view model's message and status observables, moves
 * its observers onto them and updates only the views whose bits are set. The no-wifi child binding
 * is invalidated along with this one, counted in hasPendingBindings and executed at the end of
 * each pass.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.subpage.financedetailimprove.model.FinanceViewHolder;

import common.core.widget.LoadingView;

public class FinanceDetailImproveViewBindingImpl extends FinanceDetailImproveViewBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in all: the no-wifi include sits inside slot 0 and its binding is stored in
        // slot 2, while slots 3 to 7 are found by view id.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"nc_core_layout_no_wifi"},
                new int[]{2}, new int[]{CoreResourceIds.CoreLayoutIds.nc_core_layout_no_wifi});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.title_bar_layout, 3);
        sViewsWithIds.put(DetailResources.ViewIds.layout_plan_tab, 4);
        sViewsWithIds.put(DetailResources.ViewIds.ll_bottomContainer, 5);
        sViewsWithIds.put(DetailResources.ViewIds.recycler_view, 6);
        sViewsWithIds.put(DetailResources.ViewIds.loading_view, 7);
    }

    private final RelativeLayout statusContainer;

    private final RelativeLayout loadingContainer;

    /**
     * Bits: 0x1 status value, 0x2 message value, 0x4 no-wifi child, 0x10 click listener, 0x40 view
     * model, 0x80 full invalidation; higher bits are set only inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FinanceDetailImproveViewBindingImpl(DataBindingComponent bindingComponent,
                                               View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FinanceDetailImproveViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the status int, 1 the message field and 2 the no-wifi
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3,

                (NoWifiLayoutBinding) bindings[2],
                (FrameLayout) bindings[4],
                (FrameLayout) bindings[5],
                (LoadingView) bindings[7],
                (RecyclerView) bindings[6],
                (LinearLayout) bindings[3]);

        statusContainer = (RelativeLayout) bindings[0];
        statusContainer.setTag(null);

        loadingContainer = (RelativeLayout) bindings[1];
        loadingContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // The child is invalidated too, so its own full pass runs when executeBindingsOn(noWifi)
        // is reached.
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
        // Pending work in the included layout counts as pending for this screen.
        if (noWifi.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;

        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(FinanceViewHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, so these casts rely on slot 0
        // holding the status int and slot 1 the message field.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStatus((ObservableInt) object, fieldId);

            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);

            case 2:
                return onChangeNoWifi((NoWifiLayoutBinding) object, fieldId);
        }

        return false;
    }

    private boolean onChangeViewModelStatus(ObservableInt observable, int fieldId) {
        // ObservableInt and ObservableField report set() with BR._all; only that sets the status
        // bit, and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoWifi(NoWifiLayoutBinding binding, int fieldId) {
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

        View.OnClickListener clickListener = this.clickListener;
        FinanceViewHolder viewModel = this.viewModel;

        int viewModelStatusVisibility = 0;
        int noWifiVisibility = 0;

        StatusObservableModel viewModelStatus = null;

        ObservableInt jtvStatus = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;

        // Mask 0xc3 covers the status and message bits plus the view model and full-pass bits, so
        // either observable or a new view model triggers a reread.
        if (((dirtyFlags & 0xc3L) != 0)) {
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.message;
                }
                // Re-registering on each pass moves the observer onto the current message field,
                // or drops it when the view model or the field is null.
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }

            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelStatus = viewModel.status;
                }

                if (viewModelStatus != null) {
                    jtvStatus = viewModelStatus.mStatus;
                }
                updateRegistration(0, jtvStatus);

                // A missing view model, status model or int reads as 0.
                int jtvStatusGet = jtvStatus != null ? jtvStatus.get() : 0;

                // status 1 shows the loading container, status 2 the no-wifi layout
                boolean jtvStatusJavaLangObjectNull = jtvStatusGet == 1;
                boolean jtvStatusJavaLangObjectNull1 = jtvStatusGet == 2;
                if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= jtvStatusJavaLangObjectNull ? 0x200L : 0x100L;
                }

                if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= jtvStatusJavaLangObjectNull1 ? 0x800L : 0x400L;
                }

                // Example: status 1 shows the loading container and hides the no-wifi layout,
                // status 2 does the reverse, and 0 or any other value hides both.
                viewModelStatusVisibility = jtvStatusJavaLangObjectNull ? View.VISIBLE : View.GONE;
                noWifiVisibility = jtvStatusJavaLangObjectNull1 ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            this.noWifi.getRoot().setVisibility(noWifiVisibility);
            this.loadingContainer.setVisibility(viewModelStatusVisibility);
        }

        // The no-wifi title is reset only on a message change, a new view model or a full pass.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.noWifi.setTitle(viewModelTitleGet);
        }

        // Mask 0x90 sends the click handler on a listener change or a full pass; a new view model
        // alone does not resend it.
        if ((dirtyFlags & 0x90L) != 0) {
            this.noWifi.setClickHandler(clickListener);
        }

        // Runs the child's pending bindings after its title and handler are set, so it draws the
        // values from this pass.
        executeBindingsOn(noWifi);

    }
}
