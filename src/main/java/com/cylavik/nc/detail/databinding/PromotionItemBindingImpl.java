/*
 * Shows or hides the icon of a promotion row depending on whether the item has a link; the title
 * view is only looked up and never written. setPromotionItem sets dirty bit 0x1 and invalidateAll
 * sets 0x2, and each requests a rebind. executeBindings runs later from the data binding runtime.
 * It takes and clears the bits under the lock and updates the icon when either bit is set.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;

public class PromotionItemBindingImpl extends PromotionItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The title view has an id but no binding expression, so mapBindings finds it through this
        // id and puts it in slot 2.
        sViewsWithIds.put(DetailResources.ViewIds.tv_content, 2);
    }
    private final android.widget.RelativeLayout rootLayout;

    public PromotionItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PromotionItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tagged icon and root have their tags cleared, because the title was found by
        // id.
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setPromotionItem(com.cylavik.nc.detail.network.model.PromotionModel.PromotionListBean PromotionItem) {
        this.promotionItem = PromotionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step leaves any bit set during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.PromotionModel.PromotionListBean promotionItem = this.promotionItem;
        boolean promotionItemLinkEmpty = false;
        java.lang.String promotionItemLink = null;
        int iconViewVISIBLEPromotionItemLinkEmptyVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the link null, which counts as empty.
                if (promotionItem != null) {
                    // read promotionItem.link
                    promotionItemLink = promotionItem.link;
                }


                // read TextUtils.isEmpty(promotionItem.link)
                promotionItemLinkEmpty = android.text.TextUtils.isEmpty(promotionItemLink);
            if((dirtyFlags & 0x3L) != 0) {
                if(promotionItemLinkEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(promotionItem.link) ? GONE : VISIBLE
                iconViewVISIBLEPromotionItemLinkEmptyVISIBLEGONE = ((promotionItemLinkEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, a link of "" or null sets the icon to GONE so it takes no space, while any
        // non-empty link makes it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                this.iconView.setVisibility(iconViewVISIBLEPromotionItemLinkEmptyVISIBLEGONE);
        }
    }

    /**
     * invalidateAll replaces this with 0x2 at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
