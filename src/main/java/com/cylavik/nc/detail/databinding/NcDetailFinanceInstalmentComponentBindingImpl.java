/*
 * Shows up to three instalment entries from the content item list, one per FinanceTextView:
 * mboundView1 for index 0, mboundView2 for index 1 and instalmentText for index 2. setContentItems
 * sets bit 0x1 and asks for a rebind. On that bit or a full rebind, executeBindings reads each
 * entry's top text, bottom text, bottom unit and stroke text, and hides every view whose index is
 * past the end of the list. No observable is registered, so changes made inside the list appear
 * only after setContentItems or invalidateAll is called again.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;

public class NcDetailFinanceInstalmentComponentBindingImpl extends NcDetailFinanceInstalmentComponentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final com.cylavik.nc.detail.widegt.FinanceTextView mboundView1;
    private final com.cylavik.nc.detail.widegt.FinanceTextView mboundView2;

    public NcDetailFinanceInstalmentComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 view slots: 0 is the root layout, 1 and 2 are the first two text views, and 3 is
        // instalmentText. No view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NcDetailFinanceInstalmentComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // instalmentText sits at index 3 and the root instalmentLayout at index 0, which is why
        // the order of the views differs from the order of the list.
        super(bindingComponent, root, 0
            , (com.cylavik.nc.detail.widegt.FinanceTextView) bindings[3]
            , (com.cylavik.nc.detail.widegt.FinanceLayoutView) bindings[0]
            );
        this.instalmentText.setTag(null);
        this.instalmentLayout.setTag(null);
        this.mboundView1 = (com.cylavik.nc.detail.widegt.FinanceTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.cylavik.nc.detail.widegt.FinanceTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Together with 0x1 it forms the 0x5 mask that guards
                // all work in executeBindings.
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
        // Dispatches on the BR id. Any id other than these two returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.contentItems == variableId) {
            setContentItems((java.util.List<com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.ContentItem>) variable);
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
    public void setContentItems(java.util.List<com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.ContentItem> ContentItems) {
        this.mContentItems = ContentItems;
        synchronized(this) {
            // Setting bit 0x1 is what puts the new list through the 0x5 mask on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentItems);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Only stores the value. It sets no dirty bit and requests no rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setContentItems call made during the
        // pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, so a null list leaves size 0, all strings null
        // and all three views GONE.
        com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.ContentItem contentItemsListGetSecondContent = null;
        java.util.List<com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.ContentItem> contentItems = mContentItems;
        java.lang.String contentItemsListGetThirdContentTopText = null;
        java.lang.String contentItemsListGetFirstContentBottomStrokeText = null;
        java.lang.String contentItemsListGetFirstContentBottomUnit = null;
        java.lang.String contentItemsListGetFirstContentTopText = null;
        com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.ContentItem contentItemsListGetFirstContent = null;
        java.lang.String contentItemsListGetSecondContentBottomText = null;
        com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.ContentItem contentItemsListGetThirdContent = null;
        java.lang.String contentItemsListGetThirdContentBottomText = null;
        int contentItemsListSize = 0;
        java.lang.String contentItemsListGetSecondContentTopText = null;
        java.lang.String contentItemsListGetFirstContentBottomText = null;
        java.lang.String contentItemsListGetSecondContentBottomStrokeText = null;
        boolean contentItemsListSizeGreaterThan1 = false;
        boolean contentItemsListSizeGreaterThan2 = false;
        boolean contentItemsListSizeGreaterThan0 = false;
        java.lang.String contentItemsListGetSecondContentBottomUnit = null;
        java.lang.String contentItemsListGetThirdContentBottomUnit = null;
        java.lang.String contentItemsListGetThirdContentBottomStrokeText = null;

        // Work happens only when the list was replaced (0x1) or a full rebind was asked for (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                // getFromList returns null for a null list or an index out of range instead of
                // throwing. A one-item list therefore gives null for indexes 1 and 2.
                if (contentItems != null) {
                    // read ContentItems.size()
                    contentItemsListSize = contentItems.size();
                    // read ContentItems.get(1)
                    contentItemsListGetSecondContent = getFromList(contentItems, 1);
                    // read ContentItems.get(0)
                    contentItemsListGetFirstContent = getFromList(contentItems, 0);
                    // read ContentItems.get(2)
                    contentItemsListGetThirdContent = getFromList(contentItems, 2);
                }

                // A missing entry, or a null stored in the list, leaves all four of its strings
                // null.
                if (contentItemsListGetSecondContent != null) {
                    contentItemsListGetSecondContentTopText = contentItemsListGetSecondContent.topText;
                    contentItemsListGetSecondContentBottomStrokeText = contentItemsListGetSecondContent.bottomStrokeText;
                    contentItemsListGetSecondContentBottomUnit = contentItemsListGetSecondContent.bottomUnit;
                    contentItemsListGetSecondContentBottomText = contentItemsListGetSecondContent.bottomText;
                }

                // read ContentItems.size() > 1
                contentItemsListSizeGreaterThan1 = (contentItemsListSize) > (1);
                // read ContentItems.size() > 0
                contentItemsListSizeGreaterThan0 = (contentItemsListSize) > (0);
                // read ContentItems.size() > 2
                contentItemsListSizeGreaterThan2 = (contentItemsListSize) > (2);
            // The bit pairs 0x100/0x80, 0x40/0x20 and 0x10/0x8 record which side of each size test
            // was taken. They change only the local copy, and the view writes use the booleans
            // directly.
            if((dirtyFlags & 0x5L) != 0) {
                if(contentItemsListSizeGreaterThan1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(contentItemsListSizeGreaterThan0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(contentItemsListSizeGreaterThan2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // The entry at index 0 feeds mboundView1.
            if (contentItemsListGetFirstContent != null) {
                contentItemsListGetFirstContentBottomText = contentItemsListGetFirstContent.bottomText;
                contentItemsListGetFirstContentBottomStrokeText = contentItemsListGetFirstContent.bottomStrokeText;
                contentItemsListGetFirstContentTopText = contentItemsListGetFirstContent.topText;
                contentItemsListGetFirstContentBottomUnit = contentItemsListGetFirstContent.bottomUnit;
            }

            // The entry at index 2 feeds instalmentText.
            if (contentItemsListGetThirdContent != null) {
                contentItemsListGetThirdContentBottomUnit = contentItemsListGetThirdContent.bottomUnit;
                contentItemsListGetThirdContentBottomText = contentItemsListGetThirdContent.bottomText;
                contentItemsListGetThirdContentBottomStrokeText = contentItemsListGetThirdContent.bottomStrokeText;
                contentItemsListGetThirdContentTopText = contentItemsListGetThirdContent.topText;
            }
        }
        // Every view is written in one pass, so shortening the list also clears old text: the
        // hidden views receive null strings.
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: for a two-item list, size 2 makes >0 and >1 true and >2 false, so
            // mboundView1 and mboundView2 show and instalmentText is GONE.
            this.instalmentText.setVisibility(contentItemsListSizeGreaterThan2 ? View.VISIBLE : View.GONE);
            this.instalmentText.setNc_detail_bottom_text(contentItemsListGetThirdContentBottomText);
            this.instalmentText.setNc_detail_bottom_unit(contentItemsListGetThirdContentBottomUnit);
            this.instalmentText.setNc_detail_stock_text(contentItemsListGetThirdContentBottomStrokeText);
            this.instalmentText.setNc_detail_top_text(contentItemsListGetThirdContentTopText);
            // Shows for any list with at least one item, even if that item is null, in which case
            // its texts are null.
            this.mboundView1.setVisibility(contentItemsListSizeGreaterThan0 ? View.VISIBLE : View.GONE);
            this.mboundView1.setNc_detail_bottom_text(contentItemsListGetFirstContentBottomText);
            this.mboundView1.setNc_detail_bottom_unit(contentItemsListGetFirstContentBottomUnit);
            this.mboundView1.setNc_detail_stock_text(contentItemsListGetFirstContentBottomStrokeText);
            this.mboundView1.setNc_detail_top_text(contentItemsListGetFirstContentTopText);
            // Shows only when the list has two or more items.
            this.mboundView2.setVisibility(contentItemsListSizeGreaterThan1 ? View.VISIBLE : View.GONE);
            this.mboundView2.setNc_detail_bottom_text(contentItemsListGetSecondContentBottomText);
            this.mboundView2.setNc_detail_bottom_unit(contentItemsListGetSecondContentBottomUnit);
            this.mboundView2.setNc_detail_stock_text(contentItemsListGetSecondContentBottomStrokeText);
            this.mboundView2.setNc_detail_top_text(contentItemsListGetSecondContentTopText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentItems
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): contentItems.size() <= 2
        flag 4 (0x10L): contentItems.size() > 2
        flag 5 (0x20L): contentItems.size() <= 0
        flag 6 (0x40L): contentItems.size() > 0
        flag 7 (0x80L): contentItems.size() <= 1
        flag 8 (0x100L): contentItems.size() > 1
    flag mapping end*/
}
