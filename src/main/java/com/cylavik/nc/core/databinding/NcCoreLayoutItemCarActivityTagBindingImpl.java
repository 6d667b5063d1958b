package com.cylavik.nc.core.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.cylavik.nc.core.BR;
import com.cylavik.nc.core.network.model.CarActivityTag;

/**
 * Shows a CarActivityTag: its two texts in its text color on its background color. The whole
 * tag is gone without a tag or a first text; a color that does not parse keeps the layout's.
 */
public class NcCoreLayoutItemCarActivityTagBindingImpl extends NcCoreLayoutItemCarActivityTagBinding {

    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NcCoreLayoutItemCarActivityTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NcCoreLayoutItemCarActivityTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]);
        this.container.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        if (BR.activityTag == variableId) {
            setActivityTag((CarActivityTag) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivityTag(CarActivityTag activityTag) {
        this.mActivityTag = activityTag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activityTag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarActivityTag activityTag = mActivityTag;
        if (dirtyFlags != 0) {
            boolean shown = activityTag != null && !TextUtils.isEmpty(activityTag.textFirst);
            this.container.setVisibility(shown ? View.VISIBLE : View.GONE);
            this.firstText.setText(shown ? activityTag.textFirst : null);
            this.secondText.setText(shown ? activityTag.textSecond : null);
            this.secondText.setVisibility(shown && !TextUtils.isEmpty(activityTag.textSecond) ? View.VISIBLE : View.GONE);
            if (shown) {
                try {
                    if (!TextUtils.isEmpty(activityTag.textColor)) {
                        int color = Color.parseColor(activityTag.textColor);
                        this.firstText.setTextColor(color);
                        this.secondText.setTextColor(color);
                    }
                } catch (IllegalArgumentException ignored) {
                }
                try {
                    if (!TextUtils.isEmpty(activityTag.tagBg)) {
                        this.container.setBackgroundColor(Color.parseColor(activityTag.tagBg));
                    }
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
