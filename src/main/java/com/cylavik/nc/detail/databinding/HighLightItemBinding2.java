/*
 * Binds one highlight entry. setHighLightItem stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings then reads the item's content, collapses the container through
 * ViewBindingAdapter.collapseView when that content is null or empty, and hands the content to
 * TextBindingAdapter.setHtmlText. The entry has no click handling and no observable fields.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cylavik.nc.core.adapter.ViewBindingAdapter;
import com.cylavik.nc.core.widget.binding.TextBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.CarHighLightModel;

public class HighLightItemBinding2 extends HighLightItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView contentText;
    // 0x1 high light item, 0x2 full rebind
    private long mDirtyFlags = -1;

    public HighLightItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the container, 1 is contentText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HighLightItemBinding2(DataBindingComponent bindingComponent, @NonNull View root,
                                  @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[0]
        );
        // Each view's tag is cleared once its reference is stored.
        this.container.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 passes the 0x3 mask below, so a full rebind writes both views.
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
    public void setHighLightItem(@Nullable CarHighLightModel.ListBean highLightItem) {
        // Stored before bit 0x1 is set. Observers are notified under the BR.model id.
        this.highLightItem = highLightItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarHighLightModel.ListBean highLightItemJava = highLightItem;
        java.lang.String highLightItemContent = null;
        boolean highLightItemContentTextEmpty = false;
        // Example: a null item, or one whose content is "", gives a true empty flag, so
        // collapseView receives true for the container.
        if ((dirtyFlags & 0x3L) != 0) {

            if (highLightItemJava != null) {
                // read highLightItem.content
                highLightItemContent = highLightItemJava.content;
            }
            // read TextUtils.isEmpty(highLightItem.content)
            highLightItemContentTextEmpty = TextUtils.isEmpty(highLightItemContent);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The collapse flag and the text come from the same content value, so a collapsed
            // container always holds empty text.
            ViewBindingAdapter.collapseView(this.container, highLightItemContentTextEmpty);
            TextBindingAdapter.setHtmlText(this.contentText, highLightItemContent);
        }
    }

    /**
     * No observable fields are registered, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
