/*
 * Declares the binding for the lottery panel layout nc_live_lottery: a root frame, lottery and
 * warm-up sections, an image and four text views, plus five bindable values (title, subtitle, a
 * visibility flag, a LiveModel.Lottery and a click listener). The static inflate methods create it
 * from that layout without attaching it to a parent, so the caller adds the returned root view to
 * its own container.
 */
package com.cylavik.nc.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.network.model.LiveModel;

public abstract class NcLiveLotteryBinding extends ViewDataBinding {

    // layouts
    public final FrameLayout rootLayout;
    /**
     * Found by id rather than by binding tag and not bound to any value.
     */
    public final LinearLayout lotteryLayout;
    public final LinearLayout warmUpLayout;
    // views
    public final SimpleDraweeView imageView;
    // texts
    public final TextView titleView;
    public final TextView infoView;
    public final TextView subtitleView;
    public final TextView nameView;
    // variables
    @Bindable
    protected String mTitle;
    /**
     * Drives the root layout: true shows it and false makes it GONE.
     */
    @Bindable
    protected boolean mVisible;
    @Bindable
    protected LiveModel.Lottery mLottery;
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcLiveLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FrameLayout rootLayout
            , LinearLayout lotteryLayout
            , LinearLayout warmUpLayout
            , SimpleDraweeView imageView, TextView titleView, TextView infoView, TextView subtitleView, TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.lotteryLayout = lotteryLayout;
        this.warmUpLayout = warmUpLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.infoView = infoView;
        this.subtitleView = subtitleView;
        this.nameView = nameView;
    }

    public abstract void setTitle(String Title);

    public abstract void setVisible(boolean Visible);

    public abstract void setLottery(LiveModel.Lottery Lottery);

    public abstract void setSubtitle(String Subtitle);

    public abstract void setClickListener(View.OnClickListener ClickListener);

    public static NcLiveLotteryBinding inflate(LayoutInflater inflater) {
        // Passes the default component held by DataBindingUtil to the two-argument variant.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToParent false; the component argument is passed through
     * untyped.
     */
    @Deprecated
    public static NcLiveLotteryBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (NcLiveLotteryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_live_lottery, null, false, bindingComponent);
    }
}
