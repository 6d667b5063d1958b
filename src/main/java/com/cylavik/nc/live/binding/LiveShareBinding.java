/*
 * Binds a PopupState's observable fields, a selected flag and a click listener onto a share item
 * layout whose view fields come from BaseLiveItemBinding. Direct setters set 0x40 for the
 * listener, 0x80 for selected and 0x100 for the state. Changes inside the six observables set bits
 * 0x1 to 0x20 through onFieldChange, and 0x200 means everything. executeBindings re-reads and
 * re-registers only the observables whose own bit, 0x100 or 0x200 is set, fills fallback strings
 * for absent texts, then applies texts, image, listeners and visibilities.
 */
package com.cylavik.nc.live.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.live.BR;
import com.cylavik.nc.live.LiveResources;
import com.cylavik.nc.live.modules.live.state.PopupState;

public class LiveShareBinding extends BaseLiveItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 and 9 are located by resource id rather than by tag, which is why mapBindings is
     * asked for ten slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(LiveResources.LiveResourceIds.live_title_layout, 8);
        sViewsWithIds.put(LiveResources.LiveResourceIds.iv_share, 9);
    }

    private final LinearLayout mContainer;
    private long mDirtyFlags = -1L;

    public LiveShareBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LiveShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 6 reserves one observable slot per PopupState field, matching the
        // updateRegistration indices 0 to 5 and the cases in onFieldChange.
        super(bindingComponent, root, 6, (SimpleDraweeView) bindings[1], (ImageView) bindings[9], (RelativeLayout) bindings[8],
                (LinearLayout) bindings[2], (LinearLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[3],
                (TextView) bindings[4]);
        avatar.setTag(null);
        actionLayout.setTag(null);
        infoLayout.setTag(null);
        mContainer = (LinearLayout) bindings[0];
        mContainer.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        priceText.setTag(null);
        statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask in executeBindings, so it refreshes every view and every
            // observable registration.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setLiveState(PopupState liveState) {
        this.liveState = liveState;
        synchronized (this) {
            // 0x100 is in every 0x3xx mask, so a new state re-reads all six observables and moves
            // their registrations to it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.liveState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the index passed to updateRegistration, so each case must stay in
        // step with those calls; slot 5 is the only ObservableBoolean.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDesc((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeButtonText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeAvatar((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeAttention((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeShow((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitle(ObservableField<String> observable, int i) {
        // Only a notification with id BR.all sets the bit. Returning true lets ViewDataBinding
        // schedule a rebind, and false drops the notification.
        if (i == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDesc(ObservableField<String> observable, int i) {
        if (i == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonText(ObservableField<String> observable, int i) {
        if (i == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvatar(ObservableField<String> observable, int i) {
        if (i == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAttention(ObservableField<String> observable, int i) {
        if (i == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShow(ObservableBoolean observable, int i) {
        if (i == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes arriving during binding keep
            // their bits for the next pass.
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        boolean isAttention = this.selected;
        PopupState state = this.liveState;

        int isVisible = 0;  //0x280L
        // 0x280 combines selected with everything. For example, setSelected(true) gives 0
        // (VISIBLE) and setSelected(false) gives 8 (GONE), applied later to subtitleText.
        if ((dirtyFlags & 0x280L) != 0) {
            isVisible = isAttention ? 0 : 8;
            dirtyFlags |= isAttention ? 0x80000L : 0x40000L;
        }

        String title = null;
        String desc = null;
        boolean descIsNull = false;
        String buttonText = null;
        boolean buttonTextIsNull = false;
        String avatarUrl = null;
        String attention = null;
        int attentionVisibility = 0;
        int isAttentionFromVM = 0;

        // 0x33f covers the six observable bits plus 0x100 and 0x200; if none of them is set, no
        // observable is read or registered.
        if ((0x33fL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> title1 = state != null ? state.cancelText : null;
                // updateRegistration ties slot 0 to this field and drops the listener on any
                // previous field; when state is null, null is passed and the slot is left
                // unregistered.
                updateRegistration(0, title1);
                if (title1 != null) {
                    title = title1.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> desc1 = state != null ? state.content : null;
                updateRegistration(1, desc1);
                // For example, state.content.set(null) marks 0x2 through onChangeDesc, so only the
                // 0x302 blocks run: desc reads null and titleText shows nc_live_anchor_attention.
                if (desc1 != null) {
                    desc = desc1.get();
                }
                // A null content is recorded here so that titleText can fall back to a resource
                // string further down.
                descIsNull = desc == null;
                if ((dirtyFlags & 0x302L) != 0) {
                    dirtyFlags |= descIsNull ? 0x20000L : 0x10000L;
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> buttonText1 = state != null ? state.confirmText : null;
                updateRegistration(2, buttonText1);
                if (buttonText1 != null) {
                    buttonText = buttonText1.get();
                }
                // A null confirmText makes subtitleText fall back to the nc_live_wechat_guide
                // string.
                buttonTextIsNull = buttonText == null;
                if ((dirtyFlags & 0x304L) != 0) {
                    dirtyFlags |= buttonTextIsNull ? 0x2000L : 0x1000L;
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> avatar1 = state != null ? state.headline : null;
                updateRegistration(3, avatar1);
                if (avatar1 != null) {
                    avatarUrl = avatar1.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> attention1 = state != null ? state.footer : null;
                updateRegistration(4, attention1);
                if (attention1 != null) {
                    attention = attention1.get();
                }
                // An empty or null footer hides statusText (8 is GONE), but the same value is
                // still written as its text.
                boolean attentionEmpty = TextUtils.isEmpty(attention);
                if ((dirtyFlags & 0x310L) != 0) {
                    dirtyFlags |= attentionEmpty ? 0x8000L : 0x4000L;
                }
                attentionVisibility = attentionEmpty ? 8 : 0;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableBoolean show1 = state != null ? state.visible : null;
                updateRegistration(5, show1);
                // With no state or no visible field, the flag counts as false and titleText
                // becomes GONE.
                boolean show = show1 != null ? show1.get() : false;
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= show ? 0x800L : 0x400L;
                }
                isAttentionFromVM = show ? 0 : 8;
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {
            if (buttonTextIsNull) {
                buttonText = subtitleText.getResources().getString(LiveResources.LiveResourceStrings.nc_live_wechat_guide);
            }
        }
        String descText = null;
        if ((dirtyFlags & 0x302L) != 0) {
            if (descIsNull) {
                descText = titleText.getResources().getString(LiveResources.LiveResourceStrings.nc_live_anchor_attention);
            } else {
                descText = desc;
            }
        }

        // The fields map to views as follows: headline to the avatar image URL, content to
        // titleText, confirmText to subtitleText, cancelText to priceText and footer to
        // statusText.
        if ((dirtyFlags & 0x308L) != 0) {
            FrescoBindingAdapter.loadImage(this.avatar, avatarUrl);
        }
        // 0x240 is the listener bit plus everything; one listener instance serves all five views.
        if ((dirtyFlags & 0x240L) != 0) {
            this.avatar.setOnClickListener(clickListener);
            this.actionLayout.setOnClickListener(clickListener);
            this.infoLayout.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, descText);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // titleText visibility follows state.visible while subtitleText follows selected, so
            // the two are controlled independently.
            this.titleText.setVisibility(isAttentionFromVM);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, buttonText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.subtitleText.setVisibility(isVisible);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, title);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, attention);
            this.statusText.setVisibility(attentionVisibility);
        }
    }
}
