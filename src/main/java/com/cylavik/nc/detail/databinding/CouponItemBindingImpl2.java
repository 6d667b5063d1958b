/*
 * Binds a coupon's fields into a coupon item and sends clicks from three views to one listener.
 * Each setter stores the coupon or the listener, ORs in bit 0x1 or 0x2 and requests a rebind.
 * executeBindings snapshots and clears the bits, and reads the coupon when 0x1 or the 0x4
 * full-rebind bit is set. It derives visibilities from empty strings and from the needBuy count,
 * then writes texts, the image and visibilities. Click callbacks are attached only on a full
 * rebind, and each carries a source id that dispatch routes back to the current clickListener.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.widget.binding.TextBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.listener.TrackedClickListener;
import com.cylavik.nc.detail.network.model.DiscountModel;

public class CouponItemBindingImpl2 extends CouponItemBinding implements TrackedClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_top, 17);
    sViewsWithIds.put(R.id.fl_right, 18);
    // These three containers carry no binding expression, so they are found by id and put in slots
    // 17 to 19.
    sViewsWithIds.put(R.id.rl_bottom, 19);
  }
  // views
  private final LinearLayout flagsLayout;
  private final TextView mTitle;
  private final LinearLayout mSubLayout;
  private final SimpleDraweeView couponImage;
  // listeners
  private final View.OnClickListener mCallback3;
  /**
   * The three callbacks are built once per binding. They read clickListener at click time, so a
   * later setClickListener takes effect without attaching them again.
   */
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;

  public CouponItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
    // Twenty slots are mapped: indexes 0 to 16 come from binding tags, and 17 to 19 come from the
    // ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private CouponItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    this.tagImage.setTag(null);
    this.icon.setTag(null);
    this.leftLayout.setTag(null);
    this.buttonLayout.setTag(null);
    this.couponImage = (SimpleDraweeView) bindings[1];
    this.couponImage.setTag(null);
    this.flagsLayout = (LinearLayout) bindings[11];
    this.flagsLayout.setTag(null);
    this.mTitle = (TextView) bindings[8];
    this.mTitle.setTag(null);
    this.mSubLayout = (LinearLayout) bindings[9];
    this.mSubLayout.setTag(null);
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.buyAmountView.setTag(null);
    this.durationView.setTag(null);
    this.instructionView.setTag(null);
    this.priceView.setTag(null);
    this.buttonView.setTag(null);
    this.ruleView.setTag(null);
    this.tagView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new TrackedClickListener(this, 3);
    mCallback1 = new TrackedClickListener(this, 1);
    mCallback2 = new TrackedClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x4 is set. It is inside the 0x5 mask used for every data update and also triggers
      // attaching the click callbacks.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setCoupon(DiscountModel.CouponsBean Coupon) {
    this.coupon = Coupon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }
  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      // executeBindings never tests 0x2, so this bit only schedules a pass. The callbacks fetch
      // the new listener when clicked.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DiscountModel.CouponsBean coupon = this.coupon;
    View.OnClickListener clickListener = this.clickListener;
    String couponTagImageUrl = null;
    String couponSubRule = null;
    String couponInstructionText = null;
    String couponBuyAmount = null;
    String couponRule = null;
    String couponButtonText = null;
    String couponPrice = null;
    String couponTitle = null;
    String couponDuring = null;
    boolean needBuyZero = false;
    int tagImageVisibility = 0;
    int instructionVisibility = 0;
    int ruleVisibility = 0;
    int subRuleVisibility = 0;
    int needBuyOneVisibility = 0;

    if ((dirtyFlags & 0x5L) != 0) {
      // With a null coupon every string stays null and needBuy stays 0. The item then binds as a
      // needBuy-0 coupon with every view whose visibility is set here hidden.
      int couponNeedBuy = 0;
      if (coupon != null) {
        // read coupon.tagImageUrl
        couponTagImageUrl = coupon.tagImageUrl;
        // read coupon.instructionText
        couponInstructionText = coupon.instructionText;
        // read coupon.buyAmount
        couponBuyAmount = coupon.buyAmount;
        // read coupon.rule
        couponRule = coupon.rule;
        // read coupon.buttonText
        couponButtonText = coupon.buttonText;
        // read coupon.price
        couponPrice = coupon.price;
        // read coupon.needBuy
        couponNeedBuy = coupon.needBuy;
        // read coupon.title
        couponTitle = coupon.title;
        // read coupon.subRule
        couponSubRule = coupon.subRule;
        // read coupon.during
        couponDuring = coupon.during;
      }

      // TextUtils.isEmpty treats null and "" alike, so a missing field hides its view just as an
      // empty one does.
      boolean tagImageUrlIsEmpty = TextUtils.isEmpty(couponTagImageUrl);
      boolean instructionIsEmpty = TextUtils.isEmpty(couponInstructionText);
      boolean ruleIsEmpty = TextUtils.isEmpty(couponRule);
      needBuyZero = couponNeedBuy == 0;
      boolean needBuyOne = couponNeedBuy == 1;
      boolean subRuleIsEmpty = TextUtils.isEmpty(couponSubRule);
      if ((dirtyFlags & 0x5L) != 0) {
        // These bits only record which side of each condition was taken. Of the branch bits, only
        // 0x100, 0x400000 and 0x400 are tested later, to decide whether the dependent values are
        // computed.
        dirtyFlags |= tagImageUrlIsEmpty ? 0x10000L : 0x8000L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= instructionIsEmpty ? 0x10L : 0x8L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= ruleIsEmpty ? 0x100000L : 0x80000L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        // 0x100 and 0x400000 request the button text and received state below
        if (needBuyZero) {
          dirtyFlags |= 0x100L | 0x400000L;
        } else {
          dirtyFlags |= 0x80L | 0x200000L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= needBuyOne ? 0x40000L : 0x20000L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= subRuleIsEmpty ? 0x4000L : 0x2000L;
      }
      tagImageVisibility = tagImageUrlIsEmpty ? View.GONE : View.VISIBLE;
      instructionVisibility = instructionIsEmpty ? View.GONE : View.VISIBLE;
      ruleVisibility = ruleIsEmpty ? View.GONE : View.VISIBLE;
      subRuleVisibility = subRuleIsEmpty ? View.GONE : View.VISIBLE;
      // needBuy 1 is the only value that shows leftLayout; needBuy 2, for example, hides it just
      // as 0 does.
      needBuyOneVisibility = needBuyOne ? View.VISIBLE : View.GONE;
    }

    boolean buttonTextNotEmpty = false;
    if ((dirtyFlags & 0x100L) != 0) {
      // This is computed only when needBuy is 0. Otherwise it stays false and the button can never
      // show.
      buttonTextNotEmpty = !TextUtils.isEmpty(couponButtonText);
    }
    boolean couponIsReceived = false;
    if ((dirtyFlags & 0x400000L) != 0 && coupon != null) {
      // The received state is read only when needBuy is 0 and a coupon exists. With a null coupon
      // it stays false.
      couponIsReceived = coupon.isCouponReceived();
    }

    int iconVisibility = 0;
    boolean showButtonText = false;
    if ((dirtyFlags & 0x5L) != 0) {
      // For example, needBuy 0 with buttonText "Get" gives true, while needBuy 0 with an empty
      // text, or any needBuy other than 0, gives false.
      showButtonText = needBuyZero ? buttonTextNotEmpty : false;
      boolean receivedWithoutBuy = needBuyZero ? couponIsReceived : false;
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= showButtonText ? 0x400L : 0x200L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= receivedWithoutBuy ? 0x40L : 0x20L;
      }
      // The received icon shows only for needBuy-0 coupons that report being received.
      iconVisibility = receivedWithoutBuy ? View.VISIBLE : View.GONE;
    }

    boolean couponNotReceived = false;
    if ((dirtyFlags & 0x400L) != 0) {
      // This runs only when showButtonText set the 0x400 bit. That bit needs a non-empty button
      // text, which in turn needs a non-null coupon, so the coupon is asked directly.
      couponNotReceived = !(coupon != null ? coupon.isCouponReceived() : couponIsReceived);
    }

    int buttonVisibility = 0;
    if ((dirtyFlags & 0x5L) != 0) {
      // The button shows only when needBuy is 0, the button text is non-empty and the coupon is
      // not received. For example, needBuy 0, "Get" and received gives GONE here while the icon
      // shows.
      boolean showButton = showButtonText ? couponNotReceived : false;
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= showButton ? 0x1000L : 0x800L;
      }
      buttonVisibility = showButton ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0x5L) != 0) {
      // tagImage takes the instruction visibility, so it appears exactly when instructionText is
      // non-empty.
      this.tagImage.setVisibility(instructionVisibility);
      this.icon.setVisibility(iconVisibility);
      this.leftLayout.setVisibility(needBuyOneVisibility);
      this.couponImage.setVisibility(tagImageVisibility);
      // The URL is passed to loadImage even when it is null or empty; in that case the view has
      // just been set to GONE.
      FrescoBindingAdapter.loadImage(this.couponImage, couponTagImageUrl);
      this.flagsLayout.setVisibility(subRuleVisibility);
      TextViewBindingAdapter.setText(this.mTitle, couponTitle);
      this.mSubLayout.setVisibility(ruleVisibility);
      // The button text goes to both titleView and buttonView. titleView always receives it, while
      // buttonView's visibility follows the button rule above.
      TextViewBindingAdapter.setText(this.titleView, couponButtonText);
      TextBindingAdapter.setHtmlText(this.buyAmountView, couponBuyAmount);
      TextViewBindingAdapter.setText(this.durationView, couponDuring);
      TextViewBindingAdapter.setText(this.instructionView, couponInstructionText);
      TextBindingAdapter.setHtmlText(this.priceView, couponPrice);
      TextViewBindingAdapter.setText(this.buttonView, couponButtonText);
      this.buttonView.setVisibility(buttonVisibility);
      TextViewBindingAdapter.setText(this.ruleView, couponRule);
      TextViewBindingAdapter.setText(this.tagView, couponSubRule);
    }
    // Listeners are attached only on a full rebind because the callback objects never change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.buttonLayout.setOnClickListener(mCallback2);
      this.rootLayout.setOnClickListener(mCallback1);
      this.instructionView.setOnClickListener(mCallback3);
    }
  }

  // callback impls
  @Override
  public final void dispatch(int sourceId, View view) {
    // All three source ids forward to the same listener, so the clicked view can only be told
    // apart by the view argument.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        View.OnClickListener clickListener = this.clickListener;
        if (clickListener != null) {
          clickListener.onClick(view);
        }
        break;
      }
      case 2: {
        View.OnClickListener clickListener = this.clickListener;
        if (clickListener != null) {
          clickListener.onClick(view);
        }
        break;
      }
      case 3: {
        View.OnClickListener clickListener = this.clickListener;
        if (clickListener != null) {
          clickListener.onClick(view);
        }
        break;
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind.
    return false;
  }

  // dirty flag: 0x1 coupon, 0x2 clickListener, 0x4 full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
}
