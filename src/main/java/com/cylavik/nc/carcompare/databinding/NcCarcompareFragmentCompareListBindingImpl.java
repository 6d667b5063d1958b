/*
 * Binds the compare-list fragment layout and switches its views by a status number read from the
 * view model. executeBindings follows viewModel.statusModel.mStatus and registers that
 * ObservableInt so its changes come back through onFieldChange. It shows the list and title for 0,
 * the middle layout for 1 and the no-wifi layout for 2. The retry listener is handed to the
 * included no-wifi binding, while the title gets one callback that calls the stored title listener
 * at click time. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the
 * included binding.
 */
package com.cylavik.nc.carcompare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.carcompare.BR;

public class NcCarcompareFragmentCompareListBindingImpl extends NcCarcompareFragmentCompareListBinding implements com.cylavik.nc.carcompare.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven view slots in all; slot 0, the root, includes the no-wifi layout, whose root lands
        // in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"nc_core_layout_no_wifi"},
            new int[] {4},
            new int[] {com.cylavik.nc.core.R.layout.nc_core_layout_no_wifi});
        sViewsWithIds = new SparseIntArray();
        // Only the title container and the loading view are found by id, in slots 5 and 6; slots 1
        // to 3 come from binding tags.
        sViewsWithIds.put(com.cylavik.nc.carcompare.R.id.title_container, 5);
        sViewsWithIds.put(com.cylavik.nc.carcompare.R.id.loadingView, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The middle RelativeLayout is shown only for status 1 and has no public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Title click callback with source id 1; it is attached once and reads mOnClickListener on
     * each click.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback12;

    public NcCarcompareFragmentCompareListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcCarcompareFragmentCompareListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the included no-wifi binding and 1 is the status
        // ObservableInt.
        super(bindingComponent, root, 2
            , (com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding) bindings[4]
            , (common.core.widget.LoadingView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        mCallback12 = new com.cylavik.nc.carcompare.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-invalidate bit. It is part of the 0x32, 0x28 and 0x20
                // masks, so every step of executeBindings runs.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too; otherwise its own views would keep stale values
        // after a full refresh.
        noWifiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings flushes it
        // through executeBindingsOn.
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The title listener arrives under BR.titleClickListener but is stored by
        // setOnClickListener in mOnClickListener.
        if (BR.titleClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.retryClickListener == variableId) {
            setRetryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cylavik.nc.carcompare.modules.list.viewmodel.CarCompareListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, because the title callback reads
            // the field on each click instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleClickListener);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable android.view.View.OnClickListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            // Bit 0x8 falls under mask 0x28, so the next pass hands the new retry listener to the
            // included binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.retryClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylavik.nc.carcompare.modules.list.viewmodel.CarCompareListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls under mask 0x32, so a new view model re-reads the status and updates
            // every visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same lifecycle owner as this
        // one.
        noWifiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoWifiLayout(((com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding) object), fieldId);
            case 1 :
                return onChangeStatus(((androidx.databinding.ObservableInt) object), fieldId);
        }
        return false;
    }
    private boolean onChangeNoWifiLayout(com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding NoWifiLayout, int fieldId) {
        // Only BR._all counts. Returning true makes the base class schedule a rebind, while any
        // other field id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(androidx.databinding.ObservableInt Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls under mask 0x32, so a status change reruns the visibility
                    // step.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        android.view.View.OnClickListener retryClickListener = mRetryClickListener;
        com.cylavik.nc.carcompare.modules.list.viewmodel.CarCompareListViewModel viewModel = mViewModel;

        int noWifiVisibility = 0;
        int contentVisibility = 0;
        int mboundView3Visibility = 0;

        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.ObservableInt viewModelStatus = null;
            com.cylavik.nc.core.databinding.StatusObservableModel viewModelStatusModel = null;

                // Each hop may be null; in that case viewModelStatus stays null.
                if (viewModel != null) {
                    viewModelStatusModel = viewModel.statusModel;
                }

                if (viewModelStatusModel != null) {
                    viewModelStatus = viewModelStatusModel.mStatus;
                }
            // Registers the current status object as local field 1 and drops any earlier one, so
            // only the newest view model's status triggers rebinds; a null status just
            // unregisters.
            updateRegistration(1, viewModelStatus);

            int viewModelStatusGet = 0;
            // A missing status reads as 0, which shows the list and the title.
            if (viewModelStatus != null) {
                viewModelStatusGet = viewModelStatus.get();
            }

                boolean statusIsZero = viewModelStatusGet == 0;
                boolean statusIsOne = viewModelStatusGet == 1;
                boolean statusIsTwo = viewModelStatusGet == 2;
            if((dirtyFlags & 0x32L) != 0) {
                if(statusIsZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(statusIsOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(statusIsTwo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // status 0 shows the list and title, 1 the middle layout, 2 the no-wifi layout
            contentVisibility = statusIsZero ? 0 : 8;
            // Visibility values follow View: 0 is VISIBLE and 8 is GONE. Example: status 1 gives
            // content 8, middle 0 and no-wifi 8, so only the middle layout shows; a status of 3
            // matches no case and hides all three.
            mboundView3Visibility = statusIsOne ? 0 : 8;
            noWifiVisibility = statusIsTwo ? 0 : 8;
        }
        // This uses the same 0x32 mask as the step above, so the values computed there are applied
        // in the same pass.
        if ((dirtyFlags & 0x32L) != 0) {
            // Visibility is set on the included binding's root, since its inner views belong to
            // that binding.
            this.noWifiLayout.getRoot().setVisibility(noWifiVisibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.recyclerView.setVisibility(contentVisibility);
            this.title.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs for 0x8 (a new retry listener) or 0x20 (a full invalidate); a null listener is
            // passed through as is.
            this.noWifiLayout.setClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full invalidate attaches the callback; changing the title listener alone
            // leaves the callback in place.
            this.title.setOnClickListener(mCallback12);
        }
        // Runs the included binding's pending work after its listener was set, so both land in the
        // same pass.
        executeBindingsOn(noWifiLayout);
    }
    // callback impls
    @Override
    public final void onClickCallback(int sourceId , android.view.View callbackArg_0) {
        // The listener is read at click time; sourceId is not consulted because only one callback
        // exists.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean onClickListenerJavaLangObjectNull = false;
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        // With no listener set, the click does nothing.
        if (onClickListenerJavaLangObjectNull) {

            onClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
