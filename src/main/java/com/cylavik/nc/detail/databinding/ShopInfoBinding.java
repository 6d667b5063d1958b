/*
 * Binds a shop card layout, together with an included header layout, to a shop model, one shop
 * list entry, seller info, a price string and a click listener. Each setter stores its value, sets
 * one dirty bit and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the views whose inputs changed. Bit 0x40 stands for a full
 * refresh and is part of every mask, so invalidateAll refreshes every view. The included header
 * binding is invalidated, checked for pending work and executed along with this one.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.adapter.LabelBindingAdapter;
import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.network.model.CarLabels;
import com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight;
import com.cylavik.nc.core.widget.RoundLinearLayout;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.detail.network.model.ShopModel;
import com.cylavik.nc.detail.widegt.RoundShadowLayout;

public class ShopInfoBinding extends ShopSellerBaseBinding {

    /**
     * The header layout is included inside the root view (slot 0), and its binding lands in slot
     * 13 of the 24-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"nc_detail_header_layout"},
            new int[]{13},
            new int[]{R.layout.nc_detail_header_layout});
        // These views are found by resource id rather than by binding tag; each id maps to its
        // slot in the bindings array, slots 14 to 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_address_left, 14);
        sViewsWithIds.put(R.id.gl_address_bottom, 15);
        sViewsWithIds.put(R.id.ll_store_name, 16);
        sViewsWithIds.put(R.id.rl_location, 17);
        sViewsWithIds.put(R.id.iv_location, 18);
        sViewsWithIds.put(R.id.iv_location_arrow, 19);
        sViewsWithIds.put(R.id.rl_sales, 20);
        sViewsWithIds.put(R.id.rl_sales_avatar, 21);
        sViewsWithIds.put(R.id.ll_sales_info, 22);
        sViewsWithIds.put(R.id.sl_reservation, 23);
    }
    // views
    private final ConstraintLayout mRootLayout;
    private final TextView mAddressText;

    /**
     * mapBindings walks the inflated view tree into a 24-entry array, slots 0 to 23, which the
     * private constructor then splits into typed fields.
     */
    public ShopInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ShopInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observer slot 0, which onFieldChange treats as the
        // header binding. Each cast slot must match the layout's view order, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 1
            , (Guideline) bindings[15]
            , (Guideline) bindings[14]
            , (SimpleDraweeView) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (SimpleDraweeView) bindings[8]
            , (FlowLayoutWithFixdCellHeight) bindings[5]
            , (RoundLinearLayout) bindings[1]
            , (RelativeLayout) bindings[6]
            , (HeaderLayoutBinding) bindings[13]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[21]
            , (RoundShadowLayout) bindings[23]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
        );
        // Tags on the captured views are reset to null; setRootTag then stores this binding on the
        // root view.
        this.logoImage.setTag(null);
        this.arrowImage.setTag(null);
        this.avatarImage.setTag(null);
        this.tagLayout.setTag(null);
        this.cardLayout.setTag(null);
        this.headerLayout.setTag(null);
        // The root layout and the address text are kept in this class instead of in the base
        // class.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAddressText = (TextView) bindings[4];
        this.mAddressText.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.tagView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so every view is filled once from whatever values were set
        // before that bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing into them, because 0x40 alone already makes
        // every mask in executeBindings match.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included header keeps its own flags, so it has to be invalidated separately.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when either this binding or the included header still has changes that have
        // not been applied.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each setter follows one pattern: store the value, OR in its own bit (model 0x2, list entry
     * 0x4, listener 0x8, price 0x10, seller 0x20), notify observers of the property, then schedule
     * executeBindings.
     */
    @Override
    public void setShopModel(ShopModel ShopModel) {
        this.mShopModel = ShopModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setShopListBean(ShopModel.ListBean ShopListBean) {
        this.mShopListBean = ShopListBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listBean);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setPriceText(String PriceText) {
        this.mPriceText = PriceText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setSellerInfo(DirectConnectModel.SellerInfo SellerInfo) {
        this.mSellerInfo = SellerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.sellerInfo);
        super.requestRebind();
    }

    /**
     * Only observer slot 0, the header binding, is handled; any other slot id returns false, so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderLayoutBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single header property
        // returns false and leaves this binding's flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means that a setter running during this
        // pass sets a fresh bit, which the next pass picks up instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int headerIntVisible = 0;
        int headerVisibility = 0;
        CarLabels label = null;
        String headerAvatarImg = null;
        String level = null;
        String distance = null;
        String storeTitle = null;
        String addressDesc = null;
        String UrlBackIcon = null;
        HeaderBean header1 = null;
        String storeBtnText = null;
        // The fields are read once into locals, and the rest of the pass uses only these copies.
        ShopModel shopModel = this.mShopModel;
        ShopModel.ListBean shopListBean = this.mShopListBean;
        View.OnClickListener clickListener = this.mClickListener;
        String priceText = this.mPriceText;
        DirectConnectModel.SellerInfo sellerInfo = this.mSellerInfo;

        // 0x42 is the model bit 0x2 plus 0x40. A null model leaves header1 null, and that null is
        // still handed to the header binding below.
        if ((dirtyFlags & 0x42L) != 0) {

                if (shopModel != null) {
                    // read shopModel.header
                    header1 = shopModel.header;
                }
        }
        // List-entry fields are read only when the entry changed or on a full refresh. With a null
        // entry, all four texts and the label stay null, and the text views are given null.
        if ((dirtyFlags & 0x44L) != 0) {

                if (shopListBean != null) {
                    // read shopListBean.storeTitle
                    storeTitle = shopListBean.storeTitle;
                    // read shopListBean.distance
                    distance = shopListBean.distance;
                    // read shopListBean.getLabel()
                    com.cylavik.nc.core.network.model.Label shopLabel = shopListBean.getLabel();
                    // The entry's label is copied into a new CarLabels that holds only its text
                    // and image label lists. Without a label, null goes to the tag layout.
                    if (shopLabel != null) {
                        label = new CarLabels();
                        label.textLabels = shopLabel.textLabels;
                        label.imageLabels = shopLabel.imageLabels;
                    }
                    // read shopListBean.storeBtnText
                    storeBtnText = shopListBean.storeBtnText;
                    // read shopListBean.addressDesc
                    addressDesc = shopListBean.addressDesc;
                }
        }
        // 0x60 is the seller bit 0x20 plus 0x40. Example: with seller info present,
        // headerIntVisible is 0 and headerVisibility is 0 (VISIBLE); with null seller info they
        // are 1 and 4.
        if ((dirtyFlags & 0x60L) != 0) {

                if (sellerInfo != null) {
                    // read mSellerInfo.salerLevelLogo
                    headerAvatarImg = sellerInfo.salerLevelLogo;
                    // read mSellerInfo.salerPhoto
                    UrlBackIcon = sellerInfo.salerPhoto;
                    // read mSellerInfo.salerName
                    level = sellerInfo.salerName;
                }
            if((dirtyFlags & 0x60L) != 0) {
                if(sellerInfo == null) {
                        // read mSellerInfo == null ? true : false
                        headerIntVisible = 0x1;
                } else {
                        // read mSellerInfo == null ? true : false
                        headerIntVisible = 0x0;
                }
                if(headerIntVisible != 0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // the seller block is hidden (INVISIBLE) when there is no seller info
            headerVisibility = headerIntVisible != 0 ? 4 : 0;
        }
        // The level logo loads into avatarImage, the seller photo loads into logoImage, and the
        // seller name is written to priceView. headerLayout's visibility follows whether seller
        // info is present.
        if ((dirtyFlags & 0x60L) != 0) {

                FrescoBindingAdapter.loadImage(this.avatarImage, headerAvatarImg);
                FrescoBindingAdapter.loadImage(this.logoImage, UrlBackIcon);
                this.headerLayout.setVisibility(headerVisibility);
                TextViewBindingAdapter.setText(this.priceView, level);
        }
        // The one listener is shared by the arrow, the card, the subtitle view and the included
        // header. A handler can tell these sources apart only by the View it receives.
        if ((dirtyFlags & 0x48L) != 0) {

                this.arrowImage.setOnClickListener(clickListener);
                this.cardLayout.setOnClickListener(clickListener);
                this.headerInclude.setClickListener(clickListener);
                this.subtitleView.setOnClickListener(clickListener);
        }
        // Entry texts go to views as follows: the address to mAddressText, the distance to
        // titleView, the button text to subtitleView and the store title to countView.
        if ((dirtyFlags & 0x44L) != 0) {

                LabelBindingAdapter.bindLabels(this.tagLayout, label, 10, 2.0f, false);
                TextViewBindingAdapter.setText(this.mAddressText, addressDesc);
                TextViewBindingAdapter.setText(this.titleView, distance);
                TextViewBindingAdapter.setText(this.subtitleView, storeBtnText);
                TextViewBindingAdapter.setText(this.countView, storeTitle);
        }
        // header1 is pushed into the included binding, which applies it during its own pass.
        if ((dirtyFlags & 0x42L) != 0) {

                this.headerInclude.setHeader(header1);
        }
        // 0x50 is the price bit plus 0x40. Example: after setPriceText alone, dirtyFlags is 0x10,
        // so only this block matches and only tagView changes.
        if ((dirtyFlags & 0x50L) != 0) {

                TextViewBindingAdapter.setText(this.tagView, priceText);
        }
        // Runs the included header's pending bindings right after this binding's own, on every
        // pass, whatever flags were set.
        executeBindingsOn(this.headerInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
