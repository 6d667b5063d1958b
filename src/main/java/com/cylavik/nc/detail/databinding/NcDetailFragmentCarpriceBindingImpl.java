/*
 * Binds the car price section from a price model. It fills two images, several price texts and an
 * advice text, sets click listeners on the icon and both advice views, and sizes views from the
 * screen and image widths. setModel sets bit 0x1 and setClickListener sets bit 0x2. invalidateAll
 * sets 0x4, which applies the sizes and also passes the model and listener checks. executeBindings
 * takes and clears the flags, reads every model field when 0x5 matches and derives visibilities
 * from emptiness. It then writes the views in three groups: sizes, model content, and listeners.
 */
package com.cylavik.nc.detail.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.binding.ViewBindingAdapter;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.modulesrevision.carprice.CarPriceUIUtils;
import com.cylavik.nc.detail.modulesrevision.carprice.model.CarPriceModel;

public class NcDetailFragmentCarpriceBindingImpl extends NcDetailFragmentCarpriceBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no includes and no id-only views; all 13 slots come from tags in the layout.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // bit flags of the values waiting to be rebound
  private long mDirtyFlags = -1L;
  /**
   * These hold the root and three other views that are reached only through their slot numbers,
   * because the base type does not expose them.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
  private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
  private final TextView mboundView6;

  public NcDetailFragmentCarpriceBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are 13 slots; nine go to the base type and four are held in this class's own fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private NcDetailFragmentCarpriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields means model fields are read only on setModel or a full rebind. A change
    // made inside the same model object shows only after another setModel.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[3]
      , (ImageView) bindings[9]
      , (TextView) bindings[11]
      , (TextView) bindings[12]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      , (TextView) bindings[7]
      , (TextView) bindings[10]
      , (TextView) bindings[8]
      );
    this.priceContainer.setTag(null);
    this.professionPriceIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.adviceView.setTag(null);
    this.emptyAdviceTextView.setTag(null);
    this.maodouPriceDescView.setTag(null);
    this.guidePriceDescView.setTag(null);
    this.guidePriceView.setTag(null);
    this.maodouSpecialPriceView.setTag(null);
    this.professionSpecialPriceView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes the size check and both the 0x5 and the 0x6 checks.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // The model is registered under the id priceModel, and its setter writes the priceModel field.
    if (BR.priceModel == variableId) {
      setModel((com.cylavik.nc.detail.modulesrevision.carprice.model.CarPriceModel) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(CarPriceModel PriceModel) {
    this.priceModel = PriceModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.priceModel);
    super.requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cylavik.nc.detail.modulesrevision.carprice.model.CarPriceModel priceModel = this.priceModel;
    java.lang.String priceModelMaodouPrice = null;
    java.lang.String priceModelLeftImgUrl = null;
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.String priceModelRightImgUrl = null;
    java.lang.String priceModelProfessionSpecialPrice = null;
    java.lang.String priceModelMaodouSpecialPrice = null;
    java.lang.String priceModelMaodouPriceDesc = null;
    java.lang.String priceModelGuidePrice = null;
    java.lang.String priceModelGuidePriceDesc = null;
    java.lang.String priceModelAdviceText = null;
    int adviceVisibility = 0;
    int emptyAdviceVisibility = 0;
    int professionSpecialPriceVisibility = 0;
    int maodouSpecialPriceVisibility = 0;
    int guidePriceVisibility = 0;
    boolean priceModelPriceEmpty = false;
    boolean professionSpecialPriceEmpty = false;
    boolean maodouSpecialPriceEmpty = false;
    boolean guidePriceEmpty = false;

    if ((dirtyFlags & 0x5L) != 0) {



            // With a null model every text and URL stays null. The emptiness checks still run, so
            // each price view whose visibility depends on TextUtils.isEmpty is hidden.
            if (priceModel != null) {
                // read priceModel.leftImgUrl
                priceModelLeftImgUrl = priceModel.leftImgUrl;
                // read priceModel.rightImgUrl
                priceModelRightImgUrl = priceModel.rightImgUrl;
                // read priceModel.maodouPriceDesc
                priceModelMaodouPriceDesc = priceModel.maodouPriceDesc;
                // read priceModel.professionSpecialPrice
                priceModelProfessionSpecialPrice = priceModel.professionSpecialPrice;
                // read priceModel.maodouSpecialPrice
                priceModelMaodouSpecialPrice = priceModel.maodouSpecialPrice;
                // read priceModel.guidePrice
                priceModelGuidePrice = priceModel.guidePrice;
                // read priceModel.maodouPrice
                priceModelMaodouPrice = priceModel.maodouPrice;
                // read priceModel.guidePriceDesc
                priceModelGuidePriceDesc = priceModel.guidePriceDesc;
                // read priceModel.adviceText
                priceModelAdviceText = priceModel.adviceText;
            }


            // This is called even for a null model; CarPriceUIUtils decides how null is treated.
            priceModelPriceEmpty = CarPriceUIUtils.isPriceEmpty(priceModel);
        if((dirtyFlags & 0x5L) != 0) {
            if(priceModelPriceEmpty) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
        }


        // TextUtils.isEmpty is true for null or a zero-length string. A string of spaces counts as
        // present, so its view stays visible.
        professionSpecialPriceEmpty = TextUtils.isEmpty(priceModelProfessionSpecialPrice);
        maodouSpecialPriceEmpty = TextUtils.isEmpty(priceModelMaodouSpecialPrice);
        guidePriceEmpty = TextUtils.isEmpty(priceModelGuidePrice);
        if((dirtyFlags & 0x5L) != 0) {
            if(professionSpecialPriceEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(maodouSpecialPriceEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(guidePriceEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // The two advice views get opposite visibilities, so exactly one shows. When the price is
        // empty, adviceView is GONE and emptyAdviceTextView is VISIBLE; otherwise it is the
        // reverse.
        adviceVisibility = ((priceModelPriceEmpty) ? (View.GONE) : (View.VISIBLE));
        emptyAdviceVisibility = ((priceModelPriceEmpty) ? (View.VISIBLE) : (View.GONE));
        // For example, professionSpecialPrice "" gives empty true and so GONE. That value is
        // applied to both professionSpecialPriceView and professionPriceIcon.
        professionSpecialPriceVisibility = ((professionSpecialPriceEmpty) ? (View.GONE) : (View.VISIBLE));
        maodouSpecialPriceVisibility = ((maodouSpecialPriceEmpty) ? (View.GONE) : (View.VISIBLE));
        guidePriceVisibility = ((guidePriceEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    // Sizes are set only on a full rebind (0x4), so a later setModel or setClickListener alone
    // leaves them as first set.
    if ((dirtyFlags & 0x4L) != 0) {

        ViewBindingAdapter.setWidth(this.priceContainer, CarPriceUIUtils.getLeftImageWidth());
        // The root and both images take getRightImageWidth as their height. Slot 1 spans the
        // screen width, while slot 2 and priceContainer take the left image width.
        ViewBindingAdapter.setLayoutHeight(this.mboundView0, CarPriceUIUtils.getRightImageWidth());
        ViewBindingAdapter.setWidth(this.mboundView1, DisplayUtil.getScreenWidth());
        ViewBindingAdapter.setLayoutHeight(this.mboundView1, CarPriceUIUtils.getRightImageWidth());
        ViewBindingAdapter.setWidth(this.mboundView2, CarPriceUIUtils.getLeftImageWidth());
        ViewBindingAdapter.setLayoutHeight(this.mboundView2, CarPriceUIUtils.getRightImageWidth());
    }
    if ((dirtyFlags & 0x5L) != 0) {

        this.professionPriceIcon.setVisibility(professionSpecialPriceVisibility);
        // The right image URL goes to slot 1 and the left image URL to slot 2.
        com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView1, priceModelRightImgUrl);
        com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView2, priceModelLeftImgUrl);
        // The maodou price and the maodou special price go through setHtml; the other texts are
        // set as plain text.
        com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.mboundView6, priceModelMaodouPrice);
        this.adviceView.setVisibility(adviceVisibility);
        // Both advice views receive the same advice text; only their visibility differs.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adviceView, priceModelAdviceText);
        this.emptyAdviceTextView.setVisibility(emptyAdviceVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyAdviceTextView, priceModelAdviceText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maodouPriceDescView, priceModelMaodouPriceDesc);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guidePriceDescView, priceModelGuidePriceDesc);
        this.guidePriceView.setVisibility(guidePriceVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guidePriceView, priceModelGuidePrice);
        this.maodouSpecialPriceView.setVisibility(maodouSpecialPriceVisibility);
        com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.maodouSpecialPriceView, priceModelMaodouSpecialPrice);
        this.professionSpecialPriceView.setVisibility(professionSpecialPriceVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.professionSpecialPriceView, priceModelProfessionSpecialPrice);
    }
    // 0x6 means the listener changed or a full rebind is due. The same listener is set on three
    // views, and it receives the clicked view to tell them apart.
    if ((dirtyFlags & 0x6L) != 0) {

        this.professionPriceIcon.setOnClickListener(clickListener);
        this.adviceView.setOnClickListener(clickListener);
        this.emptyAdviceTextView.setOnClickListener(clickListener);
    }
  }
}
