/*
 * Concrete binding for nc_checkout_fragment. It maps ten views and included bindings from the
 * layout, records what changed as bits in mDirtyFlags, and in executeBindings turns the view
 * model's statusModel.mStatus and pageStatus into visibilities. For the status: 0 shows the
 * content, 1 shows the status container, 2 shows the no-wifi layout, 3 shows the empty layout, and
 * 4 shows both the content and the status container. A pageStatus of 1 shows the payment status
 * layout. The click listener is forwarded to three included layouts and the titleBarModel to the
 * title bar, and then each child binding executes in the same pass.
 */
package com.cylavik.nc.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.checkout.BR;
import com.cylavik.nc.checkout.CheckoutViewModel;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.base.TitleBarModel;
import com.cylavik.nc.core.databinding.NcCoreLayoutEmptyAttentionListBinding;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.widget.TouchRelativeLayout;

import common.core.widget.LoadingView;

public class NcCheckoutFragmentBindingImpl extends NcCheckoutFragmentBinding  {

    /**
     * Slot indices match the bindings array: the title bar is included under view 0 at slot 4, the
     * empty and no-wifi layouts under view 1 at slots 5 and 6, and the payment status layout under
     * view 2 at slot 7. The loading view and divider are found by id at slots 8 and 9, which is
     * ten slots in total, the count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"nc_core_layout_title_bar"},
            new int[] {4},
            new int[] {R.layout.nc_core_layout_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"nc_core_layout_empty_attention_list","nc_core_layout_no_wifi"},
            new int[] {5,6},
            new int[] {R.layout.nc_core_layout_empty_attention_list,
                R.layout.nc_core_layout_no_wifi});
        sIncludes.setIncludes(2, 
            new String[] {"nc_checkout_payment_status_layout"},
            new int[] {7},
            new int[] {com.cylavik.nc.checkout.R.layout.nc_checkout_payment_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.checkout.R.id.loading_view, 8);
        sViewsWithIds.put(com.cylavik.nc.checkout.R.id.divider_line, 9);
    }

    // bit 0: statusModel.mStatus, bit 1: pageStatus, bits 2-5: included bindings,
    // bit 6: viewModel, bit 7: clickListener, bit 8: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Views at slots 1 and 3 have no public field; only statusContainer's visibility is driven by
     * executeBindings.
     */
    private final RelativeLayout includeContainer;
    private final RelativeLayout statusContainer;

    public NcCheckoutFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NcCheckoutFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 6 local fields matches ids 0 to 5 handled in onFieldChange.
        super(bindingComponent, root, 6
            , (NcCheckoutPaymentStatusLayoutBinding) bindings[7]
            , (TouchRelativeLayout) bindings[0]
            , (View) bindings[9]
            , (LinearLayout) bindings[2]
            , (NcCoreLayoutEmptyAttentionListBinding) bindings[5]
            , (NcCoreLayoutNoWifiBinding) bindings[6]
            , (LoadingView) bindings[8]
            , (NcCoreLayoutTitleBarBinding) bindings[4]
            );
        // mapBindings finds these views by their generated tags; clearing the tags afterwards
        // leaves the views untagged.
        this.rootTouchLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.includeContainer = (RelativeLayout) bindings[1];
        this.includeContainer.setTag(null);
        this.statusContainer = (RelativeLayout) bindings[3];
        this.statusContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 is part of every mask tested in executeBindings (0x141, 0x142, 0x140,
                // 0x180), so a full invalidation recomputes everything; the included bindings are
                // invalidated as well.
                mDirtyFlags = 0x100L;
        }
        titleBarLayout.invalidateAll();
        emptyAttentionLayout.invalidateAll();
        noWifiLayout.invalidateAll();
        paymentStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if this binding's own bits or any child binding's bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyAttentionLayout.hasPendingBindings()) {
            return true;
        }
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        if (paymentStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The layout variable named model carries the CheckoutViewModel; false is returned for ids
        // this binding does not know.
        if (BR.model == variableId) {
            setViewModel((CheckoutViewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 (0x40) triggers the status, page status, title bar model and visibility
            // updates.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // All four child bindings get the same owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarLayout.setLifecycleOwner(lifecycleOwner);
        this.emptyAttentionLayout.setLifecycleOwner(lifecycleOwner);
        this.noWifiLayout.setLifecycleOwner(lifecycleOwner);
        this.paymentStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateRegistration calls in executeBindings for mStatus and
        // pageStatus.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((ObservableInt) object, fieldId);
            case 1 :
                return onPageStatusChanged((ObservableInt) object, fieldId);
            case 2 :
                return onPaymentStatusLayoutChanged((NcCheckoutPaymentStatusLayoutBinding) object, fieldId);
            case 3 :
                return onEmptyLayoutChanged((NcCoreLayoutEmptyAttentionListBinding) object, fieldId);
            case 4 :
                return onTitleBarChanged((NcCoreLayoutTitleBarBinding) object, fieldId);
            case 5 :
                return onNoWifiChanged((NcCoreLayoutNoWifiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChanged(ObservableInt viewModelStatus, int fieldId) {
        // ObservableInt.set() notifies with BR._all, so that id alone marks the bit; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPageStatusChanged(ObservableInt viewModelPageStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPaymentStatusLayoutChanged(NcCheckoutPaymentStatusLayoutBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyLayoutChanged(NcCoreLayoutEmptyAttentionListBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleBarChanged(NcCoreLayoutTitleBarBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoWifiChanged(NcCoreLayoutNoWifiBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckoutViewModel viewModel = mViewModel;
        View.OnClickListener clickListener = mClickListener;
        int status;
        boolean statusEquals0;
        boolean statusEquals1;
        int emptyAttentionVisibility;
        int noWifiVisibility;
        int paymentStatusVisibility;
        TitleBarModel viewModelTitleBarModel;

        // 0x143 covers status, pageStatus, the view model and full invalidation.
        if ((dirtyFlags & 0x143L) != 0) {
            long statusDirtyFlags = dirtyFlags & 0x141L;
            if (statusDirtyFlags != 0) {
                StatusObservableModel viewModelStatusModel;
                if (viewModel != null) {
                    viewModelStatusModel = viewModel.statusModel;
                } else {
                    viewModelStatusModel = null;
                }
                ObservableInt viewModelStatus;
                if (viewModelStatusModel != null) {
                    viewModelStatus = viewModelStatusModel.mStatus;
                } else {
                    viewModelStatus = null;
                }
                // Re-registers on the current mStatus, so after a view model swap the old
                // observable is no longer watched; passing null unregisters.
                updateRegistration(0, viewModelStatus);
                if (viewModelStatus != null) {
                    status = viewModelStatus.get();
                } else {
                    // With no view model or statusModel, the status defaults to 0, so only the
                    // content is shown.
                    status = 0;
                }
                statusEquals1 = status == 1;
                boolean statusEquals3 = status == 3;
                statusEquals0 = status == 0;
                boolean statusEquals2 = status == 2;
                if (statusDirtyFlags != 0) {
                    // These branch bits live only in the local copy; 0x8000 (not 1) and 0x800 (not
                    // 0) are read again when the status 4 check is made.
                    dirtyFlags |= statusEquals1 ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    dirtyFlags |= statusEquals3 ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    dirtyFlags |= statusEquals0 ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    dirtyFlags |= statusEquals2 ? 0x100000L : 0x80000L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE; for example, status 3 gives the empty
                // layout 0 and the no-wifi layout 8.
                emptyAttentionVisibility = statusEquals3 ? 0 : 8;
                noWifiVisibility = statusEquals2 ? 0 : 8;
            } else {
                // These placeholders are never applied, because the view updates below use the
                // same 0x141 mask that was zero here.
                status = 0;
                noWifiVisibility = 0;
                emptyAttentionVisibility = 0;
                statusEquals1 = false;
                statusEquals0 = false;
            }
            long pageStatusDirtyFlags = dirtyFlags & 0x142L;
            if (pageStatusDirtyFlags != 0) {
                ObservableInt viewModelPageStatus;
                if (viewModel != null) {
                    viewModelPageStatus = viewModel.pageStatus;
                } else {
                    viewModelPageStatus = null;
                }
                updateRegistration(1, viewModelPageStatus);
                // A missing pageStatus counts as 0, which hides the payment status layout.
                boolean pageStatusEquals1 = (viewModelPageStatus != null ? viewModelPageStatus.get() : 0) == 1;
                if (pageStatusDirtyFlags != 0) {
                    dirtyFlags |= pageStatusEquals1 ? 0x400L : 0x200L;
                }
                paymentStatusVisibility = pageStatusEquals1 ? 0 : 8;
            } else {
                paymentStatusVisibility = 0;
            }
            viewModelTitleBarModel = (dirtyFlags & 0x140L) != 0 && viewModel != null ? viewModel.titleBarModel : null;
        } else {
            viewModelTitleBarModel = null;
            status = 0;
            paymentStatusVisibility = 0;
            noWifiVisibility = 0;
            emptyAttentionVisibility = 0;
            statusEquals1 = false;
            statusEquals0 = false;
        }
        // Both 0x8000 and 0x800 are set only when the status was recomputed and is neither 1 nor
        // 0; for status 4 the comparison then gives true.
        boolean statusEquals4 = (dirtyFlags & 0x8800L) != 0 && status == 4;
        long statusDirtyFlags = dirtyFlags & 0x141L;
        int contentVisibility;
        int statusContainerVisibility;
        if (statusDirtyFlags != 0) {
            // Worked cases: status 0 gives content 0 and container 8; status 1 gives 8 and 0;
            // status 4 gives 0 and 0; status 2 or 3 gives 8 and 8.
            boolean showContent = statusEquals0 || statusEquals4;
            boolean showStatusContainer = statusEquals1 || statusEquals4;
            if (statusDirtyFlags != 0) {
                dirtyFlags |= showContent ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x141L) != 0) {
                dirtyFlags |= showStatusContainer ? 0x400000L : 0x200000L;
            }
            contentVisibility = showContent ? 0 : 8;
            statusContainerVisibility = showStatusContainer ? 0 : 8;
        } else {
            statusContainerVisibility = 0;
            contentVisibility = 0;
        }

        // Each group of views is touched only when one of its source bits is dirty.
        if ((dirtyFlags & 0x142L) != 0) {
            paymentStatusLayout.getRoot().setVisibility(paymentStatusVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            contentLayout.setVisibility(contentVisibility);
            emptyAttentionLayout.getRoot().setVisibility(emptyAttentionVisibility);
            noWifiLayout.getRoot().setVisibility(noWifiVisibility);
            statusContainer.setVisibility(statusContainerVisibility);
        }
        // 0x180 means the click listener changed or everything was invalidated.
        if ((dirtyFlags & 0x180L) != 0) {
            emptyAttentionLayout.setClickListener(clickListener);
            noWifiLayout.setClickListener(clickListener);
            titleBarLayout.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            titleBarLayout.setTitleBarModel(viewModelTitleBarModel);
        }
        // The children execute after their inputs are pushed, so they bind the new listener and
        // title bar model in this same pass.
        executeBindingsOn(titleBarLayout);
        executeBindingsOn(emptyAttentionLayout);
        executeBindingsOn(noWifiLayout);
        executeBindingsOn(paymentStatusLayout);
    }
}
