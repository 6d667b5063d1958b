/*
 * Applies a HeaderBean to the text-only header: title text and title container visibility, HTML
 * subtitle text and visibility, divider visibility from isShow, and the title's bottom margin.
 * Dirty bit 0x1 marks a new bean and 0x2 a full rebind. Every view here depends on the bean, so
 * one mask, 0x3, gates all updates. The flags are snapshotted and cleared under the lock before
 * any view is touched.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.adapter.ViewBindingAdapter;
import com.cylavik.nc.core.widget.binding.TextBindingAdapter;
import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.network.model.HeaderBean;

public class HeaderTextBindingImpl extends HeaderTextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final LinearLayout rootLayout;
  private final RelativeLayout titleContainer;
  private final View dividerView;

  private long mDirtyFlags = -1L;

  public HeaderTextBindingImpl(android.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Five view slots: root, title container, title, subtitle and divider, at indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HeaderTextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleContainer = (RelativeLayout) bindings[1];
    this.titleContainer.setTag(null);
    this.dividerView = (View) bindings[4];
    this.dividerView.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone still passes the 0x3 check, so a full rebind redraws every view from the
        // current bean.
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
  public void setHeaderBean(HeaderBean headerBean) {
    this.headerBean = headerBean;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.headerBean);
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    HeaderBean headerBean = this.headerBean;
    long headerBeanDirty = dirtyFlags & 0x3L;
    String headerBeanTitle = null;
    String headerBeanSubTitle = null;
    boolean headerBeanIsShow = false;
    int titleContainerVisibility = 0;
    int subtitleVisibility = 0;
    int titleBottomMargin = 0;

    if (headerBeanDirty != 0) {
        // With a null bean, title and subtitle stay null. The title container and subtitle are
        // then GONE, the margin is 15 and the divider is passed false.
        if (headerBean != null) {
            headerBeanTitle = headerBean.title;
            headerBeanIsShow = headerBean.isShow;
            headerBeanSubTitle = headerBean.sub_title;
        }
        boolean titleIsEmpty = TextUtils.isEmpty(headerBeanTitle);
        boolean subTitleIsEmpty = TextUtils.isEmpty(headerBeanSubTitle);
        if (headerBeanDirty != 0) {
            // Branch bits record, in the local copy only, which path each empty check took.
            dirtyFlags |= titleIsEmpty ? 0x80L : 0x40L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (subTitleIsEmpty) {
                dirtyFlags |= 0x8L | 0x20L;
            } else {
                dirtyFlags |= 0x4L | 0x10L;
            }
        }
        titleContainerVisibility = titleIsEmpty ? View.GONE : View.VISIBLE;
        // Unlike the item header, an empty subtitle is GONE here, so it takes no space and the
        // margin below the title takes its place.
        subtitleVisibility = subTitleIsEmpty ? View.GONE : View.VISIBLE;
        // extra bottom spacing under the title when there is no subtitle
        titleBottomMargin = subTitleIsEmpty ? 15 : 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.titleContainer.setVisibility(titleContainerVisibility);
        ViewBindingAdapter.setVisible(this.dividerView, headerBeanIsShow);
        // Receives the subtitle even when it is null or empty; only the visibility set next hides
        // it.
        TextBindingAdapter.setHtmlText(this.subtitle, headerBeanSubTitle);
        this.subtitle.setVisibility(subtitleVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, headerBeanTitle);
        // Example: sub_title "x" gives a VISIBLE subtitle and margin 0; sub_title "" gives a GONE
        // subtitle and margin 15.
        ViewBindingAdapter.setBottomMargin(this.title, titleBottomMargin);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
