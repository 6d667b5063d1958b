/*
 * Binds a row of up to three finance columns to a list of content items. setContentItems stores
 * the list and sets bit 0x1, invalidateAll sets 0x2, and executeBindings runs its work when either
 * is set, reading items 0, 1 and 2 into the left, center and right FinanceTextViews. Each column
 * takes its top, stroke, bottom and unit texts from its item, and a column is shown only when the
 * list is long enough to reach its index. No observables are registered, so a change inside the
 * list reaches the views only through another setContentItems or invalidateAll call.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;
import com.cylavik.nc.detail.widegt.FinanceTextView;

import java.util.List;

public class FinanceDetailImproveItemBinding extends FinanceDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 8 are found by view id (8 is the arrow). Slots 1 to 3, the column text views, are found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(DetailResources.ViewIds.rl_left, 4);
        sViewsWithIds.put(DetailResources.ViewIds.rl_center, 5);
        sViewsWithIds.put(DetailResources.ViewIds.rl_right, 6);
        sViewsWithIds.put(DetailResources.ViewIds.rl_details, 7);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.indicator_view, 8);
    }

    // views
    private final FinanceTextView leftText;
    private final FinanceTextView centerText;
    private final FinanceTextView rightText;

    // values
    private long mDirtyFlags = -1L;

    /**
     * Nine slots: 0 is the root layout, 1 to 3 are the column texts, and 4 to 8 are the id-mapped
     * containers.
     */
    public FinanceDetailImproveItemBinding(DataBindingComponent bindingComponent,
                                           View root) {
        // The array that mapBindings fills goes to the private constructor, which casts each slot
        // to its view type.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FinanceDetailImproveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The superclass receives the root
        // layout and then slots 5, 7, 4, 6 and 8 in the order its constructor takes them, so these
        // indexes must stay in step with sViewsWithIds.
        super(bindingComponent, root, 0,

                (LinearLayout) bindings[0],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[6],
                (View) bindings[8]);

        // Clearing the tags removes the markers data binding used to find these views, now that
        // they are held in fields.
        contentLayout.setTag(null);

        // Slots 1 to 3 are the left, center and right columns, which executeBindings fills from
        // list items 0, 1 and 2.
        leftText = (FinanceTextView) bindings[1];
        leftText.setTag(null);

        centerText = (FinanceTextView) bindings[2];
        centerText.setTag(null);

        rightText = (FinanceTextView) bindings[3];
        rightText.setTag(null);

        // Ties the root view to this binding, then schedules the first full pass through bit 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 so only the full-pass bit remains; executeBindings treats it
            // like a list change through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setContentItems(List<FinanceDetailImproveModel.ContentItem> contentItems) {
        // The list is held by reference, so editing it afterwards changes nothing on screen until
        // this setter or invalidateAll runs again.
        this.contentItems = contentItems;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BR.contentItems);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // These locals default to 0 and null, so without a list every column ends GONE with null
        // texts.
        int leftVisibility = 0;
        int centerVisibility = 0;
        int rightVisibility = 0;

        String leftTopText = null;
        String leftStockText = null;
        String leftBottomText = null;
        String leftBottomUnitText = null;

        String centerTopText = null;
        String centerStockText = null;
        String centerBottomText = null;
        String centerBottomUnitText = null;

        String rightTopText = null;
        String rightStockText = null;
        String rightBottomText = null;
        String rightBottomUnitText = null;

        List<FinanceDetailImproveModel.ContentItem> contentItems = this.contentItems;

        FinanceDetailImproveModel.ContentItem centerItem = null;
        FinanceDetailImproveModel.ContentItem leftItem = null;
        FinanceDetailImproveModel.ContentItem rightItem = null;

        if (((dirtyFlags & 0x3L) != 0)) {
            if (contentItems != null) {
                // The three visibility locals hold the list size for now; the size tests below
                // turn them into 0/1 flags.
                centerItem = getFromList(contentItems, 1);

                centerVisibility = contentItems != null ? contentItems.size() : 0;

                leftItem = getFromList(contentItems, 0);
                leftVisibility = contentItems != null ? contentItems.size() : 0;

                rightItem = getFromList(contentItems, 2);
                rightVisibility = contentItems != null ? contentItems.size() : 0;

            }

            // Item fields are copied only for a non-null item; a null entry leaves that column's
            // four texts null.
            if (centerItem != null) {
                centerTopText = centerItem.topText;
                centerStockText = centerItem.bottomStrokeText;
                centerBottomUnitText = centerItem.bottomUnit;
                centerBottomText = centerItem.bottomText;
            }

            // each column is shown only when the list has an item for it
            centerVisibility = centerVisibility > 1 ? 1 : 0;
            leftVisibility = leftVisibility > 0 ? 1 : 0;
            rightVisibility = rightVisibility > 2 ? 1 : 0;

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= centerVisibility != 0 ? 0x80L : 0x40L;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= leftVisibility != 0 ? 0x20L : 0x10L;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= rightVisibility != 0 ? 0x8L : 0x4L;
            }

            if (leftItem != null) {
                leftBottomText = leftItem.bottomText;
                leftStockText = leftItem.bottomStrokeText;
                leftTopText = leftItem.topText;
                leftBottomUnitText = leftItem.bottomUnit;
            }
            if (rightItem != null) {
                rightBottomUnitText = rightItem.bottomUnit;
                rightBottomText = rightItem.bottomText;
                rightStockText = rightItem.bottomStrokeText;
                rightTopText = rightItem.topText;
            }

            // Turns the 0/1 flags into view visibility. Example: a list of two items gives a size
            // of 2, so left (2 > 0) and center (2 > 1) become VISIBLE while right (2 > 2 fails)
            // becomes GONE; a null list leaves all three GONE.
            rightVisibility = rightVisibility != 0 ? View.VISIBLE : View.GONE;
            centerVisibility = centerVisibility != 0 ? View.VISIBLE : View.GONE;
            leftVisibility = leftVisibility != 0 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All three columns, hidden ones included, are written together on every pass that saw
            // bit 0x1 or 0x2.
            this.leftText.setVisibility(leftVisibility);
            this.leftText.setNc_detail_bottom_text(leftBottomText);
            this.leftText.setNc_detail_bottom_unit(leftBottomUnitText);
            this.leftText.setNc_detail_stock_text(leftStockText);
            this.leftText.setNc_detail_top_text(leftTopText);

            this.centerText.setVisibility(centerVisibility);
            this.centerText.setNc_detail_bottom_text(centerBottomText);
            this.centerText.setNc_detail_bottom_unit(centerBottomUnitText);
            this.centerText.setNc_detail_stock_text(centerStockText);
            this.centerText.setNc_detail_top_text(centerTopText);

            this.rightText.setVisibility(rightVisibility);
            this.rightText.setNc_detail_bottom_text(rightBottomText);
            this.rightText.setNc_detail_bottom_unit(rightBottomUnitText);
            this.rightText.setNc_detail_stock_text(rightStockText);
            this.rightText.setNc_detail_top_text(rightTopText);
        }

    }
}
