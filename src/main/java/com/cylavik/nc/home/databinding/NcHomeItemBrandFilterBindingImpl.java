/*
 * Binds a brand filter item and a click listener onto a row made of a root LinearLayout, an image,
 * a name text and a label text. The setters store their value, set one bit in mDirtyFlags under
 * the lock and request a rebind. executeBindings later takes the bits and clears them under the
 * same lock, then updates only the views whose inputs changed. Bit 0x1 is the item and bit 0x2 is
 * the listener. Bit 0x4 is the full-refresh bit, which only invalidateAll sets; it also drives the
 * one-time sizing and styling of the root.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;

public class NcHomeItemBrandFilterBindingImpl extends NcHomeItemBrandFilterBinding  {

    /**
     * With no included layouts and no id-to-index table, mapBindings fills the slots only from the
     * tagged views of the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NcHomeItemBrandFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 binding slots: index 0 is rootLayout, 1 is icon, 2 is nameView and 3 is
        // labelView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NcHomeItemBrandFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view has its tag cleared once it sits in its slot, and setRootTag then ties
        // the root view to this binding.
        this.icon.setTag(null);
        this.labelView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after field initialization, so it replaces the all-ones starting value of
        // mDirtyFlags with just the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so any bits already pending are dropped; 0x4 alone is
        // enough because every mask in executeBindings (0x5, 0x4, 0x6) includes it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any id other than item or clickListener gives false, which tells the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.cylavik.nc.home.wlk.modulesecommerce.homeheader.model.HomeHeaderModel.BrandFilterItem) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylavik.nc.home.wlk.modulesecommerce.homeheader.model.HomeHeaderModel.BrandFilterItem Item) {
        // The field is written before the dirty bit is set, so the pass that sees bit 0x1 reads
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.home.wlk.modulesecommerce.homeheader.model.HomeHeaderModel.BrandFilterItem item = mItem;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String itemLogo = null;
        java.lang.String itemText = null;
        java.lang.String itemSubTitle = null;

        // Mask 0x5 is the item bit or the full-refresh bit. With a null item, logo, text and
        // subTitle all stay null, and the three views are then given null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.logo
                    itemLogo = item.logo;
                    // read item.text
                    itemText = item.text;
                    // read item.subTitle
                    itemSubTitle = item.subTitle;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.icon, itemLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, itemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemText);
        }
        // Runs only on full refresh. Width and height both take getItemWidth, which makes the root
        // square, and its styling is applied with a white color from resources.
        if ((dirtyFlags & 0x4L) != 0) {
            com.cylavik.nc.core.binding.ViewBindingAdapter.setWidth(this.rootLayout, com.cylavik.nc.home.wlk.modulesecommerce.homeheader.view.HomeHeaderUIUtils.getItemWidth());
            com.cylavik.nc.core.binding.ViewBindingAdapter.setLayoutHeight(this.rootLayout, com.cylavik.nc.home.wlk.modulesecommerce.homeheader.view.HomeHeaderUIUtils.getItemWidth());
            com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyleValues(this.rootLayout, getColorFromResource(this.rootLayout, R.color.nc_common_white), 0, 6);
        }
        // Mask 0x6 is the listener bit or the full-refresh bit; a null listener is passed on
        // unchanged and removes the click handler.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
