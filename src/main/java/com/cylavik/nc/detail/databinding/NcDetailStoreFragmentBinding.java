/*
 * Declares the store fragment binding: fourteen exposed views, including three included layout
 * bindings, and eight bindable values covering shop data, seller info, title, subtitle, a click
 * listener and two visibility switches. The constructor links the included bindings to this one.
 * The setters are abstract, so callers can set values through this type while a subclass supplies
 * the views and the bind logic.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.detail.network.model.ShopModel;
import com.cylavik.nc.detail.widegt.RoundShadowLayout;

public abstract class NcDetailStoreFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView headerImage;
    @NonNull
    public final SimpleDraweeView footerImage;
    /**
     * Bindings of included layouts, exposed so callers can reach their views and variables
     * directly.
     */
    @NonNull
    public final NcDetailStoreNormalBinding normalBinding;
    @NonNull
    public final NcDetailStoreImgBinding imgBinding;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final NcDetailHeaderLayoutBinding headerBinding;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RelativeLayout shopLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RoundShadowLayout shadowLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView tagText;
    /**
     * Bindable state is held here, protected, so the concrete bind pass can read what its setters
     * store.
     */
    @Bindable
    protected ShopModel mShop;
    @Bindable
    protected ShopModel.ListBean mListBean;
    @Bindable
    protected DirectConnectModel.SellerInfo mSellerInfo;
    @Bindable
    protected String mTitle;
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * Primitive booleans start false until their setters are called.
     */
    @Bindable
    protected boolean mBadgeVisible;
    @Bindable
    protected boolean mFooterVisible;
    @Bindable
    protected String mSubtitle;

    /**
     * The view arguments must arrive in this fixed order; the subclass picks each one from its
     * mapped bindings.
     */
    protected NcDetailStoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           SimpleDraweeView headerImage, SimpleDraweeView footerImage,
                                           NcDetailStoreNormalBinding normalBinding, NcDetailStoreImgBinding imgBinding,
                                           RelativeLayout contentLayout, NcDetailHeaderLayoutBinding headerBinding,
                                           LinearLayout containerLayout, RelativeLayout shopLayout, RelativeLayout bottomLayout,
                                           RoundShadowLayout shadowLayout, TextView nameText, TextView addressText,
                                           TextView priceText, TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.footerImage = footerImage;
        this.normalBinding = normalBinding;
        // Ties each included binding to this parent binding, so they are handled as children of
        // it.
        setContainedBinding(this.normalBinding);
        this.imgBinding = imgBinding;
        setContainedBinding(this.imgBinding);
        this.contentLayout = contentLayout;
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.containerLayout = containerLayout;
        this.shopLayout = shopLayout;
        this.bottomLayout = bottomLayout;
        this.shadowLayout = shadowLayout;
        this.nameText = nameText;
        this.addressText = addressText;
        this.priceText = priceText;
        this.tagText = tagText;
    }

    /**
     * The remaining setters are implemented by the concrete binding, which decides how each value
     * reaches the views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setSellerInfo(@Nullable DirectConnectModel.SellerInfo sellerInfo);

    public abstract void setListBean(@Nullable ShopModel.ListBean listBean);

    public abstract void setShop(@Nullable ShopModel shop);

    public abstract void setTitle(@Nullable String title);

    public abstract void setBadgeVisible(boolean badgeVisible);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setFooterVisible(boolean footerVisible);

}
