/*
 * Binds a RecommendListModelV3 and a click listener onto a header layout. The icon, title and
 * arrow text come from the item, and the listener goes on the arrow view. Each setter records a
 * bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears the flags under
 * the lock and updates only the views whose bits are set. An included bottom-line layout is held
 * as a nested binding, and this binding forwards invalidation, pending checks and execution to it.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.RecommendListModelV3;

public class HeaderBindingImpl2 extends HeaderBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Marks the include under root index 0 as the bottom-line layout and stores its binding in
        // slot 4 of the mapped array, which the constructor casts to BooleanBinding.
        sIncludes.setIncludes(0, new String[]{"nc_detail_merge_module_bottom_line"}, new int[]{4}, new int[]{DetailResources.LayoutIds.nc_detail_merge_module_bottom_line});
        sViewsWithIds = null;
    }

    private final LinearLayout container;
    private final BooleanBinding bottomLineLayout;
    private final SimpleDraweeView iconView;
    private final TextView titleView;
    /**
     * Bits: 0x1 item changed, 0x2 click listener changed, 0x4 full refresh. Starting at -1 sets
     * every bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public HeaderBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: 0 the root container, 1 the icon, 2 the title, 3 the
        // arrow, 4 the included bottom line.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HeaderBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
        );
        this.container = ((android.widget.LinearLayout) bindings[0]);
        // The tag only served to locate the view during mapping; once the view is held in a field
        // it is cleared.
        this.container.setTag(null);
        this.bottomLineLayout = (BooleanBinding) bindings[4];
        setContainedBinding(this.bottomLineLayout);
        this.iconView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.arrowView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views pick up whatever item and listener are set
        // before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped, but 0x4 falls in both masks
            // used in executeBindings, so every view is rebound anyway.
            mDirtyFlags = 0x4L;
        }
        bottomLineLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested bottom-line binding also counts, so a caller polling this
        // binding sees it.
        if (bottomLineLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setItem(RecommendListModelV3 item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside the lock means a setter that runs during this pass sets
            // fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.RecommendListModelV3 item = this.item;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String itemIconImg = null;
        java.lang.String itemTitle = null;
        java.lang.String itemArrowText = null;

        // Mask 0x5 means an item change or a full refresh, so a listener-only change skips these
        // reads. A null item leaves all three strings null, and the adapters receive them as-is.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.iconImg
                itemIconImg = item.iconImg;
                // read item.title
                itemTitle = item.title;
                // read item.arrowText
                itemArrowText = item.arrowText;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            FrescoBindingAdapter.loadImage(this.iconView, itemIconImg);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            TextViewBindingAdapter.setText(this.arrowView, itemArrowText);
        }
        // Mask 0x6 means a listener change or a full refresh. Example: setClickListener alone
        // gives 0x2; 0x2 & 0x5 is 0 and 0x2 & 0x6 is 2, so only the listener is reattached.
        if ((dirtyFlags & 0x6L) != 0) {
            this.arrowView.setOnClickListener(clickListener);
        }
        // Runs the bottom-line binding in the same pass, whatever bits were set here.
        executeBindingsOn(bottomLineLayout);
    }

}
