/*
 * Declares the view fields and bindable state of a shop card layout: a store image, a navigation
 * icon, four RelativeLayouts and four TextViews. A subclass receives the views, already located,
 * through the constructor and implements the three setters. Those setters take a click listener,
 * the whole ShopModel, and a single ShopModel.ListBean entry.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.ShopModel;

public abstract class NcDetailFragmentShopBinding extends ViewDataBinding {
    public final SimpleDraweeView storeImage;
    public final ImageView navigationIcon;
    public final RelativeLayout btnLayout;
    public final RelativeLayout contactLayout;
    public final RelativeLayout navigationLayout;
    public final RelativeLayout addressLayout;
    public final TextView btnTextView;
    public final TextView contactTextView;
    public final TextView navigationTextView;
    public final TextView storeTitleView;

  // Bindable data
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected ShopModel mShopModel;
    /**
     * Kept separate from mShopModel: the implementation takes only the header from the shop model
     * and takes every store field from this entry.
     */
    @Bindable
    protected ShopModel.ListBean mListBean;


    /**
     * This only assigns views; the order of the view parameters decides which slot of the mapped
     * array each field receives in the subclass.
     */
    protected NcDetailFragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,SimpleDraweeView storeImage,ImageView navigationIcon,RelativeLayout btnLayout,RelativeLayout contactLayout,RelativeLayout navigationLayout,RelativeLayout addressLayout,TextView btnTextView,TextView contactTextView,TextView navigationTextView,TextView storeTitleView) {
        super( _bindingComponent, _root, _localFieldCount);
        this.storeImage = storeImage;
        this.navigationIcon = navigationIcon;
        this.btnLayout = btnLayout;
        this.contactLayout = contactLayout;
        this.navigationLayout = navigationLayout;
        this.addressLayout = addressLayout;
        this.btnTextView = btnTextView;
        this.contactTextView = contactTextView;
        this.navigationTextView = navigationTextView;
        this.storeTitleView = storeTitleView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener) ;

    public abstract void setShopModel(ShopModel shopModel) ;

    public abstract void setListBean(ShopModel.ListBean listBean) ;


}
