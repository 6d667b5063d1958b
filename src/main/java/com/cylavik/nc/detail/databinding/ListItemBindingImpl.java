/*
 * Binds a RecommendListModel and a click listener onto a list row. The listener goes on the inner
 * container, and the icon, subtitle and price come from the item's detail bean, while the title
 * view shows the item's arrowText. The detail bean's themeColor tints the divider background and
 * the subtitle and price text. Each setter marks a bit in mDirtyFlags and requests a rebind;
 * executeBindings takes and clears the bits under the lock and touches only the affected views.
 * The included bottom-line binding is invalidated, checked and executed along with this one.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.binding.RankingTextColorBindingAdapter;
import com.cylavik.nc.detail.network.model.RecommendListModel;

public class ListItemBindingImpl extends ListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The bottom-line include sits under root index 0 and lands in slot 7.
        sIncludes.setIncludes(0, new String[]{"nc_detail_merge_module_bottom_line"}, new int[]{7}, new int[]{DetailResources.LayoutIds.nc_detail_merge_module_bottom_line});
        sViewsWithIds = null;
    }

    private final LinearLayout container3;
    private final BooleanBinding bottomLineLayout;
    private final SimpleDraweeView iconView;
    private final View dividerView;
    /**
     * Bits: 0x1 item, 0x2 listener, 0x4 full refresh. Starting at -1 makes the first pass bind
     * everything.
     */
    private long mDirtyFlags = -1L;

    public ListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 the outer root, 1 the clickable container, 2 the icon, 3 the price, 4 the
        // divider, 5 the subtitle, 6 the title, 7 the included bottom line.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );

        // The superclass constructor assigns container, so its tag is cleared here rather than
        // next to the private fields.
        this.container.setTag(null);
        this.container3 = ((android.widget.LinearLayout) bindings[0]);
        this.container3.setTag(null);
        this.bottomLineLayout = (BooleanBinding) bindings[7];
        setContainedBinding(this.bottomLineLayout);

        this.iconView = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.iconView.setTag(null);
        this.dividerView = (android.view.View) bindings[4];
        this.dividerView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 discards earlier bits, but both masks in executeBindings include 0x4,
            // so no view is skipped.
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
        // Pending work in the nested bottom-line binding also keeps this binding pending.
        if (bottomLineLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setItem(RecommendListModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Taking and clearing the bits inside the lock lets a setter that runs during this
            // pass set them again and schedule another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.RecommendListModel item = this.item;
        android.view.View.OnClickListener clickListener = this.clickListener;
        String itemArrowText = null;
        String itemDetailTextFirst = null;
        String itemDetailTextSecond = null;
        String itemDetailThemeColor = null;
        String itemDetailIcon = null;
        com.cylavik.nc.detail.network.model.RecommendListModel.DetailBean itemDetail = null;

        // Item data is read only for an item change or a full refresh (0x5). The reads go two
        // levels deep, and a null item or a null detail leaves the matching strings null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                // read item.arrowText
                itemArrowText = item.arrowText;
                // read item.detail
                itemDetail = item.detail;

            }

            // itemDetail stays null when item is null, so this one check guards both cases.
            if (itemDetail != null) {
                // read item.detail.textFirst
                itemDetailTextFirst = itemDetail.textFirst;
                // read item.detail.textSecond
                itemDetailTextSecond = itemDetail.textSecond;
                // read item.detail.icon
                itemDetailIcon = itemDetail.icon;
                // read item.detail.themeColor
                itemDetailThemeColor = itemDetail.themeColor;
            }
        }
        // Example: a listener-only change sets 0x2; 0x2 & 0x6 reattaches the listener, while 0x2 &
        // 0x5 is 0, so no text, color or image is touched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            FrescoBindingAdapter.loadImage(this.iconView, itemDetailIcon);
            // One themeColor string drives three views: the divider background and the subtitle
            // and price text colors. A null detail passes null to each adapter.
            RankingTextColorBindingAdapter.setBackgroundColor(this.dividerView, itemDetailThemeColor);
            TextViewBindingAdapter.setText(this.titleView, itemArrowText);
            RankingTextColorBindingAdapter.setTextColor(this.subtitleView, itemDetailThemeColor);
            TextViewBindingAdapter.setText(this.subtitleView, itemDetailTextSecond);
            RankingTextColorBindingAdapter.setTextColor(this.priceView, itemDetailThemeColor);
            TextViewBindingAdapter.setText(this.priceView, itemDetailTextFirst);
        }
        // The nested bottom-line pass runs on every call, whichever bits were set.
        executeBindingsOn(bottomLineLayout);
    }

}
