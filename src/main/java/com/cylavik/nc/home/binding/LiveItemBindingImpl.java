/*
 * Binds an OperateInfo to a live card: a cover image shown only when there is a title logo, a main
 * image, a title, a subtitle, and a slogan that disappears when empty. The setters store the item
 * or handler, set bit 0x1 or 0x2 and schedule a rebind; invalidateAll sets 0x4. executeBindings
 * snapshots and clears the bits, then updates the views when 0x1 or 0x4 is set, attaching the root
 * click listener only on 0x4. Bits 0x8 and 0x10 record which slogan branch was taken. Clicks reach
 * onItemClick, which forwards them to the current handler.
 */
package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.home.HomeBR;
import com.cylavik.nc.home.HomeResources;
import com.cylavik.nc.home.network.model.OperateInfo;

public class LiveItemBindingImpl extends AgentSubLayoutBinding implements com.cylavik.nc.home.generated.callback.ItemClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts  sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids name views that carry no binding expression, so mapBindings finds them by id
        // and places them in the given slots; it locates the other slots of the fifteen from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(HomeResources.HomeResourceIds.during_live_anim, 11);
        sViewsWithIds.put(HomeResources.HomeResourceIds.ll_before_live, 7);
        sViewsWithIds.put(HomeResources.HomeResourceIds.ll_during_live_anim, 10);
        sViewsWithIds.put(HomeResources.HomeResourceIds.rl_after_live, 13);
        sViewsWithIds.put(HomeResources.HomeResourceIds.rl_during_live, 9);
        sViewsWithIds.put(HomeResources.HomeResourceIds.rl_round_sdv, 6);
        sViewsWithIds.put(HomeResources.HomeResourceIds.tv_before_live_des, 8);
        sViewsWithIds.put(HomeResources.HomeResourceIds.txt_live_recover, 14);
        sViewsWithIds.put(HomeResources.HomeResourceIds.txt_live_ing, 12);
    }
    // views
    private final android.widget.FrameLayout liveRoot;
    private final com.facebook.drawee.view.SimpleDraweeView coverImage;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public LiveItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Thirteen views go to the parent constructor in its parameter order. Slot 0 (the FrameLayout
     * root) and slot 3 (the cover image) are kept in fields here.
     */
    private LiveItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.cylavik.nc.core.widget.RoundLinearLayout) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.liveRoot = (android.widget.FrameLayout) bindings[0];
        this.liveRoot.setTag(null);
        this.coverImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.coverImage.setTag(null);
        // The views that executeBindings updates have their tags cleared after mapping.
        this.imageView.setTag(null);
        this.subTitleText.setTag(null);
        this.titleText.setTag(null);
        this.sloganText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new com.cylavik.nc.home.generated.callback.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, so one pass rebinds every item field and attaches
                // the listener.
                mDirtyFlags = 0x4L;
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
    public void setItem(OperateInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The notified property id is HomeBR.item, while bit 0x1 is what executeBindings actually
        // tests.
        notifyPropertyChanged(HomeBR.item);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x2 is outside the 0x5 mask, so a handler change updates no views; the new
            // handler takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(HomeBR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        com.cylavik.nc.home.network.model.OperateInfo Item = mItem;
        boolean BooleanCoverExistsItemTitleLogoJavaLangStringEmptyJavaLangStringLengthString0 = false;
        int VISIBLEInVISIBLEGONECoverExistsItemSloganJavaLangStringEmptyJavaLangStringLengthString0 = 0;
        java.lang.String ItemImageUrl = null;
        android.view.View.OnClickListener ClickHandler = mClickHandler;
        boolean CoverExistsItemSloganJavaLangStringEmptyJavaLangStringLengthString0 = false;
        java.lang.String ItemTitleLogo = null;
        java.lang.String ItemSubTitle = null;
        java.lang.String ItemSlogan = null;
        java.lang.String ItemTitle = null;

        // Example: titleLogo "" and slogan "Live now" pass false to setVisible for the cover and
        // make the slogan VISIBLE. A null item leaves every string null, which isEmpty treats as
        // empty, so the cover flag is false and the slogan is GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            // read Item
            if (Item != null) {
                // read Item.imageUrl
                ItemImageUrl = Item.imageUrl;
                // read Item.titleLogo
                ItemTitleLogo = Item.titleLogo;
                // read Item.subTitle
                ItemSubTitle = Item.subTitle;
                // read Item.slogan
                ItemSlogan = Item.slogan;
                // read Item.title
                ItemTitle = Item.title;
            }


            // read CoverExistsItemTitleLogoJavaLangStringEmptyJavaLangStringLengthString0
            BooleanCoverExistsItemTitleLogoJavaLangStringEmptyJavaLangStringLengthString0 = !android.text.TextUtils.isEmpty(ItemTitleLogo);
            // read CoverExistsItemSloganJavaLangStringEmptyJavaLangStringLengthString0
            CoverExistsItemSloganJavaLangStringEmptyJavaLangStringLengthString0 = !android.text.TextUtils.isEmpty(ItemSlogan);
            if((dirtyFlags & 0x5L) != 0) {
                if(CoverExistsItemSloganJavaLangStringEmptyJavaLangStringLengthString0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // the slogan is hidden when it is empty
            VISIBLEInVISIBLEGONECoverExistsItemSloganJavaLangStringEmptyJavaLangStringLengthString0 = ((CoverExistsItemSloganJavaLangStringEmptyJavaLangStringLengthString0) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The cover image receives the logo URL even when the visibility flag is false; both
            // calls run in the same pass.
            com.cylavik.nc.core.adapter.ViewBindingAdapter.setVisible(this.coverImage, BooleanCoverExistsItemTitleLogoJavaLangStringEmptyJavaLangStringLengthString0);
            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.coverImage, ItemTitleLogo);
            // imageUrl goes to imageView, while titleLogo is the image loaded into coverImage.
            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.imageView, ItemImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, ItemSubTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ItemTitle);
            // Visibility is set before the text, and the text is still set when the view is GONE,
            // so the view always holds the current slogan.
            this.sloganText.setVisibility(VISIBLEInVISIBLEGONECoverExistsItemSloganJavaLangStringEmptyJavaLangStringLengthString0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sloganText, ItemSlogan);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // clickCallback is the same instance on every pass, so attaching it once per full
            // invalidation is enough.
            this.liveRoot.setOnClickListener(clickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener ClickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // The handler is read at click time, so a handler set after the last bind is used, and a
        // null handler ignores the click.
        clickHandlerJavaLangObjectNull = (ClickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            ClickHandler.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
