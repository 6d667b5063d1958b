/*
 * Holds the views of one KingKong grid item and the values bound into it. The views are final and
 * set by the constructor. The item, skin entry, selection flag and click handler change only
 * through abstract setters, which a subclass implements to store each value and update the views.
 */
package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.agent.kingkong.model.KingKongItem;
import com.cylavik.nc.skin.theme.SkinConfig;

public abstract class HomeKingKongItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final SimpleDraweeView icon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @Nullable
    protected KingKongItem kingKongItem;
    @Nullable
    protected SkinConfig.KingKongConfig.KingKongItem skinItem;
    /**
     * isSelected returns this stored value and does not read any view.
     */
    protected boolean selected;
    @Nullable
    protected View.OnClickListener clickHandler;

    /**
     * Only keeps the views already found in the inflated item; no layout inflation happens in this
     * class.
     */
    protected HomeKingKongItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout container, SimpleDraweeView icon, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setKingKongItem(@Nullable KingKongItem kingKongItem);

    public abstract void setSkinItem(@Nullable SkinConfig.KingKongConfig.KingKongItem skinItem);

    public abstract void setSelected(boolean selected);

    public boolean isSelected() {
        return selected;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

}
