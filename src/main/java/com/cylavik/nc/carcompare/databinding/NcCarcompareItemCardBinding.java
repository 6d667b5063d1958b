/*
 * Declares the binding contract for a card item layout: five view references fixed at construction
 * and three bindable variables (card, visible, clickListener) that a subclass stores and applies
 * through the abstract setters.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

public abstract class NcCarcompareItemCardBinding extends ViewDataBinding {
    public final ConstraintLayout clCard;
    public final ImageView ivCardImage;
    public final TextView tvDetailTitle;
    public final TextView tvOrderTitle;
    public final TextView tvTitle;
    @Bindable
    protected CarCompareDetailModel.CardBean mCard;
    @Bindable
    protected Boolean mVisible;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcCarcompareItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clCard, ImageView ivCardImage, TextView tvDetailTitle,
        TextView tvOrderTitle, TextView tvTitle) {
        // The local field count goes straight to ViewDataBinding; the subclass shown passes 0
        // because none of its variables is observed field by field.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCard = clCard;
        this.ivCardImage = ivCardImage;
        this.tvDetailTitle = tvDetailTitle;
        this.tvOrderTitle = tvOrderTitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setCard(CarCompareDetailModel.CardBean card);

    public abstract void setVisible(Boolean visible);

    public abstract void setClickListener(View.OnClickListener clickListener);

}
