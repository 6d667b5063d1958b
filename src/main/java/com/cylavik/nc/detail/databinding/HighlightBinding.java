/*
 * Binds a highlight section from two sources: the CarHighLightModel decides which text view is
 * flagged visible, and the ListBean item supplies the content. Each setter records its own dirty
 * bit (0x1 model, 0x2 item) and invalidateAll records 0x4, so executeBindings redoes only the
 * views that depend on what changed. The content goes to a TextView as HTML through
 * TextBindingAdapter and to a JustifyTextView as plain text, and the root FrameLayout is passed to
 * ViewBindingAdapter.collapseView with whether that content is empty.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.core.adapter.ViewBindingAdapter;
import com.cylavik.nc.detail.network.model.CarHighLightModel;

public class HighlightBinding extends CarHighLightBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.TextView mboundView1;
    private final com.cylavik.nc.detail.widegt.JustifyTextView mboundView2;

    public HighlightBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HighlightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // The root is also the superclass's rootLayout, so its tag is cleared through that field
        // and there is no separate mboundView0.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.cylavik.nc.detail.widegt.JustifyTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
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
    public void setCarHighLight(CarHighLightModel CarHighLight) {
        this.mCarHighLight = CarHighLight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property id notified here is BR.model, while setHighLightItem notifies BR.item.
        notifyPropertyChanged(com.cylavik.nc.detail.BR.model);
        super.requestRebind();
    }
    @Override
    public void setHighLightItem(CarHighLightModel.ListBean HighLightItem) {
        this.mHighLightItem = HighLightItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cylavik.nc.detail.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.CarHighLightModel carHighLight = mCarHighLight;
        com.cylavik.nc.detail.network.model.CarHighLightModel.ListBean highLightItem = mHighLightItem;
        java.lang.String highLightItemContent = null;
        boolean carHighLightHideLine = false;
        boolean highLightItemContentEmpty = false;
        boolean CarHighLightHideLine = false;

        // 0x5 is the model bit plus rebind-all. A null model leaves hide_line false, so its
        // negation is true: with flags 0x1 and no model, carHighLightHideLine is false and
        // CarHighLightHideLine true.
        if ((dirtyFlags & 0x5L) != 0) {



                if (carHighLight != null) {
                    // read CarHighLight.hide_line
                    carHighLightHideLine = carHighLight.hide_line;
                }
                // read !CarHighLight.hide_line
                CarHighLightHideLine = !carHighLightHideLine;
        }
        // 0x6 is the item bit plus rebind-all. A call to setHighLightItem alone gives flags 0x2,
        // which skips the model branch because 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (highLightItem != null) {
                    // read highLightItem.content
                    highLightItemContent = highLightItem.content;
                }


                // read android.text.TextUtils.isEmpty(highLightItem.content)
                highLightItemContentEmpty = android.text.TextUtils.isEmpty(highLightItemContent);
        }
        // isEmpty is true for a null item and for null or empty content, so collapseView receives
        // true in each of those cases.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.collapseView(this.rootLayout, highLightItemContentEmpty);
            com.cylavik.nc.core.widget.binding.TextBindingAdapter.setHtmlText(this.mboundView1, highLightItemContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, highLightItemContent);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The two text views receive hide_line and its negation, so the flag passed for
            // mboundView1 is always the inverse of the one passed for mboundView2.
            com.cylavik.nc.core.adapter.ViewBindingAdapter.setVisible(this.mboundView1, carHighLightHideLine);
            com.cylavik.nc.core.adapter.ViewBindingAdapter.setVisible(this.mboundView2, CarHighLightHideLine);
        }
    }
    // dirty flags: 0x1 carHighLight, 0x2 highLightItem, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
