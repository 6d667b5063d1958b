/*
 * Binds one coupon row from a DiscountModel.CouponsBean. The row shows plain texts, an
 * HTML-formatted price and buy amount, and an optional tag image. It also sets the visibility of
 * the buy block, the receive button and the received mark, which depend on needBuy and on whether
 * the coupon was received. setCoupon and setClickListener mark bits in mDirtyFlags and request a
 * rebind. executeBindings then derives further bits from the coupon and writes the views. Three
 * fixed click callbacks are attached on a full pass. They forward taps on the container and the
 * two instruction views to whatever listener is current at tap time.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.generated.callback.OnClickListener;
import com.cylavik.nc.detail.network.model.DiscountModel;

public class NcDetailItemTypeCouponBindingImpl extends NcDetailItemTypeCouponBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 17);
        sViewsWithIds.put(R.id.fl_right, 18);
        sViewsWithIds.put(R.id.rl_bottom, 19);
    }
    private final SimpleDraweeView couponImage;
    private final LinearLayout couponContainer;
    private final TextView couponTitle;
    private final LinearLayout bottomLayout;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;

    public NcDetailItemTypeCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NcDetailItemTypeCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[18]
            , (ImageView) bindings[15]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[19]
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            );
        this.ivInstruction.setTag(null);
        this.ivReceived.setTag(null);
        this.llBuy.setTag(null);
        this.llInstruction.setTag(null);
        // These views are kept only in this class: the tag image, the subRule container, the title
        // and the rule layout.
        this.couponImage = (SimpleDraweeView) bindings[1];
        this.couponImage.setTag(null);
        this.couponContainer = (LinearLayout) bindings[11];
        this.couponContainer.setTag(null);
        this.couponTitle = (TextView) bindings[8];
        this.couponTitle.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[9];
        this.bottomLayout.setTag(null);
        this.container.setTag(null);
        this.tvBuy.setTag(null);
        this.tvBuyAmount.setTag(null);
        this.tvDuring.setTag(null);
        this.tvInstruction.setTag(null);
        this.tvPrice.setTag(null);
        this.tvReceive.setTag(null);
        this.tvRule.setTag(null);
        this.tvSubRule.setTag(null);
        setRootTag(root);
        // Each callback carries a source id that _internalCallbackOnClick switches on: 1 for the
        // container, 2 for llInstruction and 3 for tvInstruction.
        mCallback4 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. The other bits are 0x1 coupon and 0x2 listener.
                // Higher bits are set inside executeBindings to record which branch each computed
                // value took.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setCoupon(DiscountModel.CouponsBean coupon) {
        this.coupon = coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Only bit 0x2 is set, and no mask in executeBindings tests it. The callbacks read this
        // field at tap time, so a new listener takes effect without rewriting any view.
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscountModel.CouponsBean coupon = this.coupon;
        View.OnClickListener clickListener = this.listener;
        // Mask 0x5 means the coupon changed or a full pass is due. A null coupon gives null texts
        // and needBuy 0, so every optional view hides and nothing counts as received.
        long couponDirty = dirtyFlags & 0x5L;
        String tagImageUrl;
        String subRule;
        String instructionText;
        String buyAmount;
        String buttonText;
        String during;
        boolean needBuyNone;
        int tagImageVisibility;
        int instructionVisibility;
        int ruleVisibility;
        int subRuleVisibility;
        String rule;
        String title;
        int buyVisibility;
        String price;

        if (couponDirty != 0) {
            int needBuy;
            if (coupon != null) {
                tagImageUrl = coupon.tagImageUrl;
                instructionText = coupon.instructionText;
                buyAmount = coupon.buyAmount;
                rule = coupon.rule;
                buttonText = coupon.buttonText;
                price = coupon.price;
                needBuy = coupon.needBuy;
                title = coupon.title;
                subRule = coupon.subRule;
                during = coupon.during;
            } else {
                tagImageUrl = null;
                title = null;
                subRule = null;
                price = null;
                instructionText = null;
                buyAmount = null;
                rule = null;
                buttonText = null;
                during = null;
                needBuy = 0;
            }
            // TextUtils.isEmpty is true for both null and a zero-length string, so either case
            // hides the matching view.
            boolean tagImageUrlEmpty = TextUtils.isEmpty(tagImageUrl);
            boolean instructionTextEmpty = TextUtils.isEmpty(instructionText);
            boolean ruleEmpty = TextUtils.isEmpty(rule);
            needBuyNone = needBuy == 0;
            boolean needBuyOne = needBuy == 1;
            boolean subRuleEmpty = TextUtils.isEmpty(subRule);
            if (couponDirty != 0) {
                dirtyFlags |= tagImageUrlEmpty ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= instructionTextEmpty ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= ruleEmpty ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // needBuy 0 sets 0x100 and 0x400000, which later allow reading the button text and
                // the received state. Any other value sets the partner bits 0x80 and 0x200000
                // instead.
                if (needBuyNone) {
                    dirtyFlags |= 0x100L | 0x400000L;
                } else {
                    dirtyFlags |= 0x80L | 0x200000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= needBuyOne ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= subRuleEmpty ? 0x4000L : 0x2000L;
            }
            tagImageVisibility = tagImageUrlEmpty ? View.GONE : View.VISIBLE;
            instructionVisibility = instructionTextEmpty ? View.GONE : View.VISIBLE;
            ruleVisibility = ruleEmpty ? View.GONE : View.VISIBLE;
            subRuleVisibility = subRuleEmpty ? View.GONE : View.VISIBLE;
            // The buy block shows only for needBuy 1. Values other than 0 and 1 hide it, and below
            // they also hide both receive views.
            buyVisibility = needBuyOne ? View.VISIBLE : View.GONE;
        } else {
            tagImageUrl = null;
            subRule = null;
            price = null;
            instructionText = null;
            buyAmount = null;
            title = null;
            buttonText = null;
            during = null;
            rule = null;
            buyVisibility = 0;
            subRuleVisibility = 0;
            tagImageVisibility = 0;
            instructionVisibility = 0;
            ruleVisibility = 0;
            needBuyNone = false;
        }
        boolean hasButtonText;
        // The button text is checked only when needBuy was 0 (bit 0x100). Otherwise hasButtonText
        // stays false.
        if ((dirtyFlags & 0x100L) != 0) {
            hasButtonText = !TextUtils.isEmpty(buttonText);
        } else {
            hasButtonText = false;
        }
        boolean couponReceived;
        // isCouponReceived is called only when needBuy is 0 and a coupon exists. In every other
        // case the coupon counts as not received.
        if ((dirtyFlags & 0x400000L) != 0 && coupon != null) {
            couponReceived = coupon.isCouponReceived();
        } else {
            couponReceived = false;
        }
        long receivedDirty = dirtyFlags & 0x5L;
        int receivedVisibility;
        if (receivedDirty != 0) {
            // Any needBuy other than 0 forces hasButtonText to false, which also hides the receive
            // button below.
            if (!needBuyNone) {
                hasButtonText = false;
            }
            // The received mark needs both needBuy 0 and a received coupon.
            boolean showReceived = needBuyNone && couponReceived;
            if (receivedDirty != 0) {
                dirtyFlags |= hasButtonText ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showReceived ? 0x40L : 0x20L;
            }
            receivedVisibility = showReceived ? View.VISIBLE : View.GONE;
        } else {
            receivedVisibility = 0;
            hasButtonText = false;
        }
        boolean showReceiveButton;
        // Bit 0x400 is set only when hasButtonText is true, which needs non-empty button text and
        // therefore a non-null coupon. The button shows while the coupon is not yet received.
        if ((dirtyFlags & 0x400L) != 0) {
            showReceiveButton = !(coupon != null ? coupon.isCouponReceived() : couponReceived);
        } else {
            showReceiveButton = false;
        }
        long receiveButtonDirty = dirtyFlags & 0x5L;
        int receiveButtonVisibility;
        if (receiveButtonDirty != 0) {
            // For example, with needBuy 0, button text present and the coupon not received,
            // tvReceive is visible and ivReceived is gone. Once the coupon is received, tvReceive
            // is gone and ivReceived is visible. With needBuy 1, llBuy is visible and both receive
            // views are gone.
            if (!hasButtonText) {
                showReceiveButton = false;
            }
            if (receiveButtonDirty != 0) {
                dirtyFlags |= showReceiveButton ? 0x1000L : 0x800L;
            }
            receiveButtonVisibility = showReceiveButton ? View.VISIBLE : View.GONE;
        } else {
            receiveButtonVisibility = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All coupon-driven views are written together under 0x5. The defaults from the else
            // branches are never applied, because the same mask gates them.
            this.ivInstruction.setVisibility(instructionVisibility);
            this.ivReceived.setVisibility(receivedVisibility);
            this.llBuy.setVisibility(buyVisibility);
            this.couponImage.setVisibility(tagImageVisibility);
            SimpleDraweeViewBindingAdapter.setImageUri(this.couponImage, tagImageUrl);
            this.couponContainer.setVisibility(subRuleVisibility);
            TextViewBindingAdapter.setText(this.couponTitle, title);
            this.bottomLayout.setVisibility(ruleVisibility);
            TextViewBindingAdapter.setText(this.tvBuy, buttonText);
            // The price and buy amount go through the project's own setHtml adapter, while the
            // other strings use the stock setText. tvBuy and tvReceive both show the button text.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.tvBuyAmount, buyAmount);
            TextViewBindingAdapter.setText(this.tvDuring, during);
            TextViewBindingAdapter.setText(this.tvInstruction, instructionText);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.tvPrice, price);
            TextViewBindingAdapter.setText(this.tvReceive, buttonText);
            this.tvReceive.setVisibility(receiveButtonVisibility);
            TextViewBindingAdapter.setText(this.tvRule, rule);
            TextViewBindingAdapter.setText(this.tvSubRule, subRule);
        }
        // The callbacks are fixed objects, so they are attached only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llInstruction.setOnClickListener(mCallback4);
            this.container.setOnClickListener(mCallback3);
            this.tvInstruction.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every source id forwards the view to the listener held at that moment. A tap before
        // setClickListener, or after it was set to null, does nothing.
        switch(sourceId) {
            case 1: {
                View.OnClickListener listener = this.listener;
                if (listener != null) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                View.OnClickListener listener = this.listener;
                if (listener != null) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                View.OnClickListener listener = this.listener;
                if (listener != null) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
