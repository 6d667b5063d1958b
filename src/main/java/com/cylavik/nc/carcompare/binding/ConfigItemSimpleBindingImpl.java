/*
 * Fills a two-column text row from a left and a right ConfigItemBean. Each side's title and
 * content go into their own TextViews, and bottom margins follow the left item's isLast and
 * isFinalLast flags. Setters store the item, set bit 0x1 or 0x2 under the lock and request a
 * rebind. executeBindings takes and clears the bits, then redoes the left views under mask 0x5 and
 * the right views under 0x6; the first-bind bit 0x4 sits in both masks, so invalidateAll rewrites
 * every view.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.CarCompareIds;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;
import com.cylavik.nc.core.adapter.ViewBindingAdapter;
import com.cylavik.nc.core.widget.binding.TextBindingAdapter;

//generated code
public class ConfigItemSimpleBindingImpl extends ConfigItemSimpleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // g_center fills slot 5 (the Guideline) and v_center fills slot 6 (the divider).
        sViewsWithIds.put(CarCompareIds.IdRes.g_center, 5);
        sViewsWithIds.put(CarCompareIds.IdRes.v_center, 6);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ConfigItemSimpleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConfigItemSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 4 become textFirst and textThird, which get each side's content; slots 1 and
        // 3 become textSecond and textFourth, which get the titles.
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 is enough for a full rebind because 0x4 belongs to
                // both masks tested in executeBindings.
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
    public void setLeftItem(CarCompareDetailModel.ConfigItemBean LeftItem) {
        this.leftItem = LeftItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.configItem);
        super.requestRebind();
    }
    @Override
    public void setRightItem(CarCompareDetailModel.ConfigItemBean RightItem) {
        this.rightItem = RightItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nextConfigItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CarCompareDetailModel.ConfigItemBean leftItem = this.leftItem;
        CarCompareDetailModel.ConfigItemBean rightItem = this.rightItem;
        boolean leftItemIsLast = false;
        String leftItemHtml = null;
        String leftItemTitle = null;
        String leftItemContent = null;
        int textBottomMargin = 0;
        // Left block: a null leftItem leaves every string null and isLast false, so its views are
        // cleared and get the non-last margins.
        if ((dirtyFlags & 0x5L) != 0) {
            if(leftItem != null) {
                leftItemHtml = leftItem.html;
                leftItemIsLast = leftItem.isLast;
                leftItemTitle = leftItem.title;
                leftItemContent = leftItem.content;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(leftItemIsLast) {
                        dirtyFlags |= 0x10L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x80L;
                }
            }
            // textFirst and textThird both take this margin: 25 below a non-last item and 0 below
            // the last one, where the root margin applies instead.
            textBottomMargin = leftItemIsLast ? 0 : 25;
        }
        String rightItemTitle = null;
        String rightItemContent = null;
        String rightItemHtml = null;
        // With rightItem null, the right strings stay null, so the right texts are cleared instead
        // of keeping the previous item's values.
        if ((dirtyFlags & 0x6L) != 0 && rightItem != null) {
            rightItemTitle = rightItem.title;
            rightItemContent = rightItem.content;
            rightItemHtml = rightItem.html;
        }
        // set only while the left item is the last one
        int lastBottomMargin = 0;
        if ((dirtyFlags & 0x10L) != 0) {
            boolean leftItemIsFinalLast = false;
            if(leftItem != null) {
                leftItemIsFinalLast = leftItem.isFinalLast;
            }
            if((dirtyFlags & 0x10L) != 0) {
                    dirtyFlags |= leftItemIsFinalLast ? 0x40L : 0x20L;
            }
            // Example: isLast and isFinalLast both true give the root a bottom margin of 110;
            // isLast alone gives 20.
            lastBottomMargin = leftItemIsFinalLast ? 110 : 20;
        }
        // For a non-last item, or a pass without the left bits, the margin is 0; it is applied
        // only when the 0x5 block runs.
        int rootBottomMargin = ((dirtyFlags & 0x5L) != 0 && leftItemIsLast) ? lastBottomMargin : 0;
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBottomMargin(this.rootLayout, rootBottomMargin);
            TextViewBindingAdapter.setText(this.textFirst, leftItemContent);
            // setHtmlText runs after the plain setText on the same view, so any text it sets
            // replaces the content; the right side uses the same order on textThird.
            TextBindingAdapter.setHtmlText(this.textFirst, leftItemHtml);
            ViewBindingAdapter.setBottomMargin(this.textFirst, textBottomMargin);
            TextViewBindingAdapter.setText(this.textSecond, leftItemTitle);
            ViewBindingAdapter.setBottomMargin(this.textThird, textBottomMargin);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textThird, rightItemContent);
            TextBindingAdapter.setHtmlText(this.textThird, rightItemHtml);
            TextViewBindingAdapter.setText(this.textFourth, rightItemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag: 0x1 leftItem, 0x2 rightItem, 0x4 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
