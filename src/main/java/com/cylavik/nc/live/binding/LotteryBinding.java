/*
 * Binds a lottery card. The winner flag shows or hides the whole root frame, the lottery info
 * fills the avatar, anchor name and price, the title and subtitle fill two text views, and the
 * click listener goes on the root frame. Each of the five setters owns one bit (0x1 subtitle, 0x2
 * winner, 0x4 lottery info, 0x8 title, 0x10 listener), and invalidateAll owns 0x20.
 * executeBindings takes and clears the bits, then updates each view only when its own bit or 0x20
 * is set, so one setter touches only the views tied to its value.
 */
package com.cylavik.nc.live.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.live.BR;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.network.model.LiveModel;

public class LotteryBinding extends BaseLotteryBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_warmUp, 6);
        // Slots 6 and 7 are located by id and take no bound value, so their tags are not cleared
        // below.
        viewsWithIds.put(R.id.ll_lottery, 7);
    }

    private long dirtyFlags = -1L;

    public LotteryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private LotteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root frame itself, so this class keeps no separate root field; slots 1 to
        // 5 are the avatar and the four text views.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[0],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[6],
                (SimpleDraweeView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]);

        rootFrame.setTag(null);

        lotteryAvatar.setTag(null);
        titleText.setTag(null);
        anchorText.setTag(null);
        lotteryText.setTag(null);
        priceText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so a full refresh rewrites each view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setSubtitle(String value) {
        this.subtitle = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setWinner(boolean value) {
        this.winner = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.winner);
        super.requestRebind();
    }

    @Override
    public void setLotteryInfo(LiveModel.LotteryInfo value) {
        this.lotteryInfo = value;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lotteryInfo);
        super.requestRebind();
    }

    @Override
    public void setTitle(String value) {
        this.title = value;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener value) {
        this.clickListener = value;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object v1, int v2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String subtitle = this.subtitle;
        boolean winner = this.winner;
        LiveModel.LotteryInfo lotteryInfo = this.lotteryInfo;
        String title = this.title;
        View.OnClickListener clickListener = this.clickListener;

        long winnerFlags = dirtyFlags & 0x22L;
        // VISIBLE is the default, and only a pass with winner false switches the frame to GONE.
        // Example: setWinner(false) makes the flags 0x2, mask 0x22 passes, and the whole card,
        // including its click target, is hidden.
        int frameVisibility = View.VISIBLE;
        if (winnerFlags != 0) {
            if (winnerFlags != 0) {
                dirtyFlags |= winner ? 0x80L : 0x40L;
            }
            if (!winner) {
                frameVisibility = View.GONE;
            }
        }

        long lotteryInfoFlags = dirtyFlags & 0x24L;
        String headImg = null;
        String price;
        String nickName;
        // A null lotteryInfo clears the anchor name and price and passes a null URL to the image
        // loader.
        if (lotteryInfoFlags != 0 && lotteryInfo != null) {
            headImg = lotteryInfo.headImg;
            price = lotteryInfo.price;
            nickName = lotteryInfo.nickName;
        } else {
            nickName = null;
            price = null;
        }

        long titleFlags = dirtyFlags & 0x28L;
        // Mask 0x30 fires on a listener change or a full refresh; a null listener is set as is.
        if ((dirtyFlags & 0x30L) != 0) {
            rootFrame.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            rootFrame.setVisibility(frameVisibility);
        }
        if (lotteryInfoFlags != 0) {
            FrescoBindingAdapter.loadImage(lotteryAvatar, headImg);
            TextViewBindingAdapter.setText(anchorText, nickName);
            TextViewBindingAdapter.setText(priceText, price);
        }
        // titleText shows the subtitle value, while lotteryText below shows the title value.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(titleText, subtitle);
        }
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(lotteryText, title);
        }
    }
}
