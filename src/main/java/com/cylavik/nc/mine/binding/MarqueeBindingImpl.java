/*
 * Shows a MarqueeInfoBean in the marquee row: img loads into the icon, and title, subtitle and
 * date go to their text views. Dirty bit 0x1 marks a new bean and 0x2 a full rebind, which the
 * constructor requests through invalidateAll. Text and image update whenever either bit is set,
 * while the icon's corner radius is set only on a full rebind.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.network.model.GeneralExtensionModel;

public class MarqueeBindingImpl extends MarqueeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final ConstraintLayout rootLayout;

  /**
   * All bits start set; invalidateAll in the constructor narrows the mask to 0x2 before the first
   * pass.
   */
  private long mDirtyFlags = -1L;

  public MarqueeBindingImpl(android.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Five view slots: root, icon, date, title and subtitle, at indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MarqueeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SimpleDraweeView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.icon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitle.setTag(null);
    this.date.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
  public void setMarqueeInfo(GeneralExtensionModel.MarqueeInfoBean marqueeInfo) {
    this.marqueeInfo = marqueeInfo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.marqueeInfo);
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String marqueeInfoDate = null;
        GeneralExtensionModel.MarqueeInfoBean marqueeInfo = this.marqueeInfo;
        java.lang.String marqueeInfoSubtitle = null;
        java.lang.String marqueeInfoTitle = null;
        java.lang.String marqueeInfoImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all four values null, and those nulls are still passed to the
                // views below.
                if (marqueeInfo != null) {
                    // read marqueeInfo.date
                    marqueeInfoDate = marqueeInfo.date;
                    // read marqueeInfo.title
                    marqueeInfoTitle = marqueeInfo.title;
                    // read marqueeInfo.subtitle
                    marqueeInfoSubtitle = marqueeInfo.subtitle;
                    // read marqueeInfo.img
                    marqueeInfoImg = marqueeInfo.img;
                }
        }
        // Example: setMarqueeInfo alone leaves the mask at 0x1. Then 0x1 & 0x2 is 0, so the radius
        // of 6 is not reapplied, while 0x1 & 0x3 is non-zero, so the texts and image refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            FrescoBindingAdapter.setCornerRadius(this.icon, 6);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image URL comes from img; this same call runs on a full rebind and reloads the
            // current bean's image.
            FrescoBindingAdapter.loadImage(this.icon, marqueeInfoImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, marqueeInfoSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, marqueeInfoDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, marqueeInfoTitle);
        }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
