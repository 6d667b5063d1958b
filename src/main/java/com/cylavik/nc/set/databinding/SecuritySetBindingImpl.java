/*
 * Binds an ItemGroup's observable item list into pinLayout. Setters and list change callbacks OR
 * bits into mDirtyFlags and request a rebind; executeBindings takes and clears those bits under
 * the object lock, re-registers a listener on the current list and hands it to
 * SettingItemBinder.bindItems. Bits: 0x1 list changed, 0x2 view model replaced, 0x4 full
 * invalidation.
 */
package com.cylavik.nc.set.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.set.AppResources;
import com.cylavik.nc.set.BindingIds;
import com.cylavik.nc.set.ui.binder.SettingItemBinder;
import com.cylavik.nc.set.item.ItemGroup;
import com.cylavik.nc.set.item.SettingItem;

public class SecuritySetBindingImpl extends AbstractSecuritySetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the title bar view id to binding index 2 so mapBindings finds it by id; indexes 0
        // and 1 hold the two layouts.
        sViewsWithIds.put(AppResources.IdRes.title_bar_layout, 2);
    }

    // views
    private final RelativeLayout titleBar;

    public SecuritySetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SecuritySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, used for the observed item list.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.pinLayout.setTag(null);
        this.titleBar = (RelativeLayout) bindings[2];
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1 only until the constructor's invalidateAll replaces it with 0x4; the
     * initializer runs after super returns, before the constructor body.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ItemGroup viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks a new view model; notifying viewModelChange lets callbacks registered
            // on this binding see the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModelChange);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((android.databinding.ObservableArrayList<SettingItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(android.databinding.ObservableArrayList<SettingItem> Items, int fieldId) {
        // Only anyChange counts; returning true tells the base class this binding is dirty so a
        // rebind is scheduled.
        if (fieldId == BindingIds.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while binding runs are kept for the next
        // pass instead of lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayList<SettingItem> itemsGet = null;
        ItemGroup viewModel = mViewModel;

        // Every bit in 0x7 leads here; with a null view model itemsGet stays null, the slot 0
        // listener is dropped and bindItems receives null.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.items
                itemsGet = viewModel.items;
            }
            updateRegistration(0, itemsGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            SettingItemBinder.bindItems(this.pinLayout, itemsGet);
        }
    }

}
