/*
 * Binds a row of two text buttons, cancel and confirm, to a button state whose observable loading
 * flag sets the cancel button's color and whether it can be clicked. Both buttons get fixed
 * listener objects that route clicks back through onItemClick, which forwards each click to
 * whatever click handler is current at that moment. Setters mark dirty bits and request a rebind,
 * and executeBindings reads and clears the bits and touches only what changed.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.list.model.PopButtonState;
import com.cylavik.nc.list.view.click.ItemClickListener;

public class ListHeaderActionBinding extends ListHeaderBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits are 0x1 loading field changed, 0x2 view model set, 0x4 click handler set and 0x8
     * everything.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mClickCallback2;
    private final View.OnClickListener mClickCallback1;

    public ListHeaderActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListHeaderActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that the layout used to mark these views for mapping.
        this.container.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback2 = new ItemClickListener(this, 2);
        // Ids 1 and 2 are the cases onItemClick switches on, 1 for cancel and 2 for confirm. Both
        // objects are built before invalidateAll so that the first bind can attach them.
        mClickCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own matches both masks tested below, so the first pass colors the
                // cancel button and attaches both listeners.
                mDirtyFlags = 0x8L;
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
    public void setViewModel(PopButtonState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified under the viewModel id.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // 0x4 is in no mask checked by executeBindings, because the listeners read
            // clickHandler when a click happens, so a new handler takes effect without any view
            // being rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.loading, the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Only BR._all marks the flag dirty, and other property ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so changes made during binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelLoading = null;
        com.cylavik.nc.list.list.model.PopButtonState viewModel = this.viewModel;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        boolean viewModelLoadingGet = false;
        int cancelButtonTextColor = 0;
        // Mask 0xb matches on invalidate-all, on a new view model or when the loading field
        // changed.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            }
            // Moves the slot 0 listener to the current loading field, so later toggles reach
            // onChangeViewModelLoading.
            updateRegistration(0, viewModelLoading);
            // Without a view model or a loading field the flag stays false, which selects the
            // disabled color.
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= viewModelLoadingGet ? 0x20L : 0x10L;
            }
            // Example: loading true gives the ff999999 color resource and a clickable cancel
            // button, while false gives the unable color and a button that does not accept clicks.
            cancelButtonTextColor = getColorFromResource(this.cancelButton, viewModelLoadingGet
                    ? R.color.nc_core_color_ff999999 : R.color.nc_list_pop_btn_reset_unable_color);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.cancelButton.setTextColor(cancelButtonTextColor);
            // setOnClick sets the listener and then the clickable flag, so the listener stays
            // attached while clicks are switched off.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.cancelButton, mClickCallback1, viewModelLoadingGet);
        }
        // The confirm listener never changes, so it is attached only on invalidate-all.
        if ((dirtyFlags & 0x8L) != 0) {
            this.confirmButton.setOnClickListener(mClickCallback2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int viewId,android.view.View callbackArg_0) {
        // Both cases behave the same way, forwarding the clicked view to the current clickHandler
        // and doing nothing while it is null.
        switch(viewId) {
            case 1: {
                // clickHandler
                android.view.View.OnClickListener clickHandler = this.clickHandler;

                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickHandler
                android.view.View.OnClickListener clickHandler = this.clickHandler;

                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
