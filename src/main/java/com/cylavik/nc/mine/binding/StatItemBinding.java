/*
 * Abstract binding for a stat tile with an image, a clickable container and a number view. It also
 * holds the MineDataModel.Stat item and the MineDataItemListener that the concrete class binds and
 * calls on click.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;

import com.cylavik.nc.mine.module.minedata.MineDataItemListener;
import com.cylavik.nc.mine.network.model.MineDataModel;

public abstract class StatItemBinding extends ViewDataBinding {
    /**
     * Called with the current item when the container is clicked; when it is null, clicks do
     * nothing.
     */
    protected MineDataItemListener listener;
    /**
     * Its mImg, mTitle and mNum fields feed the image, the title view and the number view.
     */
    protected MineDataModel.Stat item;
    public final com.facebook.drawee.view.SimpleDraweeView imageView;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView numView;

    protected StatItemBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView imageView, android.widget.LinearLayout container, android.widget.TextView numView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.numView = numView;
    }

    public abstract void setListener(MineDataItemListener listener);

    public abstract void setItem(MineDataModel.Stat item);
}
