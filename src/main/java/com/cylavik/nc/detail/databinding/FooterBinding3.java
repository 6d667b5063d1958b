/*
 * Binds a footer layout, a root plus one title TextView, to a ConfigDetailModel.FooterBean
 * variable. setFooter stores the bean and sets bit 0x1, and invalidateAll sets the full-rebind bit
 * 0x2. executeBindings copies the bean's title into the TextView when either bit is set. With no
 * observable fields, onFieldChange never reports a change.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.ConfigDetailModel;

public class FooterBinding3 extends FooterBinding2 {

    /**
     * No included layouts and no views found by id, so mapBindings fills just the two slots for
     * the root and the title.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = null;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final TextView footerTitle;

    public FooterBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }
    private FooterBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, so nothing is registered for change callbacks.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerTitle = (TextView) bindings[1];
        this.footerTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setFooter(ConfigDetailModel.FooterBean footer) {
        this.footer = footer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.footer);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConfigDetailModel.FooterBean footer = this.footer;

        // The local String shares its name with the TextView field, which is why the view is
        // reached through this.footerTitle.
        String footerTitle = null;

        // A null footer leaves the title null, and that null is still written to the TextView.
        if ((dirtyFlags & 0x3L) != 0) {
                if (footer != null) {
                    footerTitle = footer.title;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.footerTitle, footerTitle);
        }
    }
}
