/*
 * Binds a section showing a promotion meeting, a shop and a seller to eleven bindable variables
 * and two included layouts (a header and a store image). Each setter stores its value, sets one
 * bit in mDirtyFlags under a lock and requests a rebind. executeBindings later takes and clears
 * those bits, derives visibilities and texts, and writes only the view groups whose bits are set.
 * Bit 0x2000 is set by invalidateAll and is part of every group mask, so it forces a full pass.
 * The two included bindings are invalidated, given the lifecycle owner and the click listener, and
 * executed from here in the same pass.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailFragmentPromotemeetingBindingImpl extends NcDetailFragmentPromotemeetingBinding {

    /**
     * Included-layout table and id-to-slot map, built once per class in the static block and
     * passed to mapBindings by the public constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes two layouts: the header layout lands in slot 19 and the store
        // image layout in slot 20 of the 31-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"nc_detail_header_layout", "nc_detail_store_img"},
            new int[] {19, 20},
            new int[] {R.layout.nc_detail_header_layout,
                R.layout.nc_detail_store_img});
        // Views that carry an id but no binding expression get slots 21 through 30; they are only
        // handed to the base class as references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_address_left, 21);
        sViewsWithIds.put(R.id.gl_address_bottom, 22);
        sViewsWithIds.put(R.id.ll_store_name, 23);
        sViewsWithIds.put(R.id.rl_location, 24);
        sViewsWithIds.put(R.id.iv_location, 25);
        sViewsWithIds.put(R.id.iv_location_arrow, 26);
        sViewsWithIds.put(R.id.rl_sales, 27);
        sViewsWithIds.put(R.id.rl_sales_avatar, 28);
        sViewsWithIds.put(R.id.ll_sales_info, 29);
        sViewsWithIds.put(R.id.sl_reservation, 30);
    }
    /**
     * The slot 5 TextView, which shows the shop address, and the root LinearLayout (slot 0) are
     * held here rather than exposed by the base class.
     */
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView0;

    public NcDetailFragmentPromotemeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns a 31-element array indexed by the slot
        // numbers used throughout this class; the private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentPromotemeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: the header and store image bindings are watched as local fields 0
        // and 1, which onFieldChange handles. The slots below follow the order in which the base
        // class constructor declares its view parameters.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight) bindings[6]
            , (com.cylavik.nc.core.widget.RoundLinearLayout) bindings[1]
            , (com.cylavik.nc.detail.databinding.NcDetailStoreImgBinding) bindings[20]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBinding) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.cylavik.nc.detail.widegt.RoundShadowLayout) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Once mapping is done, each bound view's tag is cleared, because the tags served only to
        // find the views.
        this.llPromoteMeeting.setTag(null);
        this.ivLogo.setTag(null);
        this.ivShop.setTag(null);
        this.llLabs.setTag(null);
        this.clRoot.setTag(null);
        this.rlHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvShop.setTag(null);
        this.tvShopDistribution.setTag(null);
        this.tvPromoteMeetingTime.setTag(null);
        this.tvShopDistance.setTag(null);
        this.tvPrefer.setTag(null);
        this.tvSellerPhone.setTag(null);
        this.tvLogo.setTag(null);
        this.tvSellerAddress.setTag(null);
        this.tvSellerStore.setTag(null);
        this.tvNum.setTag(null);
        this.tvPromoteMeetingTitle.setTag(null);
        // Links this binding to the root view, then queues the first full bind.
        setRootTag(root);
        // The field initializer has already run by now, so this replaces the all-ones starting
        // value of mDirtyFlags with 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing discards any single pending bits; nothing is lost, because
        // 0x2000 is in every group mask of executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included bindings keep their own dirty state, so they are invalidated too before
        // this binding asks for a rebind.
        rlHeaderLayout.invalidateAll();
        storeImgBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlHeaderLayout.hasPendingBindings()) {
            return true;
        }
        if (storeImgBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a variable by its BR id to the typed setter and returns false for ids this layout
        // does not declare. A value of the wrong type throws ClassCastException, and null for
        // expandedState or sellerVisible throws NullPointerException on unboxing.
        boolean variableSet = true;
        if (BR.expandedState == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.meetingTitle == variableId) {
            setMeetingTitle((java.lang.String) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (BR.salerMeeting == variableId) {
            setSalerMeeting((com.cylavik.nc.detail.network.model.ShopModel.SalerMeeting) variable);
        }
        else if (BR.shop == variableId) {
            setShop((com.cylavik.nc.detail.network.model.ShopModel.ListBean) variable);
        }
        else if (BR.header == variableId) {
            setHeader((com.cylavik.nc.core.network.model.HeaderBean) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.shopName == variableId) {
            setShopName((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.sellerVisible == variableId) {
            setSellerVisible((boolean) variable);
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
     * Each setter below follows the same order: store the field, set its bit under the lock,
     * notify property observers, then request a rebind. The bits are 0x4 expanded, 0x8
     * meetingTitle, 0x10 enabled, 0x20 salerMeeting, 0x40 shop, 0x80 header, 0x100 subtitle, 0x200
     * shopName, 0x400 clickListener, 0x800 sellerVisible and 0x1000 sellerInfo.
     */
    @Override
    public void setExpanded(boolean ExpandedState) {
        this.mExpanded = ExpandedState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expandedState);
        super.requestRebind();
    }
    @Override
    public void setMeetingTitle(java.lang.String MeetingTitle) {
        this.mMeetingTitle = MeetingTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.meetingTitle);
        super.requestRebind();
    }
    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setSalerMeeting(com.cylavik.nc.detail.network.model.ShopModel.SalerMeeting SalerMeeting) {
        this.mSalerMeeting = SalerMeeting;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.salerMeeting);
        super.requestRebind();
    }
    @Override
    public void setShop(com.cylavik.nc.detail.network.model.ShopModel.ListBean Shop) {
        this.mShop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.shop);
        super.requestRebind();
    }
    @Override
    public void setHeader(com.cylavik.nc.core.network.model.HeaderBean Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setShopName(java.lang.String ShopName) {
        this.mShopName = ShopName;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.shopName);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setSellerVisible(boolean SellerVisible) {
        this.mSellerVisible = SellerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.sellerVisible);
        super.requestRebind();
    }
    @Override
    public void setSellerInfo(com.cylavik.nc.core.base.DirectConnectModel.SellerInfo SellerInfo) {
        this.mSellerInfo = SellerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.sellerInfo);
        super.requestRebind();
    }
    /**
     * Gives the included bindings the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlHeaderLayout.setLifecycleOwner(lifecycleOwner);
        storeImgBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header include and 1 the store image include; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeStoreImg((com.cylavik.nc.detail.databinding.NcDetailStoreImgBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets bit 0x1 and returns true; changes to specific
     * properties are ignored. Bit 0x1 (and 0x2 below) is in no group mask of executeBindings. It
     * only marks the binding as pending, and the resulting pass still runs executeBindingsOn for
     * both includes.
     */
    private boolean onChangeHeader(com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBinding HeaderBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeHeader, but uses bit 0x2 for the store image include.
     */
    private boolean onChangeStoreImg(com.cylavik.nc.detail.databinding.NcDetailStoreImgBinding StoreImgBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a setter called during this pass queues a
        // new pass; the variables are then read into locals. Each block computes its values only
        // when its mask meets the taken bits. Otherwise it leaves placeholders, which are never
        // applied because the write step uses the same mask. Bits above 0x2000 are set only in
        // this local copy, to record which branch a condition took.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expandedState = mExpanded;
        java.lang.String meetingTitle = mMeetingTitle;
        java.lang.Boolean enabled = mEnabled;
        com.cylavik.nc.detail.network.model.ShopModel.SalerMeeting salerMeeting = mSalerMeeting;
        com.cylavik.nc.detail.network.model.ShopModel.ListBean shop = mShop;
        com.cylavik.nc.core.network.model.HeaderBean header = mHeader;
        java.lang.String subtitle = mSubtitle;
        java.lang.String shopName = mShopName;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean sellerVisible = mSellerVisible;
        com.cylavik.nc.core.base.DirectConnectModel.SellerInfo sellerInfo = mSellerInfo;
        int viewGone = android.view.View.GONE;

        // Mask 0x2004 is the expanded bit plus the full-pass bit.
        long expandedStateFlags = dirtyFlags & 0x2004L;
        int expandedContentVisible;
        int expandedContentVisibleGone;
        if (expandedStateFlags != 0) {
            if (expandedStateFlags != 0) {
                if(expandedState) {
                        dirtyFlags |= 0x20000;
                        dirtyFlags |= 0x2000000;
                }
                else {
                        dirtyFlags |= 0x10000;
                        dirtyFlags |= 0x1000000;
                }
            }
            // Expanded swaps two areas: true gives clRoot GONE and the store image root VISIBLE,
            // false gives the reverse.
            expandedContentVisible = (expandedState) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            expandedContentVisibleGone = (expandedState) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        else {
            expandedContentVisibleGone = 0;
            expandedContentVisible = 0;
        }

        long enabledFlags = dirtyFlags & 0x2010L;
        int enabledVisibleGone;
        if (enabledFlags != 0) {
            // safeUnbox turns a null enabled into false, so null hides rvShop (GONE) instead of
            // failing.
            boolean EnabledEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            if (enabledFlags != 0) {
                if(EnabledEnabledBoolean) {
                        dirtyFlags |= 0x200000;
                }
                else {
                        dirtyFlags |= 0x100000;
                }
            }
            enabledVisibleGone = ((EnabledEnabledBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            enabledVisibleGone = 0;
        }

        // set to 1 only when the seller is shown and there is no meeting
        int sellerWithoutMeeting = 1;
        // Mask 0x2020 is salerMeeting or a full pass. A null meeting yields null texts and
        // salerMeetingIsGone = 1, which hides llPromoteMeeting; a non-null meeting shows it and
        // supplies the title, content and service number.
        long salerMeetingFlags = dirtyFlags & 0x2020L;
        java.lang.String salerMeetingServiceNumber;
        int salerMeetingIsGone;
        java.lang.String salerMeetingTitle;
        int salerMeetingIsGoneVisibility;
        java.lang.String salerMeetingContent;
        if (salerMeetingFlags != 0) {
            if (salerMeeting != null) {
                salerMeetingServiceNumber = salerMeeting.serviceNumber;
                salerMeetingTitle = salerMeeting.title;
                salerMeetingContent = salerMeeting.content;
            }
            else {
                salerMeetingTitle = null;
                salerMeetingContent = null;
                salerMeetingServiceNumber = null;
            }
            // read SalerMeeting == null
            salerMeetingIsGone = ((salerMeeting) == (null)) ? 1 : 0;
            if (salerMeetingFlags != 0) {
                if(salerMeetingIsGone != 0) {
                        dirtyFlags |= 0x80000;
                }
                else {
                        dirtyFlags |= 0x40000;
                }
            }
            salerMeetingIsGoneVisibility = ((salerMeetingIsGone != 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        else {
            salerMeetingTitle = null;
            salerMeetingServiceNumber = null;
            salerMeetingContent = null;
            salerMeetingIsGoneVisibility = 0;
            salerMeetingIsGone = 0;
        }

        java.lang.String shopStoreChangeText;
        java.lang.String shopStoreTitle;
        com.cylavik.nc.core.network.model.Label shopLabel;
        java.lang.String shopAddressDesc;
        java.lang.String shopStoreBtnText;
        java.lang.String shopDistance;
        // Shop fields are read only when the shop bit or the full bit is set and shop is non-null;
        // a null shop passes null for all five texts and the label.
        if (((dirtyFlags & 0x2040) != 0) && (shop != null)) {
            shopDistance = shop.distance;
            shopLabel = shop.getLabel();
            shopStoreBtnText = shop.storeBtnText;
            shopAddressDesc = shop.addressDesc;
            shopStoreTitle = shop.storeTitle;
            shopStoreChangeText = shop.storeChangeText;
        }
        else {
            shopStoreBtnText = null;
            shopStoreChangeText = null;
            shopDistance = null;
            shopLabel = null;
            shopAddressDesc = null;
            shopStoreTitle = null;
        }

        // Mask 0x2820 covers sellerVisible, salerMeeting and the full bit, because the seller area
        // depends on both variables. Local bit 0x800000 records sellerVisible == true for the next
        // step.
        long sellerVisibleFlags = dirtyFlags & 0x2820L;
        if (sellerVisibleFlags != 0 && sellerVisibleFlags != 0) {
            if(sellerVisible) {
                    dirtyFlags |= 0x800000;
            }
            else {
                    dirtyFlags |= 0x400000;
            }
        }

        java.lang.String sellerInfoSalerName;
        java.lang.String sellerInfoSalerPhoto;
        java.lang.String sellerInfoSalerLevelLogo;
        // Mask 0x3000 is sellerInfo plus the full bit; a null sellerInfo yields null photo, name
        // and level logo.
        if (((dirtyFlags & 0x3000) != 0) && (sellerInfo != null)) {
            // read SellerInfo.salerPhoto
            sellerInfoSalerPhoto = sellerInfo.salerPhoto;
            // read SellerInfo.salerName
            sellerInfoSalerName = sellerInfo.salerName;
            // read SellerInfo.salerLevelLogo
            sellerInfoSalerLevelLogo = sellerInfo.salerLevelLogo;
        }
        else {
            sellerInfoSalerPhoto = null;
            sellerInfoSalerName = null;
            sellerInfoSalerLevelLogo = null;
        }

        // Derives sellerWithoutMeeting. When sellerVisible is true, it is 1 only if salerMeeting
        // is null; otherwise it copies salerMeetingIsGone, and the next block forces it to 0 when
        // sellerVisible is false. Cases: seller visible with no meeting gives 1, seller visible
        // with a meeting gives 0, and a hidden seller gives 0 either way.
        if ((dirtyFlags & 0x800000) != 0) {
            if (salerMeeting != null) {
                sellerWithoutMeeting = 0;
            }
                if((dirtyFlags & 0x2020) != 0) {
                    if(sellerWithoutMeeting != 0) {
                            dirtyFlags |= 0x80000;
                    }
                    else {
                            dirtyFlags |= 0x40000;
                    }
                }
        }
        else {
            sellerWithoutMeeting = salerMeetingIsGone;
        }

        long sellerFlags = dirtyFlags & 0x2820L;
        int salerMeetingIsGoneVisibilityGone;
        int salerMeetingIsGoneSellerVisible;
        if (sellerFlags != 0) {
            if (!sellerVisible) {
                sellerWithoutMeeting = 0;
            }
            if (sellerFlags != 0) {
                if(sellerWithoutMeeting != 0) {
                        dirtyFlags |= 0x8000;
                        dirtyFlags |= 0x8000000;
                }
                else {
                        dirtyFlags |= 0x4000;
                        dirtyFlags |= 0x4000000;
                }
            }
            // A value of 1 shows rlHeader and hides tvPrefer; 0 hides rlHeader and shows tvPrefer.
            salerMeetingIsGoneSellerVisible = (sellerWithoutMeeting != 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            salerMeetingIsGoneVisibilityGone = (sellerWithoutMeeting != 0) ? (android.view.View.VISIBLE) : (viewGone);
        }
        else {
            salerMeetingIsGoneVisibilityGone = 0;
            salerMeetingIsGoneSellerVisible = 0;
        }

        // Write phase: each group is pushed to its views only when its mask matches, so views of
        // unchanged groups are not touched.
        if ((dirtyFlags & 0x2020) != 0) {
            this.llPromoteMeeting.setVisibility(salerMeetingIsGoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoteMeetingTime, salerMeetingContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, salerMeetingServiceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoteMeetingTitle, salerMeetingTitle);
        }
        if ((dirtyFlags & 0x3000) != 0) {
            // The seller photo URL goes to ivLogo and the level logo to ivShop through the core
            // SimpleDraweeView adapter; the name goes to tvLogo.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.ivLogo, sellerInfoSalerPhoto);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.ivShop, sellerInfoSalerLevelLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogo, sellerInfoSalerName);
        }
        if ((dirtyFlags & 0x2040) != 0) {
            // The label count and size arguments 10, 2.0F and false are fixed here. shop is
            // forwarded to the store image include even when null, so that include always sees the
            // same shop as these text views.
            com.cylavik.nc.core.binding.CarLabelBindingAdapter.setLabels(this.llLabs, shopLabel, 10, 2.0F, false);
            this.storeImgBinding.setListItem(shop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, shopAddressDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopDistribution, shopStoreChangeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopDistance, shopDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellerPhone, shopStoreBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellerStore, shopStoreTitle);
        }
        if ((dirtyFlags & 0x2400) != 0) {
            // One listener instance serves clRoot, both includes and the two action text views; a
            // null listener is passed on unchanged to each of them.
            this.clRoot.setOnClickListener(clickListener);
            this.storeImgBinding.setClickListener(clickListener);
            this.rlHeaderLayout.setClickListener(clickListener);
            this.tvShopDistribution.setOnClickListener(clickListener);
            this.tvSellerPhone.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2004) != 0) {
            // Example: expanded true hides clRoot and shows the store image root.
            this.clRoot.setVisibility(expandedContentVisible);
            this.storeImgBinding.getRoot().setVisibility(expandedContentVisibleGone);
        }
        if ((dirtyFlags & 0x2200) != 0) {
            // shopName feeds only the title of the store image include.
            this.storeImgBinding.setTitle(shopName);
        }
        if ((dirtyFlags & 0x2820) != 0) {
            // rlHeader and tvPrefer take the values derived from sellerVisible and salerMeeting.
            this.rlHeader.setVisibility(salerMeetingIsGoneVisibilityGone);
            this.tvPrefer.setVisibility(salerMeetingIsGoneSellerVisible);
        }
        if ((dirtyFlags & 0x2080) != 0) {
            // The header bean goes straight to the included header binding.
            this.rlHeaderLayout.setHeader(header);
        }
        if ((dirtyFlags & 0x2010) != 0) {
            this.rvShop.setVisibility(enabledVisibleGone);
        }
        if ((dirtyFlags & 0x2100) != 0) {
            // tvPrefer gets its text from subtitle here but its visibility from the seller group
            // above, so the two are driven by different bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrefer, subtitle);
        }
        if ((dirtyFlags & 0x2008) != 0) {
            // meetingTitle is shown in tvSellerAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellerAddress, meetingTitle);
        }
        // The included bindings run last, after their variables were set above, so their views
        // reflect this same pass.
        executeBindingsOn(rlHeaderLayout);
        executeBindingsOn(storeImgBinding);
    }
    /**
     * Starts as all ones. Construction overwrites it with 0x2000 through invalidateAll; after
     * that, only setters, onFieldChange and invalidateAll add bits, and executeBindings clears
     * them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
