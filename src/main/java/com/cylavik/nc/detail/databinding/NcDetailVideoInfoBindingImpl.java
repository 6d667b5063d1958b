/*
 * Maps a video info layout with a LinearLayout root, an ImageLabelTextView and an
 * ExpandableTextView, and accepts four variables through setVariable. The setters store the values
 * in the base-class fields, and executeBindings only clears mDirtyFlags, so this class writes to
 * no view.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;

public class NcDetailVideoInfoBindingImpl extends NcDetailVideoInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Both views are found by id rather than by tag, in slots 1 and 2; the root takes slot 0.
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.tv_label_title, 1);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.tv_video_brief, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NcDetailVideoInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcDetailVideoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cylavik.nc.detail.widegt.video.ImageLabelTextView) bindings[1]
            , (com.cylavik.nc.core.widget.ExpandableTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (BR.textSize == variableId) {
            // The cast unboxes: null throws NullPointerException, and a non-Float value for
            // textSize or a non-Integer value for labelCount throws ClassCastException.
            setTextSize((float) variable);
        }
        else if (BR.labelCount == variableId) {
            setLabelCount((int) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.brief == variableId) {
            setBrief((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter only stores its value; none sets a dirty bit or requests a rebind.
     */
    public void setTextSize(float TextSize) {
        this.mTextSize = TextSize;
    }
    public void setLabelCount(int LabelCount) {
        this.mLabelCount = LabelCount;
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }
    public void setBrief(@Nullable String Brief) {
        this.mBrief = Brief;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
