/*
 * Declares the binding for one stat tile. It holds handles for the tile's icon, its clickable
 * container and its number view. It also holds a bindable stat and a MineDataItemClickListener
 * that receives the stat when the tile is tapped.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.mine.module.minedata.MineDataItemClickListener;
import com.cylavik.nc.mine.network.model.MineDataModel;

public abstract class NcMineItemMineDataBinding extends ViewDataBinding {
    @Bindable
    protected MineDataModel.Stat mStat;
    /**
     * Unlike a view click listener, this one receives the bound stat, not the clicked view.
     */
    @Bindable
    protected MineDataItemClickListener mClickListener;

    @NonNull
    public final SimpleDraweeView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView numberView;

    protected NcMineItemMineDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView icon
        , LinearLayout container
        , TextView numberView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.numberView = numberView;
    }

    /**
     * Passing null is allowed: the tile's texts and icon are then cleared, and a tap hands null to
     * the listener.
     */
    public abstract void setStat(@Nullable MineDataModel.Stat stat);

    public abstract void setClickListener(@Nullable MineDataItemClickListener clickListener);

}
