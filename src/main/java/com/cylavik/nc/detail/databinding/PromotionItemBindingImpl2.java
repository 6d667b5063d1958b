/*
 * Binds a promotion's title and description to text views, shows the icon only when the promotion
 * has a link, and sends clicks on the container to the current listener. The setters record dirty
 * bits and request a rebind. executeBindings snapshots and clears the bits under the lock and
 * refreshes data when 0x1 or the 0x8 full-rebind bit is set. It attaches the single
 * TrackedClickListener only on a full rebind.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.listener.TrackedClickListener;
import com.cylavik.nc.detail.network.model.DiscountModel;

public class PromotionItemBindingImpl2 extends PromotionItemBinding2 implements TrackedClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // listeners
  private final View.OnClickListener mClickCallback;

  public PromotionItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
    // Four slots are mapped: the container at 0, the description at 1, the icon at 2 and the title
    // at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PromotionItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.iconView.setTag(null);
    this.containerView.setTag(null);
    this.titleView.setTag(null);
    this.descView.setTag(null);
    setRootTag(root);
    // listeners
    mClickCallback = new TrackedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in the 0x9 data mask and also passes the listener check, so the first pass binds
      // the texts, the icon and click handling.
      mDirtyFlags = 0x8L;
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
  public void setPromotion(DiscountModel.PromotionsBean Promotion) {
    this.promotion = Promotion;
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
      // executeBindings never tests 0x2. The callback reads clickListener when clicked, so the new
      // listener applies without rebinding the container.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setSelected(boolean Selected) {
    this.selected = Selected;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DiscountModel.PromotionsBean promotion = this.promotion;
    View.OnClickListener clickListener = this.clickListener;
    String promotionLink = null;
    int iconVisibility = 0;
    String promotionTitle = null;
    boolean linkIsEmpty = false;
    String promotionDesc = null;

    if ((dirtyFlags & 0x9L) != 0) {
        // With a null promotion the title, description and link stay null, so both texts get null
        // and the icon is hidden.
        if (promotion != null) {
          // read promotion.title
          promotionTitle = promotion.title;
          // read promotion.link
          promotionLink = promotion.link;
          // read promotion.desc
          promotionDesc = promotion.desc;
        }

        // read TextUtils.isEmpty(promotion.link)
        linkIsEmpty = TextUtils.isEmpty(promotionLink);
        // Records the branch taken (0x20 for an empty link, 0x10 for a non-empty one); no later
        // step tests these bits.
        if ((dirtyFlags & 0x9L) != 0) {
          dirtyFlags |= linkIsEmpty ? 0x20L : 0x10L;
        }
        // read TextUtils.isEmpty(promotion.link) ? View.GONE : View.VISIBLE
        iconVisibility = linkIsEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.iconView.setVisibility(iconVisibility);
      TextViewBindingAdapter.setText(this.titleView, promotionTitle);
      TextViewBindingAdapter.setText(this.descView, promotionDesc);
    }
    // The callback is attached only on a full rebind because the object never changes.
    if ((dirtyFlags & 0x8L) != 0) {
      this.containerView.setOnClickListener(mClickCallback);
    }
  }

  // callback impls
  @Override
  public final void dispatch(int sourceId, View view) {
    // localize variables for thread safety
    View.OnClickListener clickListener = this.clickListener;
    // The listener was read into a local once, so the null check and the call use the same object
    // even if setClickListener runs in between.
    boolean methodCanExecute = (clickListener != null);
    if (methodCanExecute) {
      clickListener.onClick(view);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so this always reports no
    // change.
    return false;
  }

  // dirty flag: 0x1 promotion, 0x2 clickListener, 0x8 full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
}
