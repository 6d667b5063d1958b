/*
 * Declares the binding for the open-platform fragment layout. It holds final references to ten
 * views from the inflated layout and four bindable variables: a platform model, a click listener,
 * search text and a phone number. A subclass implements the abstract setters for those variables
 * and pushes their values into the views. Callers inflate through the static methods, set the
 * variables, and the views are then rebound.
 */
package com.cylavik.nc.bizcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.bizcore.R;
import com.cylavik.nc.core.network.openplatform.model.OpenPlatformModel;

public abstract class NcBizcoreOpenPlatformFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout salerLayout;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final RecyclerView budgetList;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView phoneTitleText;

  /**
   * Each bindable field holds the latest value passed to its setter, and the subclass reads it
   * during the next rebind. Null is allowed, and a null model leaves the model-driven views bound
   * to null values.
   */
  @Bindable
  protected OpenPlatformModel mPlatformModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mSearchText;

  @Bindable
  protected String mPhoneNumber;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable local fields it tracks.
   * The views are stored in the order given, so the caller must pass them in the layout's own
   * order.
   */
  protected NcBizcoreOpenPlatformFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchInput, SimpleDraweeView avatarView, ImageView closeIcon,
      LinearLayout contentLayout, LinearLayout salerLayout, RelativeLayout actionLayout,
      RelativeLayout phoneLayout, RecyclerView budgetList, TextView contactText,
      TextView phoneTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.avatarView = avatarView;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.salerLayout = salerLayout;
    this.actionLayout = actionLayout;
    this.phoneLayout = phoneLayout;
    this.budgetList = budgetList;
    this.contactText = contactText;
    this.phoneTitleText = phoneTitleText;
  }

  /**
   * Each setter is expected to store its value and schedule a rebind rather than touch views at
   * once. All four setters accept null.
   */
  public abstract void setPlatformModel(@Nullable OpenPlatformModel platformModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setSearchText(@Nullable String searchText);

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  /**
   * Uses the default binding component and delegates to the two-argument overload.
   */
  @NonNull
  public static NcBizcoreOpenPlatformFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToParent false, so the caller must add the returned root
   * view to a container. The component argument may be null.
   */
  @NonNull
  @Deprecated
  public static NcBizcoreOpenPlatformFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NcBizcoreOpenPlatformFragmentBinding>inflateInternal(inflater, R.layout.nc_bizcore_open_platform_fragment, null, false, component);
  }
}
