/*
 * Applies a HeaderBean to the header item views. The texts go to the title, the HTML subtitle and
 * the button, while the emptiness of each text decides its view's visibility and isShow drives the
 * divider. Dirty bits are 0x1 for the bean, 0x2 for the click listener and 0x4 for a full rebind,
 * and executeBindings works from a snapshot of them. Bean-driven views update when 0x1 or 0x4 is
 * set; click handlers update when 0x2 or 0x4 is set.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.adapter.ViewBindingAdapter;
import com.cylavik.nc.core.widget.binding.TextBindingAdapter;
import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.network.model.HeaderBean;

public class HeaderItemBindingImpl extends HeaderItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final LinearLayout rootLayout;
  private final RelativeLayout titleContainer;
  private final View dividerView;

  private long mDirtyFlags = -1L;

  public HeaderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Seven view slots: root, title container, title, subtitle, button, icon and divider, at
    // indices 0 to 6 as the casts below show.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private HeaderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.icon.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleContainer = (RelativeLayout) bindings[1];
    this.titleContainer.setTag(null);
    this.dividerView = (View) bindings[6];
    this.dividerView.setTag(null);
    this.subtitle.setTag(null);
    this.button.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone makes both the bean mask 0x5 and the listener mask 0x6 non-zero, so a full
        // rebind refreshes every view.
        mDirtyFlags = 4;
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
    final View.OnClickListener clickListener = this.clickListener;
    long headerBeanDirty = dirtyFlags & 0x5L;
    String headerBeanButtonText = null;
    String headerBeanTitle = null;
    String headerBeanSubTitle = null;
    boolean headerBeanIsShow = false;
    int buttonVisibility = 0;
    int titleContainerVisibility = 0;
    int subtitleVisibility = 0;

    if (headerBeanDirty != 0) {
        // A null bean leaves every text null and isShow false. The button and subtitle then become
        // INVISIBLE, the title container becomes GONE and the divider is passed false.
        if (headerBean != null) {
            headerBeanButtonText = headerBean.button_text;
            headerBeanTitle = headerBean.title;
            headerBeanIsShow = headerBean.isShow;
            headerBeanSubTitle = headerBean.sub_title;
        }
        boolean buttonTextIsEmpty = TextUtils.isEmpty(headerBeanButtonText);
        boolean titleIsEmpty = TextUtils.isEmpty(headerBeanTitle);
        boolean subTitleIsEmpty = TextUtils.isEmpty(headerBeanSubTitle);
        if (headerBeanDirty != 0) {
            // These bits only mark, in the local copy, which branch each empty check took;
            // mDirtyFlags is not touched.
            dirtyFlags |= buttonTextIsEmpty ? 0x10L : 0x8L;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            dirtyFlags |= titleIsEmpty ? 0x40L : 0x20L;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            dirtyFlags |= subTitleIsEmpty ? 0x100L : 0x80L;
        }
        // INVISIBLE keeps the button's and the subtitle's space in the row, while GONE removes the
        // whole title container from the layout.
        buttonVisibility = buttonTextIsEmpty ? View.INVISIBLE : View.VISIBLE;
        titleContainerVisibility = titleIsEmpty ? View.GONE : View.VISIBLE;
        subtitleVisibility = subTitleIsEmpty ? View.INVISIBLE : View.VISIBLE;
    }
    long clickListenerDirty = dirtyFlags & 0x6L;
    if ((dirtyFlags & 0x5L) != 0) {
        // The icon takes the button's visibility, so it shows only when button_text is non-empty.
        // Example: title "A", empty sub_title and button_text "Go" give a VISIBLE title container,
        // an INVISIBLE subtitle, and a VISIBLE button and icon.
        this.icon.setVisibility(buttonVisibility);
        this.titleContainer.setVisibility(titleContainerVisibility);
        ViewBindingAdapter.setVisible(this.dividerView, headerBeanIsShow);
        this.subtitle.setVisibility(subtitleVisibility);
        TextBindingAdapter.setHtmlText(this.subtitle, headerBeanSubTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, headerBeanButtonText);
        this.button.setVisibility(buttonVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, headerBeanTitle);
    }
    if (clickListenerDirty != 0) {
        // The icon and the button receive the same listener; a null listener clears both.
        this.icon.setOnClickListener(clickListener);
        this.button.setOnClickListener(clickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
