/*
 * Spreads up to three content items across three text views inside a finance layout view. It
 * copies each item's top text, bottom text, bottom unit and bottom stroke text, and hides the
 * views that have no item. Only setItems (bit 0x1) and a full invalidation (bit 0x4) dirty the
 * binding, since it registers no observables. executeBindings takes the flags, reads items 0 to 2
 * and the list size, then sets visibility and four texts on every text view in one block.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;
import com.cylavik.nc.detail.widegt.FinanceLayoutView;
import com.cylavik.nc.detail.widegt.FinanceTextView;

import java.util.List;

public class FinanceImproveBinding extends FinanceImproveBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FinanceTextView mTextViewOne;
    private final FinanceTextView mTextViewTwo;
    private long mDirtyFlags = -1L;

    public FinanceImproveBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are collected from the root's tags: the layout view at index 0 and the three
        // text views at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FinanceImproveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mTextView is index 3 and mLayoutView index 0; mTextViewOne and mTextViewTwo below take
        // indexes 1 and 2.
        super(bindingComponent, root, 0
                , (FinanceTextView) bindings[3]
                , (FinanceLayoutView) bindings[0]);
        mTextView.setTag(null);
        mLayoutView.setTag(null);
        mTextViewOne = (FinanceTextView) bindings[1];
        mTextViewOne.setTag(null);
        mTextViewTwo = (FinanceTextView) bindings[2];
        mTextViewTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing leaves only the full-invalidation bit, which the 0x5
            // mask in executeBindings matches.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setItems(List<FinanceDetailImproveModel.ContentItem> items) {
        this.mItems = items;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so a new list reaches the views only through
        // setItems.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int nc_detail_bottom_stroke_textViewOneVISIBLEViewVISIBLEViewGONE = 0;
        java.lang.String nc_detail_bottom_unit = null;
        FinanceDetailImproveModel.ContentItem one = null;
        java.lang.String nc_detail_bottom_stroke_textViewTwo = null;
        java.lang.String nc_detail_bottom_text = null;
        java.lang.String nc_detail_top_text = null;
        java.lang.String nc_detail_bottom_unit1 = null;
        java.lang.String nc_detail_bottom_stroke_textViewOne = null;
        java.lang.String nc_detail_bottom_textViewTwo1 = null;
        java.lang.String nc_detail_top_textViewTwo = null;
        java.lang.String nc_detail_bottom_textViewOne1 = null;
        java.lang.String nc_detail_bottom_stroke_text = null;
        java.lang.String nc_detail_top_textViewVISIBLEViewVISIBLEViewGONE = null;
        com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.ContentItem three = null;
        java.lang.String nc_detail_bottom_configP_unit = null;
        java.util.List<FinanceDetailImproveModel.ContentItem> items = this.mItems;
        int receivedTagViewGONE = 0;
        boolean nc_detail_bottom_stroke_textViewVISIBLEViewVISIBLEViewGONE2 = false;
        boolean receivedTagViewGONE1 = false;
        boolean nc_detail_bottom_stroke_textViewOneVISIBLEViewVISIBLEViewGONE2 = false;
        int nc_detail_bottom_stroke_textViewVISIBLEViewVISIBLEViewGONE3 = 0;
        int nc_detail_bottom_stroke_textViewTwoVISIBLEViewVISIBLEViewGONE3 = 0;
        com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.ContentItem two = null;
        // 0x5 matches either a new list or a full invalidation; with a null list every item stays
        // null and the count stays 0, so all three text views are hidden and given null texts.
        if ((0x5L & dirtyFlags) != 0) {
            // Items 0, 1 and 2 go to the first, second and third text view; a view without an item is hidden
            if (items != null) {
                // Index 1 feeds mTextViewTwo, index 0 feeds mTextViewOne and index 2 feeds
                // mTextView; the order in which they are read has no effect.
                one = getFromList(items, 1);
                // The list size, held in this int, drives all three visibility checks below.
                receivedTagViewGONE = items.size();
                two = getFromList(items, 0);
                three = getFromList(items, 2);
            }
            if (one != null) {
                nc_detail_top_textViewVISIBLEViewVISIBLEViewGONE = one.topText;
                nc_detail_bottom_stroke_text = one.bottomStrokeText;
                nc_detail_bottom_configP_unit = one.bottomUnit;
                nc_detail_bottom_text = one.bottomText;
            }
            // Worked case: a list of two items gives size 2, so mTextViewOne (size > 0) and
            // mTextViewTwo (size > 1) are shown and mTextView (size > 2) is hidden.
            receivedTagViewGONE1 = receivedTagViewGONE > 1;
            nc_detail_bottom_stroke_textViewOneVISIBLEViewVISIBLEViewGONE2 = receivedTagViewGONE > 0;
            nc_detail_bottom_stroke_textViewVISIBLEViewVISIBLEViewGONE2 = receivedTagViewGONE > 2;
            if ((0x5L & dirtyFlags) != 0) {
                if (receivedTagViewGONE1) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((0x5L & dirtyFlags) != 0) {
                if (nc_detail_bottom_stroke_textViewOneVISIBLEViewVISIBLEViewGONE2) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((0x5L & dirtyFlags) != 0) {
                if (nc_detail_bottom_stroke_textViewVISIBLEViewVISIBLEViewGONE2) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // A null item leaves its texts null, so a hidden view is also cleared of any earlier
            // text.
            if (two != null) {
                nc_detail_bottom_textViewOne1 = two.bottomText;
                nc_detail_bottom_stroke_textViewTwo = two.bottomStrokeText;
                nc_detail_top_text = two.topText;
                nc_detail_bottom_unit = two.bottomUnit;
            }
            if (three != null) {
                nc_detail_bottom_textViewTwo1 = three.bottomText;
                nc_detail_bottom_stroke_textViewOne = three.bottomStrokeText;
                nc_detail_top_textViewTwo = three.topText;
                nc_detail_bottom_unit1 = three.bottomUnit;
            }
            nc_detail_bottom_stroke_textViewOneVISIBLEViewVISIBLEViewGONE = receivedTagViewGONE1 ? android.view.View.VISIBLE : android.view.View.GONE;
            nc_detail_bottom_stroke_textViewTwoVISIBLEViewVISIBLEViewGONE3 = nc_detail_bottom_stroke_textViewOneVISIBLEViewVISIBLEViewGONE2 ? android.view.View.VISIBLE : android.view.View.GONE;
            nc_detail_bottom_stroke_textViewVISIBLEViewVISIBLEViewGONE3 = nc_detail_bottom_stroke_textViewVISIBLEViewVISIBLEViewGONE2 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Each FinanceTextView gets its visibility, then bottom text, bottom unit, stroke text
        // through setNc_detail_stock_text, and top text, all in the same pass.
        if ((0x5L & dirtyFlags) != 0) {
            this.mTextView.setVisibility(nc_detail_bottom_stroke_textViewVISIBLEViewVISIBLEViewGONE3);
            this.mTextView.setNc_detail_bottom_text(nc_detail_bottom_textViewTwo1);
            this.mTextView.setNc_detail_bottom_unit(nc_detail_bottom_unit1);
            this.mTextView.setNc_detail_stock_text(nc_detail_bottom_stroke_textViewOne);
            this.mTextView.setNc_detail_top_text(nc_detail_top_textViewTwo);
            this.mTextViewOne.setVisibility(nc_detail_bottom_stroke_textViewTwoVISIBLEViewVISIBLEViewGONE3);
            this.mTextViewOne.setNc_detail_bottom_text(nc_detail_bottom_textViewOne1);
            this.mTextViewOne.setNc_detail_bottom_unit(nc_detail_bottom_unit);
            this.mTextViewOne.setNc_detail_stock_text(nc_detail_bottom_stroke_textViewTwo);
            this.mTextViewOne.setNc_detail_top_text(nc_detail_top_text);
            this.mTextViewTwo.setVisibility(nc_detail_bottom_stroke_textViewOneVISIBLEViewVISIBLEViewGONE);
            this.mTextViewTwo.setNc_detail_bottom_text(nc_detail_bottom_text);
            this.mTextViewTwo.setNc_detail_bottom_unit(nc_detail_bottom_configP_unit);
            this.mTextViewTwo.setNc_detail_stock_text(nc_detail_bottom_stroke_text);
            this.mTextViewTwo.setNc_detail_top_text(nc_detail_top_textViewVISIBLEViewVISIBLEViewGONE);
        }
    }
}
