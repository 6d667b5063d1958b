/*
 * Base type for the lottery card binding: it holds the root frame, two inner layouts, an avatar
 * and four text views, plus five bound values whose setters are abstract. It also offers static
 * inflate methods that inflate the lottery layout and return the result cast to this type, so
 * callers reach the concrete binding through this base.
 */
package com.cylavik.nc.live.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.network.model.LiveModel;

public abstract class BaseLotteryBinding extends ViewDataBinding {

    /**
     * Fields start at null or false; the setters in the concrete class fill them and mark them
     * dirty.
     */
    protected String subtitle;
    protected boolean winner;
    protected LiveModel.LotteryInfo lotteryInfo;
    protected String title;
    protected View.OnClickListener clickListener;

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setLotteryInfo(LiveModel.LotteryInfo lotteryInfo);

    public abstract void setTitle(String title);

    public abstract void setWinner(boolean winner);

    public abstract void setSubtitle(String subtitle);

    public final FrameLayout rootFrame;

    public final LinearLayout rewardLayout;

    public final LinearLayout warmUpLayout;

    public final SimpleDraweeView lotteryAvatar;

    public final TextView titleText;

    public final TextView anchorText;

    public final TextView lotteryText;

    public final TextView priceText;

    protected BaseLotteryBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout rootFrame,
            LinearLayout rewardLayout,
            LinearLayout warmUpLayout,
            SimpleDraweeView lotteryAvatar,
            TextView titleText,
            TextView anchorText,
            TextView lotteryText,
            TextView priceText) {
        super(bindingComponent, root, localFieldCount);

        this.rootFrame = rootFrame;
        this.rewardLayout = rewardLayout;
        this.warmUpLayout = warmUpLayout;
        this.lotteryAvatar = lotteryAvatar;
        this.titleText = titleText;
        this.anchorText = anchorText;
        this.lotteryText = lotteryText;
        this.priceText = priceText;
    }

    /**
     * Delegates to the two-argument overload, passing the default binding component held by
     * DataBindingUtil.
     */
    public static BaseLotteryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseLotteryBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The view is inflated with no parent and is not attached, so the caller must add the root
        // to a container itself; the cast holds only if the layout is bound to a subclass of this
        // type.
        return (BaseLotteryBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.nc_live_lottery, null, false, bindingComponent);
    }
}
