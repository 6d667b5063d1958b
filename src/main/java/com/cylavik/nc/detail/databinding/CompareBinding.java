/*
 * Binds the compare widget from three inputs. The model gives the hint text, the selected flag
 * picks the icon, the label string and the hint visibility, and the listener goes on the root
 * layout. Each setter sets one bit in mDirtyFlags. executeBindings snapshots and clears the bits
 * and then applies only the groups whose bits are set, so independent inputs update separately. No
 * observable fields are used.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.CompareInfo;

public class CompareBinding extends CompareBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the compare layout is found by id (slot 4). The root, icon, label and hint are
        // found by tag in slots 0 to 3.
        sViewsWithIds.put(DetailResources.ViewIds.ll_compare, 4);
    }

    public CompareBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 icon, 2 label, 3 hint, 4 compare layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CompareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root layout is also exposed as rootLayout, so the click listener is set on the root
        // view itself.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags on the four tagged views. The compare layout was found by id and has no
        // tag to clear.
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.compareText.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 model, 0x2 click listener, 0x4 selected, 0x8 full refresh.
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
    public void setModel(CompareInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only the hint text depends on the model, so this bit triggers only that update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The listener is set on the root view directly, so replacing it needs a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // The selected flag drives three views: icon, label and hint visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompareInfo model = mModel;
        View.OnClickListener clickListener = mClickListener;
        boolean selected = mSelected;
        java.lang.String modelCompareNum = null;
        java.lang.String stringValueOfCompareTextGetResourcesGetStringSelectedNcDetailToCompareNcDetailCompare = null;
        int viewVISIBLEViewGONE = 0;
        Drawable drawableValueOfSelectedNcDetailCompareIconNcDetailAddCompare = null;

        // 0x9 is model (0x1) or full (0x8). A null model leaves the hint text null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.compareNum
                    modelCompareNum = model.compareNum;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(selected) {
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
            // Reads the string through the label view's resources. Selected picks
            // nc_detail_to_compare and unselected picks nc_detail_compare.
            stringValueOfCompareTextGetResourcesGetStringSelectedNcDetailToCompareNcDetailCompare = compareText.getResources().getString(selected ? DetailResources.ResString.nc_detail_to_compare : DetailResources.ResString.nc_detail_compare);
            // GONE rather than INVISIBLE, so an unselected widget takes no space for the hint.
            viewVISIBLEViewGONE = selected ? View.VISIBLE : View.GONE;
            // For example, after setSelected(true) the flags are 0x4, and 0x4 & 0xc is not 0, so
            // the icon becomes nc_detail_compare_icon and the hint becomes visible. With false the
            // icon becomes nc_detail_add_compare and the hint is hidden.
            drawableValueOfSelectedNcDetailCompareIconNcDetailAddCompare = selected ? getDrawableFromResource(iconView, DetailResources.Drawable2.nc_detail_compare_icon) : getDrawableFromResource(iconView, DetailResources.Drawable2.nc_detail_add_compare);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, drawableValueOfSelectedNcDetailCompareIconNcDetailAddCompare);
            TextViewBindingAdapter.setText(this.compareText, stringValueOfCompareTextGetResourcesGetStringSelectedNcDetailToCompareNcDetailCompare);
            this.hintView.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is listener (0x2) or full (0x8). A null listener is passed through as is.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The hint's text and its visibility are bound separately: the text from the model's
            // compareNum, the visibility from the selected state.
            TextViewBindingAdapter.setText(this.hintView, modelCompareNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
