/*
 * Declares the header binding's views (container, icon and title) and three inputs: a click
 * listener, a VR view holder and a bottom bar view holder. Subclasses apply each input through an
 * abstract setter.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.vr.pojo.VRViewHolder;
import com.cylavik.nc.detail.widegt.bottombarnew.pojo.BottomBarViewHolder;

public abstract class VrHeaderBinding2 extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    protected VRViewHolder vrViewHolder;
    protected BottomBarViewHolder bottomBarViewHolder;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView title;

    protected VrHeaderBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout container, ImageView icon,
                               TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.title = title;
    }


    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setVrViewHolder(VRViewHolder VrViewHolder);

    public abstract void setBottomBarViewHolder(BottomBarViewHolder bottomBarViewHolder);

}
