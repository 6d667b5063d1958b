/*
 * Binds a feed brand to a row that shows a logo, a brand name, a car name and a footer. setBrand
 * records bit 0x1 and invalidateAll records bit 0x4. executeBindings snapshots and clears these
 * bits, then reads the brand's four strings and writes all the views when either bit is set. The
 * footer's visibility is derived from its text, so an empty description removes the footer from
 * the layout. The constructor clears the view tags and invalidates once, so the first pass always
 * runs.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.home.HomeBR;

public class BrandBinding extends BrandBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Overwritten with 0x4 by invalidateAll in the constructor, so the initial all-ones value
     * never reaches executeBindings.
     */
    private long dirtyFlags = -1;
    private final SimpleDraweeView logo;
    private final TextView footerText;

    public BrandBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BrandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        // logo and footerText stay private here, unlike the three views exposed through the base
        // class.
        this.logo = ((SimpleDraweeView) bindings[1]);
        this.logo.setTag(null);
        this.footerText = ((TextView) bindings[4]);
        this.footerText.setTag(null);
        this.brandNameText.setTag(null);
        this.carNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setBrand(FeedItemModel.FeedBrand Brand) {
        this.brand = Brand;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HomeBR.brand);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.cylavik.nc.core.network.model.FeedItemModel.FeedBrand Brand = this.brand;
        java.lang.String carNameText = null;
        java.lang.String footerTextFooterDesc = null;
        int footerText1 = 0;
        java.lang.String brandBrandName = null;
        java.lang.String brandFooterDesc = null;
        java.lang.String brandImg = null;
        boolean footerTextBooleanFalse = false;
        java.lang.String brandNameText = null;

        // 0x5 matches a brand change (0x1) or a full invalidate (0x4). When the brand is null,
        // every string stays null and the views are set to null text.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Brand != null) {
                brandBrandName = Brand.brandName;
                carNameText = Brand.carName;
                brandFooterDesc = Brand.footerDesc;
                brandImg = Brand.img;
            }
            footerTextFooterDesc = brandFooterDesc;
            // TextUtils.isEmpty is true for both null and "", so a missing brand or a blank footer
            // description gives 8 (View.GONE), and any other text gives 0 (View.VISIBLE).
            footerTextBooleanFalse = android.text.TextUtils.isEmpty(brandFooterDesc);
            if ((dirtyFlags & 0x5L) != 0) {
                if (footerTextBooleanFalse) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


            footerText1 = footerTextBooleanFalse ? 8 : 0;

            brandNameText = brandBrandName;
        }
        // The footer visibility and text are written in the same pass, so a description that turns
        // empty both hides the footer and clears its text.
        if ((dirtyFlags & 0x5L) != 0) {
            FrescoBindingAdapter.loadImage(this.logo, brandImg);
            this.footerText.setVisibility(footerText1);
            TextViewBindingAdapter.setText(this.footerText, footerTextFooterDesc);
            TextViewBindingAdapter.setText(this.brandNameText, brandNameText);
            TextViewBindingAdapter.setText(this.carNameText, carNameText);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        sViewsWithIds = null;
    }
}
