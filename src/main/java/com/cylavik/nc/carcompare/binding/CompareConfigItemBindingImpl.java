/*
 * Binds two ConfigItemBean values to one comparison row. Each setter stores its item, sets that
 * item's dirty bit and requests a rebind; executeBindings later reads and clears the bits under
 * the object lock and updates only the views that depend on the changed item. The first item fills
 * titleLeft, contentLeft and titleRight, toggles their visibility by its type, and sets the bottom
 * margins from its isLast and isFinalLast flags. The second item fills contentRight, hintLeft and
 * hintRight. A null item acts like type 0 with null texts and false flags.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.CarCompareIds;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;
import com.cylavik.nc.core.adapter.ViewBindingAdapter;

public class CompareConfigItemBindingImpl extends CompareConfigItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lets mapBindings find the guideline and divider by id and store them at indexes 7 and 8,
        // the slots the private constructor reads them from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CarCompareIds.IdRes.g_center, 7);
        sViewsWithIds.put(CarCompareIds.IdRes.v_center, 8);
    }
    /**
     * Root of the row; its bottom margin comes from the first item's isLast and isFinalLast.
     */
    private final ConstraintLayout rootLayout;

    public CompareConfigItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Gathers the root and its views into a nine-slot array, indexes 0 to 8, which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CompareConfigItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 titleRight, 2 titleLeft, 3 contentLeft, 4 hintRight, 5
        // contentRight, 6 hintLeft, 7 guideline and 8 divider. The casts must match the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (Guideline) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (View) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags of every view whose content this class sets; the guideline and divider
        // are left as they were found.
        this.rootLayout.setTag(null);
        this.titleLeft.setTag(null);
        this.contentLeft.setTag(null);
        this.titleRight.setTag(null);
        this.contentRight.setTag(null);
        this.hintLeft.setTag(null);
        this.hintRight.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, because executeBindings tests the masks 0x5 and 0x6
                // and this bit matches both, so both item blocks run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFirstItem(CarCompareDetailModel.ConfigItemBean FirstItem) {
        this.mFirstItem = FirstItem;
        synchronized(this) {
            // Bit 0x1 makes only the first-item block, and the views it feeds, run on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firstItem);
        super.requestRebind();
    }
    @Override
    public void setSecondItem(CarCompareDetailModel.ConfigItemBean SecondItem) {
        this.mSecondItem = SecondItem;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the views fed by the second item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int firstItemBottomMargin = 0;
        int firstItemTitleLeftVisibility = 0;
        java.lang.String firstItemContent = null;
        java.lang.String firstItemTitle = null;
        int firstItemContentLeftVisibility = 0;
        int firstItemType = 0;
        boolean firstItemTypeEqualsZero = false;
        boolean firstItemTypeEqualsTypeArrgeeNumber = false;
        java.lang.String secondItemTitle = null;
        boolean secondItemTypeEqualsZero = false;
        boolean firstItemIsFinalLast = false;
        boolean secondItemTypeEqualsTypeArrgeeNumber = false;
        int finalLastBottomMargin = 0;
        int rootLayoutBottomMargin = 0;
        int secondItemContentRightVisibility = 0;
        java.lang.String secondItemContent = null;
        int secondItemTitleLeftVisibility = 0;
        int secondItemType = 0;
        // Copies both items into locals, so the whole pass uses the same pair even if a setter
        // replaces one of them meanwhile.
        CarCompareDetailModel.ConfigItemBean firstItem = mFirstItem;
        boolean firstItemIsLast = false;
        CarCompareDetailModel.ConfigItemBean secondItem = mSecondItem;

        // Matches when the first item changed (0x1) or when everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (firstItem != null) {
                    // read firstItem.isLast
                    firstItemIsLast = firstItem.isLast;
                    // read firstItem.type
                    firstItemType = firstItem.type;
                    // read firstItem.title
                    firstItemTitle = firstItem.title;
                    // read firstItem.content
                    firstItemContent = firstItem.content;
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Records the isLast branch as extra bits; 0x100 is tested below to decide whether
                // isFinalLast must be read at all.
                if(firstItemIsLast) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }

            // read firstItem.isLast ? 0 : 25
            firstItemBottomMargin = ((firstItemIsLast) ? (0) : (25));
            // read (firstItem.type) == (0)
            firstItemTypeEqualsZero = (firstItemType) == (0);
            // read (firstItem.type) == (1)
            firstItemTypeEqualsTypeArrgeeNumber = (firstItemType) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(firstItemTypeEqualsZero) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(firstItemTypeEqualsTypeArrgeeNumber) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read (firstItem.type) == (0) ? View.VISIBLE : View.GONE
            firstItemTitleLeftVisibility = ((firstItemTypeEqualsZero) ? (View.VISIBLE) : (View.GONE));
            // read (firstItem.type) == (1) ? View.VISIBLE : View.GONE
            firstItemContentLeftVisibility = ((firstItemTypeEqualsTypeArrgeeNumber) ? (View.VISIBLE) : (View.GONE));
        }
        // Matches on 0x2 or 0x4. For example, setSecondItem alone leaves the flags at 0x2, which
        // skips the first-item block and the margin updates.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null second item leaves its type at 0, so contentRight stays visible with null
                // text and hintLeft is hidden.
                if (secondItem != null) {
                    // read secondItem.title
                    secondItemTitle = secondItem.title;
                    // read secondItem.type
                    secondItemType = secondItem.type;
                    // read secondItem.content
                    secondItemContent = secondItem.content;
                }

            // read (secondItem.type) == (1)
            secondItemTypeEqualsTypeArrgeeNumber = (secondItemType) == (1);
            // read (secondItem.type) == (0)
            secondItemTypeEqualsZero = (secondItemType) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(secondItemTypeEqualsTypeArrgeeNumber) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(secondItemTypeEqualsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read (secondItem.type) == (1) ? View.VISIBLE : View.GONE
            secondItemTitleLeftVisibility = ((secondItemTypeEqualsTypeArrgeeNumber) ? (View.VISIBLE) : (View.GONE));
            // read (secondItem.type) == (0) ? View.VISIBLE : View.GONE
            secondItemContentRightVisibility = ((secondItemTypeEqualsZero) ? (View.VISIBLE) : (View.GONE));
        }
        // Reached only when isLast was true, since 0x100 is set only in that branch. There
        // isFinalLast picks a root margin of 110 or 20; otherwise finalLastBottomMargin stays 0
        // and is ignored.
        if((dirtyFlags & 0x100L) != 0) {

                if (firstItem != null) {
                    // read firstItem.isFinalLast
                    firstItemIsFinalLast = firstItem.isFinalLast;
                }
            if((dirtyFlags & 0x100L) != 0) {
                if(firstItemIsFinalLast) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read firstItem.isFinalLast ? 110 : 20
            finalLastBottomMargin = ((firstItemIsFinalLast) ? (110) : (20));
        }
        // Example: isLast true with isFinalLast false gives a root margin of 20 and child margins
        // of 0, while isLast false gives a root margin of 0 and child margins of 25.
        if((dirtyFlags & 0x5L) != 0) {
            // only the last item of a group gets a bottom margin on its root
            rootLayoutBottomMargin = ((firstItemIsLast) ? (finalLastBottomMargin) : (0));

            ViewBindingAdapter.setBottomMargin(this.rootLayout, rootLayoutBottomMargin);
            TextViewBindingAdapter.setText(this.titleLeft, firstItemContent);
            // Visibility follows the first item's type: type 0 shows titleLeft, type 1 shows
            // contentLeft, and any other type hides both.
            this.titleLeft.setVisibility(firstItemTitleLeftVisibility);
            ViewBindingAdapter.setBottomMargin(this.titleLeft, firstItemBottomMargin);
            TextViewBindingAdapter.setText(this.contentLeft, firstItemContent);
            this.contentLeft.setVisibility(firstItemContentLeftVisibility);
            ViewBindingAdapter.setBottomMargin(this.contentLeft, firstItemBottomMargin);
            TextViewBindingAdapter.setText(this.titleRight, firstItemTitle);
            // contentRight and hintLeft take their margin from the first item here, although their
            // text comes from the second item.
            ViewBindingAdapter.setBottomMargin(this.contentRight, firstItemBottomMargin);
            ViewBindingAdapter.setBottomMargin(this.hintLeft, firstItemBottomMargin);
        }
        // Type 0 of the second item shows contentRight and type 1 shows hintLeft; this class never
        // changes the visibility of titleRight or hintRight.
        if((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.contentRight, secondItemContent);
            this.contentRight.setVisibility(secondItemContentRightVisibility);
            TextViewBindingAdapter.setText(this.hintLeft, secondItemContent);
            this.hintLeft.setVisibility(secondItemTitleLeftVisibility);
            TextViewBindingAdapter.setText(this.hintRight, secondItemTitle);
        }
    }
    // dirty flags: 0x1 first item, 0x2 second item, 0x4 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
