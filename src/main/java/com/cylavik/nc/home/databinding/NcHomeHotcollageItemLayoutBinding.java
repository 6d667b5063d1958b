package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modules.hotcollage.model.HotCollageModel.HotCollageItemModel;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_home_hotcollage_item_layout, one card of the hot collage: its title (in a
 * relative row with the subtitle), the count tag and slogan, and a grid of cars.
 */
public abstract class NcHomeHotcollageItemLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final SimpleDraweeView backgroundImage;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView tagView;

    public final SimpleDraweeView sloganImage;

    public final RecyclerView recyclerView;

    @Bindable
    protected HotCollageItemModel mItem;

    protected NcHomeHotcollageItemLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container,
            SimpleDraweeView backgroundImage,
            TextView titleView,
            TextView subtitleView,
            TextView tagView,
            SimpleDraweeView sloganImage,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.backgroundImage = backgroundImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tagView = tagView;
        this.sloganImage = sloganImage;
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(HotCollageItemModel item);

    public static NcHomeHotcollageItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeHotcollageItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_hotcollage_item_layout, parent, attachToParent);
    }
}
