/*
 * Forwards a HeaderBean to an included header binding placed above a RecyclerView. setHeader
 * stores the bean, marks bit 0x2 and requests a rebind. executeBindings copies and clears the
 * flags under the lock, passes the bean to the included binding when bit 0x2 or 0x4 is set, and
 * then always executes the included binding. The RecyclerView is only exposed here and receives no
 * bound values.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.HeaderBean;

public class HeaderBindingImpl3 extends HeaderBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final LinearLayout rootLayout;

    // dirty flags: 0x1 includedHeader, 0x2 header, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(3);
        // The header layout is included in the root (slot 0) and its binding lands in slot 1; the
        // RecyclerView, mapped by id, takes slot 2.
        sIncludes.setIncludes(0, new String[] {"nc_detail_component_full_price_header"}, new int[] {1}, new int[]{ DetailResources.LayoutIds.nc_detail_component_full_price_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.rv_content, 2);
    }

    public HeaderBindingImpl3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HeaderBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included header, tracked as local field id 0.
        super(bindingComponent, root, 1
            , (HeaderBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Invalidating the child as well lets a full refresh reach the header views.
        includedHeader.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHeader(HeaderBean header) {
        this.mHeader = header;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((HeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change from the included header sets bit 0x1 and returns true, which keeps
     * hasPendingBindings true until the next pass.
     */
    private boolean onChangeHeaderLayout(HeaderBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderBean header = mHeader;

        // Mask 6 is header (0x2) plus invalidate-all (0x4); a null bean is passed on unchanged.
        if ((dirtyFlags & 6L) != 0) {

            this.includedHeader.setHeader(header);
        }
        // Called on every pass, so pending work inside the included header is flushed even when
        // only bit 0x1 was set.
        executeBindingsOn(includedHeader);
    }
}
