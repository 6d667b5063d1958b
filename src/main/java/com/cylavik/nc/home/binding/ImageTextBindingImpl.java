/*
 * Binds a CarList.CarListItem to a RelativeLayout card with two images, an HTML title and
 * subtitle, and a plain title. executeBindings copies and clears the dirty bits, then pushes the
 * item's fields to the views when bit 0x1 or the full-invalidation bit 0x4 is set. It attaches the
 * click listener only on 0x4. Clicks reach onItemClick, which forwards them to the current
 * mClickHandler.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageTextBindingImpl extends AbstractImageTextBinding implements com.cylavik.nc.home.generated.callback.ItemClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final RelativeLayout container;
    private final TextView titleView;
    private final TextView subtitleView;
    // listeners
    private final View.OnClickListener clickCallback;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the container, 1 imageLeft, 2 titleText, 3 titleView, 4 subtitleView and
        // 5 imageRight.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange returns false for every change.
        super(bindingComponent, root, 0
                , (SimpleDraweeView) bindings[1]
                , (SimpleDraweeView) bindings[5]
                , (TextView) bindings[2]
        );
        // Each mapped view has its tag cleared after mapping; setRootTag then ties this binding to
        // the root view.
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new com.cylavik.nc.home.generated.callback.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x4, which the next executeBindings treats as covering both the item
            // fields and the listener.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // variables
        com.cylavik.nc.home.network.model.CarList.CarListItem Item = mItem;
        java.lang.String ItemBackimage = null;
        java.lang.String ItemTag = null;
        View.OnClickListener ClickHandler = mClickHandler;
        java.lang.String ItemRightDesc = null;
        java.lang.String ItemLeftDesc = null;
        java.lang.String ItemTitle = null;

        // A null item leaves all five values null, and those nulls are passed to the adapters
        // unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            // read Item
            if (Item != null) {
                // read Item.tag
                ItemTag = Item.tag;
                // read Item.backimage
                ItemBackimage = Item.backimage;
                // read Item.rightDesc
                ItemRightDesc = Item.rightDesc;
                // read Item.leftDesc
                ItemLeftDesc = Item.leftDesc;
                // read Item.title
                ItemTitle = Item.title;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Field-to-view mapping: backimage goes to imageLeft and tag to imageRight; leftDesc
            // goes to titleView and rightDesc to subtitleView as HTML; title goes to titleText as
            // plain text.
            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.imageLeft, ItemBackimage);
            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.imageRight, ItemTag);
            com.cylavik.nc.core.widget.binding.TextBindingAdapter.setHtmlText(this.titleView, ItemLeftDesc);
            com.cylavik.nc.core.widget.binding.TextBindingAdapter.setHtmlText(this.subtitleView, ItemRightDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ItemTitle);
        }
        // Attaching only on a full invalidation is enough, because clickCallback never changes and
        // looks up the handler at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(clickCallback);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener ClickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;


        // The null check and the call use the same local copy, so a null handler simply ignores
        // the click.
        clickHandlerJavaLangObjectNull = (ClickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            ClickHandler.onClick(callbackArg_0);
        }
    }
}
