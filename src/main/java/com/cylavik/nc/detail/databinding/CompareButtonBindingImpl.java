/*
 * Binds a compare button card to a CompareInfo item, a click listener and a hasShadow flag. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the object's lock and updates only the views whose inputs changed. The
 * bits are 0x1 for the item, 0x2 for the click listener, 0x4 for hasShadow and 0x8 for a full
 * refresh, so invalidateAll, which the constructor calls, pushes every value.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.CompareInfo;

public class CompareButtonBindingImpl extends ShadowCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the two views that have no bound expressions to slots 4 and 5 of the array
     * mapBindings fills, so the constructor can hand them to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.cylavik.nc.detail.DetailResources.ViewIds.rsl_compare, 4);
        sViewsWithIds.put(com.cylavik.nc.detail.DetailResources.ViewIds.ll_compare, 5);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8, which every
     * mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public CompareButtonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: indices 0 to 3 come from the layout's bound views and 4 and 5 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CompareButtonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.cylavik.nc.detail.widegt.RoundShadowLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags mapBindings used to find these views.
        this.image.setTag(null);
        this.layout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough because each check in executeBindings masks with 0x8 plus its
            // own input bit.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings zeroes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(CompareInfo item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x1 makes the next pass rewrite only the subtitle text, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x2 reaches only the layout's click listener, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.compareClickListener);
        super.requestRebind();
    }

    @Override
    public void setHasShadow(boolean hasShadow) {
        this.hasShadow = hasShadow;
        synchronized (this) {
            // Bit 0x4 drives the title string, the icon drawable and the subtitle visibility,
            // through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasShadow);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change requests a rebind; the binding tracks no observable
        // fields, its local field count being 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a setter called during this pass leaves
        // its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompareInfo item = this.item;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean hasShadow = this.hasShadow;

        String itemCompareNum = null;
        java.lang.String compareViewGetResourcesGetStringLayoutHasShadowNcDetailToCompareNcDetailCompare = null;
        int compareViewVISIBILITYHasShadowVISIBLEVISIBLEGONE = 0;
        android.graphics.drawable.Drawable CompareViewGetContextGetDrawableAppCompatResourcesLayoutHasShadowNcDetailGoCompareWhiteNcDetailAddCompareWhite = null;

        // A null item leaves itemCompareNum null, so the subtitle text is cleared.
        if ((dirtyFlags & 0x9L) != 0) {


                if (item != null) {
                    // read item.compareNum
                    itemCompareNum = item.compareNum;
                }
        }
        // For example, after setHasShadow(true) alone the flags are 0x4, and 0x4 & 0xc is nonzero,
        // so the title gets nc_detail_to_compare, the icon gets nc_detail_go_compare_white and the
        // subtitle becomes VISIBLE. Since 0x4 & 0x9 is 0, the subtitle text stays as it was. With
        // false the title is nc_detail_compare, the icon is nc_detail_add_compare_white and the
        // subtitle is GONE.
        if ((dirtyFlags & 0xcL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                if (hasShadow) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            compareViewGetResourcesGetStringLayoutHasShadowNcDetailToCompareNcDetailCompare = titleView.getResources().getString(hasShadow ? DetailResources.StringIds.nc_detail_to_compare : DetailResources.StringIds.nc_detail_compare);
            CompareViewGetContextGetDrawableAppCompatResourcesLayoutHasShadowNcDetailGoCompareWhiteNcDetailAddCompareWhite = getDrawableFromResource(image, hasShadow ? DetailResources.DrawableIds.nc_detail_go_compare_white : DetailResources.DrawableIds.nc_detail_add_compare_white);
            compareViewVISIBILITYHasShadowVISIBLEVISIBLEGONE = hasShadow? android.view.View.VISIBLE:android.view.View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, CompareViewGetContextGetDrawableAppCompatResourcesLayoutHasShadowNcDetailGoCompareWhiteNcDetailAddCompareWhite);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, compareViewGetResourcesGetStringLayoutHasShadowNcDetailToCompareNcDetailCompare);
                this.subtitleView.setVisibility(compareViewVISIBILITYHasShadowVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.layout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemCompareNum);
        }
    }
}
