/*
 * Shows the footer's title in a TextView inside a ConstraintLayout. setFooter records dirty bit
 * 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings tests the combined
 * mask 0x3, so either path rewrites the title.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;

public class NcDetailAllconfigFooterBindingImpl extends NcDetailAllconfigFooterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NcDetailAllconfigFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two binding slots: 0 is the root ConstraintLayout and 1 is the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcDetailAllconfigFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning it rather than ORing it drops any pending
                // footer bit, and nothing is lost because both bits fall under the same mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.footer is accepted; any other id returns false and leaves the state unchanged.
        boolean variableSet = true;
        if (BR.footer == variableId) {
            setFooter((com.cylavik.nc.detail.network.model.ConfigDetailModel.FooterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFooter(@Nullable com.cylavik.nc.detail.network.model.ConfigDetailModel.FooterBean Footer) {
        this.mFooter = Footer;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.footer);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a concurrent setter survive to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.ConfigDetailModel.FooterBean footer = mFooter;
        java.lang.String footerTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null footer leaves footerTitle null, and the text adapter receives that null
                // unchanged.
                if (footer != null) {
                    // read footer.title
                    footerTitle = footer.title;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs in exactly the same cases as the read above, so the view always gets the
            // value computed from this snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, footerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footer
        flag 1 (0x2L): null
    flag mapping end*/
}
