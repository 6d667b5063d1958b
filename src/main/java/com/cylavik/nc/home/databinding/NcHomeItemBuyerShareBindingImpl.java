/*
 * Renders a BuyerShareItemModel into a row made of a logo image, title, subtitle and content
 * texts, an icon and a divider. setItem stores the model, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings swaps the bits out under the lock; if either
 * is set, it reads cover, title, ownerData and givenData and pushes them to the views. Whether the
 * title is empty decides two visibilities. An empty title shows the icon and makes the divider
 * invisible, keeping its space; a non-empty title hides the icon entirely and shows the divider.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.home.BR;

public class NcHomeItemBuyerShareBindingImpl extends NcHomeItemBuyerShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView logoView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;
    @NonNull
    private final android.widget.TextView contentView;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.view.View divider;

    public NcHomeItemBuyerShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: root 0, logo 1, icon 2, divider 3, title 4, subtitle 5 and content 6,
        // the same order as the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcHomeItemBuyerShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields or nested bindings are tracked, so
        // only the setters and invalidateAll can make this binding dirty.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.logoView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[5];
        this.subtitleView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[6];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit alone is enough, because the only mask used, 0x3, contains
                // it.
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
        if (BR.item == variableId) {
            setItem((com.cylavik.nc.home.net.model.BuyerShareItemModel) variable);
        }
        else {
            // Only BR.item is accepted; every other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylavik.nc.home.net.model.BuyerShareItemModel Item) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.home.net.model.BuyerShareItemModel item = mItem;
        java.lang.String itemLogo = null;
        java.lang.String itemContent = null;
        int iconVisibility = 0;
        int dividerVisibility = 0;
        java.lang.String itemTitle = null;
        boolean itemTitleEmpty = false;
        java.lang.String itemSubTitle = null;

        // Mask 0x3 covers an item change or a full refresh; otherwise every view keeps its current
        // state.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, so TextUtils.isEmpty on the null title
                // is true. The icon then shows and the divider goes invisible.
                if (item != null) {
                    // read item.cover
                    itemLogo = item.cover;
                    // read item.title
                    itemTitle = item.title;
                    // read item.givenData
                    itemContent = item.givenData;
                    // read item.ownerData
                    itemSubTitle = item.ownerData;
                }


                // read TextUtils.isEmpty(item.title)
                itemTitleEmpty = android.text.TextUtils.isEmpty(itemTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(item.title) ? View.VISIBLE : View.GONE
                iconVisibility = ((itemTitleEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(item.title) ? View.INVISIBLE : View.VISIBLE
                dividerVisibility = ((itemTitleEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // For example, a title of "Sale" gives icon GONE and divider VISIBLE, while a title of ""
        // or null gives icon VISIBLE and divider INVISIBLE. All six views are written together in
        // one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.logoView, itemLogo);
            this.iconView.setVisibility(iconVisibility);
            this.divider.setVisibility(dividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, itemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): !TextUtils.isEmpty(item.title)
        flag 3 (0x8L), flag 5 (0x20L): TextUtils.isEmpty(item.title)
    flag mapping end*/
}
