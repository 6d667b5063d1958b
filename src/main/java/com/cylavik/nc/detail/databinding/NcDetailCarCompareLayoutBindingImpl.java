/*
 * Binds a compare result, a click listener and a selected flag onto the compare bar. Each setter
 * stores its value, sets one dirty bit and asks for a rebind. executeBindings later takes and
 * clears the bits under the lock and writes only to the views whose masks match. Bit 0x1 is
 * compareResult, 0x2 clickListener, 0x4 selected and 0x8 a full refresh. Each mask in the pass
 * includes 0x8, so a full refresh reaches every view.
 */
package com.cylavik.nc.detail.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.CompareResultModel;

public class NcDetailCarCompareLayoutBindingImpl extends NcDetailCarCompareLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The view with id ll_compare goes to slot 4 of the bindings array. Slot 0 is the root,
        // and slots 1 to 3 are the tagged views that mapBindings finds.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_compare, 4);
    }

    public NcDetailCarCompareLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds five slots, 0 to 4. The private constructor casts each slot to its view
        // type, so a slot that holds a view of another type fails there with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private NcDetailCarCompareLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Resets the tags on the views found by tag. The id-mapped ll_compare in slot 4 is not
        // touched.
        this.actionView.setTag(null);
        this.contentLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every bound view before any setter has
        // been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone lies inside every mask in
                // executeBindings, so the single bits already pending add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by BR id, and an unknown id returns false and changes nothing. A null for
        // selected throws NullPointerException when it is unboxed for the boolean setter, and a
        // value of the wrong type throws ClassCastException.
        if (BR.compareResult == variableId) {
            setCompareResult((CompareResultModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompareResult(@Nullable CompareResultModel CompareResult) {
        // The value is written outside the lock and only the bit update is synchronized. The views
        // change later, in executeBindings.
        this.mCompareResult = CompareResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.compareResult);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Example: setSelected(true) sets 0x4. In the next pass 0x4 & 0xc is nonzero, so the
            // icon, title and actionView visibility update. Both 0x4 & 0x9 and 0x4 & 0xa are zero,
            // so the compare number and the listener stay as they were last bound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because localFieldCount is 0 and no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step. A setter that runs while views are
            // being written therefore sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompareResultModel compareResult = mCompareResult;
        View.OnClickListener clickListener = mClickListener;
        String compareResultCompareNum = null;
        boolean selected = mSelected;
        String selectedViewTitleAndroidStringNcDetailToCompareViewTitleAndroidStringNcDetailCompare = null;
        int selectedViewVisibility = 0;
        Drawable selectedImageViewAndroidDrawableNcDetailAddCompareImageViewAndroidDrawableNcDetailCompareIcon = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // A null compareResult leaves compareResultCompareNum null, and that null is what
                // actionView gets in the 0x9 branch.
                if (compareResult != null) {
                    // read compareResult.compareNum
                    compareResultCompareNum = compareResult.compareNum;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (selected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                if (selected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read selected ? @string/nc_detail_to_compare : @string/nc_detail_compare
                selectedViewTitleAndroidStringNcDetailToCompareViewTitleAndroidStringNcDetailCompare = selected ? titleView.getResources().getString(R.string.nc_detail_to_compare) : titleView.getResources().getString(R.string.nc_detail_compare);
            // read selected ? View.VISIBLE : View.GONE
            selectedViewVisibility = selected ? View.VISIBLE : View.GONE;
            // read selected ? @drawable/nc_detail_compare_icon : @drawable/nc_detail_add_compare
            selectedImageViewAndroidDrawableNcDetailAddCompareImageViewAndroidDrawableNcDetailCompareIcon = selected ? getDrawableFromResource(imageView, R.drawable.nc_detail_compare_icon) : getDrawableFromResource(imageView, R.drawable.nc_detail_add_compare);
        }
        // Uses the same mask as the block above, so these writes always use values computed in
        // this pass, never the 0 and null defaults.
        if ((dirtyFlags & 0xcL) != 0) {
            this.actionView.setVisibility(selectedViewVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imageView, selectedImageViewAndroidDrawableNcDetailAddCompareImageViewAndroidDrawableNcDetailCompareIcon);
            TextViewBindingAdapter.setText(this.titleView, selectedViewTitleAndroidStringNcDetailToCompareViewTitleAndroidStringNcDetailCompare);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The listener is passed on as is, null included, and a null removes contentLayout's
            // click listener.
            this.contentLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.actionView, compareResultCompareNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
