/*
 * Abstract binding for the group-buy fragment layout. It exposes the block layout, image, frames,
 * recycler view and price and count texts, plus five included item bindings. Bindable state
 * consists of a GroupBuyHolder, a subtitle and a click handler. The subclass implements the
 * subtitle and click-handler setters. The constructor registers every included binding with
 * setContainedBinding, so each one is tied to this parent binding.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.modulesrevision.groupbuy.pojo.GroupBuyHolder;
import com.cylavik.nc.detail.widegt.BlockConstraintLayout;

public abstract class NcDetailFragmentGroupbuyBinding extends ViewDataBinding {
  public final BlockConstraintLayout blockLayout;

  public final ImageView imageView;

  public final NcDetailItemGroupDataBinding groupDataItem;

  public final NcDetailItemToGroupBinding toGroupItem1;

  public final NcDetailItemToGroupBinding toGroupItem2;

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final NcDetailItemTwoGroupBinding twoGroupItem1;

  public final NcDetailItemTwoGroupBinding twoGroupItem2;

  public final RecyclerView recyclerView;

  public final TextView priceText;

  public final TextView countText;

  @Bindable
  protected GroupBuyHolder mGroupBuyHolder;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * The view and included-binding arguments arrive in the order the implementation subclass pulls
   * them from its mapped binding array.
   */
  protected NcDetailFragmentGroupbuyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlockConstraintLayout blockLayout, ImageView imageView,
      NcDetailItemGroupDataBinding groupDataItem, NcDetailItemToGroupBinding toGroupItem1,
      NcDetailItemToGroupBinding toGroupItem2, FrameLayout leftFrame, FrameLayout rightFrame,
      NcDetailItemTwoGroupBinding twoGroupItem1, NcDetailItemTwoGroupBinding twoGroupItem2,
      RecyclerView recyclerView, TextView priceText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockLayout = blockLayout;
    this.imageView = imageView;
    this.groupDataItem = groupDataItem;
    // setContainedBinding makes this binding the container of the included one. Rebind requests
    // from the included binding are then routed through this parent. The same call follows each of
    // the five included bindings.
    setContainedBinding(this.groupDataItem);
    this.toGroupItem1 = toGroupItem1;
    setContainedBinding(this.toGroupItem1);
    this.toGroupItem2 = toGroupItem2;
    setContainedBinding(this.toGroupItem2);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.twoGroupItem1 = twoGroupItem1;
    setContainedBinding(this.twoGroupItem1);
    this.twoGroupItem2 = twoGroupItem2;
    setContainedBinding(this.twoGroupItem2);
    this.recyclerView = recyclerView;
    this.priceText = priceText;
    this.countText = countText;
  }

  public abstract void setSubtitle(String Subtitle);

  public abstract void setClickHandler(View.OnClickListener ClickHandler);
}
