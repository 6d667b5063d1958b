/*
 * Renders a highlight entry's title and content in two TextViews. setHighlight stores the entry,
 * sets bit 0x1 and schedules a rebind, while invalidateAll sets the full-refresh bit 0x2.
 * executeBindings then writes the title unchanged and the content, or the
 * nc_detail_car_parameter_empty string when the content is null or "".
 */
package com.cylavik.nc.detail.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.ConfigHighLightModel;

public class NcDetailItemHighlightTextV3BindingImpl extends NcDetailItemHighlightTextV3Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    /**
     * Title view in slot 1; slot 2 holds the content view and slot 0 the root.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;

    public NcDetailItemHighlightTextV3BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 matches the highest index read, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcDetailItemHighlightTextV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so field changes never trigger rebinds here.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since 0x2 already satisfies each 0x3 test.
                mDirtyFlags = 0x2L;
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
        // Ids other than BR.highlight return false.
        if (BR.highlight == variableId) {
            setHighlight((ConfigHighLightModel.QualityListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHighlight(ConfigHighLightModel.QualityListBean Highlight) {
        this.highlight = Highlight;
        synchronized(this) {
            // The next pass re-reads both strings from the new entry.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.highlight);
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
            // Taking and zeroing the mask together under the lock keeps changes made during
            // binding for a later pass.
            mDirtyFlags = 0;
        }
        ConfigHighLightModel.QualityListBean highlight = this.highlight;
        String shownContent = null;
        String highlightContent;
        String highlightTitle;
        boolean highlightContentEmpty;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null entry yields null title and null content, so the placeholder is shown
                // below the cleared title.
                if (highlight != null) {
                    highlightContent = highlight.content;
                    highlightTitle = highlight.title;
                } else {
                    highlightTitle = null;
                    highlightContent = null;
                }
                // Null and "" both count as empty; whitespace does not.
                highlightContentEmpty = TextUtils.isEmpty(highlightContent);
            // The bits added here mark the chosen branch only in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(highlightContentEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        } else {
            // These values are never applied, because every following step checks the same 0x3
            // mask.
            highlightTitle = null;
            highlightContent = null;
            highlightContentEmpty = false;
        }

        // Content "" becomes the placeholder string, read through the content view's resources;
        // content "ABS" stays "ABS".
        if ((dirtyFlags & 0x3L) != 0) {
            // empty content falls back to the placeholder text
            shownContent = highlightContentEmpty ? this.mboundView2.getResources().getString(R.string.nc_detail_car_parameter_empty) : highlightContent;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written in the same pass, so title and content always come from the
            // same entry.
            TextViewBindingAdapter.setText(this.mboundView1, highlightTitle);
            TextViewBindingAdapter.setText(this.mboundView2, shownContent);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
