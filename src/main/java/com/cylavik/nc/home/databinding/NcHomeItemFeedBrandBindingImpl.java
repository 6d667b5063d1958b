/*
 * Binds a feed brand to its item views. setFeedBrand stores the brand, marks bit 0x1 and schedules
 * a rebind. executeBindings then writes the image, brand name, car name and footer text in one
 * pass. The footer text view is hidden whenever footerDesc is null or empty, so each row decides
 * its own footer visibility. Two of the five mapped views have no public field and are kept as
 * private fields here.
 */
package com.cylavik.nc.home.databinding;

import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.home.BR;

public class NcHomeItemFeedBrandBindingImpl extends NcHomeItemFeedBrandBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These are the image view at index 1 and the footer text view at index 4; they are not
     * exposed on the public binding.
     */
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    private final android.widget.TextView mboundView4;

    public NcHomeItemFeedBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are five bound views, at indices 0 to 4, and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcHomeItemFeedBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the container, 2 the brand name and 3 the car name; indices 1 and 4 are
        // picked up below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.brandNameView.setTag(null);
        this.carNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the catch-all bit 0x4 is set, which still satisfies every 0x5 test in
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.feedBrand == variableId) {
            setFeedBrand((com.cylavik.nc.core.network.model.FeedItemModel.FeedBrand) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // Unknown ids return false so the caller knows this layout lacks that variable.
            return variableSet;
    }

    @Override
    public void setFeedBrand(com.cylavik.nc.core.network.model.FeedItemModel.FeedBrand FeedBrand) {
        this.mFeedBrand = FeedBrand;
        synchronized(this) {
            // Marks the brand bit; the view writes happen in the next executeBindings after
            // requestRebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feedBrand);
        super.requestRebind();
    }
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock; the rest of the pass works on the local
            // copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.core.network.model.FeedItemModel.FeedBrand feedBrand = mFeedBrand;
        java.lang.String feedBrandCarName = null;
        boolean feedBrandFooterDescEmptyJavaLangStringIsEmpty = false;
        java.lang.String feedBrandFooterDesc = null;
        java.lang.String feedBrandImg = null;
        java.lang.String feedBrandBrandName = null;
        int feedBrandFooterDescEmptyViewVISIBLEViewGONE = 0;

        // Runs for a new brand or a full invalidate. A null brand leaves every string null, which
        // then counts as an empty footer.
        if ((dirtyFlags & 0x5L) != 0) {



                if (feedBrand != null) {
                    // read feedBrand.carName
                    feedBrandCarName = feedBrand.carName;
                    // read feedBrand.footerDesc
                    feedBrandFooterDesc = feedBrand.footerDesc;
                    // read feedBrand.img
                    feedBrandImg = feedBrand.img;
                    // read feedBrand.brandName
                    feedBrandBrandName = feedBrand.brandName;
                }


                // read feedBrand.footerDesc == null || feedBrand.footerDesc.isEmpty()
                feedBrandFooterDescEmptyJavaLangStringIsEmpty = TextUtils.isEmpty(feedBrandFooterDesc);
            // Records on the local mask which branch the visibility expression takes: 0x10 for an
            // empty footer and 0x8 otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(feedBrandFooterDescEmptyJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read feedBrand.footerDesc == null || feedBrand.footerDesc.isEmpty() ? View.GONE : View.VISIBLE
                feedBrandFooterDescEmptyViewVISIBLEViewGONE = ((feedBrandFooterDescEmptyJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView1, feedBrandImg);
            // For example, a footerDesc of null or "" gives View.GONE, and "abc" gives
            // View.VISIBLE. The text is written even when the view is hidden, so a hidden footer
            // holds the null or empty value rather than the previous brand's text.
            this.mboundView4.setVisibility(feedBrandFooterDescEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, feedBrandFooterDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameView, feedBrandBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNameView, feedBrandCarName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedBrand
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): feedBrand.footerDesc == null || feedBrand.footerDesc.isEmpty() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): feedBrand.footerDesc == null || feedBrand.footerDesc.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
