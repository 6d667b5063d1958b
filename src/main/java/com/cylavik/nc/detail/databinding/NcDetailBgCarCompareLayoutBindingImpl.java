/*
 * Drives the compare button. The compared flag picks the icon drawable, the label string and
 * whether the count text tvCompare is shown. The compare result supplies that count text, and the
 * listener is attached to the root RelativeLayout. Setters raise bits 0x1, 0x2 and 0x4 and request
 * a rebind; executeBindings copies and clears the bits and applies only the groups whose masks
 * match. Bit 0x8 marks a full refresh and is part of every mask, so the constructor's
 * invalidateAll call paints all views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailBgCarCompareLayoutBindingImpl extends NcDetailBgCarCompareLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views that carry no binding expression are found by id and placed in slots 4 and
        // 5 of the six-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rsl_compare, 4);
        sViewsWithIds.put(R.id.ll_compare, 5);
    }

    public NcDetailBgCarCompareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NcDetailBgCarCompareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 icon, 5 container, 0 root, 4 shadow layout, 2 label and 3 count text.
        // Only the four tagged views have their tags cleared below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.cylavik.nc.detail.widegt.RoundShadowLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.compareIcon.setTag(null);
        this.compareRoot.setTag(null);
        this.compareLabel.setTag(null);
        this.tvCompare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; it lies in the masks 0x9, 0xc and 0xa.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // compared arrives as an Object and is cast to boolean, so a null value throws
        // NullPointerException on unboxing. Unknown ids return false.
        boolean variableSet = true;
        if (BR.compareResult == variableId) {
            setCompareResult((com.cylavik.nc.detail.network.model.CompareResultModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.compared == variableId) {
            setAddedCompare((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompareResult(@Nullable com.cylavik.nc.detail.network.model.CompareResultModel CompareResult) {
        this.mCompareResult = CompareResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.compareResult);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setAddedCompare(boolean Compared) {
        this.mCompared = Compared;
        synchronized(this) {
            // setAddedCompare is reached through BR.compared and marks bit 0x4, which selects the
            // 0xc group in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.compared);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.CompareResultModel compareResult = mCompareResult;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean compared = mCompared;
        java.lang.String compareResultCompareNum = null;
        java.lang.String labelTitle = null;
        int composeClassTypeCompareTextAndroidViewViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable composeClassTypeCompareIconAndroidDrawableNcDetailGoCompareWhiteCompareIconAndroidDrawableNcDetailAddCompareWhite = null;

        // 0x9 means the compare result changed or a full refresh is due. A null result leaves the
        // count text null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (compareResult != null) {
                    // read compareResult.compareNum
                    compareResultCompareNum = compareResult.compareNum;
                }
        }
        // 0xc means compared changed or a full refresh is due. The inner check repeats the outer
        // one, and the bits ORed in there go to the local copy only, recording which branch was
        // taken as described in the flag map.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                // For example, compared true gives the nc_detail_to_compare label, the go_compare
                // icon and a visible tvCompare. Compared false gives nc_detail_compare, the
                // add_compare icon and tvCompare GONE.
                if(compared) {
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

                        // read compared ? @string/nc_detail_to_compare : @string/nc_detail_compare
                        labelTitle = (compared) ? compareLabel.getResources().getString(R.string.nc_detail_to_compare) : compareLabel.getResources().getString(R.string.nc_detail_compare);
                        // read compared ? @drawable/nc_detail_go_compare_white : @drawable/nc_detail_add_compare_white
                        composeClassTypeCompareIconAndroidDrawableNcDetailGoCompareWhiteCompareIconAndroidDrawableNcDetailAddCompareWhite = (compared) ? getDrawableFromResource(compareIcon, R.drawable.nc_detail_go_compare_white) : getDrawableFromResource(compareIcon, R.drawable.nc_detail_add_compare_white);
                    // read compared ? View.VISIBLE : View.GONE
                    composeClassTypeCompareTextAndroidViewViewGONEViewVISIBLE = (compared) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The three updates driven by compared are applied together, so after a pass the icon,
            // the label and the count visibility always match one value of compared.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.compareIcon, composeClassTypeCompareIconAndroidDrawableNcDetailGoCompareWhiteCompareIconAndroidDrawableNcDetailAddCompareWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.compareLabel, labelTitle);
            this.tvCompare.setVisibility(composeClassTypeCompareTextAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa means the listener changed or a full refresh is due.
            this.compareRoot.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The count text is written whenever the result changes, even while compared is false
            // and the view is GONE, so it is already current when it becomes visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompare, compareResultCompareNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): compareResult
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): compared
        flag 3 (0x8L): null
        flags 5, 7, 9 (0x20L, 0x80L, 0x200L): compared == true
        flags 4, 6, 8 (0x10L, 0x40L, 0x100L): compared == false
    flag mapping end*/
}
