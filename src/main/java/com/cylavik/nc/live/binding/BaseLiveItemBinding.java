/*
 * Base type for a live list item binding, holding the nine views of the item, from the avatar and
 * badge to four text views, plus three bound values: a popup state, a click listener and a
 * selected flag. The three setters are left abstract for a concrete class to implement.
 */
package com.cylavik.nc.live.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.live.modules.live.state.PopupState;

public abstract class BaseLiveItemBinding extends ViewDataBinding {

    /**
     * These are null, null and false until the setters run; the flag is a primitive, so it never
     * holds null.
     */
    protected PopupState liveState;
    protected View.OnClickListener clickListener;
    protected boolean selected;

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setLiveState(PopupState liveState);

    public abstract void setSelected(boolean selected);

    public final SimpleDraweeView avatar;

    public final ImageView badge;

    public final RelativeLayout cardLayout;

    public final LinearLayout actionLayout;

    public final LinearLayout infoLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final TextView statusText;

    /**
     * The views are stored in the order passed in, with no null or type checks, so a caller must
     * pass the right view in each position.
     */
    protected BaseLiveItemBinding(Object bindingComponent, View root, int localFieldCount,
            SimpleDraweeView avatar,
            ImageView badge,
            RelativeLayout cardLayout,
            LinearLayout actionLayout,
            LinearLayout infoLayout,
            TextView titleText,
            TextView subtitleText,
            TextView priceText,
            TextView statusText) {
        super(bindingComponent, root, localFieldCount);

        this.avatar = avatar;
        this.badge = badge;
        this.cardLayout = cardLayout;
        this.actionLayout = actionLayout;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
    }
}
