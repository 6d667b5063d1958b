/*
 * Binds a TitleBarState to the title bar views and routes clicks on the title, subtitle and title
 * container to one shared listener. Each setter, and each change in one of the four observed
 * fields (subtitleInfo, title, showPhone, textColor), sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings clears the flags under the lock, rereads only the fields whose bits are
 * set, re-registers them and updates only the views that depend on them. Clicks arrive through
 * ClickCallback instances built with this binding as listener and a source id, and onViewClick
 * forwards them to whatever listener is current.
 */
package com.cylavik.nc.pop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.core.network.model.PromoBanner;
import com.cylavik.nc.pop.BrConstants;
import com.cylavik.nc.pop.PopResources;
import com.cylavik.nc.pop.adapter.NavbarBindingAdapter;
import com.cylavik.nc.pop.callback.ClickCallback;
import com.cylavik.nc.pop.titlebar.state.TitleBarState;

public class TitleBarBindingImpl extends TitleBarBinding implements ClickCallback.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // dirty flags
  private long mDirtyFlags = -1L;
  // views
  private final android.widget.LinearLayout mboundView0;
  private final View mboundView7;
  // listeners
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback1;

  public TitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Collects 8 views in binding-index order: 0 is the outer LinearLayout, 1 llCount, 2 tvTitle,
    // 3 imgRight, 4 tvSubtitle, 5 rlTitle, 6 imgLeft and 7 the view whose visibility follows
    // showPoint.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares four observed local fields with ids 0 to 3. These are the slots passed to
    // updateRegistration and switched on in onFieldChange.
    super(bindingComponent, root, 4
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.imgLeft.setTag(null);
    this.imgRight.setTag(null);
    this.llCount.setTag(null);
    this.rlTitle.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (android.view.View) bindings[7];
    this.mboundView7.setTag(null);
    this.tvTitle.setTag(null);
    this.tvSubtitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickCallback(this, 2);
    mCallback3 = new ClickCallback(this, 3);
    mCallback1 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the full-invalidation bit. Every mask tested in executeBindings includes it, so
        // a pass after this rebinds all views and reattaches the click callbacks.
        mDirtyFlags = 0x40L;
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
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    // A new listener takes effect on the next click without reattaching anything, because
    // onViewClick reads this field each time. The 0x10 bit set below appears in no mask in
    // executeBindings, so it triggers no view update.
    this.mClickListener = ClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BrConstants.ON_CLICK_LISTENER);
    super.requestRebind();
  }

  @Override
  public void setHolder(TitleBarState Holder) {
    this.mHolder = Holder;
    synchronized(this) {
        // 0x20 is part of every field mask (0x61, 0x62, 0x64, 0x68) but not the 0x40-only check. A
        // new holder therefore rereads all four fields but leaves the click callbacks as they are.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BrConstants.HOLDER);
    super.requestRebind();
  }

  /**
   * The localFieldId is the slot given to updateRegistration in executeBindings, so each case
   * casts to the type registered in that slot: 0 subtitleInfo, 1 title, 2 showPhone, 3 textColor.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((ObservableField<PromoBanner>) object, fieldId);
      case 1 :
        return onChangeTitle((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeAllScheme((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeTitleBarImage((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler sets only its own bit (0x1, 0x2, 0x4 or 0x8), and only for whole-value changes.
   * Any other fieldId returns false, so no rebind is requested.
   */
  private boolean onChangeModel(ObservableField<PromoBanner> Model, int fieldId) {
    if (fieldId == BrConstants.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
    if (fieldId == BrConstants.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAllScheme(ObservableBoolean AllScheme, int fieldId) {
    if (fieldId == BrConstants.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBarImage(ObservableField<Integer> TitleBarImage, int fieldId) {
    if (fieldId == BrConstants.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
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
    android.view.View.OnClickListener clickListener = mClickListener;
    TitleBarState holder = mHolder;
    boolean holderModelShowPoint = false;
    java.lang.String holderTitle = null;
    java.lang.String textColorString = null;
    Drawable iconDrawable = null;
    Drawable messageDrawable = null;
    java.lang.Integer holderTextColor = null;

    // 0x6f is the four field bits plus 0x20 and 0x40. When only the listener bit 0x10 is dirty, no
    // field is read or re-registered.
    if ((dirtyFlags & 0x6fL) != 0) {

        if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<PromoBanner> holderModel = null;
                PromoBanner holderModelGet = null;
                if (holder != null) {
                    // read holder.model
                    holderModel = holder.subtitleInfo;
                }
                // Re-registering moves the observer to the current holder's field, or drops it
                // when the holder is null. Without this, the old holder's changes would keep
                // rebinding these views.
                updateRegistration(0, holderModel);

                if (holderModel != null) {
                    holderModelGet = holderModel.get();
                }

                // read holder.model.get().showPoint == 1
                holderModelShowPoint = ((holderModelGet != null ? holderModelGet.showPoint : 0) == 1);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> holderTitleField = null;
                if (holder != null) {
                    // read holder.title
                    holderTitleField = holder.title;
                }
                updateRegistration(1, holderTitleField);

                if (holderTitleField != null) {
                    holderTitle = holderTitleField.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean holderShowPhoneField = null;
                boolean holderShowPhone = false;
                if (holder != null) {
                    // read holder.showPhone
                    holderShowPhoneField = holder.showPhone;
                }
                // Also re-registers. A null holder leaves holderShowPhone false, which selects the
                // dark text color and dark icons.
                updateRegistration(2, holderShowPhoneField);

                if (holderShowPhoneField != null) {
                    holderShowPhone = holderShowPhoneField.get();
                }
            if((dirtyFlags & 0x64L) != 0) {
                if(holderShowPhone) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                // light text and icons while showPhone is set, dark ones otherwise
                textColorString = ((holderShowPhone) ? ("#ffffffff") : ("#333333"));
                // Each drawable is resolved against its own target view. When showPhone is true,
                // the white icon and white message drawable are chosen.
                iconDrawable = ((holderShowPhone) ? (getDrawableFromResource(this.imgRight, PopResources.PopDrawables.nc_pop_open_city_list_white_icon)) : (getDrawableFromResource(this.imgRight, PopResources.PopDrawables.nc_pop_open_city_list_black_icon)));
                messageDrawable = getDrawableFromResource(this.imgLeft, ((holderShowPhone) ? (PopResources.PopDrawables.nc_pop_message_white) : (PopResources.PopDrawables.nc_pop_message_dark)));
        }
        if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Integer> holderTextColorField = null;
                if (holder != null) {
                    // read holder.textColor
                    holderTextColorField = holder.textColor;
                }
                updateRegistration(3, holderTextColorField);

                if (holderTextColorField != null) {
                    holderTextColor = holderTextColorField.get();
                }
        }
    }

        // This runs under the same 0x64 mask that computed the three values above. Any other pass
        // would leave them null, and the adapters would skip the update.
        if ((dirtyFlags & 0x64L) != 0) {
            NavbarBindingAdapter.setMessageImage(this.imgLeft, messageDrawable);
            NavbarBindingAdapter.setIconImage(this.imgRight, iconDrawable);
            NavbarBindingAdapter.setTextColor(this.tvTitle, textColorString);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // A null holder or color becomes 0, giving a transparent background for the count
            // container.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.llCount, Converters.convertColorToDrawable(holderTextColor != null ? holderTextColor.intValue() : 0));
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on full invalidation, normally once after construction. The callbacks look
            // up mClickListener at click time, so they never need reattaching.
            this.rlTitle.setOnClickListener(mCallback3);
            this.tvTitle.setOnClickListener(mCallback1);
            this.tvSubtitle.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Runs under the same 0x61 mask that computed holderModelShowPoint. A missing
            // subtitleInfo therefore passes false.
            com.cylavik.nc.core.adapter.ViewBindingAdapter.setVisible(this.mboundView7, (holderModelShowPoint));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, holderTitle);
        }
  }
  // callback impls
  @Override
  public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
    // Ids 1, 2 and 3 are handled identically. Each reads the current listener, calls it with the
    // clicked view, and does nothing when no listener is set.
    final android.view.View.OnClickListener callback_1;
    switch(sourceId) {
      case 2 : {
        callback_1 = mClickListener;
        boolean callbackArg_02 = (callback_1 != null);
        if (callbackArg_02) {

            callback_1.onClick(callbackArg_0);
        }
        break;
      }
      case 3 : {
        callback_1 = mClickListener;
        boolean callbackArg_04 = (callback_1 != null);
        if (callbackArg_04) {

            callback_1.onClick(callbackArg_0);
        }
        break;
      }
      case 1 : {
        callback_1 = mClickListener;
        boolean callbackArg_03 = (callback_1 != null);
        if (callbackArg_03) {

            callback_1.onClick(callbackArg_0);
        }
        break;
      }
    }
    }
}
