/*
 * Binds the lottery panel from five independent variables, each with its own dirty bit: title 0x1,
 * visible 0x2, lottery 0x4, subtitle 0x8 and click listener 0x10, with 0x20 for invalidateAll.
 * Each setter stores its value, ORs in its bit under the lock, notifies its BR id and requests a
 * rebind. executeBindings takes and clears the bits and tests each view group against its own bit
 * combined with 0x20. Only the views tied to a changed variable are rewritten, while a full rebind
 * rewrites all of them.
 */
package com.cylavik.nc.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.live.BR;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.network.model.LiveModel;

public class NcLiveLotteryBindingImpl extends NcLiveLotteryBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The warm-up and lottery sections are found by id at slots 6 and 7 and are not bound to
        // any value.
        viewIds.put(R.id.ll_warmUp, 6);
        viewIds.put(R.id.ll_lottery, 7);
    }

    // variables
    private long dirtyFlags = -1L;

    public NcLiveLotteryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 to 5 are tagged views, and 6 and 7 come from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private NcLiveLotteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[6]
                , (SimpleDraweeView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // rootLayout (slot 0) is also the root view that setRootTag links to this binding.
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.infoView.setTag(null);
        this.subtitleView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, because 0x20 alone stands for every variable: each mask below
            // includes it.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.visible == variableId) {
            // The cast unboxes to boolean, so the value must be a non-null Boolean, or a
            // NullPointerException is thrown.
            setVisible((boolean) variable);
        } else if (BR.lottery == variableId) {
            setLottery((LiveModel.Lottery) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public void setLottery(LiveModel.Lottery Lottery) {
        this.mLottery = Lottery;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lottery);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = mTitle;
        boolean visible = mVisible;
        LiveModel.Lottery lottery = mLottery;
        String subtitle = mSubtitle;
        View.OnClickListener clickListener = mClickListener;

        // Defaults stand when a group is not dirty, and they are never written because each write
        // is guarded by the same mask.
        int rootLayoutVISIBLE = 0;
        String lotteryImageUrl = null;
        String lotteryInfo = null;
        String lotteryName = null;
        if ((dirtyFlags & 0x22L) != 0) {
            // Bits 0x40 and 0x80 only note the chosen branch in the local copy and are not read
            // afterwards.
            if ((dirtyFlags & 0x22L) != 0) {
                if (visible) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Example: setVisible(false) leaves only 0x2 set, so rootLayout becomes GONE while the
            // texts, image and listener stay untouched.
            rootLayoutVISIBLE = ((visible) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // A null lottery passes null to the image adapter and to the name and info views.
            if (lottery != null) {
                lotteryImageUrl = lottery.backgroundImage;
                lotteryName = lottery.content;
                lotteryInfo = lottery.waitLotteryInfo;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The listener sits on the whole root frame, and a null listener removes the previous
            // one.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.rootLayout.setVisibility(rootLayoutVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, lotteryImageUrl);
            TextViewBindingAdapter.setText(this.infoView, lotteryInfo);
            TextViewBindingAdapter.setText(this.nameView, lotteryName);
        }
        // Title and subtitle are bound separately from the lottery, so setting one does not
        // refresh the lottery fields.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
}
