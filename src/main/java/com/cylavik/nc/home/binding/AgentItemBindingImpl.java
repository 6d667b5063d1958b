/*
 * Binds an ActivityEntry to a row made of a LinearLayout, an image and a title. The setters store
 * the item or the handler, set a dirty bit and schedule a rebind; executeBindings later snapshots
 * and clears the bits and pushes only the affected values to the views. Bit 0x1 marks the item,
 * 0x2 the handler and 0x4 a full invalidation, while 0x8 and 0x10 record which image source was
 * chosen. Clicks on the container reach onItemClick, which forwards them to whatever handler is
 * current.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.HomeBR;
import com.cylavik.nc.home.agent.base.model.ActivityEntry;

public class AgentItemBindingImpl extends AgentBaseBinding implements com.cylavik.nc.home.generated.callback.ItemClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout container;
    private final SimpleDraweeView image;
    private final TextView title;
    // listeners
    private final View.OnClickListener clickCallback;

    public AgentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: 0 is the container, 1 the image and 2 the title, with no
        // includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AgentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: nothing is observed, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.image = (SimpleDraweeView) bindings[1];
        this.image.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new com.cylavik.nc.home.generated.callback.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than OR-ing into them, so 0x4 alone makes the next
            // pass bind the item fields and attach the click listener.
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
    public void setItem(ActivityEntry Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HomeBR.activityEntry);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(HomeBR.clickHandler);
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // variables
        com.cylavik.nc.home.agent.base.model.ActivityEntry Item = mItem;
        boolean BooleanItemGifImgJavaLangStringEmpty = false;
        java.lang.String ItemImg = null;
        java.lang.String ItemGifImg = null;
        View.OnClickListener ClickHandler = mClickHandler;
        String ItemTitle = null;
        boolean ItemImgEmptyItemImgJavaLangStringEmpty = false;

        // Runs when the item changed (0x1) or on a full invalidation (0x4); a handler-only change
        // (0x2) skips the views because clicks read the handler live. A null item leaves gifImg
        // and title null, so the code falls back to img, which is also null.
        if ((dirtyFlags & 0x5L) != 0) {
            // read Item
            if (Item != null) {
                // read Item.gifImg
                ItemGifImg = Item.gifImg;
                // read Item.title
                ItemTitle = Item.title;
            }


            // read Item.gifImg.empty
            BooleanItemGifImgJavaLangStringEmpty = android.text.TextUtils.isEmpty(ItemGifImg);
            if ((dirtyFlags & 0x5L) != 0) {
                if (BooleanItemGifImgJavaLangStringEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // read Item.img
        if (((dirtyFlags & 0x10L) != 0) && (Item != null)) {

            ItemImg = Item.img;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.image, ((BooleanItemGifImgJavaLangStringEmpty) ? (ItemImg) : (ItemGifImg)));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, ItemTitle);
        }
        // The listener is attached only on a full invalidation, which is normally the first bind
        // after construction; later setClickHandler calls need no re-attach.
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


        // The handler is read when the click happens, so a handler set after binding is used, and
        // a null handler makes the click do nothing.
        clickHandlerJavaLangObjectNull = (ClickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            ClickHandler.onClick(callbackArg_0);
        }
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
