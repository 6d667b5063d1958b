/*
 * Binds a single image module: an image model supplies the aspect ratio and URL for the image
 * view, and a header for the included header layout. Two included bindings, the header and a
 * bottom line, are children. invalidateAll and hasPendingBindings cascade to them, and each
 * binding pass ends by running theirs. The header is also observed as local field 0, so a change
 * of all its fields marks bit 0 and triggers a pass that only re-runs the child passes.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.modulesrevision.singleimage.model.SingleImageModel;

public class SingleImageBinding extends SingleImageBaseBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 holds two includes: the header layout in slot 2 and the bottom line layout
        // in slot 3.
        sIncludes.setIncludes(0, new String[] {"nc_detail_header_layout", "nc_detail_merge_module_bottom_line"}, new int[] {2, 3}, new int[] {DetailResources.LayoutIds.nc_detail_header_layout, DetailResources.LayoutIds.nc_detail_merge_module_bottom_line});
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout mRootLayout;

    // bit 0: header include changed, bit 1: imageModel, bit 2: invalidate all
    private long mDirtyFlags = -1;

    public SingleImageBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 is the root, 1 the image, 2 the header binding and 3 the bottom line
        // binding.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private SingleImageBinding(DataBindingComponent bindingComponent, View view,
                               Object[] bindings) {
        // localFieldCount 1 reserves one observed field slot, which onFieldChange handles as the
        // header in case 0.
        super(bindingComponent, view, 1, (SimpleDraweeView) bindings[1]
                , (HeaderLayoutBinding) bindings[2]
        );
        this.imageView.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBottomLine = (BooleanBinding) bindings[3];
        setContainedBinding(this.mBottomLine);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh reaches the header and bottom line
        // views.
        headerInclude.invalidateAll();
        mBottomLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, so a caller that flushes bindings does not skip the
        // children.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (mBottomLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setImageModel(SingleImageModel imageModel) {
        this.mImageModel = imageModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChange((HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChange(HeaderLayoutBinding Header, int fieldId) {
        // Only a change of all fields marks this binding dirty; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        com.cylavik.nc.detail.modulesrevision.singleimage.model.SingleImageModel imageModel = this.mImageModel;
        java.lang.String imageBodyUrl = null;
        com.cylavik.nc.core.network.model.HeaderBean modelHeader = null;
        float imageModelRatio = 0f;
        com.cylavik.nc.core.network.model.multiimage.ImageBody imageModelImageBody = null;

        // 0x6 is imageModel plus invalidate-all. With a null model the ratio stays 0f and the URL
        // and header stay null, and all three are still passed on.
        if ((dirtyFlags & 0x6L) != 0) {
            if (imageModel != null) {
                // read imageModel.imageBody
                imageModelImageBody = imageModel.imageBody;
                // read imageModel.getImageRatio()
                imageModelRatio = imageModel.getImageRatio();
                // read imageModel.header
                modelHeader = imageModel.header;
            }


            if (imageModelImageBody != null) {
                // read imageModel.imageBody.imageUrl
                imageBodyUrl = imageModelImageBody.imageUrl;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            FrescoBindingAdapter.setAspectRatio(this.imageView, imageModelRatio);
            FrescoBindingAdapter.loadImage(this.imageView, imageBodyUrl);
            // The header is set before the child passes below, so the header include shows the new
            // value in this same pass.
            this.headerInclude.setHeader(modelHeader);
        }
        // Child passes run on every call, even when only bit 0 was dirty.
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.mBottomLine);
    }
    private final BooleanBinding mBottomLine;
}
