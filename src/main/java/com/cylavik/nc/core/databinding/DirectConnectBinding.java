/*
 * Declares the abstract view holder for a listing row that pairs a car summary with dealer data. A
 * subclass passes in the views it has already located, and they are kept as final public fields.
 * The bound values sit in protected fields, and the five setters for them are left to the
 * subclass. The constructor also links the included tag layout to this binding as its child.
 */
package com.cylavik.nc.core.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.AdImage;
import com.cylavik.nc.core.network.model.CarSummary;
import com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight;

public abstract class DirectConnectBinding extends ViewDataBinding {
    /**
     * These are the bound values that the subclass setters fill in, and they are null until set.
     * The two flags are boxed Booleans, so null is a third state besides true and false.
     */
    protected Boolean flagFirst;
    public final AbstractItemModelBinding includedTag;
    protected View.OnClickListener clickListener;
    protected CarSummary feedItem;

    public final LinearLayout containerLayout;


    public final SimpleDraweeView avatarImage;


    public final FlowLayoutWithFixdCellHeight tagFlowLayout;


    public final SimpleDraweeView logoImage;


    public final SimpleDraweeView badgeImage;


    public final TextView priceView;


    public final TextView subtitleView;


    public final View divider;
    protected Boolean flagSecond;
    protected AdImage dealerInfo;

    protected DirectConnectBinding(Object bindingComponent, View root, int localFieldId
            , com.cylavik.nc.core.databinding.AbstractItemModelBinding includedTag
            , android.widget.LinearLayout containerLayout
            , com.facebook.drawee.view.SimpleDraweeView avatarImage
            , com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight tagFlowLayout
            , com.facebook.drawee.view.SimpleDraweeView logoImage
            , com.facebook.drawee.view.SimpleDraweeView badgeImage
            , android.widget.TextView priceView
            , android.widget.TextView subtitleView
            , android.view.View divider
    ) {
        super(bindingComponent, root, localFieldId);
        this.includedTag = includedTag;
        // setContainedBinding makes this binding the parent of the included one, so the data
        // binding library treats the tag layout as part of this row.
        setContainedBinding(this.includedTag);
        this.containerLayout = containerLayout;
        this.avatarImage = avatarImage;
        this.tagFlowLayout = tagFlowLayout;
        this.logoImage = logoImage;
        this.badgeImage = badgeImage;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }

    public abstract void setFlagFirst(Boolean flagFirst);


    public abstract void setClickListener(View.OnClickListener clickListener);


    public abstract void setFeedItem(CarSummary feedItem);


    public abstract void setFlagSecond(Boolean flagSecond);


    public abstract void setDealerInfo(AdImage dealerInfo);

}
