package com.cylavik.newcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.newcar.R;
import com.cylavik.newcar.network.model.BuyerShareItemModel;

/**
 * The binding of layout_home_agent_buyer_share, the buyer-share card: its cover and title, and the
 * click listener on the card.
 */
public abstract class ItemBuyerShareBinding extends ViewDataBinding {

    public final SimpleDraweeView ivCover;
    public final TextView tvTitle;
    protected BuyerShareItemModel model;
    protected View.OnClickListener clickListener;

    protected ItemBuyerShareBinding(Object bindingComponent, View root, int localFieldCount,
                                    SimpleDraweeView ivCover, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(BuyerShareItemModel model);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static ItemBuyerShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_agent_buyer_share, root, attachToRoot);
    }
}
