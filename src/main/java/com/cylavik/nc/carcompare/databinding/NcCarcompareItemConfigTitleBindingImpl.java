/*
 * Binds one config bean into a title row: the text view shows the bean's title, and the root's
 * bottom margin grows when the bean is marked as final last. setItem sets dirty bit 0x1, a full
 * invalidate sets 0x2, and executeBindings clears both under the lock before it pushes values into
 * the views. No views without expressions are mapped, so the two slots hold just the root and the
 * title.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.carcompare.BR;

public class NcCarcompareItemConfigTitleBindingImpl extends NcCarcompareItemConfigTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public NcCarcompareItemConfigTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout in slot 0 and the title text view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }
    private NcCarcompareItemConfigTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                );
        this.mTitleView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask in executeBindings, so a full invalidate rebinds the
                // same values as setItem.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a setItem that runs during binding
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean Item = this.mItem;
        boolean itemIsFinalLast = false;
        int itemIsFinalLastViewDpTo90ViewDpTo0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null and isFinalLast false, so the text is cleared
                // and the margin is 0.
                if (Item != null) {
                    // read item.title
                    itemTitle = Item.title;
                    // read item.isFinalLast
                    itemIsFinalLast = Item.isFinalLast;
                }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 and 0x4 only mark the chosen branch in the local copy; they do not reach
                // mDirtyFlags.
                if(itemIsFinalLast) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read itemIsFinalLast ? 90 : 0
                itemIsFinalLastViewDpTo90ViewDpTo0 = ((itemIsFinalLast) ? (90) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cylavik.nc.core.binding.ViewBindingAdapter.setBottomMargin(this.mRootLayout, itemIsFinalLastViewDpTo90ViewDpTo0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
