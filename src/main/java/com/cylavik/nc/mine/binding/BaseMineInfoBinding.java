/*
 * Declares the binding contract for a profile info layout. The constructor hands the root view and
 * the count of observable slots to the superclass and keeps eight child views reachable through
 * public final fields. A subclass receives a MineInfoViewHolder and a click listener through the
 * two setters.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.mine.module.mineinfo.pojo.MineInfoViewHolder;

public abstract class BaseMineInfoBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final LinearLayout nameContainer;
    public final FrameLayout frameContainer;
    public final LinearLayout rowContainer;
    public final View divider;
    public final RelativeLayout headerContainer;
    public final TextView titleView;
    public final TextView subTitleView;

    protected MineInfoViewHolder mineInfoItem;

    protected View.OnClickListener clickListener;

    /**
     * Each view argument is stored exactly as given, in the same order as the fields, so a
     * subclass must pass its mapped views in this order; only root goes to the superclass.
     */
    protected BaseMineInfoBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImageView avatarView, LinearLayout nameContainer,
                                  FrameLayout frameContainer, LinearLayout rowContainer,
                                  View divider, RelativeLayout headerContainer, TextView titleView,
                                  TextView subTitleView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nameContainer = nameContainer;
        this.frameContainer = frameContainer;
        this.rowContainer = rowContainer;
        this.divider = divider;
        this.headerContainer = headerContainer;
        this.titleView = titleView;
        this.subTitleView = subTitleView;
    }

    public abstract void setMineInfoItem(MineInfoViewHolder mineInfoItem);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
