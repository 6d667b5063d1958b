/*
 * Binds a highlight block: an included title layout, an included bottom-line layout, a footer row
 * with an icon and a title TextView inside a clickable container, and a RecyclerView found by id.
 * setHighLight and setClickListener store their values, set one dirty bit each and request a
 * rebind. executeBindings reads the header and footer fields from the model and pushes them to the
 * included title binding and the footer views, sets the container's click listener, and then runs
 * both included bindings. Each update runs only when its bit or the full-rebind bit 0x4 is set.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.ConfigOldHighLightModel;

public class HighLightBindingImpl2 extends HighLightBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the root (slot 0) includes the header title layout at slot 4 and the
        // bottom-line layout at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"nc_detail_header_title", "nc_detail_merge_module_bottom_line"},
                new int[] {4, 5},
                new int[] {com.cylavik.nc.detail.R.layout.nc_detail_header_title, com.cylavik.nc.detail.R.layout.nc_detail_merge_module_bottom_line});
        sViewsWithIds = new SparseIntArray();
        // recycler_view has only an id, so it is mapped to slot 6 by id.
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.recycler_view, 6);
    }

    // views
    private final HeaderActionBinding mHeaderTitle;
    private final BooleanBinding mBottomLine;
    private final android.widget.TextView mTitleView;
    private final android.widget.LinearLayout mRoot;

    public HighLightBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HighLightBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; slots 3, 1 and 6 become the icon, the container and the
        // RecyclerView.
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[6]
        );
        // Clears the tags mapBindings used to locate these views.
        this.icon.setTag(null);
        this.container.setTag(null);
        this.mHeaderTitle = (HeaderActionBinding) bindings[4];
        // Makes the included title binding a child so its passes follow this one.
        setContainedBinding(this.mHeaderTitle);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mBottomLine = (BooleanBinding) bindings[5];
        setContainedBinding(this.mBottomLine);
        this.mTitleView = (android.widget.TextView) bindings[2];
        this.mTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit, contained in both masks 0x5 and 0x6, so every update runs; the
                // included bindings are invalidated as well.
                mDirtyFlags = 0x4L;
        }
        mHeaderTitle.invalidateAll();
        mBottomLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mHeaderTitle.hasPendingBindings()) {
            return true;
        }
        if (mBottomLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHighLight(ConfigOldHighLightModel highLight) {
        this.mHighLight = highLight;
        synchronized(this) {
            // Bit 0x1 marks the model; it gates header, icon, title text and title color together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.highLightModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x2 marks the click listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock so a concurrent setter's bit is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfigOldHighLightModel highLight = mHighLight;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.cylavik.nc.core.network.model.HeaderBean highLightHeader = null;
        java.lang.String footerArrow = null;
        com.cylavik.nc.detail.network.model.FooterBean highLightFooter = null;
        java.lang.String footerTitle = null;
        java.lang.String footerTitleColor = null;

        // 0x5 is the model bit or the full-rebind bit. After only setClickListener the flags are
        // 0x2, so this block and the view updates below are skipped and only the listener is set.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the header and footer stay null, so every value derived from
                // them is null.
                if (highLight != null) {
                    // read highLight.header
                    highLightHeader = highLight.header;
                    // read highLight.footer
                    highLightFooter = highLight.footer;
                }


                // With a null footer the arrow, title and color stay null and are passed on as
                // null.
                if (highLightFooter != null) {
                    // read highLight.footer.arrow
                    footerArrow = highLightFooter.arrow;
                    // read highLight.footer.title
                    footerTitle = highLightFooter.title;
                    // read highLight.footer.titleColor
                    footerTitleColor = highLightFooter.titleColor;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The footer arrow is loaded into the icon view, not the title view.
            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.icon, footerArrow);
            this.mHeaderTitle.setHeader(highLightHeader);
            // Color is applied before the text; both go to the same TextView.
            com.cylavik.nc.detail.binding.FooterTextColorBindingAdapter.setTextColor(this.mTitleView, footerTitleColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, footerTitle);
        }
        // 0x6 is the listener bit or the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        // Runs the included bindings after setHeader, so they apply the new header in this pass.
        executeBindingsOn(this.mHeaderTitle);
        executeBindingsOn(this.mBottomLine);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change reaches this method.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): highLight
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
