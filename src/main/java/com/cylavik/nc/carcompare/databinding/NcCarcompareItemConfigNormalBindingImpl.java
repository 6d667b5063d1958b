/*
 * Binds two config entries, a current one and a next one, into one row of title and content text
 * views, and sets the row's visibility and bottom margins from them. Each setter stores its bean,
 * sets its own dirty bit (0x1 for configItem, 0x2 for nextConfigItem) and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock. It then works out the values for
 * each half whose bit, or the invalidate bit 0x4, is set, and pushes only those values into the
 * views. The bottom margins of all content views, the next ones included, come from configItem
 * alone.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.carcompare.BR;

public class NcCarcompareItemConfigNormalBindingImpl extends NcCarcompareItemConfigNormalBinding {

    /**
     * Null because this row has no included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts = null;
        // Views with ids but no binding expression are listed here so mapBindings puts them in
        // fixed slots: the guideline in slot 7 and the center view in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.carcompare.R.id.g_center, 7);
        sViewsWithIds.put(com.cylavik.nc.carcompare.R.id.v_center, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * mapBindings walks the root and fills an array of 9 slots (0 to 8), one per view this binding
     * holds.
     */
    public NcCarcompareItemConfigNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds));
    }
    private NcCarcompareItemConfigNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so no view updates come from observed objects; changes
        // arrive only through the two setters.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[8]
                );
        // Clears the tags that mapBindings used to find these views, so they hold no stale marker
        // once they are bound.
        this.mContentView.setTag(null);
        this.mContentAltView.setTag(null);
        this.mTitleView.setTag(null);
        this.mNextContentView.setTag(null);
        this.mNextContentAltView.setTag(null);
        this.mNextTitleView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty right away so the first frame shows the defaults even if no bean
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and 0x6 masks in executeBindings, so a full invalidate
                // refreshes both halves. Plain assignment is enough because this bit already
                // covers every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether a setter bit or the invalidate bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.configItem == variableId) {
            setConfigItem((com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean) variable);
        }
        else if (BR.nextConfigItem == variableId) {
            setNextConfigItem((com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfigItem(@Nullable com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean configItem) {
        // The view is not touched here; the stored reference is read on the next executeBindings,
        // so later changes to the bean's fields show only after another set or invalidate.
        this.mConfigItem = configItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.configItem);
        super.requestRebind();
    }
    @Override
    public void setNextConfigItem(@Nullable com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean nextConfigItem) {
        this.mNextConfigItem = nextConfigItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nextConfigItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during binding leaves a
        // fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String configItemTitle = null;
        boolean configItemIsFinalLast = false;
        java.lang.String configItemContent = null;
        int nextConfigItemType = 0;
        com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean nextConfigItem = this.mNextConfigItem;
        int configItemType = 0;
        boolean isTypeImageForConfigItemType = false;
        java.lang.String nextConfigItemTitle = null;
        com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean configItem = this.mConfigItem;
        boolean configItemIsLast = false;
        java.lang.String nextConfigItemContent = null;
        int configItemIsLastViewVISIBLEViewGONE = 0;
        boolean isTypeTitleForNextConfigItemType = false;
        int configItemIsFinalLastViewDpTo110ViewDpTo20 = 0;
        int configItemIsFinalLastViewDpTo110ViewDpTo202 = 0;
        boolean isTypeTitleForConfigItemType = false;
        int isTypeImageForNextConfigItemTypeViewVISIBLEViewGONE = 0;
        boolean isTypeImageForNextConfigItemType = false;
        int configItemIsTypeTitleViewVISIBLEViewGONE = 0;
        int isTypeTitleForNextConfigItemTypeViewVISIBLEViewGONE = 0;
        int configItemIsTypeImageViewVISIBLEViewGONE = 0;

        // True when configItem changed or a full invalidate is pending (0x1 | 0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null configItem the defaults stand: isLast false, type 0 and null texts.
                // The row then shows the type-0 content view with empty text.
                if (configItem != null) {
                    // read configItem.isLast
                    configItemIsLast = configItem.isLast;
                    // read configItem.type
                    configItemType = configItem.type;
                    // read configItem.title
                    configItemTitle = configItem.title;
                    configItemContent = configItem.content;
                }
            // These higher bits only record which branch was taken in this pass. Of them, only
            // 0x100 (isLast true) is tested again below.
            if((dirtyFlags & 0x5L) != 0) {
                if(configItemIsLast) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
                // read configItem.isLast ? 0 : 25
                configItemIsLastViewVISIBLEViewGONE = ((configItemIsLast) ? (0) : (25));
                // read configItem.type == 0
                isTypeTitleForConfigItemType = (configItemType) == (0);
                // read configItem.type == 1
                isTypeImageForConfigItemType = (configItemType) == (1);
            // Type 0 and type 1 each pick one of the two content views. Any other type, for
            // example 2, leaves both flags false, so both views become GONE.
            if((dirtyFlags & 0x5L) != 0) {
                if(isTypeTitleForConfigItemType) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isTypeImageForConfigItemType) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read configItem.type == 1 ? View.VISIBLE : View.GONE
                configItemIsTypeImageViewVISIBLEViewGONE = ((isTypeImageForConfigItemType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read configItem.type == 0 ? View.VISIBLE : View.GONE
                configItemIsTypeTitleViewVISIBLEViewGONE = ((isTypeTitleForConfigItemType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // True when nextConfigItem changed or a full invalidate is pending (0x2 | 0x4). A null
        // next item gives type 0 with empty texts.
        if ((dirtyFlags & 0x6L) != 0) {



                if (nextConfigItem != null) {
                    // read nextConfigItem.title
                    nextConfigItemTitle = nextConfigItem.title;
                    // read nextConfigItem.type
                    nextConfigItemType = nextConfigItem.type;
                    nextConfigItemContent = nextConfigItem.content;
                }
                // read nextConfigItem.type == 1
                isTypeImageForNextConfigItemType = (nextConfigItemType) == (1);
                // read nextConfigItem.type == 0
                isTypeTitleForNextConfigItemType = (nextConfigItemType) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(isTypeImageForNextConfigItemType) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isTypeTitleForNextConfigItemType) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read nextConfigItem.type == 1 ? View.VISIBLE : View.GONE
                isTypeImageForNextConfigItemTypeViewVISIBLEViewGONE = ((isTypeImageForNextConfigItemType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read nextConfigItem.type == 0 ? View.VISIBLE : View.GONE
                isTypeTitleForNextConfigItemTypeViewVISIBLEViewGONE = ((isTypeTitleForNextConfigItemType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x100 was set above only when this pass read configItem.isLast as true, so isFinalLast
        // is read only for last rows and stays false otherwise.
        if ((dirtyFlags & 0x100L) != 0) {
                if (configItem != null) {
                    // read configItem.isFinalLast
                    configItemIsFinalLast = configItem.isFinalLast;
                }
            if((dirtyFlags & 0x100L) != 0) {
                if(configItemIsFinalLast) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read configItem.isFinalLast ? 110 : 20
                configItemIsFinalLastViewDpTo110ViewDpTo20 = ((configItemIsFinalLast) ? (110) : (20));
        }
        // Root bottom margin: isLast false gives 0, isLast and isFinalLast gives 110, and isLast
        // alone gives 20.
        if ((dirtyFlags & 0x5L) != 0) {
                // read configItem.isLast ? (configItem.isFinalLast ? 110 : 20) : 0
                configItemIsFinalLastViewDpTo110ViewDpTo202 = ((configItemIsLast) ? (configItemIsFinalLastViewDpTo110ViewDpTo20) : (0));
        }
        // Content margins are the reverse of the root margin: 0 on a last row and 25 otherwise,
        // applied to all four content views.
        if ((dirtyFlags & 0x5L) != 0) {

            com.cylavik.nc.core.binding.ViewBindingAdapter.setBottomMargin(this.mRootLayout, configItemIsFinalLastViewDpTo110ViewDpTo202);
            // Both content views get the same text; setVisibility decides which one is seen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentView, configItemContent);
            this.mContentView.setVisibility(configItemIsTypeTitleViewVISIBLEViewGONE);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setBottomMargin(this.mContentView, configItemIsLastViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentAltView, configItemContent);
            this.mContentAltView.setVisibility(configItemIsTypeImageViewVISIBLEViewGONE);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setBottomMargin(this.mContentAltView, configItemIsLastViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, configItemTitle);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setBottomMargin(this.mNextContentView, configItemIsLastViewVISIBLEViewGONE);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setBottomMargin(this.mNextContentAltView, configItemIsLastViewVISIBLEViewGONE);
        }
        // Only the next-item texts and visibility depend on nextConfigItem, so changing it alone
        // leaves every margin as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNextContentView, nextConfigItemContent);
            this.mNextContentView.setVisibility(isTypeTitleForNextConfigItemTypeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNextContentAltView, nextConfigItemContent);
            this.mNextContentAltView.setVisibility(isTypeImageForNextConfigItemTypeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNextTitleView, nextConfigItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
