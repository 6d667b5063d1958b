/*
 * Binds a store detail screen from eight variables: shop, list bean, subtitle, footer flag, click
 * listener, badge flag, title and seller info. Each setter stores its value, ORs its own bit into
 * mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits and
 * refreshes only the views whose mask matches. Three included layouts (header, normal store and
 * store image) are built by mapBindings and receive their share of the variables; their own
 * pending bindings then run in the same pass. Bit 0x800 marks everything dirty, and bits 0x1 to
 * 0x4 record that an included binding reported a whole-object change.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;

public class NcDetailStoreFragmentBindingImpl extends NcDetailStoreFragmentBinding {

    /**
     * Lists the three layouts included under the root (index 0) and the slots 8, 9 and 10 of the
     * bindings array that receive their binding objects; 15 is the size of that array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id, with their slots 11 to 14 in the bindings array; the remaining low
     * slots hold views that carry binding tags, which the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"nc_detail_header_layout", "nc_detail_store_normal", "nc_detail_store_img"},
            new int[] {8, 9, 10},
            new int[] {com.cylavik.nc.detail.R.layout.nc_detail_header_layout, com.cylavik.nc.detail.R.layout.nc_detail_store_normal,
                com.cylavik.nc.detail.R.layout.nc_detail_store_img});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.rl_sales, 11);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.rl_sales_avatar, 12);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.ll_sales_info, 13);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.sl_reservation, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NcDetailStoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 15-slot array laid out as in the two
        // static tables; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the local field count, matching the three included bindings that
     * onFieldChange handles. After the casts each tagged view's tag is cleared, and invalidateAll
     * at the end schedules the first full bind.
     */
    private NcDetailStoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.cylavik.nc.detail.databinding.NcDetailStoreNormalBinding) bindings[9]
            , (com.cylavik.nc.detail.databinding.NcDetailStoreImgBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.cylavik.nc.detail.widegt.RoundShadowLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.headerImage.setTag(null);
        this.footerImage.setTag(null);
        this.contentLayout.setTag(null);
        // Slot 0 is the layout's root, kept in this class rather than in the base type.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.priceText.setTag(null);
        this.tagText.setTag(null);
        // Stores this binding as the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than ORing it; every mask in executeBindings includes 0x800, so the
     * next pass refreshes all views. The included bindings are invalidated as well so that their
     * own views are rebuilt.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        headerBinding.invalidateAll();
        normalBinding.invalidateAll();
        imgBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's own bits are set or if any included binding has pending work; only
     * the check of the own flags holds this object's lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (normalBinding.hasPendingBindings()) {
            return true;
        }
        if (imgBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for an id this layout does not
     * use. A value of the wrong type fails with ClassCastException at the cast, and a null for
     * footerVisible or badgeVisible fails when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.shop == variableId) {
            setShop((com.cylavik.nc.detail.network.model.ShopModel) variable);
        }
        else if (BR.listItem == variableId) {
            // The listItem id is served by setListBean.
            setListBean((com.cylavik.nc.detail.network.model.ShopModel.ListBean) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.footerVisible == variableId) {
            setFooterVisible((boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.badgeVisible == variableId) {
            setBadgeVisible((boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.sellerInfo == variableId) {
            setSellerInfo((com.cylavik.nc.core.base.DirectConnectModel.SellerInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its dirty bit under the lock,
     * notify observers of the property, then request a rebind. The bits are shop 0x8, listBean
     * 0x10, subtitle 0x20, footerVisible 0x40, clickListener 0x80, badgeVisible 0x100, title 0x200
     * and sellerInfo 0x400.
     */
    @Override
    public void setShop(@Nullable com.cylavik.nc.detail.network.model.ShopModel Shop) {
        this.mShop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.shop);
        super.requestRebind();
    }
    @Override
    public void setListBean(@Nullable com.cylavik.nc.detail.network.model.ShopModel.ListBean listBean) {
        this.mListBean = listBean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies under BR.listItem, the id that setVariable maps to this setter.
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setFooterVisible(boolean footerVisible) {
        this.mFooterVisible = footerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.footerVisible);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBadgeVisible(boolean badgeVisible) {
        this.mBadgeVisible = badgeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.badgeVisible);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSellerInfo(@Nullable com.cylavik.nc.core.base.DirectConnectModel.SellerInfo sellerInfo) {
        this.mSellerInfo = sellerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.sellerInfo);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the three included bindings so they observe under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        normalBinding.setLifecycleOwner(lifecycleOwner);
        imgBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0, 1 and 2 stand for the normal, header and image included bindings; any
     * other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNormalBinding((com.cylavik.nc.detail.databinding.NcDetailStoreNormalBinding) object, fieldId);
            case 1 :
                return onChangeHeaderBinding((com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBinding) object, fieldId);
            case 2 :
                return onChangeImgBinding((com.cylavik.nc.detail.databinding.NcDetailStoreImgBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true so that a rebind follows;
     * a change to a single field returns false. The header and image handlers below work the same
     * way with bits 0x2 and 0x4.
     */
    private boolean onChangeNormalBinding(com.cylavik.nc.detail.databinding.NcDetailStoreNormalBinding NormalBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBinding HeaderBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgBinding(com.cylavik.nc.detail.databinding.NcDetailStoreImgBinding ImgBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and clears them under the lock, so a setter called during the pass
     * marks a new pass instead of being lost; variable fields are then read into locals once.
     * Example: after only setShop, dirtyFlags is 0x8, so only the 0x808 blocks run and only the
     * header binding and nameText update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.ShopModel shop = mShop;
        com.cylavik.nc.detail.network.model.ShopModel.ListBean listBean = mListBean;
        java.lang.String subtitle = mSubtitle;
        boolean footerVisible = mFooterVisible;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean badgeVisible = mBadgeVisible;
        java.lang.String title = mTitle;
        com.cylavik.nc.core.base.DirectConnectModel.SellerInfo sellerInfo = mSellerInfo;
        java.lang.String sellerInfoSalerLevelLogo = null;
        java.lang.String sellerInfoSalerPhoto = null;
        com.cylavik.nc.core.network.model.HeaderBean shopHeader = null;
        java.lang.String shopGuideText = null;
        java.lang.String sellerInfoSalerName = null;
        java.lang.String listBeanStoreBtnText = null;
        int footerVisibleViewVISIBLEViewGONE = 0;
        int badgeVisibleViewVISIBLEViewINVISIBLE = 0;
        int footerVisibleViewGONEViewVISIBLE = 0;
        int badgeVisibleViewGONEViewVISIBLE = 0;

        // Each mask is a variable's bit plus 0x800. A null shop leaves guideText and header null,
        // and passing those nulls on clears the views.
        if (((dirtyFlags & 0x808L) != 0)) {



                if (shop != null) {
                    // read shop.guideText
                    shopGuideText = shop.guideText;
                    // read shop.header
                    shopHeader = shop.header;
                }
        }
        if (((dirtyFlags & 0x810L) != 0)) {



                if (listBean != null) {
                    // read listBean.storeBtnText
                    listBeanStoreBtnText = listBean.storeBtnText;
                }
        }
        // footerVisible yields two opposite values, so exactly one of the normal and image layouts
        // is shown: true gives normal GONE and image VISIBLE, and false gives the reverse.
        if (((dirtyFlags & 0x840L) != 0)) {


            if((dirtyFlags & 0x840L) != 0) {
                if(footerVisible) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
                // read footerVisible ? View.VISIBLE : View.GONE
                footerVisibleViewVISIBLEViewGONE = ((footerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read footerVisible ? View.GONE : View.VISIBLE
                footerVisibleViewGONEViewVISIBLE = ((footerVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // badgeVisible true shows contentLayout and hides nameText with GONE. False makes
        // contentLayout INVISIBLE, so it keeps its space, and shows nameText.
        if (((dirtyFlags & 0x900L) != 0)) {


            if((dirtyFlags & 0x900L) != 0) {
                if(badgeVisible) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
            }
                // read badgeVisible ? View.VISIBLE : View.INVISIBLE
                badgeVisibleViewVISIBLEViewINVISIBLE = ((badgeVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read badgeVisible ? View.GONE : View.VISIBLE
                badgeVisibleViewGONEViewVISIBLE = ((badgeVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if (((dirtyFlags & 0xc00L) != 0)) {



                if (sellerInfo != null) {
                    // read sellerInfo.salerLevelLogo
                    sellerInfoSalerLevelLogo = sellerInfo.salerLevelLogo;
                    // read sellerInfo.salerPhoto
                    sellerInfoSalerPhoto = sellerInfo.salerPhoto;
                    // read sellerInfo.salerName
                    sellerInfoSalerName = sellerInfo.salerName;
                }
        }
        // The seller photo and level logo go to the two drawee views and the seller name goes to
        // priceText; a null sellerInfo passes null to all three.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.headerImage, sellerInfoSalerPhoto);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.footerImage, sellerInfoSalerLevelLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, sellerInfoSalerName);
        }
        // The same list bean goes to both store layouts, whichever of them is visible, and its
        // storeBtnText goes to addressText.
        if ((dirtyFlags & 0x810L) != 0) {

            this.normalBinding.setListItem(listBean);
            this.imgBinding.setListItem(listBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, listBeanStoreBtnText);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.normalBinding.getRoot().setVisibility(footerVisibleViewGONEViewVISIBLE);
            this.imgBinding.getRoot().setVisibility(footerVisibleViewVISIBLEViewGONE);
        }
        // One listener is shared by the three included layouts and addressText, and all four are
        // updated together when it changes.
        if ((dirtyFlags & 0x880L) != 0) {

            this.normalBinding.setClickListener(clickListener);
            this.imgBinding.setClickListener(clickListener);
            this.headerBinding.setClickListener(clickListener);
            this.addressText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.contentLayout.setVisibility(badgeVisibleViewVISIBLEViewINVISIBLE);
            this.nameText.setVisibility(badgeVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            this.headerBinding.setHeader(shopHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, shopGuideText);
        }
        // This screen's subtitle becomes the image layout's title.
        if ((dirtyFlags & 0x820L) != 0) {

            this.imgBinding.setTitle(subtitle);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, title);
        }
        // The included bindings run their own pending bindings last, so the values pushed into
        // them above reach their views in this same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(normalBinding);
        executeBindingsOn(imgBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
