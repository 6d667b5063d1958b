/*
 * Abstract base for a seller-info card binding. It exposes the card's ConstraintLayout, four
 * SimpleDraweeView images and three TextViews, and it declares setters for a
 * DirectConnectModel.SellerInfo and two click listeners. The subclass stores each argument in the
 * matching protected field (mSellerInfo, mFirstClickListener, mSecondClickListener) and requests a
 * rebind, so these fields hold the latest values.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.core.base.DirectConnectModel;

public abstract class SellerInfoBinding extends ViewDataBinding {

    public final android.support.constraint.ConstraintLayout rootLayout;
    public final com.facebook.drawee.view.SimpleDraweeView firstPhoto;
    public final com.facebook.drawee.view.SimpleDraweeView secondPhoto;
    public final com.facebook.drawee.view.SimpleDraweeView thirdPhoto;
    public final com.facebook.drawee.view.SimpleDraweeView fourthPhoto;
    public final TextView contentText;
    public final TextView tagText;
    public final TextView nameText;

    protected SellerInfoBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.constraint.ConstraintLayout rootLayout, com.facebook.drawee.view.SimpleDraweeView firstPhoto, com.facebook.drawee.view.SimpleDraweeView secondPhoto, com.facebook.drawee.view.SimpleDraweeView thirdPhoto, com.facebook.drawee.view.SimpleDraweeView fourthPhoto, android.widget.TextView contentText, android.widget.TextView tagText, android.widget.TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstPhoto = firstPhoto;
        this.secondPhoto = secondPhoto;
        this.thirdPhoto = thirdPhoto;
        this.fourthPhoto = fourthPhoto;
        this.contentText = contentText;
        this.tagText = tagText;
        this.nameText = nameText;
    }

    public abstract void setFirstClickListener(android.view.View.OnClickListener firstClickListener);

    public abstract void setSellerInfo(DirectConnectModel.SellerInfo sellerInfo);

    public abstract void setSecondClickListener(android.view.View.OnClickListener secondClickListener);

    /**
     * The subclass's dispatch reads these listener fields when a click arrives instead of
     * installing them on views, so replacing one affects the next click.
     */
    protected android.view.View.OnClickListener mFirstClickListener;
    protected android.view.View.OnClickListener mSecondClickListener;
    protected DirectConnectModel.SellerInfo mSellerInfo;
}
