/*
 * Binds a BargainModel and a click listener onto the bargain card: the head image, the button
 * background, the title, the HTML tip text and the button text. The setters set bits in
 * mDirtyFlags, 0x1 for the model and 0x2 for the listener, and invalidateAll sets 0x4.
 * executeBindings takes a snapshot of the bits, clears them and applies only the groups whose
 * masks match. The corner radius of the button background depends on no variable, so it is set
 * only on a full rebind.
 */
package com.cylavik.nc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modules.bargain.model.BargainModel;

import common.core.utils.UiUtils;

public class NcHomeLayoutBargainBindingImpl extends NcHomeLayoutBargainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The button frame has an id but no expression. Slot 6 must match the cast of bindings[6] in
    // the constructor.
    sViewsWithIds.put(R.id.fl_bargain_button, 6);
  }
  @NonNull
  private final SimpleDraweeView buttonBackgroundView;

  public NcHomeLayoutBargainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots hold the root card at 0, the bound views at 1 to 5 and the button frame at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private NcHomeLayoutBargainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[6]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.bargainLayout.setTag(null);
    this.bargainImage.setTag(null);
    // Kept private because only executeBindings touches the button background.
    this.buttonBackgroundView = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
    this.buttonBackgroundView.setTag(null);
    this.titleText.setTag(null);
    this.priceText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone is enough, because the masks 0x5 and 0x6 both contain it, so the model and the
      // listener are both reapplied.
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
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The model uses the BR.data id and the listener uses BR.onClickListener, even though the
    // setter is named setClickListener.
    if (BR.data == variableId) {
      setBargainModel((BargainModel) variable);
    }
    else if (BR.onClickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBargainModel(@Nullable BargainModel BargainModel) {
    this.mBargainModel = BargainModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock lets changes made during this pass schedule a
    // new one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String subTitle = null;
    java.lang.String price = null;
    java.lang.String buttonBackgroundImage = null;
    View.OnClickListener clickListener = mClickListener;
    com.cylavik.nc.home.wlk.modules.bargain.model.BargainModel bargainModel = mBargainModel;
    java.lang.String headImage = null;
    java.lang.String title = null;

    // 0x5 means a model change or a full rebind. Mapping: bargainTips goes to priceText as HTML,
    // buttonText to subtitleText and content to titleText.
    if ((dirtyFlags & 0x5L) != 0) {



        if (bargainModel != null) {
          price = bargainModel.bargainTips;
          subTitle = bargainModel.buttonText;
          buttonBackgroundImage = bargainModel.buttonBgImage;
          headImage = bargainModel.headImg;
          title = bargainModel.content;
        }
    }
    // 0x6 means a listener change or a full rebind. A null listener removes the card's click
    // handler.
    if ((dirtyFlags & 0x6L) != 0) {

      this.bargainLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.bargainImage, headImage);
      com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.buttonBackgroundView, buttonBackgroundImage, 2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
      com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.priceText, price);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subTitle);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Converts 19 dp to pixels at bind time through UiUtils.dpToPx.
      com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setCornerRadius(this.buttonBackgroundView, UiUtils.dpToPx(19f));
    }
  }
  // dirty flags: 0x1 bargain model changed, 0x2 click listener changed, 0x4 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
